/*
 * Confirmation dialog that asks the user to accept the user agreement and privacy policy before
 * logging in. The agreement sentence carries two clickable spans, and each opens its document in
 * the in-app web page. The right button dismisses the dialog and then calls the registered
 * OnSureListener; the left button only dismisses. getInstance shares one instance through a static
 * field, which onDestroy clears. Callers chain getInstance().setListener(...).show(...). onCreate
 * must run before onCreateDialog, because onCreate captures the host activity that is later used
 * as the context.
 */
package com.bellenor.live.ui.login.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;
import com.bellenor.live.ui.web.HnWebActivity;

public class LoginConfirmDialog extends AppCompatDialogFragment {

    private BaseActivity activity;

    private OnSureListener listener;

    /**
     * Shared instance handed out by getInstance. It is reset to null when that fragment is
     * destroyed, so the next call creates a new one.
     */
    private static LoginConfirmDialog instance;

    /**
     * Static accessor the confirm click handler uses to read a dialog's listener. It returns null
     * when setListener was never called.
     */
    public static OnSureListener getListener(LoginConfirmDialog loginDialog) {
        return loginDialog.listener;
    }

    /**
     * 构建协议信息
     *
     * @return 协议信息
     */
    private SpannableString buildAgreementText() {
        String text;
        int httpStart;
        int httpEnd;

        // The span bounds index into this exact text. Characters 5 to 12 form the first bracketed
        // title (end 13 is exclusive), and 14 to 19 form the second, ending at the text's 20th
        // character. Changing the wording means recounting both ranges.
        text = "登录需同意《星语用户协议》和《隐私政策》";
        httpStart = 5;
        httpEnd = 13;

        SpannableString spannableString = new SpannableString(text);
        try {
            // Both spans use the same colour for the normal and pressed states. If setting a span
            // throws, the exception is swallowed and the text is still returned, with fewer or no
            // links.
            spannableString.setSpan(new ClickableTextSpan(ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            0, 0) {

                        @Override
                        public void onSpanClick(View widget) {
                            // A span can be tapped after the fragment is detached. With no host
                            // activity there is nothing to start the web page from, so the tap is
                            // ignored.
                            if (getActivity() == null) {
                                return;
                            }
                            HnWebActivity.luncher(getActivity(), ViewUtils.getStringById(R.string.user_register_rule), "https://terms.example/user-agreement", "Rule");
                        }
                    },
                    httpStart,
                    httpEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The second span is fixed to offsets 14 to 20 and opens the privacy-policy page.
            spannableString.setSpan(new ClickableTextSpan(ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            0, 0) {

                        @Override
                        public void onSpanClick(View widget) {
                            if (getActivity() == null) {
                                return;
                            }
                            HnWebActivity.luncher(getActivity(), ViewUtils.getStringById(R.string.private_rule_title), "https://terms.example/privacy-policy", "Rule");
                        }
                    },
                    14,
                    20,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }

        return spannableString;
    }

    /**
     * Reuses the static instance when one exists and gives it a new empty Bundle as arguments on
     * every call.
     */
    public static LoginConfirmDialog getInstance() {
        Bundle args = new Bundle();

        if (instance == null) {
            instance = new LoginConfirmDialog();
        }

        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be a BaseActivity. The field is later used as the context
        // for inflating, for colours and for the Dialog.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mDialogView = View.inflate(activity, R.layout.dialog_login_confirm, null);

        QMUISpanTouchFixTextView mTvContent = mDialogView.findViewById(R.id.mTvHintContent);

        TextView mTvCancle = mDialogView.findViewById(R.id.mTvLeft);
        TextView mTvSure = mDialogView.findViewById(R.id.mTvRight);

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener is not told.
                dismissAllowingStateLoss();
            }
        });

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the dialog is closing. If
                // no listener is set, this button behaves like cancel.
                dismissAllowingStateLoss();
                if (getListener(LoginConfirmDialog.this) != null) {
                    getListener(LoginConfirmDialog.this).sure();
                }
            }
        });

        mTvContent.enableSpanClick();
        mTvContent.setNeedForceEventToParent(false);
        // The text is set after span clicks are enabled on the view.
        mTvContent.setText(buildAgreementText());

        return initDialog(mDialogView);
    }

    private Dialog initDialog(View dialogView) {
        // Touches outside the dialog do not close it.
        Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is fixed at 280 dp, converted to pixels with the current resources, so at
        // density 3 it is 840 px.
        layoutParams.width = NetworkUtils.dpToPx(getResources(), 280.0F);
        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before showing it again. The tag argument is
            // ignored, and the dialog is always added as "loginConfirmDialog". An exception from
            // either step is only printed.
            manager.beginTransaction()
                    .remove(this)
                    .commit();

            super.show(manager, "loginConfirmDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public LoginConfirmDialog setListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSureListener {
        void sure();
    }
}
