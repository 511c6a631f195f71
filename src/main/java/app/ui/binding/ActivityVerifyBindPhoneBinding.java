/*
 * Wraps the inflated phone verification layout, whose root is a LinearLayout, and exposes its four
 * required children: the send-code button, the code input field and two text views. The inflate
 * overloads create the layout and pass its root to bind. bind looks the children up in a fixed
 * order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyBindPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HnSendVerifyCodeButton btnSendCode;

    @NonNull
    public final HnEditText etYzm;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPhone;

    private ActivityVerifyBindPhoneBinding(@NonNull LinearLayout root,
            @NonNull HnSendVerifyCodeButton btnSendCode, @NonNull HnEditText etYzm,
            @NonNull TextView tvNext, @NonNull TextView tvPhone) {
        this.root = root;
        this.btnSendCode = btnSendCode;
        this.etYzm = etYzm;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root, not the parent, is returned and bound. Adding
        // to the parent happens on the next lines, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_verify_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyBindPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id is set before every lookup so that, if one fails, the exception names that id.
            // With several views missing, only the first in this order is reported.
            id = R.id.mBtnSendCode;
            // Only descendants of the root are searched; a null result means no child carries this
            // id.
            HnSendVerifyCodeButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.mEtYzm;
            HnEditText etYzm = ViewBindings.findChildViewById(rootView, id);
            if (etYzm == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.mTvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast fails with ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityVerifyBindPhoneBinding((LinearLayout) rootView, btnSendCode, etYzm, tvNext, tvPhone);
        }
        // The leftover id is turned into its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
