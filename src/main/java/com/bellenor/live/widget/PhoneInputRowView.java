/*
 * A vertical row that inflates its own layout and exposes setters for an icon, country code, phone
 * field, send button and error line. Callers drive all state: setSendEnabled gates both the look
 * and the listener of the send button, setReadOnly and setInputEnabled lock the phone field in two
 * different ways, and setErrorTip shows the error line only when it has text. Edits reach the
 * caller as whole strings through OnTextChangedListener.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenor.live.R;

/**
 * 手机号输入行：左侧图标、国家区号、手机号输入框和“发送验证码”按钮，下面是错误提示
 */
public class PhoneInputRowView extends LinearLayout {
    private final View mInputContainer;
    private final ImageView mIvLeft;
    private final TextView mTvCountryCode;
    private final EditText mEtPhone;
    private final TextView mTvSend;
    private final TextView mTvError;
    /**
     * Only recorded for isReadOnly; setReadOnly applies it to the phone field's focusability.
     */
    private boolean mReadOnly;

    public PhoneInputRowView(Context context) {
        this(context, null);
    }

    public PhoneInputRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with this view as root and attached, so the layout's views become children of
        // this LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_phone_input_row, this, true);
        mInputContainer = findViewById(R.id.inputContainer);
        mIvLeft = findViewById(R.id.ivLeft);
        mTvCountryCode = findViewById(R.id.tvCountryCode);
        mEtPhone = findViewById(R.id.etPhone);
        mTvSend = findViewById(R.id.tvSend);
        mTvError = findViewById(R.id.tvError);
    }

    public void setLeftIcon(int drawableRes) {
        // A resource id of 0 hides the icon instead of loading an image.
        if (drawableRes == 0) {
            mIvLeft.setVisibility(GONE);
        } else {
            mIvLeft.setImageResource(drawableRes);
            mIvLeft.setVisibility(VISIBLE);
        }
    }

    public void setCountryCode(CharSequence countryCode) {
        mTvCountryCode.setText(countryCode);
    }

    public void setHint(CharSequence hint) {
        mEtPhone.setHint(hint);
    }

    public void setSendText(CharSequence text) {
        mTvSend.setText(text);
    }

    public void setOnSendClickListener(Runnable listener) {
        mTvSend.setOnClickListener(v -> {
            // The enabled check means setSendEnabled(false) also silences the listener, not just
            // dims the button.
            if (listener != null && mTvSend.isEnabled()) {
                listener.run();
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        // Watchers accumulate: each call adds one, so after two calls each edit is reported to
        // both listeners.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Fires on every edit, including setPhone, with the whole current text rather
                    // than the changed part.
                    listener.onTextChanged(s == null ? "" : s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getPhone() {
        // Trimmed, so "  12 " comes back as "12"; an absent text gives an empty string.
        return mEtPhone.getText() == null ? "" : mEtPhone.getText().toString().trim();
    }

    public void setPhone(String phone) {
        mEtPhone.setText(phone);
        // Puts the cursor after the new text; the length is read back from the field so it matches
        // what setText stored.
        mEtPhone.setSelection(mEtPhone.getText().length());
    }

    public boolean isSendEnabled() {
        return mTvSend.isEnabled();
    }

    public void setSendEnabled(boolean enabled) {
        mTvSend.setEnabled(enabled);
        // A disabled button is drawn at half opacity; isSendEnabled reads the enabled flag, not
        // the alpha.
        mTvSend.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * 只读时输入框不能编辑（如显示打码后的手机号）
     */
    public boolean isReadOnly() {
        return mReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.mReadOnly = readOnly;
        // Removing focusability in both modes keeps the keyboard away while the field stays
        // enabled and its text fully visible, unlike setInputEnabled.
        mEtPhone.setFocusable(!readOnly);
        mEtPhone.setFocusableInTouchMode(!readOnly);
    }

    public void setInputEnabled(boolean enabled) {
        mEtPhone.setEnabled(enabled);
        // Dims the whole input container rather than only the text field.
        mInputContainer.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setErrorTip(CharSequence text) {
        mTvError.setText(text);
        // Null or empty text hides the error line so it takes no space; any other text shows it.
        mTvError.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }
}
