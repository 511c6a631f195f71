/*
 * Binds the third-party login layout custom_otherlogin_login to typed fields for its images and
 * their container row. Views come into being through inflate, which builds the tree detached and
 * passes it to bind; bind looks up six children by id and returns a binding only when every one is
 * found. A missing child ends in a NullPointerException that names the resource id, and the root
 * has to be a RelativeLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * 第三方登录布局的视图绑定
 */
public final class OtherLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the layout id R.id.iv, not an id matching the field name, so renaming that id in
     * the layout means updating bind as well.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPopPolicyHint;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView ivOneQq;

    @NonNull
    public final ImageView ivOneWx;

    @NonNull
    public final LinearLayout llThird;

    private OtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
                              @NonNull ImageView ivPopPolicyHint, @NonNull ImageView ivAccount,
                              @NonNull ImageView ivOneQq, @NonNull ImageView ivOneWx,
                              @NonNull LinearLayout llThird) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivPopPolicyHint = ivPopPolicyHint;
        this.ivAccount = ivAccount;
        this.ivOneQq = ivOneQq;
        this.ivOneWx = ivOneWx;
        this.llThird = llThird;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller places the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching the view itself; the explicit
        // addView below is the only attachment, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_otherlogin_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPopPolicyHint;
            ImageView ivPopPolicyHint = ViewBindings.findChildViewById(rootView, id);
            if (ivPopPolicyHint == null) {
                break missingId;
            }

            id = R.id.mIvAccount;
            ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivAccount == null) {
                break missingId;
            }

            id = R.id.mIvOneQq;
            ImageView ivOneQq = ViewBindings.findChildViewById(rootView, id);
            if (ivOneQq == null) {
                break missingId;
            }

            id = R.id.mIvOneWx;
            ImageView ivOneWx = ViewBindings.findChildViewById(rootView, id);
            if (ivOneWx == null) {
                break missingId;
            }

            id = R.id.mLlThird;
            LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new OtherLoginBinding((RelativeLayout) rootView, ivLogo, ivPopPolicyHint, ivAccount, ivOneQq,
                    ivOneWx, llThird);
        }
        // Builds the error text from the resource name of the id that failed, so the message
        // points at a layout entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
