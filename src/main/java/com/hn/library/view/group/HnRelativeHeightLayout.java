package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width: height = width × ratio (1 by default, a
 * square), for cards in a grid whose column width is only known at layout time.
 */
public class HnRelativeHeightLayout extends RelativeLayout {
    private float heightRatio = 1f;

    public HnRelativeHeightLayout(Context context) {
        super(context);
    }

    public HnRelativeHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnRelativeHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeightRatio(float ratio) {
        if (ratio > 0 && ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * heightRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
