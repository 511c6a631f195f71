/*
 * Builds full-width tip dialogs that ignore touches outside them. Both builders create an
 * HnTipDialog with qmui_tip_dialog_layout and fill its contentWrap container. TipBuilder adds an
 * optional loading spinner or status icon followed by an optional message, while CustomViewBuilder
 * inflates a caller-supplied layout there instead. The window width is set to match the parent in
 * onCreate.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.LayoutRes;

import com.hn.library.R;
import com.hn.library.utils.DensityUtils;
import com.hn.library.view.HnUILoadingView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 可以用于各种场景提示信息的对话框，如「数据加载中」、「保存成功」等。
 */
public class HnTipDialog extends Dialog {

    /**
     * Uses the QMUI_TipDialog style when no theme is given.
     */
    public HnTipDialog(Context context) {
        this(context, R.style.QMUI_TipDialog);
    }


    public HnTipDialog(Context context, int theme) {
        super(context, theme);
        // Set in the constructor, so dialogs from both builders start with outside touches
        // ignored.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Widens the window to MATCH_PARENT; when there is no window, nothing changes.
     */
    private void adjustWindowWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, which Dialog runs when the dialog is first created or
        // shown, so the window attributes are set on an existing window.
        adjustWindowWidth();
    }

    public static class TipBuilder {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_LOADING = 1;
        public static final int TYPE_SUCCESS = 2;
        public static final int TYPE_ERROR = 3;
        public static final int TYPE_INFO = 4;
        private CharSequence message;
        private Context context;
        /**
         * TYPE_NONE by default, which adds no indicator and no top margin on the message.
         */
        private int type = TYPE_NONE;

        public TipBuilder(Context context) {
            this.context = context;
        }

        public HnTipDialog build() {
            // build() leaves the dialog cancelable by the back key; createDialog(false) blocks
            // that.
            return createDialog(true);
        }

        public HnTipDialog createDialog(boolean cancelable) {
            HnTipDialog dialog = new HnTipDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.qmui_tip_dialog_layout);

            ViewGroup linearLayout = (ViewGroup) dialog.findViewById(R.id.contentWrap);

            // TYPE_LOADING adds a white 32 dp loading view; SUCCESS, ERROR and INFO add a 32x32 dp
            // icon; any other value adds nothing. For example, setType(TYPE_ERROR) takes the
            // second branch and loads tx_icon_tip_notify_error.
            if (type == TYPE_LOADING) {
                HnUILoadingView loadingView = new HnUILoadingView(context);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize(DensityUtils.dp2px(context, 32));
                loadingView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(loadingView);
            } else if (type == TYPE_SUCCESS || type == TYPE_ERROR || type == TYPE_INFO) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context,32), DensityUtils.dp2px(context,32)));
                if (type == TYPE_SUCCESS) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tx_icon_tip_dialog_success));
                } else if (type == TYPE_ERROR) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tx_icon_tip_notify_error));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tx_icon_tip_notify_info));
                }
                linearLayout.addView(imageView);
            }

            // A null or empty message adds no TextView, so TYPE_NONE with no message yields an
            // empty container.
            if (message != null && message.length() > 0) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The 12 dp top margin separates the text from the indicator above it.
                if (type != TYPE_NONE) {
                    layoutParams.topMargin = DensityUtils.dp2px(context, 12);
                }
                textView.setLayoutParams(layoutParams);
                // Long text is cut at 12 lines with a trailing ellipsis, and is centered, 14 sp
                // and white.
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(12);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.comm_text_color_white));
                textView.setText(message);
                linearLayout.addView(textView);
            }
            return dialog;
        }

        public TipBuilder setType(@TipType int type) {
            this.type = type;
            return this;
        }

        public TipBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * SOURCE retention: the annotation is dropped at compile time and checks nothing at run
         * time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TipType {
        }
    }

    public static class CustomViewBuilder {
        private Context context;
        /**
         * Stays 0 until setLayoutRes is called, and build needs a real layout id to inflate.
         */
        private int layoutRes;

        public CustomViewBuilder(Context context) {
            this.context = context;
        }

        public HnTipDialog build() {
            HnTipDialog dialog = new HnTipDialog(context);
            dialog.setContentView(R.layout.qmui_tip_dialog_layout);

            ViewGroup customLayout = (ViewGroup) dialog.findViewById(R.id.contentWrap);
            // attachToRoot true adds the inflated views straight into contentWrap; unlike
            // TipBuilder, this builder leaves cancelability at Dialog's default.
            LayoutInflater.from(context).inflate(layoutRes, customLayout, true);
            return dialog;
        }

        public CustomViewBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }
    }
}
