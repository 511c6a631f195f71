/*
 * Lets the user create or edit a room game's name and rules and send them to the server. Callers
 * start it through one of two actionStart overloads. The shorter one passes only the room id. The
 * longer one also passes the existing game's ids, name and rules, which onCreateNew reads back and
 * uses to fill the fields. A TextWatcher keeps the rules field at 150 characters or fewer and
 * shows a count. The save tap checks lengths before calling HnRoomGameBiz.saveRoomGame. On success
 * it posts an HnRoomGameEventBusModel over EventBus and closes, and on failure it shows the
 * message and closes too.
 */
package com.bellenor.live.room.activity;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.ToastUtils;
import com.seldarel.event.HnRoomGameEventBusModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomGameBiz;

import org.greenrobot.eventbus.EventBus;

public class HnRoomUpdateGameActivity extends BaseActivity {

    /**
     * Starts with only a room id, so gameId, gameConfigId, gameName and gameContent read back as
     * null in onCreateNew.
     */
    public static void actionStart(Activity activity,String roomId){
        activity.startActivity(new Intent(activity,HnRoomUpdateGameActivity.class)
                .putExtra("mRoomId",roomId));
    }

    /**
     * These extra keys must match the keys read in onCreateNew.
     */
    public static void actionStart(Activity activity,String roomId,String gameId,String gameConfigId,String gameName,String gameContent){
        activity.startActivity(new Intent(activity,HnRoomUpdateGameActivity.class)
                .putExtra("mRoomId",roomId)
                .putExtra("gameName",gameName)
                .putExtra("gameContent",gameContent)
                .putExtra("gameId",gameId)
                .putExtra("gameConfigId",gameConfigId));
    }

    private HnRoomGameBiz mGameBiz;
    private String mRoomId;
    /**
     * These are null when the screen is opened without game details, and they are passed to
     * saveRoomGame as they are.
     */
    private String gameName,gameContent,gameId,gameConfigId;

    @BindView(R.id.etGameContent)
    public EditText etContent;
    @BindView(R.id.etGameName)
    public EditText etGameName;
    @BindView(R.id.tvNum)
    public TextView tvNum;

    /**
     * Limit for the rules text, used both for trimming and in the counter text, as in 42/150.
     */
    private final int MAX_INPUT_SIZE = 150;
    private void initEditTextContent(){

        etContent.addTextChangedListener(new TextWatcher() {
            // Holds the text seen in onTextChanged, which afterTextChanged reads for the same
            // edit.
            public CharSequence temp = null;
            public int editStart = 0 ;
            public int editEnd = 0 ;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s ;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Cursor bounds are taken after the edit; when nothing is selected, both equal the
                // caret position.
                editStart = etContent.getSelectionStart() ;
                editEnd = etContent.getSelectionEnd() ;
                // The counter changes only while the text is within the limit; an over-long edit
                // is cut back in the next branch.
                if(this.temp != null && this.temp.length() <= MAX_INPUT_SIZE){
                    tvNum.setText(this.temp.length()+"/"+MAX_INPUT_SIZE);

                }
                // Removes the excess characters before the cursor at once, so a paste that
                // overshoots by several characters is cut back to the limit.
                if (this.temp != null && this.temp.length() > MAX_INPUT_SIZE) {
                    // Throws if editStart is below the excess, as with the cursor at the start
                    // when the text is already too long.
                    int tempSelection = editStart - (this.temp.length() - MAX_INPUT_SIZE) ;
                    // Example: 148 characters plus a 5-character paste at the end gives length 153
                    // and cursor 153, so tempSelection is 150 and the range 150 to 153 is deleted.
                    s.delete(tempSelection, editEnd) ;

                    // Setting the trimmed text again and then the selection puts the caret where
                    // the excess was cut.
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);

                }
            }
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);

        mGameBiz = new HnRoomGameBiz();
        mRoomId = getIntent().getStringExtra("mRoomId");
        gameName = getIntent().getStringExtra("gameName");
        gameContent = getIntent().getStringExtra("gameContent");
        gameId = getIntent().getStringExtra("gameId");
        gameConfigId = getIntent().getStringExtra("gameConfigId");
        // The fields are filled only when game details were passed in, that is, when editing.
        if (!TextUtils.isEmpty(gameName)){
            etGameName.setText(gameName);
        }
        if (!TextUtils.isEmpty(gameContent)){
            etContent.setText(gameContent);
            // The counter is set by hand because the watcher is not attached yet.
            tvNum.setText(gameContent.length()+"/"+MAX_INPUT_SIZE);
        }
        // The watcher is attached after the fields are filled, so preloaded rules go through
        // neither its count nor its trimming.
        initEditTextContent();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_room_update_game;
    }

    /**
     * Nothing to load here, since all input arrives through the Intent.
     */
    @Override
    public void getInitData() {

    }
    /**
     * Back and save share this handler and are told apart by view id.
     */
    @OnClick({R.id.ibBack, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // Checks run in order and stop at the first failure, which shows a toast and
                // returns. The name must be 2 to 10 characters and the rules at least 10, counted
                // with String.length.
                if (etGameName.getText().toString().length()<2){
                    ToastUtils.showToast("游戏名不能少于2个字");
                    return;
                }
                if (etGameName.getText().toString().length()>10){
                    ToastUtils.showToast("游戏名最多10个字");
                    return;
                }
                if (etContent.getText().toString().length()<10){
                    ToastUtils.showToast("游戏规则不能少于10个字");
                    return;
                }
                // The raw text is sent without trimming, so spaces count toward the lengths
                // checked above.
                mGameBiz.saveRoomGame(mRoomId,gameId,gameConfigId,etGameName.getText().toString(),etContent.getText().toString(), new BaseViewCallback() {
                    @Override
                    public void requestSuccess(String requestName, String message, Object data) {
                        // The reply may arrive after the screen has closed, and in that case it
                        // does nothing.
                        if (isFinishing()) {
                            return;
                        }
                        AndroidViewExtKt.hideSoftInput(HnRoomUpdateGameActivity.this);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(message);
                        }
                        // Notifies EventBus subscribers of HnRoomGameEventBusModel before the
                        // screen finishes; the value 1 is passed unchanged.
                        HnRoomGameEventBusModel eventBusModel = new HnRoomGameEventBusModel(1);
                        EventBus.getDefault().post(eventBusModel);
                        finish();
                    }

                    @Override
                    public void requestFail(String requestName, int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        AndroidViewExtKt.hideSoftInput(HnRoomUpdateGameActivity.this);
                        ToastUtils.showToast(msg);
                        // A failure also closes the screen, so the text typed in is discarded.
                        finish();
                    }

                    @Override
                    public void requesting() {
                    }
                });
                break;
        }
    }
}
