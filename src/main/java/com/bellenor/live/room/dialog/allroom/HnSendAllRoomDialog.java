/*
 * Shows a centered dialog where the user writes a broadcast message of 5 to 30 characters, sets a
 * diamond price with press-and-hold plus and minus buttons, can toggle a coupon, and sends it
 * through HnBroadCastBiz. onCreateDialog builds the views. onResume asks the biz for the broadcast
 * config, and requestSuccess applies its minimum, current, limit and step prices before bindEvent
 * wires the price buttons and the send action, so those controls do nothing until a config
 * arrives. Holding a price button starts a single-thread scheduler that posts a message every 100
 * ms to MyHandler, which changes the price on the main thread. Lifting the finger, reaching a
 * bound or calling dismiss shuts the scheduler down.
 */
package com.bellenor.live.room.dialog.allroom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnBroadCastConfigModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnBroadCastBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HnSendAllRoomDialog extends AppCompatDialogFragment implements BaseViewCallback {
    /**
     * Cast to BaseActivity in onCreate so the request callbacks can call done() on it.
     */
    private BaseActivity mActivity;
    private EditText mEdContent;
    /**
     * Created in onCreateDialog with this dialog as its listener; results come back through
     * requestSuccess and requestFail, tagged BroadCastConfig or BroadCastSend.
     */
    private HnBroadCastBiz mBiz;

    /**
     * A single shared instance is reused by newInstance until the dialog is dismissed, so each
     * call meanwhile replaces its arguments instead of creating a new dialog.
     */
    private static HnSendAllRoomDialog sDialog;
    /**
     * Read from the arguments in onCreateDialog, defaulting to empty, and sent with each
     * broadcast.
     */
    private String roomId;

    private TextView tvCoinNum;
    private TextView tvTitle;
    private TextView tvToRecharge;
    private ImageView ivReduce;
    private ImageView ivAdd;
    private TextView tvSend;

    // 自动加减使用
    private long addOrSubNum = 100;
    /**
     * Overwritten from the config in requestSuccess together with limit, mMinPrice and
     * addOrSubNum.
     */
    private long mCurrentPrice = 0;
    /**
     * A value of zero or less turns off the upper-bound check in the add branch.
     */
    private long limit = 0;
    /**
     * Floor used by the reduce branch, taken from the config's unit price.
     */
    private long mMinPrice = 0;

    /**
     * Non-null only while a price button is held; stopAddOrSubtract shuts it down and clears it.
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * Applies price steps on the main thread; the dialog is held through a weak reference so
     * queued messages do not hold it strongly.
     */
    public static class MyHandler extends Handler {
        public final WeakReference<HnSendAllRoomDialog> dialogWeakReference;

        public MyHandler(HnSendAllRoomDialog dialog) {
            dialogWeakReference = new WeakReference<HnSendAllRoomDialog>(dialog);
        }


        @Override
        public void handleMessage(Message msg) {
            HnSendAllRoomDialog dialog = dialogWeakReference.get();
            // msg.what carries the id of the pressed view, as posted by updateAddOrSubtract.
            switch (msg.what) {
                // 增加
                case R.id.ivAdd:
                    // With current 100, step 100 and limit 250: one tick gives 200, the next gives
                    // 300, which is clamped to 250, a toast shows and repeating stops.
                    dialog.mCurrentPrice += dialog.addOrSubNum;
                    if (dialog.limit > 0 && dialog.mCurrentPrice > dialog.limit) {
                        dialog.mCurrentPrice = dialog.limit;
                        ToastUtils.showToast("Maximum server-wide broadcast price: " + dialog.limit + " diamonds");
                        dialog.stopAddOrSubtract();
                    }
                    dialog.setCoinText();
                    break;

                // 减少
                case R.id.ivReduce:
                    // Steps down only while positive; with minimum 100, current 200 and step 100:
                    // one tick gives 100, the next gives 0, which is clamped back to 100 and
                    // repeating stops.
                    if (dialog.mCurrentPrice > 0) {
                        dialog.mCurrentPrice -= dialog.addOrSubNum;
                        if (dialog.mCurrentPrice < dialog.mMinPrice) {
                            dialog.mCurrentPrice = dialog.mMinPrice;
                            ToastUtils.showToast("Minimum server-wide broadcast price: " + dialog.mCurrentPrice + " diamonds");
                            dialog.stopAddOrSubtract();
                        }
                        dialog.setCoinText();
                    }
                    break;
            }
        }
    }

    private MyHandler myHandler = new MyHandler(this);

    /**
     * Called on finger up, on reaching a bound and from dismiss; shutdownNow also drops the
     * pending tick, and nulling the field lets the next press create a fresh executor.
     */
    private void stopAddOrSubtract() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }

    /**
     * Only when the price view exists is a negative price reset to zero and shown.
     */
    private void setCoinText() {
        if (tvCoinNum != null) {
            if (mCurrentPrice < 0) {
                mCurrentPrice = 0;
            }
            tvCoinNum.setText(mCurrentPrice + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // newInstance always sets a bundle, so the arguments are expected to be present here.
        roomId = getArguments().getString("roomId", "");

        mBiz = new HnBroadCastBiz(mActivity);
        mBiz.setListener(this);

        View dialogView = View.inflate(mActivity, R.layout.dialog_send_all_room, null);
        tvCoinNum = dialogView.findViewById(R.id.tvCoinNum);
        tvToRecharge = dialogView.findViewById(R.id.tvToRecharge);
        if (tvToRecharge != null) {
            // Opens the recharge screen, with clicks debounced by 1000 ms.
            AndroidViewExtKt.setOnDebouncedClickListener(tvToRecharge, 1000, unit -> {
                if (mActivity != null) {
                    HnRechargeCoinActivity.openRechargeActivity(mActivity);
                }
                return null;
            });
        }
        tvTitle = dialogView.findViewById(com.dudubj.gmy.R.id.tvTitle);
        TextView mTvNum = dialogView.findViewById(R.id.mTvNum);
        mEdContent = (EditText) dialogView.findViewById(R.id.mEdContent);
        // Enter key events are reported as handled so they are not processed further; editor
        // actions without a key event fall through.
        mEdContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 拦截回车键
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        // The counter starts from the current text length, shown against the 30-character cap.
        mTvNum.setText(mEdContent.getText().toString().length() + "/30");
        initEditListener(mEdContent, mTvNum);
        mEdContent.requestFocus();
        ScreenUtils.showSoftInput(mEdContent);

        ivAdd = (ImageView) dialogView.findViewById(R.id.ivAdd);
        tvSend = dialogView.findViewById(R.id.tvSend);
        ivReduce = (ImageView) dialogView.findViewById(R.id.ivReduce);

        View mTvCancel = dialogView.findViewById(R.id.tvCancel);
        // Cancel closes the dialog without sending.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        tvCoupon = dialogView.findViewById(R.id.tvCoupon);
        if (tvCoupon != null) {
            // Each tap flips the selected state, which is sent as the coupon flag when the
            // broadcast is sent.
            AndroidViewExtKt.setOnDebouncedClickListener(tvCoupon, 500, unit -> {
                tvCoupon.setSelected(!tvCoupon.isSelected());
                return null;
            });
        }

        return initDialog(dialogView);
    }

    /**
     * Keeps the counter in step with the text and cuts input back to 30 characters.
     */
    private void initEditListener(EditText mEdContent, TextView mTvNum) {
        if (mEdContent != null && mTvNum != null) {
            mEdContent.addTextChangedListener(new TextWatcher() {
                private int editStart = 0;
                private int editEnd = 0;
                private CharSequence temp;


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Holds the text after the change so afterTextChanged can read its length.
                    temp = s;

                }

                @Override
                public void afterTextChanged(Editable s) {
                    editStart = mEdContent.getSelectionStart();
                    editEnd = mEdContent.getSelectionEnd();
                    // The counter is updated only for lengths up to 30; longer text is trimmed
                    // below, and the setText there runs this watcher again at length 30.
                    if (mTvNum != null && temp.length() <= 30) {
                        mTvNum.setText(temp.length() + "/30");
                    }
                    if (temp.length() > 30) {
                        try {
                            // 删除多余输入的字（不会显示出来）
                            int tempSelection = editStart - (temp.length() - 30);
                            s.delete(tempSelection, editEnd);
                            mEdContent.setText(s);
                            mEdContent.setSelection(tempSelection);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the shared instance with a new bundle that holds only roomId.
     */
    public static HnSendAllRoomDialog newInstance(String roomId) {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnSendAllRoomDialog();
        }
        bundle.putString("roomId", roomId);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the screen width minus 80 dp; at 1080 px and 3x density that is 1080 - 240 =
        // 840 px.
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        attributes.width = width - NetworkUtils.dp2px(mActivity, 80);
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Runs after each config load, so every call registers the listeners on the same views again.
     */
    private void bindEvent() {

        if (ivReduce != null) {
            ivReduce.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A press starts repeating steps and a lift stops them; returning true claims
                    // the whole gesture so the up event reaches this listener.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        updateAddOrSubtract(v.getId());
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        stopAddOrSubtract();
                    }
                    return true;
                }

            });
        }


        if (ivAdd != null) {
            ivAdd.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        updateAddOrSubtract(v.getId());
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        stopAddOrSubtract();
                    }
                    return true;
                }

            });
        }

        if (tvSend != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvSend, 1000, unit -> {
                if (mBiz != null && mEdContent != null) {
                    String content = mEdContent.getText().toString();
                    // The text must have at least 5 characters, while the watcher caps it at 30;
                    // the price goes out as a decimal string and the coupon selection as a flag.
                    if (!TextUtils.isEmpty(content) && content.length() >= 5) {
                        mBiz.sendBroadCast(content, mCurrentPrice + "", roomId, tvCoupon.isSelected());
                    } else {
                        ToastUtils.showToast("Please enter at least 5 characters");
                    }
                }
                return null;
            });
        }
    }

    private static final int MAX_COUNT = 30;

    @Override
    public void onResume() {
        super.onResume();
        // mBiz is null until onCreateDialog; the config is requested on every resume, which
        // refreshes price, balance and coupon.
        if (mBiz != null) {
            mBiz.loadBroadCastConfig();
        }
    }


    private TextView tvCoupon;

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String msg, Object result) {
        // Results are ignored once the activity is finishing; done() is called first for both
        // tags.
        if (mActivity != null && !mActivity.isFinishing() && mBiz != null) {
            mActivity.done();
            if ("BroadCastConfig".equals(tag)) {

                HnBroadCastConfigModel configModel = (HnBroadCastConfigModel) result;

                if (configModel == null || configModel.getD() == null) {
                    return;
                }
                if (tvTitle != null) {
                    // Clicking the title opens the rules dialog with the config's description
                    // list.
                    AndroidViewExtKt.setOnDebouncedClickListener(tvTitle, 1000, unit -> {
                        HnSendAllRoomRuleDialog
                                .newInstance(configModel.getD().getDesc())
                                .show(getFragmentManager(), "");
                        return null;
                    });
                }

                // Config values arrive as strings and are parsed to long; the price text is
                // refreshed before the step size is updated.
                mMinPrice = Long.parseLong(configModel.getD().getUnit_price());
                mCurrentPrice = Long.parseLong(configModel.getD().getCurrent_price());
                limit = Long.parseLong(configModel.getD().getLimit());
                setCoinText();

                addOrSubNum = Long.parseLong(configModel.getD().getIncr());
                if (tvToRecharge != null) {
                    tvToRecharge.setText(configModel.getD().getUser_coin() + "");
                }
                // An empty coupon count leaves the coupon view as it was, and any failure while
                // parsing or showing it is swallowed.
                try {
                    if (!TextUtils.isEmpty(configModel.getD().getBroadcast_coupon())) {
                        int couponNum = Integer.parseInt(configModel.getD().getBroadcast_coupon());
                        if (couponNum > 0) {
                            tvCoupon.setVisibility(View.VISIBLE);
                            tvCoupon.setText("Use Broadcast Coupon " + couponNum + "/" + configModel.getD().getTotal_broadcast_coupon());
                        } else {
                            tvCoupon.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
                // Price buttons and send are bound only now, so steps and bounds come from the
                // config.
                bindEvent();
            } else if ("BroadCastSend".equals(tag)) {
                dismissAllowingStateLoss();
                ToastUtils.showToast("Sent successfully");
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String errMsg) {
        if (mActivity != null && !mActivity.isFinishing() && mBiz != null) {
            mActivity.done();
            if ("BroadCastSend".equals(tag)) {
                // Code 10027 opens a prompt whose right button goes to recharge; other send errors
                // show errMsg.
                if (10027 == code) {
                    // 去充值
                    CommDialog.create(mActivity)
                            .setHintText(errMsg)
                            .setRightText("Recharge")
                            .setLeftText("Cancel")
                            .setDualButtonsOnly(new CommDialog.DualListener() {
                                @Override
                                public void rightClick() {
                                    if (mActivity != null) {
                                        HnRechargeCoinActivity.openRechargeActivity(mActivity);
                                    }
                                }

                                @Override
                                public void leftClick() {

                                }
                            }).show();

                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.showToast(errMsg);
                    }
                }
            }

            // Shows errMsg for any failed request when it is non-empty.
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showToast(errMsg);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this shared instance from the manager first so it can be shown again; the
            // passed tag is replaced by a fixed one, and failures are only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "sendAllRoomDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateAddOrSubtract(final int viewId) {
        // A delay of 0 makes the first step happen on press, then one every 100 ms; holding 1 s
        // with step 100 adds roughly 1,000.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = viewId;
                myHandler.sendMessage(message);
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared reference only if it still points at this dialog, so newInstance
        // builds a new one next time.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops any repeating step so no tick changes the price after dismissal.
        stopAddOrSubtract();
    }
}
