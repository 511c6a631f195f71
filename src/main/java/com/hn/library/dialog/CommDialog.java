/*
 * Shows a 280 dp wide message dialog with a title, hint text, close icon and one or two text
 * buttons, configured through chained setters. Every construction stores the new dialog in the
 * static instance field, and the setters return that field rather than this, so a chain continues
 * on whichever CommDialog was constructed last. Sure mode hides the left button and routes the
 * right one to SureListener; dual mode routes both buttons to DualListener. A button click calls
 * its listener first and then dismisses, and the back key is consumed when back-cancel is turned
 * off.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.hn.library.R;
import com.hn.library.utils.DensityUtils;

public class CommDialog extends Dialog implements DialogInterface.OnKeyListener {
    public static final int TYPE_SURE = 1;
    public static final int TYPE_DUAL = 2;
    public TextView hintText, titleView, leftButton, rightButton;
    private ImageView closeIcon;
    public Context context;
    /**
     * Shared by all dialogs: overwritten by each constructor and by create, and returned by the
     * setters.
     */
    private static CommDialog instance;
    private SureListener sureListener;
    private DualListener dualListener;
    private int dialogType = TYPE_SURE;
    /**
     * Read only by onKey; when false the back key is swallowed. Changed only through
     * setOutsideAndBackCancelable.
     */
    private boolean cancelable = true;

    /**
     * Runs once from the constructor; every setter below works on the views looked up here.
     */
    private void initView() {
        // Inflated without a parent, so the window width set below, not the layout root, decides
        // the dialog width.
        setContentView(LayoutInflater.from(context).inflate(R.layout.comm_dialog, null));
        hintText = (TextView) findViewById(R.id.mTvHintContent);
        titleView = (TextView) findViewById(R.id.tvTitle);
        leftButton = (TextView) findViewById(R.id.mTvLeft);
        rightButton = (TextView) findViewById(R.id.mTvRight);
        closeIcon = (ImageView) findViewById(R.id.mIvCancle);
        // The close icon dismisses without calling any listener.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.dp2px(context, 280); // 宽度
        dialogWindow.setAttributes(lp);
        // Registering this class sends key events to onKey before Dialog's own handling.
        setOnKeyListener(this);
    }

    public CommDialog(Context context) {
        super(context, R.style.PXDialog);
        this.context = context;
        // Constructing directly also replaces the shared instance, the same as create.
        instance = this;
        this.dialogType = TYPE_DUAL;
        initView();
    }

    public static CommDialog newInstance(Context context) {
        return create(context);
    }

    public static CommDialog create(Context context) {
        instance = new CommDialog(context);
        return instance;
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    public CommDialog setOutsideCancelable(boolean outSideCancelable) {
        if (instance != null) {
            setCanceledOnTouchOutside(outSideCancelable);
            return instance;
        }
        return null;
    }

    public CommDialog setOutsideAndBackCancelable(boolean outSideCancelable,
            boolean backCancelable) {
        cancelable = backCancelable;
        if (instance != null) {
            setCanceledOnTouchOutside(outSideCancelable);
            return instance;
        }
        return null;
    }

    public CommDialog setCloseIconVisible(boolean visible) {
        if (closeIcon != null) {
            closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            return instance;
        }
        return null;
    }

    /**
     * Hides the left button and makes the right button run sureClick and then dismiss; with a null
     * listener the click only dismisses.
     */
    public CommDialog setSureButton(final SureListener listener) {
        this.sureListener = listener;
        dialogType = TYPE_SURE;
        leftButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sureClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return instance;
    }

    /**
     * Wires both buttons but does not change leftButton visibility, so after setSureButton the
     * left button stays hidden.
     */
    public CommDialog setDualButtons(final DualListener listener) {
        this.dualListener = listener;
        dialogType = TYPE_DUAL;
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.leftClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rightClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return instance;
    }

    /**
     * setDualButtons under the names some screens call.
     */
    public CommDialog setListener(DualListener listener) {
        return setDualButtons(listener);
    }

    public CommDialog setDualListener(DualListener listener) {
        return setDualButtons(listener);
    }

    public CommDialog setClickListener(DualListener listener) {
        return setDualButtons(listener);
    }

    /**
     * TwoButtonListener adds nothing to DualListener, so it passes straight through.
     */
    public CommDialog setTwoButtonListener(TwoButtonListener listener) {
        return setDualButtons(listener);
    }

    /**
     * Single-button counterpart of the aliases above.
     */
    public CommDialog setSureListener(SureListener listener) {
        return setSureButton(listener);
    }

    /**
     * Same wiring as setSureButton.
     */
    public CommDialog setSureButtonOnly(final SureListener listener) {
        this.sureListener = listener;
        dialogType = TYPE_SURE;
        leftButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sureClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return instance;
    }

    /**
     * Same wiring as setDualButtons.
     */
    public CommDialog setDualButtonsOnly(final DualListener listener) {
        this.dualListener = listener;
        dialogType = TYPE_DUAL;
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.leftClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rightClick();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return instance;
    }

    /**
     * The int overloads pass a string resource id to TextView.setText; a missing view makes the
     * setter return null, which ends a call chain.
     */
    public CommDialog setHintText(int hintText) {
        if (this.hintText != null) {
            this.hintText.setText(hintText);
            return instance;
        }
        return null;
    }

    public CommDialog setHintText(String hintText) {
        if (this.hintText != null) {
            this.hintText.setText(hintText);
            return instance;
        }
        return null;
    }

    /**
     * setHintText under the names some screens call.
     */
    public CommDialog setContent(String text) {
        return setHintText(text);
    }

    public CommDialog setMessage(String text) {
        return setHintText(text);
    }

    public CommDialog setLeftText(int leftText) {
        if (this.leftButton != null) {
            this.leftButton.setText(leftText);
            return instance;
        }
        return null;
    }

    public CommDialog setLeftText(String leftText) {
        if (this.leftButton != null) {
            this.leftButton.setText(leftText);
            return instance;
        }
        return null;
    }

    public CommDialog setRightText(int rightText) {
        if (this.rightButton != null) {
            this.rightButton.setText(rightText);
            return instance;
        }
        return null;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && !cancelable);

    }

    public CommDialog setRightTextRes(int rightText) {
        return setRightText(rightText);
    }

    public CommDialog setRightText(String rightText) {
        if (this.rightButton != null) {
            this.rightButton.setText(rightText);
            return instance;
        }
        return null;
    }

    /**
     * color is a color resource id resolved through the dialog's Context, not a packed ARGB value.
     */
    public CommDialog setRightTextWithColor(String rightText, @ColorRes int color) {
        if (this.rightButton != null) {
            this.rightButton.setText(rightText);
            this.rightButton.setTextColor(context.getResources().getColor(color));
            return instance;
        }
        return null;
    }

    public CommDialog setTitleText(String text) {
        if (this.titleView != null) {
            titleView.setText(text);
            return instance;
        }
        return null;
    }

    public CommDialog setTitleVisible(boolean visible) {
        if (this.titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return instance;
        }
        return null;
    }

    public void showDialog() {
        showSafely();
    }

    /**
     * Does nothing while the dialog is already showing; otherwise it shows only if the dialog
     * context wraps a non-null base context. Any exception, including a failed cast to
     * ContextWrapper or an error from show(), is dropped, so a dialog that could not be shown
     * gives no signal.
     */
    public void showSafely() {
        if (!isShowing()) {
            try {
                if (((ContextWrapper) getContext()).getBaseContext() != null) {
                    show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Callback for the single right-hand button in sure mode.
     */
    public interface SureListener {

        void sureClick();
    }

    /**
     * Callbacks for the left and right buttons; each runs before the dialog dismisses.
     */
    public interface DualListener {

        void leftClick();

        void rightClick();
    }

    /**
     * The two-button listener under the name some screens use.
     */
    public interface TwoButtonListener extends DualListener {
    }
}
