/*
 * Shows up to three ranked avatars as overlapping heads in wrapping rows. Each change to the url
 * list rebuilds exactly three children from adapter_room_rank_head, for rank indexes 2, 1, 0 in
 * that order, hiding the head where no url exists. onMeasure sizes rows from child widths and
 * margins with no overlap, while onLayout packs each row with overlap pixels taken off per child
 * and, when reversed is set, flips the child order within each row before placing them. setFlag
 * and setSpWidth only store values, which are used when layout next runs.
 */
package com.bellenor.live.widget;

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

public class HnPileView extends ViewGroup {
    /**
     * Index 0 gets the first rank icon, 1 the second, 2 the third; entries past index 2 are kept
     * and returned by getData but never shown.
     */
    private List<String> urls =  new ArrayList<>();
    private  boolean reversed=true;
    /**
     * Pixels by which each child in onLayout starts before the previous child's right edge.
     */
    private int overlap=18 ;

    private Context context;
    public HnPileView(Context context) {
        super(context);
        this.context=context;
    }

    public HnPileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public HnPileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list while only the first three
     * entries are shown.
     */
    public void setOneUrls(String url) {

        this.urls.add(url);
        refreshViews();
    }
    public void setFlag( boolean flag) {
        this.reversed=flag;
    }

    public void setSpWidth( int overlap) {
        this.overlap=overlap;
    }

    public void setUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        refreshViews();
    }

    public void clearUrls() {
        this.urls.clear();
        refreshViews();
    }


    private  void refreshViews(){
        removeAllViews();
        // Children are added for i = 2, 1, 0, so child 0 holds rank 3 and the last child rank 1;
        // with reversed set, onLayout places rank 1 leftmost, and since it is drawn last it covers
        // the left edge of the head beside it.
        for (int i =2; i>=0; i--) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_room_rank_head, this, false);
            // A missing index or a null or empty url keeps the slot but makes its head INVISIBLE,
            // so all three positions keep their size.
            if (i < urls.size() &&!TextUtils.isEmpty(urls.get(i))) {
                view.findViewById(R.id.mIvGuardHead).setVisibility(VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) view.findViewById(R.id.mIvGuardHead), urls.get(i));
            } else {
                view.findViewById(R.id.mIvGuardHead).setVisibility(INVISIBLE);
            }
            ((ImageView)view.findViewById(R.id.mIvGuardNo)).setImageResource(i==0?R.drawable.icon_room_rank_1:(
                    i==1?R.drawable.icon_room_rank2:R.drawable.icon_room_rank3      ));

            addView(view);
        }
    }

    public  String getData(){
      // An empty list gives ""; otherwise ["a", "b"] gives "a,b".
      if (urls.size()==0){
          return  "";
      }
        return TextUtils.join(",", urls);
    }
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflating with this view as root makes children get MarginLayoutParams from here, which
        // onMeasure and onLayout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    // 用户存放已经初始化完成的View
    private List<List<View>> rows = new ArrayList<List<View>>();
    // 用户存放对应View的高度
    private List<Integer> rowHeights = new ArrayList<Integer>();

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt on every layout pass, so no entries from an earlier pass remain.
        rows.clear();
        rowHeights.clear();
        // view容器的总宽度
        int iWidth = getWidth();
        // 用于临时存放行内的子View
        List<View> line = new ArrayList<View>();
        // 当前行内子View的宽度总和
        int iLineWidth = 0;
        // 当前行所需要的高度
        int iLineHeight = 0;
        // 当前View容器的所有子View总数
        int cCount = getChildCount();
        int i;
        for (i = 0; i < cCount; i++)
        {
            // 循环获取子View
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // 获取子View的测量宽高
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // 当前宽度+View宽度+左右magrin leftMargin rightMargin超过ViewGroup的宽度
            if (iLineWidth + childW + lp.leftMargin + lp.rightMargin  > iWidth-getPaddingRight()-getPaddingLeft())
            {
                // 将高度信息置入list
                rowHeights.add(iLineHeight);
                // 将已经完成排列的view 信息置入列表
                rows.add(line);
                // 为下一行服务换行时候将line换成一个新的list
                line = new ArrayList<View>();
                iLineWidth = 0;
                // The new row starts with this child's height, and the max below then keeps it.
                iLineHeight = lp.topMargin + childH + lp.bottomMargin;
            }

            iLineWidth += childW + lp.leftMargin + lp.rightMargin  - overlap;
            iLineHeight = Math.max(iLineHeight, lp.topMargin+childH
                    + lp.bottomMargin);
            line.add(child);

        }
        // The last row is added after the loop; with no children this adds one empty row of height
        // 0.
        rowHeights.add(iLineHeight);
        rows.add(line);


        int top = getPaddingTop();
        int left = getPaddingLeft();

        int lineNum = rows.size();
        for (i = 0; i < lineNum; i++)
        {
            // 当前行已经排列的信息
            line = rows.get(i);
            iLineHeight = rowHeights.get(i);


            if(reversed){
                // The lists are built fresh in this pass, so the flip does not pile up across
                // layouts; it changes positions only, not drawing order.
                Collections.reverse(line);
            }
            int size = line.size();

            for (int j = 0; j < size; j++)
            {
                View child = line.get(j);
                // GONE children get no position here, though the row-break pass above still
                // counted their width.
                if (child.getVisibility() == View.GONE)
                {
                    continue;
                }
                MarginLayoutParams lpChild = (MarginLayoutParams) child
                        .getLayoutParams();

                // 为子View进行定位
                int cl = left + lpChild.leftMargin;
                int ct = top + lpChild.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                // 进行子View进行布局
                child.layout(cl, ct, cr, cb);
                // With width 100, no margins and overlap 18, children start at lefts 0, 82 and
                // 164.
                left += child.getMeasuredWidth()
                        + lpChild.leftMargin + lpChild.rightMargin
                        - overlap;

            }
            left = getPaddingLeft();
            // Rows stack downward, each as tall as its tallest child plus margins.
            top += iLineHeight;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 记录ViewGroup的父View期望的宽高
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 如果是warp_content设置为我们计算的值
        // 否则：直接设置为父容器计算的值
        int width = 0;
        int height = 0;
        // 记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        // 每一行的高度，累加至height
        int lineHeight = 0;

        int cCount = getChildCount();

        // 遍历每个子元素
        for (int i = 0; i < cCount; i++)
        {
            View child = getChildAt(i);
            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin ;

            // 当前子空间实际占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            /**
             * 如果加入当前child，则超出最大宽度，则的到目前最大宽度给width，类加height 然后开启新行
             */
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft()-getPaddingRight())
            {
                width = Math.max(width, lineWidth);// 取最大的
                lineWidth = childWidth; // 重新开启新行，开始记录
                height += lineHeight;
                lineHeight = childHeight;
            } else
            // 否则累加值lineWidth,lineHeight取最大高度
            {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1)
            {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }

        }

        // An EXACTLY spec uses the parent's size; otherwise the row sums above are used.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth
                : width, (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight
                : height);
    }
}
