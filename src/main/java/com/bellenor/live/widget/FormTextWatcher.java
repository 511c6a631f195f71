/*
 * Enables a button only while every given EditText holds non-blank text. The constructor runs the
 * check once to set the initial state but does not register the watcher, so the caller adds it to
 * each field.
 */
package com.bellenor.live.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * 表单输入监听：所有输入框都有内容时按钮才可点
 */
public class FormTextWatcher implements TextWatcher {
    private final View mButton;
    private final EditText[] mTexts;

    public FormTextWatcher(View button, EditText[] texts) {
        this.mButton = button;
        this.mTexts = texts;
        afterTextChanged(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = true;
        for (EditText text : mTexts) {
            // A null entry or whitespace-only text counts as empty. An empty array leaves the
            // button enabled.
            if (text == null || TextUtils.isEmpty(text.getText().toString().trim())) {
                filled = false;
                break;
            }
        }
        if (mButton != null) {
            mButton.setEnabled(filled);
        }
    }
}
