/*
 * Popup that shows a notice 256 dp wide, placed 8 dp below an anchor view. showUp sets the text,
 * shows the popup and, when asked, posts a dismiss for 6 seconds later. Every dismissal, whether
 * from the timer or an outside touch, goes through the one dismiss listener set in the
 * constructor. That listener calls dismissLis on whatever listener is current at that moment.
 */
package com.bellenor.live.live.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

/**
 * 主播掉线时显示在主播头像下的提示气泡；isSetTime 时 6 秒后自动消失，消失时回调 dismissLis
 */
public class HnLiveRoomHostDropPop extends PopupWindow {
    private final View parentView;
    private final TextView mTvNoticeContent;
    private OnItemClickListener listener;

    public HnLiveRoomHostDropPop(Context context) {
        super(context);
        parentView = View.inflate(context, R.layout.dialog_live_room_host_drop, null);
        mTvNoticeContent = parentView.findViewById(R.id.mTvNoticeContent);
        setContentView(parentView);
        setWidth(DensityUtils.dp2px(context, 256.0F));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // An empty drawable is set because a PopupWindow closes on outside touches only when it
        // has a background.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(() -> {
            // The listener is read at dismiss time, so setting it after construction still takes
            // effect.
            if (listener != null) {
                listener.dismissLis();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void showUp(View v, String content, boolean isSetTime) {
        // Empty or null content keeps whatever text was shown last.
        if (!TextUtils.isEmpty(content)) {
            mTvNoticeContent.setText(content);
        }
        // The offset is converted through the application context, so 8 dp becomes the right pixel
        // count on any screen density.
        showAsDropDown(v, 0, DensityUtils.dp2px(ViewUtils.getAppContext(), 8.0F));
        if (isSetTime) {
            parentView.postDelayed(() -> {
                // The popup may already be gone by the time the delay ends, so dismiss is only
                // called while it is still showing.
                if (isShowing()) {
                    dismiss();
                }
            }, 1000 * 6);
        }
    }

    public interface OnItemClickListener {
        void itemClick(String question, String tag);

        void dismissLis();
    }
}
