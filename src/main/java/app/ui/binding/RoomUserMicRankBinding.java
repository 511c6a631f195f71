/*
 * Gives typed access to the adapter_room_user_mic_rank row: a RelativeLayout root with an avatar
 * image, a go-to-mic text, an HnSkinTextView name and a number text. Both inflate methods pass the
 * inflated row to bind, which finds the four children by ID in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomUserMicRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView mIvImg;

    @NonNull
    public final TextView mTvGoMic;

    @NonNull
    public final HnSkinTextView mTvName;

    @NonNull
    public final TextView mTvNum;

    private RoomUserMicRankBinding(@NonNull RelativeLayout rootView2, @NonNull FrescoImageView mIvImg2, @NonNull TextView mTvGoMic2, @NonNull HnSkinTextView mTvName2, @NonNull TextView mTvNum2) {
        this.rootView = rootView2;
        this.mIvImg = mIvImg2;
        this.mTvGoMic = mTvGoMic2;
        this.mTvName = mTvName2;
        this.mTvNum = mTvNum2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomUserMicRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and false, so the row is returned unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomUserMicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so bind gets the row root; the manual addView needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_room_user_mic_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomUserMicRankBinding bind(@NonNull View rootView2) {
        // id is updated before each lookup; for example, if mTvName is missing, the message names
        // R.id.mTvName and mTvNum is never searched.
        int id = R.id.mIvImg;
        FrescoImageView mIvImg2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvImg);
        if (mIvImg2 != null) {
            id = R.id.mTvGoMic;
            TextView mTvGoMic2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvGoMic);
            if (mTvGoMic2 != null) {
                id = R.id.mTvName;
                HnSkinTextView mTvName2 = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvName);
                if (mTvName2 != null) {
                    id = R.id.mTvNum;
                    TextView mTvNum2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvNum);
                    if (mTvNum2 != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found.
                        return new RoomUserMicRankBinding((RelativeLayout) rootView2, mIvImg2, mTvGoMic2, mTvName2, mTvNum2);
                    }
                }
            }
        }
        // Converts id to its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
