/*
 * Builds a centred confirmation dialog, 280dp wide, with two buttons and a cancel icon on the
 * comm_dialog layout. Callers create it through newInstance, which also stores it in a static
 * field. They then chain setters for text, cancel-icon visibility and the click listener before
 * calling showDialog. The left button calls leftClick and the right button calls rightClick with
 * the stored seatNumber string; both then dismiss, and the cancel icon only dismisses. The
 * chainable setters return the static instance rather than this, or null when the view they need
 * is missing.
 */
package com.bellenor.live.room.dialog.mic;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

public class HnRoomInviteSeatDialog extends Dialog {
    public Context context;

    public TextView mTvContent;
    public TextView mTvLeft;
    public TextView mTvRight;

    private ImageView mIvCancle;

    private static HnRoomInviteSeatDialog dialog;

    private TwoSelDialog mTwoSelDialog;
    /**
     * String handed back through rightClick. It is set from the constructor argument and can be
     * replaced with setSeatNumber.
     */
    private String seatNumber;

    public interface TwoSelDialog {
        void leftClick();

        void rightClick(String isOpenForbid);
    }

    /**
     * The isOpenForbid argument is stored as seatNumber and later passed to rightClick.
     */
    public HnRoomInviteSeatDialog(Context context, String isOpenForbid) {
        super(context, R.style.PXDialog);
        this.context = context;
        this.seatNumber = isOpenForbid;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.comm_dialog, null);
        // setContentView must run before the findViewById calls below, because those search the
        // dialog's content view.
        setContentView(view);

        mTvContent = findViewById(R.id.mTvHintContent);
        mTvLeft = findViewById(R.id.mTvLeft);
        mTvRight = findViewById(R.id.mTvRight);
        mIvCancle = findViewById(R.id.mIvCancle);
        // The cancel icon calls no listener; it only closes the dialog if it is showing.
        mIvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // 280dp is converted to pixels for the device's density, so the dialog keeps the same
        // physical width on every screen. The height keeps the window default.
        layoutParams.width = DensityUtils.dp2px(context, 280.0F);
        mWindow.setAttributes(layoutParams);
    }

    public static HnRoomInviteSeatDialog newInstance(Context context, String isOpenForbid) {
        dialog = new HnRoomInviteSeatDialog(context, isOpenForbid);
        return dialog;
    }

    /**
     * setCanceledOnTouchOutside
     */
    public HnRoomInviteSeatDialog setCanceledOnOutside(boolean show) {
        // If a static instance exists, this sets the outside-touch flag on this dialog. If none
        // exists, nothing changes and null is returned.
        if (dialog != null) {
            setCanceledOnTouchOutside(show);
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * mIvCancle 是否显示
     */
    public HnRoomInviteSeatDialog setCancleShow(boolean show) {
        // Hiding uses GONE, so the icon also gives up its layout space.
        if (mIvCancle != null) {
            mIvCancle.setVisibility(show ? View.VISIBLE : View.GONE);
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * 添加 button 回调
     */
    public HnRoomInviteSeatDialog setClickListen(final TwoSelDialog twoSelDialog) {
        // Both buttons call the listener before dismissing, so the callback runs while the dialog
        // is still showing. With a null listener, a tap just dismisses the dialog.
        this.mTwoSelDialog = twoSelDialog;
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (twoSelDialog != null)
                    twoSelDialog.leftClick();
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seatNumber is read at click time, so a setSeatNumber call made after
                // setClickListen still takes effect.
                if (twoSelDialog != null)
                    twoSelDialog.rightClick(seatNumber);
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return dialog;
    }

    public void setSeatNumber(String mIsOpenForbid) {
        this.seatNumber = mIsOpenForbid;
    }

    /**
     * 设置 content
     */
    public HnRoomInviteSeatDialog setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * 设置 leftText
     */
    public HnRoomInviteSeatDialog setLeftText(String TextString) {
        if (mTvLeft != null) {
            mTvLeft.setText(TextString);
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * 设置 RightText
     */
    public HnRoomInviteSeatDialog setRightText(String TextString) {
        if (mTvRight != null) {
            mTvRight.setText(TextString);
            return dialog;
        } else {
            return null;
        }
    }

    public HnRoomInviteSeatDialog setRightText(String TextString, @ColorRes int color) {
        if (mTvRight != null) {
            mTvRight.setText(TextString);
            // color must be a colour resource id, resolved here through getColor, not a packed
            // ARGB value.
            mTvRight.setTextColor(context.getResources().getColor(color));
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * This shows the static instance, which is the one most recently built by newInstance and not
     * necessarily this one. When no static instance exists, nothing is shown and null is returned.
     */
    public HnRoomInviteSeatDialog showDialog() {
        if (dialog != null) {
            dialog.show();
            return dialog;
        }
        return dialog;
    }
}
