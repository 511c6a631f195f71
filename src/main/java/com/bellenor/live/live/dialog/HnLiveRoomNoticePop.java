/*
 * Shows a notice text in a popup placed just below an anchor view. When asked, it closes itself
 * after six seconds. The constructor inflates the layout, makes the text scroll inside its own
 * view, then sets the size and touch behaviour. showUp fills the text, shows the popup 8dp under
 * the anchor and, when isSetTime is true, posts a delayed check that may dismiss it. The onTouch
 * flag blocks that check, and every dismissal is passed on to the registered listener's
 * dismissLis.
 */
package com.bellenor.live.live.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.group.ScrollBottomScrollView;
import com.bellenor.live.R;

public class HnLiveRoomNoticePop extends PopupWindow implements ScrollBottomScrollView.OnScrollBottomListener  {
    /**
     * Set to true by showUp when no timer is requested; the delayed check dismisses the popup only
     * while this is still false.
     */
    private boolean onTouch = false;
    private View parentView;
    private Context mContext;
    private TextView mTvNoticeContent;//填充内容
    private OnItemClickListener listener;



    /**
     * 构造方法
     * @param context
     */
    public HnLiveRoomNoticePop(Context context) {
        super(context);
        mContext = context;
        // initView must run first because it creates mTvNoticeContent and the content view that
        // setContent and showUp use.
        initView(context);              //初始化视图
        setPopConfig();                 //参数配置
    }


    /**
     * 初始化视图
     * @param context
     */
    private void initView(Context context) {
        parentView = View.inflate(context, R.layout.dialog_live_room_notice, null);
        mTvNoticeContent = parentView.findViewById(R.id.mTvNoticeContent);
        // Lets a long notice scroll inside the TextView instead of making the popup grow.
        mTvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(parentView);                                                             //设置为视图内容
    }


    /**
     * 设置PopupWindow基本参数
     */
    private void setPopConfig() {
        // Fixed width of 256dp converted to pixels for this screen; the height follows the
        // content.
        setWidth(DensityUtils.dp2px(mContext, 256.0F));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input, such as back, while it is showing.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new poponDismissListener());
        setBackgroundDrawable(new BitmapDrawable());                    //点击外部popuwindow消失
    }

    /**
     * 填充数据
     */
    public void setContent(String title, String content) {
        // A null or empty content leaves the previous text in place, so the popup can show an
        // older notice again.
        if (mTvNoticeContent != null && !TextUtils.isEmpty(content)){
            mTvNoticeContent.setText(content);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * 显示框体
     */
    public void showUp(View v, String title, String content, boolean isSetTime) {
        setContent(title, content);
        // Offsets the popup 8dp below the anchor; the dp value is converted with the application
        // context from ViewUtils.
        showAsDropDown(v, 0, DensityUtils.dp2px(ViewUtils.getAppContext(), 8.0F));
        if (!isSetTime) {
            onTouch = true;
        }
        if (isSetTime) {
            if (parentView != null) {
                // Runs 1000 * 6 = 6000 ms later and dismisses only if the popup is still showing
                // and onTouch is false; any exception in the check is swallowed.
                parentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if (parentView != null && mContext != null){
                                if (isShowing() && !onTouch) {
                                    dismiss();
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                }, 1000 * 6);
            }
        }
    }

    @Override
    public void srollToBottom() {

    }


    /**
     * 监听消失事件
     */
    public class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Called for every dismissal, whether from an outside tap, back or the six-second
            // timer, as long as a listener has been set.
            if (listener != null) {
                listener.dismissLis();
            }
        }
    }

    /**
     * 设置按钮监听
     */
    public interface OnItemClickListener {
        void itemClick(String title, String content);

        void dismissLis();
    }


}
