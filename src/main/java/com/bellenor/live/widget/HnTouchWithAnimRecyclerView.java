/*
 * A RecyclerView whose touch handling drags its last child with the finger and scales the child
 * before it by drag distance. DOWN records the finger and child positions, MOVE shifts the child
 * by the finger delta and scales the one under it, and UP compares the delta with a threshold.
 * Within it the child is put back at its origin and the whole list plays a short shake; beyond it
 * onDismissed is called. Every event is also passed on to RecyclerView's own handling, and the
 * public fields carry the state between these steps.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;

import androidx.annotation.Nullable;

public class HnTouchWithAnimRecyclerView extends RecyclerView {
    public HnTouchWithAnimRecyclerView(Context context) {
        this(context, null);
    }

    public Context context;

    public HnTouchWithAnimRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnTouchWithAnimRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Set on DOWN and MOVE and read on MOVE and UP; deltaX and deltaY are not reset on DOWN, so an
     * UP with no MOVE reads the previous gesture's delta.
     */
    public int originX = 0;
    public int originY = 0;
    public int touchDownX = 0;
    public int touchDownY = 0;
    public int touchX = 0;
    public int touchY = 0;
    public int deltaX = 0;
    public int deltaY = 0;

    // 以屏幕中心与视图偏移后的位置计算回弹幅度
    private void animateRestore(View view) {
        // The shake starts half the distance between the screen centre and the child position plus
        // dp2px of 100; if that sum is 300 and the centre is 540, the start offset is (540 - 300)
        // / 2 = 120.
        startShakeAnimation(1, (com.hn.library.utils.ScreenUtils.getScreenWidth(context) / 2), (com.hn.library.utils.ScreenUtils.getScreenHeight(context) / 2),(int)( view.getX()+NetworkUtils.dp2px(context,100.0F)),(int)(view.getY()+NetworkUtils.dp2px(context,100.0F)));

    }

    //view放大
    private void scaleView(View view, float ratio) {
        view.setScaleX(ratio);
        view.setScaleY(ratio);
    }

    public float computeScale(int lx, int ly, int wd) {
        // d / wd is integer division, so with wd 50 a distance of 49 gives 1 and 60 gives 1.25;
        // the result is only ever 1 or 1.25, and wd must be nonzero, which the MOVE caller keeps
        // with its minimum of 1.
        int d = (int) Math.sqrt((lx * lx + ly * ly));

        float r = (float) (1 + (d / wd) * 0.25);

        if (r >= 1.25) {
            r = (float) 1.25;
        }
        if (r <= 1) {
            r = (float) 1;
        }
        return r;
    }

    /**
     * 触发回弹/移除监视
     * 因为视图是移动的所以x，y轴，应该都是相对0位置计算的
     */
    public boolean isBeyondThreshold(int width, int height){

        // Both limits go through dp2px before being compared with the pixel deltas, and exceeding
        // either axis is enough.
        return Math.abs(deltaX)>NetworkUtils.dp2px(context,width)||Math.abs(deltaY)>NetworkUtils.dp2px(context,height);
    }

    private void onDismissed() {
    }

    public void startShakeAnimation(int counts, int centerX, int centerY,int x1,int y1) {
        // 根据主题中心点，比较动画原点，确定移动幅度
        Animation shakeAnimation = new TranslateAnimation((centerX - x1) / 2, 0, (centerY - y1) / 2, 0);
        // 根据动画次数，设置插值器
        Interpolator interpolator = new CycleInterpolator(counts);
        shakeAnimation.setInterpolator(interpolator);
        shakeAnimation.setDuration(200);
        // The animation runs on the whole RecyclerView, not on the dragged child.
        this.startAnimation(shakeAnimation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        // getChildAt returns null for an index out of range, so with a single child viewUnder
        // stays null.
        View view = getChildAt(getChildCount() - 1);
        View viewUnder = null;
        if (getChildAt(getChildCount() - 2) != null) {
            viewUnder = getChildAt(getChildCount() - 2);
        }
        // 手指接触屏幕后所做的操作
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                originX = (int) view.getX();
                originY = (int) view.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();

                touchY = (int) event.getY();

                // 移动图片的顶部边距，使图片跟随手指的移动而移动
                deltaX = touchX - touchDownX;
                deltaY = touchY - touchDownY;
                view.setX(originX + deltaX);
                view.setY(originY + deltaY);

                //下面的卡片跟随移动者放大缩小
                if (viewUnder != null) {
                    ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                    // The measured width is used, since a layout width of match_parent or
                    // wrap_content is negative.
                    int width = Math.max(1, view.getWidth() / 6); //触发距离基数
                    LogUtil.log("HnTouchWithAnimRecyclerView", "width :" + width + "\nparams.width :" + viewParams.width);
                    scaleView(viewUnder, computeScale(Math.abs(deltaX), Math.abs(deltaY), width));
                }
                break;
            case MotionEvent.ACTION_UP:
                ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                // The thresholds are a sixth of the child's layout-param width and height, which
                // isBeyondThreshold then converts with dp2px.
                int width = viewParams.width / 6;
                int height = viewParams.height / 6;
                LogUtil.log("HnTouchWithAnimRecyclerView", "width :" + width + "\nheight :" + height);

                if (isBeyondThreshold(width, height)) {
                    LogUtil.log("HnTouchWithAnimRecyclerView", "移出");
                    onDismissed();
                } else {
                    LogUtil.log("HnTouchWithAnimRecyclerView", "添加");
                    // The position is restored before the shake, so the shake plays from the
                    // original place.
                    view.setX(originX);
                    view.setY(originY);
                    animateRestore(view);
                }


                break;
            default:

                break;
        }


        // The event is always passed on, so the list's own scrolling still reacts to the same
        // gesture.
        return super.onTouchEvent(event);

    }
}
