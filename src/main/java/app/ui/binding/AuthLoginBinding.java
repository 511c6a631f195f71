/*
 * Holds typed references to the views of the activity_auth_login layout, so callers can reach the
 * phone, code and password inputs, the SMS and password groups, the images and the text controls
 * without repeated lookups. inflate or inflateAndAttach creates the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order and throws at the first one that is absent. A binding therefore only exists
 * when all fourteen child references are set. getRoot returns the RelativeLayout at the top of the
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.hn.library.view.edit.HnEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthLoginBinding implements ViewBinding {

    /**
     * Found under R.id.btnSendCode. Every public field is final and is set exactly once, by the
     * constructor.
     */
    @NonNull
    public final HnSendVerifyCodeButton sendCodeButton;
    @NonNull
    public final HnEditText codeInput;
    @NonNull
    public final HnEditText passwordInput;
    @NonNull
    public final HnEditText phoneInput;
    @NonNull
    public final LinearLayout passwordGroup;
    @NonNull
    public final LinearLayout smsGroup;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final ImageView passwordEyeImage;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView signInText;
    @NonNull
    public final TextView switchModeText;
    /**
     * Top-level view of the layout. bind casts the given root to RelativeLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument arrives
     * null.
     */
    private AuthLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull HnSendVerifyCodeButton sendCodeButton,
            @NonNull HnEditText codeInput,
            @NonNull HnEditText passwordInput,
            @NonNull HnEditText phoneInput,
            @NonNull LinearLayout passwordGroup,
            @NonNull LinearLayout smsGroup,
            @NonNull ImageView backImage,
            @NonNull AppCompatImageView logoImage,
            @NonNull ImageView passwordEyeImage,
            @NonNull LinearLayout formLayout,
            @NonNull TextView countryCodeText,
            @NonNull TextView forgotPasswordText,
            @NonNull TextView signInText,
            @NonNull TextView switchModeText) {
        this.rootView = rootView;
        this.sendCodeButton = sendCodeButton;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.passwordGroup = passwordGroup;
        this.smsGroup = smsGroup;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.passwordEyeImage = passwordEyeImage;
        this.formLayout = formLayout;
        this.countryCodeText = countryCodeText;
        this.forgotPasswordText = forgotPasswordText;
        this.signInText = signInText;
        this.switchModeText = switchModeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached. Without a parent, the inflater has no
     * ViewGroup to build the root's layout params from, so whoever adds the root later must supply
     * them.
     */
    @NonNull
    public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root gets layout params suited to that parent.
     * Attaching is done here with addView, and only when attachToParent is true. A true flag with
     * a null parent makes parent.addView throw NullPointerException.
     */
    @NonNull
    public static AuthLoginBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater does not attach the view and returns the inflated root itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_auth_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so the references are collected from views that already sit in
        // the parent.
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and stops at the first missing one. For example, if
     * btnSendCode is found but etCode is absent, the second check breaks out with id equal to
     * R.id.etCode, and the exception message names that resource.
     */
    @NonNull
    public static AuthLoginBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // A break from any check skips the constructor call and falls through to the error path
        // below the block. The success path leaves only by return.
        missingId: {
            id = R.id.btnSendCode;
            // findChildViewById searches the descendants of rootView and does not match rootView
            // itself.
            HnSendVerifyCodeButton sendCodeButton =
                    (HnSendVerifyCodeButton) ViewBindings.findChildViewById(rootView, id);
            if (sendCodeButton == null) {
                break missingId;
            }

            id = R.id.etCode;
            HnEditText codeInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.etPassword;
            HnEditText passwordInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.etPhone;
            HnEditText phoneInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.groupPassword;
            LinearLayout passwordGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordGroup == null) {
                break missingId;
            }

            id = R.id.groupSms;
            LinearLayout smsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (smsGroup == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView logoImage =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ivPasswordEye;
            ImageView passwordEyeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (passwordEyeImage == null) {
                break missingId;
            }

            id = R.id.layoutForm;
            LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            TextView countryCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView forgotPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordText == null) {
                break missingId;
            }

            id = R.id.tvSignIn;
            TextView signInText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signInText == null) {
                break missingId;
            }

            id = R.id.tvSwitchMode;
            TextView switchModeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchModeText == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a missing child is reported before
            // a root of the wrong type.
            return new AuthLoginBinding((RelativeLayout) rootView, sendCodeButton, codeInput,
                    passwordInput, phoneInput, passwordGroup, smsGroup, backImage, logoImage,
                    passwordEyeImage, formLayout, countryCodeText, forgotPasswordText, signInText,
                    switchModeText);
        }
        // getResourceName turns the int id into its full package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
