/*
 * Edits a short text with a live counter and a 40-character cap, then either returns it directly
 * or saves it through HnEditBiz. In skill mode submitIntro checks for at least 20 characters and
 * returns the trimmed text at once; otherwise it calls updateIntro and returns after the server
 * confirms. Both paths finish with result code 1001 and the text under "intro". The text watcher
 * keeps the counter current and trims input that goes past the cap.
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

/**
 * @des:编辑个人简介
 **/
public class HnEditIntroActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mEdSign)
    public EditText mEdSign;
    @BindView(R.id.mTvNum)
    public TextView mTvNum;
    @BindView(R.id.mTvHint)
    public TextView mTvHint;

    private HnEditBiz biz;
    /**
     * Stays 0 until getInitData sets it to 40; the watcher compares against it.
     */
    private int maxLength = 0;
    private boolean isSkill = false;//是否在编辑技能信息
    private int type = 1;

    /**
     * The content argument is stored under the "hint" key and hintText under the "content" key;
     * type is used only as the request code and is not put in the intent.
     */
    public static void start(Activity activity, String content, String hintText, int type, boolean isSkin) {
        Intent intent = new Intent(activity, HnEditIntroActivity.class);
        intent.putExtra("hint", content);
        intent.putExtra("content", hintText);
        intent.putExtra("isSkill", isSkin);
        activity.startActivityForResult(intent, type);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_intro;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setMainColorTitleBar();
        type = getIntent().getIntExtra("type", 1);
        isSkill = getIntent().getBooleanExtra("isSkill", false);
        setTitle("个性签名");
        mTvHint.setVisibility(View.GONE);
        setShowSubTitle(true);
        biz = new HnEditBiz(this);
        biz.setListener(this);
        mSubtitle.setText(R.string.save);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIntro(mEdSign.getText().toString());
            }
        });
        com.calnotix.chatui.util.DensityUtil.init(this);
    }


    /**
     * Blank or whitespace-only text shows the "hint" extra as a tip; otherwise the trimmed text is
     * used, so "  abc  " becomes "abc".
     */
    public void submitIntro(String intro) {
        if (TextUtils.isEmpty(intro) || intro.trim().length() < 1) {
            ToastUtils.showTip(getIntent().getStringExtra("hint"));
            return;
        }
        // Hides the keyboard before any later tip or network call.
        NetworkUtils.hideKeyboard(mEdSign, this);
        if (isSkill) {
            // The emptiness test already passed above, so only the trimmed length matters here.
            if (TextUtils.isEmpty(intro) || intro.trim().length() < 20) {
                ToastUtils.showTip("请输入20字以上的技能说明");
                return;
            }
            setResult(1001, new Intent().putExtra("intro", intro.trim()));
            finish();
            return;
        }
        // The result is sent from requestSuccess once the server answers.
        biz.updateIntro(intro.trim());
    }

    @Override
    public void getInitData() {
        mEdSign.setHint(getIntent().getStringExtra("hint"));
        // Concatenating with "" turns a missing extra into the text null rather than throwing.
        mEdSign.setText("" + getIntent().getStringExtra("content"));
        // Puts the cursor at the end of the preset text.
        mEdSign.setSelection(("" + getIntent().getStringExtra("content")).length());
        maxLength = 40;
        // The watcher is added after setText, so a preset text longer than maxLength is not cut
        // and the counter starts at, for example, 12/40.
        mTvNum.setText(mEdSign.getText().length() + "/" + maxLength);
        mEdSign.addTextChangedListener(textWatcher);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String action, int what, String msg) {
        if (isFinishing()) {
            return;
        }
        // Only failures of the intro save are shown.
        if (biz != null && "EditIntro".equals(action)) {
            setTipDialog(msg, 3);
        }
    }

    @Override
    public void requestSuccess(String action, final String data, Object obj) {
        if (isFinishing()) {
            return;
        }
        if (biz != null && "EditIntro".equals(action)) {
            setTipDialog(ViewUtils.getStringById(R.string.save_success), 2, new OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    // Returns the value given by the callback, not the edit field's text.
                    setResult(1001, new Intent().putExtra("intro", data));
                    finish();
                }
            });
        }

    }

    public TextWatcher textWatcher = new TextWatcher() {
        private CharSequence lastText;
        int selectionStart, selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the field's live text, so lastText holds the current content when
            // afterTextChanged runs.
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mEdSign.getSelectionStart();
            selectionEnd = mEdSign.getSelectionEnd();
            // The counter is updated only while the text is within the limit.
            if (lastText.length() <= maxLength) {
                mTvNum.setText(lastText.length() + "/" + maxLength);
            }

            if (lastText.length() > maxLength) {
                try {
                    // Removes the excess characters just entered before the cursor, so a paste is
                    // cut back to the limit.
                    // setText here re-enters this watcher, and any index error is swallowed.
                    int excess = lastText.length() - maxLength;
                    // With a limit of 40, pasting three characters into a 40-character text with
                    // the cursor ending at 43 gives excess 3, so characters 40 to 43 are deleted
                    // and the cursor goes to 40.
                    int tempSelection = selectionStart - excess;
                    s.delete(tempSelection, selectionEnd);
                    mEdSign.setText(s);
                    mEdSign.setSelection(tempSelection);
                } catch (Exception e) {
                }
            }
        }
    };
}
