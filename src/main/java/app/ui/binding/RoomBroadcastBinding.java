/*
 * Holds typed references into the fragment_room_broadcast layout, whose root is a RelativeLayout.
 * bind looks up ten child views by id in a fixed order: a ConstraintLayout, a FrescoImageView
 * header, four ImageViews, a nested RelativeLayout and three text views. It casts the root only
 * after every lookup succeeds. inflate builds the tree from the layout resource and returns the
 * binding from bind, attaching the root to a parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RoomBroadcastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * clRoot is a child found by id, not the binding root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrescoImageView ivHeader;
    @NonNull
    public final ImageView ivHeaderBg;
    @NonNull
    public final ImageView ivHeaderBg2;
    @NonNull
    public final ImageView ivHeaderBg3;
    @NonNull
    public final ImageView ivSuperRichCoin;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * Private; bind supplies all eleven views after checking that each child is non-null.
     */
    private RoomBroadcastBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout clRoot,
            @NonNull FrescoImageView ivHeader, @NonNull ImageView ivHeaderBg,
            @NonNull ImageView ivHeaderBg2, @NonNull ImageView ivHeaderBg3,
            @NonNull ImageView ivSuperRichCoin, @NonNull RelativeLayout rlHeader,
            @NonNull TextView tvCoin, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.root = root;
        this.clRoot = clRoot;
        this.ivHeader = ivHeader;
        this.ivHeaderBg = ivHeaderBg;
        this.ivHeaderBg2 = ivHeaderBg2;
        this.ivHeaderBg3 = ivHeaderBg3;
        this.ivSuperRichCoin = ivSuperRichCoin;
        this.rlHeader = rlHeader;
        this.tvCoin = tvCoin;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomBroadcastBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and the first null breaks out. If ivHeaderBg2 and tvName
        // were both missing, only ivHeaderBg2 would be reported, because the lookups stop there
        // and never reach tvName.
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            // Typed as FrescoImageView so callers can use it without casting; the layout must
            // declare ivHeader with that class.
            FrescoImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivHeaderBg;
            ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = R.id.ivHeaderBg2;
            ImageView ivHeaderBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg2 == null) {
                break missingId;
            }

            id = R.id.ivHeaderBg3;
            ImageView ivHeaderBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg3 == null) {
                break missingId;
            }

            id = R.id.ivSuperRichCoin;
            ImageView ivSuperRichCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivSuperRichCoin == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast occurs only here, after all ten children have been found.
            return new RoomBroadcastBinding((RelativeLayout) rootView, clRoot, ivHeader, ivHeaderBg,
                    ivHeaderBg2, ivHeaderBg3, ivSuperRichCoin, rlHeader, tvCoin, tvContent, tvName);
        }
        // Converts the id left by the failing lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // needs; passing true to the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_room_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
