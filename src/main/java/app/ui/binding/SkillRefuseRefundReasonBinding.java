/*
 * Binds the adapter_skill_refuse_refund_reason layout, a RelativeLayout root holding one
 * HnSkinTextView, to typed fields. inflate creates the tree and passes it to bind. bind requires
 * the text view with id mTvReason and a RelativeLayout root, and throws if either condition fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkillRefuseRefundReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HnSkinTextView reasonText;

    private SkillRefuseRefundReasonBinding(@NonNull RelativeLayout rootView,
                                           @NonNull HnSkinTextView reasonText) {
        this.rootView = rootView;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillRefuseRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillRefuseRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent only provides layout params; attachToRoot is false so the inflated root is what
        // comes back.
        View root = inflater.inflate(R.layout.adapter_skill_refuse_refund_reason, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent has to be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillRefuseRefundReasonBinding bind(@NonNull View rootView) {

        int id;
        // With one lookup, a break here always means mTvReason was not found, and id holds that id
        // for the message.
        missingId:
        {
            id = R.id.mTvReason;
            // Throws ClassCastException if the view at this id is not an HnSkinTextView or a
            // subclass.
            HnSkinTextView reasonText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {break missingId;}

            // The root must be a RelativeLayout; another type throws ClassCastException.
            return new SkillRefuseRefundReasonBinding((RelativeLayout) rootView, reasonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
