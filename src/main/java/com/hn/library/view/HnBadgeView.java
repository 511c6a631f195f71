/*
 * Turns a TextView into a fixed-size badge dot: setBadgeNumber forces the view to an 8dp square
 * and uses the number only to decide whether it shows.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;

public class HnBadgeView extends TextView {
	public HnBadgeView(final Context context) {
		this(context, null);
	}

	public HnBadgeView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HnBadgeView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Expects layout params to exist already, as they do once the view sits in a parent. A count
	 * of 0 or below hides it with GONE so it takes no space; 3 shows the dot.
	 */
	public void setBadgeNumber(final int number) {
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.width = DensityUtils.dp2px(getContext(), 8.0F);
		layoutParams.height = DensityUtils.dp2px(getContext(), 8.0F);
		setLayoutParams(layoutParams);
		if (number <= 0) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}
}
