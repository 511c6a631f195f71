/*
 * Binds the adapter_room_guard_rank layout, a LinearLayout row with a FrescoImageView head image,
 * three level images and three texts for guard count, host name and a number. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the seven children by id in
 * declaration order and only then constructs the binding, so a returned object never holds a null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGuardRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Head image view. The cast in bind requires the layout to declare this exact type or a
     * subclass.
     */
    @NonNull
    public final FrescoImageView mIvHead;

    /**
     * mIvLv1 to mIvLv3 are three separate ImageViews, each looked up by its own id, and all three
     * must be present for bind to succeed.
     */
    @NonNull
    public final ImageView mIvLv1;

    @NonNull
    public final ImageView mIvLv2;

    @NonNull
    public final ImageView mIvLv3;

    @NonNull
    public final TextView mTvGuardNum;

    @NonNull
    public final TextView mTvHostName;

    /**
     * Kept as HnSkinTextView rather than a plain TextView, so callers can reach that type's own
     * methods without casting.
     */
    @NonNull
    public final HnSkinTextView mTvNum;

    private RoomGuardRankBinding(@NonNull LinearLayout rootView,
                                 @NonNull FrescoImageView mIvHead,
                                 @NonNull ImageView mIvLv1,
                                 @NonNull ImageView mIvLv2,
                                 @NonNull ImageView mIvLv3,
                                 @NonNull TextView mTvGuardNum,
                                 @NonNull TextView mTvHostName,
                                 @NonNull HnSkinTextView mTvNum) {
        this.rootView = rootView;
        this.mIvHead = mIvHead;
        this.mIvLv1 = mIvLv1;
        this.mIvLv2 = mIvLv2;
        this.mIvLv3 = mIvLv3;
        this.mTvGuardNum = mTvGuardNum;
        this.mTvHostName = mTvHostName;
        this.mTvNum = mTvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater does not create layout params for the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomGuardRankBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the explicit addView,
        // so the view is never added twice, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_room_guard_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomGuardRankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups stop at the first null, so with mIvLv2 and mTvNum both missing the error
            // names mIvLv2.
            id = R.id.mIvHead;
            FrescoImageView mIvHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            id = R.id.mIvLv1;
            ImageView mIvLv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvLv1 == null) {
                break missingId;
            }

            id = R.id.mIvLv2;
            ImageView mIvLv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvLv2 == null) {
                break missingId;
            }

            id = R.id.mIvLv3;
            ImageView mIvLv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvLv3 == null) {
                break missingId;
            }

            id = R.id.mTvGuardNum;
            TextView mTvGuardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvGuardNum == null) {
                break missingId;
            }

            id = R.id.mTvHostName;
            TextView mTvHostName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvHostName == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            HnSkinTextView mTvNum = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvNum == null) {
                break missingId;
            }

            return new RoomGuardRankBinding((LinearLayout) rootView, mIvHead, mIvLv1, mIvLv2, mIvLv3,
                    mTvGuardNum, mTvHostName, mTvNum);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
