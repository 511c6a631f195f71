/*
 * Lets the user edit a room's notice title and body and posts both to the server. luncher starts
 * the screen with the room id, title and content as intent extras, and onCreateNew reads them back
 * under the same keys. onCreateNew attaches a length watcher to each field before filling it, so
 * the prefilled text is clipped and counted too. The subtitle view acts as the save button: save
 * trims both fields, shows a progress state and sends a multipart POST. On failure the server
 * message is toasted; on success the screen closes.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;

/**
 * 编辑房间公告（标题和内容），右上角“保存”
 */
public class HnRoomNoticeSetActivity extends BaseActivity {
    /**
     * Limits enforced by watchCount: the title is cut to 15 characters and the body to 300, and
     * each counter shows the current length over its limit, for example "12/15".
     */
    private static final int TITLE_MAX = 15;
    private static final int CONTENT_MAX = 300;
    private String mRoomId;
    private EditText mEtTitle;
    private EditText mEtContent;

    /**
     * The extra keys "roomId", "title" and "content" must match the keys read in onCreateNew.
     */
    public static void luncher(Activity activity, String roomId, String title, String content) {
        activity.startActivity(new Intent(activity, HnRoomNoticeSetActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("title", title)
                .putExtra("content", content));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_notice_set;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("房间公告");
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText("保存");
        mSubtitle.setOnClickListener(v -> save());
        mRoomId = getIntent().getStringExtra("roomId");
        mEtTitle = findViewById(R.id.mEtTitle);
        mEtContent = findViewById(R.id.mEtContent);
        // Watchers are added before setText, so text from the intent is also clipped and the
        // counters start filled; in the other order the counters would stay blank and long text
        // unclipped until the first edit.
        watchCount(mEtTitle, findViewById(R.id.mTvTitleNum), TITLE_MAX);
        watchCount(mEtContent, findViewById(R.id.mTvContentNum), CONTENT_MAX);
        mEtTitle.setText(getIntent().getStringExtra("title"));
        mEtContent.setText(getIntent().getStringExtra("content"));
    }

    /**
     * Clips in afterTextChanged. Deleting from max to the end fires the watcher again, and that
     * second pass finds length == max and only updates the counter. Example: pasting 20 characters
     * into the title keeps 15 and shows "15/15".
     */
    private void watchCount(EditText editText, TextView countView, int max) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > max) {
                    s.delete(max, s.length());
                }
                countView.setText(s.length() + "/" + max);
            }
        });
    }

    @Override
    public void getInitData() {
    }

    private void save() {
        // Both values are trimmed before sending, and nothing blocks empty input, so a
        // whitespace-only field is sent as an empty string.
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // Both callbacks call done() to end the progress state started here.
        showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setNotice"))
                .params("room_id", mRoomId)
                .params("room_notice_title", title)
                .params("room_notice_word", content)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        done();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        done();
                        // The screen closes only on success; on failure it stays open with the
                        // edits kept, so the user can save again.
                        finish();
                    }
                });
    }
}
