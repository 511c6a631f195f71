/*
 * A ViewGroup that shows up to three ranked head avatars from a list of image URLs, each with a
 * rank badge, with the heads overlapping sideways. setUrls, setOneUrls and clearData change
 * allUrls, then call setViews to rebuild the children. onMeasure and onLayout share a flow
 * algorithm that wraps a child to a new line when it would pass the padded width. Layout shifts
 * each child left by spWidth so it overlaps the previous one, and flag reverses the order inside
 * each line.
 */
package com.bellenor.live.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HnPileLiveView extends ViewGroup {

    private Context context;

    public HnPileLiveView(Context context) {
        super(context);
        this.context = context;
    }

    public HnPileLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HnPileLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Every URL added is kept and returned by getData, but setViews only shows the first three.
     */
    private List<String> allUrls = new ArrayList<>();

    /**
     * 用来记录当前显示的部分的子View
     */
    private List<List<View>> mAllViews = new ArrayList<>();
    /**
     * 用来记录每排View最大的高度，主要来确定各个View的摆放位置
     */
    private List<Integer> mLineHeight = new ArrayList<>();

    /**
     * When true, each line's children are reversed before placement; with three URLs, children are
     * added as url2, url1, url0, so reversal places url0 leftmost.
     */
    private boolean flag = true;
    /**
     * Pixels by which each child overlaps the next during layout; the default is 18.
     */
    private int spWidth = 18;

    public void setFlag(boolean f) {
        flag = f;
    }

    public void setSpWidth(int value) {
        spWidth = value;
    }

    public void clearData() {
        allUrls.clear();
        setViews();
    }

    public void setUrls(List<String> list) {
        allUrls.clear();
        allUrls.addAll(list);
        setViews();
    }

    /**
     * Appends without any limit; a fourth URL is stored but not displayed.
     */
    public void setOneUrls(String url) {
        allUrls.add(url);
        setViews();
    }

    /**
     * Returns "" when empty, otherwise the URLs joined by commas, for example ["a","b"] gives
     * "a,b".
     */
    public String getData() {
        if (allUrls.size() == 0) {
            return "";
        }
        return TextUtils.join(",", allUrls);
    }

    private void setViews() {
        removeAllViews();
        // An empty list still gives one placeholder child; five URLs give 3 children, two give 2.
        int num = (allUrls.size() <= 0) ? 1 : Math.min(3, allUrls.size());

        // Counts down, so index 0 is added last; as the last child it draws on top of the
        // overlapping heads.
        for (int i = num - 1; i >= 0; i--) {

            View view = LayoutInflater.from(context).inflate(R.layout.adapter_live_room_rank_head, this, false);
            // A missing or empty URL makes the head INVISIBLE rather than GONE, so it still takes
            // its space and the badge still shows.
            if (allUrls.size() > 0 && i < allUrls.size() && !TextUtils.isEmpty(allUrls.get(i))) {
                view.findViewById(R.id.mIvGuardHead).setVisibility(VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) view.findViewById(R.id.mIvGuardHead), allUrls.get(i));
            } else {
                view.findViewById(R.id.mIvGuardHead).setVisibility(INVISIBLE);
            }
            ImageView m = view.findViewById(R.id.mIvGuardNo);
            // The badge follows the URL index: 0 gets the first-rank icon, 1 the second, and all
            // others the third.
            if (i == 0) {
                m.setImageResource(R.drawable.icon_room_rank_1);
            } else if (i == 1) {
                m.setImageResource(R.drawable.icon_room_rank2);
            } else {
                m.setImageResource(R.drawable.icon_room_rank3);
            }
            addView(view);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The inflater uses this to build each child's params, which is what makes the
        // MarginLayoutParams casts in onLayout and onMeasure hold.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both caches are rebuilt on every layout pass, so line lists from earlier passes never
        // pile up.
        mAllViews.clear();
        mLineHeight.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The running lineWidth here already has spWidth subtracted for each placed child, so
            // wrapping happens later here than in onMeasure.
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin >
                    width - getPaddingRight() - getPaddingLeft()) {
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);
                lineWidth = 0;
                lineViews = new ArrayList<>();
                // The new line starts at this child's full height; the max on the next line keeps
                // that value.
                lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
            }
            // Worked example: three 40px children with no margins and spWidth 18 each advance 22,
            // so they sit at 0, 22 and 44 and span 84px.
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spWidth;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }

        // The last open line is only stored here, after the loop; with no children, one empty line
        // of height 0 is stored.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = mAllViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            if (flag) {
                // Reverses the stored list in place; since the lists are rebuilt on every pass,
                // the reversal never cancels itself over repeated layouts.
                Collections.reverse(lineViews);
            }
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children get no position and do not advance left.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // Moves the next child's left edge back by spWidth, which creates the overlap.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spWidth;
            }
            // Each new line starts again at the left padding, below the tallest child of the line
            // before.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's default size is set first and then replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //换行时候
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //对比得到最大宽度
                width = Math.max(width, lineWidth);
                // The child that wraps opens the new line, and the finished line's height is added
                // to the total.
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {//不换行情况
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child closes the final line; with no children the loop never runs and both
            // sizes stay 0.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // Exact specs win; otherwise the size counts full child widths with no spWidth overlap, so
        // the three 40px children above measure 120 wide while laid out across 84.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : width,
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : height);
    }
}
