/*
 * Gives typed access to the views of layout adapter_pk_room_reward: one FrescoImageView and two
 * TextViews. Both inflate overloads end in bind, which finds the three children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. An instance only
 * holds these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class PkRoomRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView ivGiftLogo;

    @NonNull
    public final TextView tvGiftCoin;

    @NonNull
    public final TextView tvGiftName;

    private PkRoomRewardBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView ivGiftLogo,
            @NonNull TextView tvGiftCoin, @NonNull TextView tvGiftName) {
        this.rootView = rootView;
        this.ivGiftLogo = ivGiftLogo;
        this.tvGiftCoin = tvGiftCoin;
        this.tvGiftName = tvGiftName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkRoomRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkRoomRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent, and bind gets that root. A given parent only supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.adapter_pk_room_reward, parent, false);
        // Attaching happens by hand after inflation. With attachToParent true, parent must not be
        // null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkRoomRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and leaves id holding the id of the missing
        // view for the message below.
        missingId: {
            id = R.id.ivGiftLogo;
            FrescoImageView ivGiftLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftLogo == null) {
                break missingId;
            }

            id = R.id.tvGiftCoin;
            TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCoin == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the layout root to be
            // a LinearLayout.
            return new PkRoomRewardBinding((LinearLayout) rootView, ivGiftLogo, tvGiftCoin,
                    tvGiftName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
