/*
 * Non-cancelable dialog that shows the privacy-rule notice from a string resource and reports the
 * user's choice. Every occurrence of the bracketed user-agreement and privacy-policy titles
 * becomes a link that opens the matching web page. Agree calls sureClick, while disagree or the
 * close icon call cancelClick, and every click dismisses the dialog. Back presses are consumed and
 * outside touches are ignored, so the buttons are the only way to close it. newInstance stores
 * each created dialog in a static field, which onDestroy clears when it still points to the
 * destroyed dialog.
 */
package com.bellenor.live.ui.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;
import com.bellenor.live.ui.web.HnWebFirstActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivateRuleDialog extends AppCompatDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    private Activity activity;

    private PrivateRuleListener listener;

    private static PrivateRuleDialog instance;

    public interface PrivateRuleListener {

        void cancelClick();

        void sureClick();
    }

    /**
     * Finds the titles with literal patterns instead of fixed offsets, so links follow the titles
     * wherever they sit in the string. A title that does not appear gets no span. A text
     * containing the user-agreement title twice gets two spans, one for each find().
     */
    private SpannableString linkifyText(String text) {
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile("《用户协议》");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            spannableString.setSpan(new ClickableTextSpan(ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            0, 0) {
                        @Override
                        public void onSpanClick(View widget) {
                            // A span tapped after the fragment has detached has no activity to
                            // launch from, so the tap is ignored.
                            if (getActivity() == null) {
                                return;
                            }
                            HnWebFirstActivity.luncher(getActivity(), ViewUtils.getStringById(R.string.user_register_rule), "https://terms.example/user-agreement", "Rule");
                        }
                    },
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The same loop runs for the privacy-policy title. Spans from the two loops are
        // independent, and each launches its own page.
        Pattern purchasePattern = Pattern.compile("《隐私政策》");
        Matcher purchaseMatcher = purchasePattern.matcher(text);

        while (purchaseMatcher.find()) {
            spannableString.setSpan(new ClickableTextSpan(ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            ContextCompat.getColor(activity, R.color.comm_text_color_main),
                            0, 0) {
                        @Override
                        public void onSpanClick(View widget) {
                            if (getActivity() == null) {
                                return;
                            }
                            HnWebFirstActivity.luncher(getActivity(), ViewUtils.getStringById(R.string.private_rule_title), "https://terms.example/privacy-policy", "Rule");
                        }
                    },
                    purchaseMatcher.start(),
                    purchaseMatcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Creates a fresh dialog on every call and overwrites the static field. setCancelable(false)
     * keeps the fragment from being cancelled by back or by outside taps.
     */
    public static PrivateRuleDialog newInstance() {
        instance = new PrivateRuleDialog();
        instance.setCancelable(false);
        return instance;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and disagree share the cancel path. The listener is called before the
        // dialog is dismissed, and without a listener the dialog still closes.
        if (id == R.id.mIvFinish || id == R.id.mTvNoAgree) {
            if (listener != null) {
                listener.cancelClick();
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.mTvAgree) {
            if (listener != null) {
                listener.sureClick();
            }
            dismissAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured here because onCreateDialog and linkifyText use it for inflating and for
        // colours.
        activity = getActivity();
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
        View mDialogView = View.inflate(activity, R.layout.tx_dialog_private_rule, null);

        QMUISpanTouchFixTextView mTvContent = mDialogView.findViewById(R.id.mTvContent);

        mDialogView.findViewById(R.id.mTvAgree).setOnClickListener(this);
        mDialogView.findViewById(R.id.mTvNoAgree).setOnClickListener(this);
        mDialogView.findViewById(R.id.mIvFinish).setOnClickListener(this);

        mTvContent.enableSpanClick();
        mTvContent.setNeedForceEventToParent(false);
        // The notice text is read from resources and linkified each time the dialog is built.
        mTvContent.setText(linkifyText(ViewUtils.getStringById(R.string.private_rule_hint)));

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);

        dialog.setContentView(mDialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sized from the display at 80% of its width and 60% of its height, so a 1080 x 2340 px
        // display gives 864 x 1404. The int casts truncate toward zero.
        layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.80);
        layoutParams.height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.60);
        window.setAttributes(layoutParams);
        // Installs this dialog's onKey, which consumes the back key.
        dialog.setOnKeyListener(this);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored. The fragment is removed and then re-added as "privateRule",
        // and any exception is only printed.
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commit();

            super.show(manager, "privateRule");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PrivateRuleDialog setListener(PrivateRuleListener listener) {
        this.listener = listener;
        // Returns the static instance rather than this. The two are the same object only when no
        // newer dialog has been created since this one.
        return instance;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes both the down and up events of the back key, so the dialog stays
        // open. All other keys are passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
