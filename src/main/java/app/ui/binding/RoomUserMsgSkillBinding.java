/*
 * Binds the adapter_room_user_msg_skill layout, a RelativeLayout root, to one image view and three
 * text views, one of which is a SuperTextView. inflate builds the layout and forwards the root to
 * bind; bind may also be called on a root that was inflated elsewhere. The four ids are checked in
 * a fixed order, and the first missing one ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RoomUserMsgSkillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivImg;

    @NonNull
    public final TextView tvSkillCoin;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final SuperTextView tvType;

    /**
     * Private, so a binding always holds the four non-null children that bind found.
     */
    private RoomUserMsgSkillBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivImg,
            @NonNull TextView tvSkillCoin, @NonNull TextView tvSkillName, @NonNull SuperTextView tvType) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvSkillCoin = tvSkillCoin;
        this.tvSkillName = tvSkillName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomUserMsgSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomUserMsgSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws a NullPointerException after
        // inflation has already happened.
        View root = inflater.inflate(R.layout.adapter_room_user_msg_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomUserMsgSkillBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.mTvSkillCoin;
            TextView tvSkillCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillCoin == null) {
                break missingId;
            }

            id = R.id.mTvSkillName;
            TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillName == null) {
                break missingId;
            }

            // mTvType is checked last, so it is named in the error only when the other three ids
            // were all found.
            id = R.id.mTvType;
            SuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a RelativeLayout; the child lookups above
            // do not check the root's type.
            return new RoomUserMsgSkillBinding((RelativeLayout) rootView, ivImg, tvSkillCoin, tvSkillName, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
