package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import annotation.NonNull2;
import androidx.annotation.Nullable;

/**
 * Binds a RelativeLayout root holding one required HnSkinTextView child found by ID.
 */
public final class SkillRefuseRefundReasonBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final HnSkinTextView reasonText;

    private SkillRefuseRefundReasonBinding(@NonNull2 RelativeLayout rootView,
                                           @NonNull2 HnSkinTextView reasonText) {
        this.rootView = rootView;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static SkillRefuseRefundReasonBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static SkillRefuseRefundReasonBinding inflate(@NonNull2 LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent with attach false gives the root correct layout params without adding it
        // twice.
        View root = inflater.inflate(R.layout.adapter_skill_refuse_refund_reason, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SkillRefuseRefundReasonBinding bind(@NonNull2 View rootView) {

        int id;
        // Any lookup that returns null breaks out to the error path; the id variable then holds
        // the ID that was missing.
        missingId:
        {
            id = R.id.mTvReason;
            HnSkinTextView reasonText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {break missingId;}

            return new SkillRefuseRefundReasonBinding((RelativeLayout) rootView, reasonText);
        }
        // The resource name of the last ID tried is put into the exception message so the missing
        // view can be named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
