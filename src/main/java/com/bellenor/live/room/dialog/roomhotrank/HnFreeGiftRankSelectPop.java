/*
 * Offers two tabs, current and previous, in a small dropdown popup and reports the tapped one with
 * its displayed text before closing. The constructor inflates the layout, then sets a fixed size,
 * focus and outside-touch closing. showUp marks which option is selected and anchors the popup
 * under a view. Every dismissal, from a tap or from outside the popup, calls the listener's
 * dismissLis.
 */
package com.bellenor.live.room.dialog.roomhotrank;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

/**
 * 自定义的popupwindow框
 */
public class HnFreeGiftRankSelectPop extends PopupWindow implements View.OnClickListener {
	private View parentView;
	private TextView mTvNow;
	private TextView mTvUp;
	/**
	 * Optional; every call through it is null-checked, so taps and dismissals without a listener
	 * only close the popup.
	 */
	private OnItemClickListener listener;

	public interface OnItemClickListener {
		// isNow为true时，为现任，否则为上任
		void itemClick(boolean isNow, String tabTitle);
		void dismissLis();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public HnFreeGiftRankSelectPop(Context context) {
		super(context);
		initView(context);
		setPopConfig();
	}

	private void initView(Context context) {
		parentView = View.inflate(context, R.layout.pop_free_gift_rank_select, null);
		mTvNow = parentView.findViewById(R.id.mTvNow);
		mTvNow.setOnClickListener(this);
		mTvUp = parentView.findViewById(R.id.mTvUp);
		mTvUp.setOnClickListener(this);
		setContentView(parentView);
	}

	private void setPopConfig() {
		// Fixed at 166 by 81 dp, converted to pixels with the app context.
		setWidth(DensityUtils.dpToPx(ViewUtils.getAppContext(), 166.0F));
		setHeight(DensityUtils.dpToPx(ViewUtils.getAppContext(), 81.0F));
		setFocusable(true);
		setOutsideTouchable(true);
		// Fires on every dismissal, so dismissLis follows itemClick when an option is tapped.
		this.setOnDismissListener(new poponDismissListener());
		setBackgroundDrawable(new BitmapDrawable());
	}

	public class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			if(null != listener) listener.dismissLis();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mTvNow:// 现任
				if(null != listener) listener.itemClick(true, mTvNow.getText().toString());
				break;
			case R.id.mTvUp:// 上任
				if(null != listener) listener.itemClick(false, mTvUp.getText().toString());
				break;
		}
		// Any tap on either option closes the popup, after the listener has been told which one it
		// was.
		dismiss();
	}

	/**
	 * isNow true marks the current option selected and the previous one not, false the reverse;
	 * the popup then opens directly under parent with no offset.
	 */
	public void showUp(View parent, boolean isNow) {
		if(isNow) {
			if(null != mTvNow) mTvNow.setSelected(true);
			if(null != mTvUp) mTvUp.setSelected(false);
		} else {
			if(null != mTvNow) mTvNow.setSelected(false);
			if(null != mTvUp) mTvUp.setSelected(true);
		}
		showAsDropDown(parent, 0, 0);
	}
}
