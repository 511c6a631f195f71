/*
 * A popup window that drops below an anchor view and shows a notice title and scrollable content.
 * The constructor inflates the layout, wires the scroll view and sets a 256dp width, wrap-content
 * height and focusable, outside-touchable behaviour. showUp fills the text, shows the popup, can
 * schedule a 6-second auto-dismiss that any touch on the scroll view cancels, and animates a hint
 * image for long content until the scroll view reports reaching the bottom. Dismissal is passed on
 * to the listener's dismissLis.
 */
package com.bellenor.live.room.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.group.ScrollBottomScrollView;
import com.bellenor.live.R;

public class HnRoomNoticePop extends PopupWindow implements ScrollBottomScrollView.OnScrollToBottomListener {
    private Context mContext;
    private View parentView;
    private TextView mTvNoticeTitle;
    private TextView mTvNoticeContent;
    private ScrollBottomScrollView mScrollView;
    private ImageView mIvAnim;

    public HnRoomNoticePop(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
        setPopConfig();
    }

    private void initView(Context context) {
        parentView = View.inflate(context, R.layout.dialog_room_notice, null);
        mTvNoticeTitle = parentView.findViewById(R.id.mTvNoticeTitle);
        mTvNoticeContent = parentView.findViewById(R.id.mTvNoticeContent);
        mScrollView = parentView.findViewById(R.id.mScrollView);
        mIvAnim = parentView.findViewById(R.id.mIvAnim);
        setContentView(parentView);
        // Returning false lets the scroll view still scroll; the flag only stops the timed
        // dismiss.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouch = true;
                return false;
            }
        });
        // Lets srollToBottom stop the hint animation once the reader reaches the end.
        mScrollView.registerOnScrollViewScrollToBottom(this);

    }

    private void setPopConfig() {
        setWidth(DensityUtils.dpToPx(mContext, 256f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a background set, lets a tap outside or the back
        // key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new poponDismissListener());
        setBackgroundDrawable(new BitmapDrawable());
    }


    /**
     * Each view is set only if it was found, so a layout without one of them does not crash.
     */
    public void setContent(String title, String content) {
        if (mTvNoticeContent != null) {
            mTvNoticeContent.setText(content);
        }
        if (mTvNoticeTitle != null) {
            mTvNoticeTitle.setText(title);
        }

    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing here sets this back to false, so after the first touch or a show without timeout,
     * timed dismisses of this popup stay suppressed.
     */
    private boolean onTouch = false;

    public void showUp(View parent, String title, String content, boolean timeoutDismiss) {

        setContent(title, content);
        // An 8dp vertical gap below the anchor, measured with the application context's density.
        int dp8 = DensityUtils.dpToPx(ViewUtils.getAppContext(), 8f);

        showAsDropDown(parent, 0, dp8);
        // A show without timeout marks the popup as touched, which keeps any earlier pending timer
        // from closing it.
        if (!timeoutDismiss) {
            onTouch = true;
        }

        if (timeoutDismiss && parentView != null) {
            // After 6000 ms the popup closes only if it is still showing and untouched; any
            // exception from dismiss is swallowed.
            parentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (parentView != null && mContext != null && isShowing()) {
                            if (!onTouch) {
                                dismiss();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }, 6 * 1000L);
        }
        // Content longer than six lines starts shark_y on the hint image with a repeat count of
        // -1, so it loops until cleared.
        if (mTvNoticeContent != null && mTvNoticeContent.getLineCount() > 6) {
            if (mIvAnim != null && mContext != null) {
                Animation mShakeAnim = AnimationUtils.loadAnimation(mContext, R.anim.shark_y);
                mShakeAnim.setRepeatCount(-1);
                mIvAnim.startAnimation(mShakeAnim);
            }
        }
    }

    @Override
    public void srollToBottom() {

        if (mIvAnim != null) {
            mIvAnim.clearAnimation();
        }
    }

    /**
     * An inner class so it reads the listener field at dismiss time, which works even when the
     * listener is set after construction.
     */
    public class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.dismissLis();
            }
        }
    }

    public interface OnItemClickListener {
        void itemClick(String message, String type);

        void dismissLis();
    }


}
