/*
 * Popup listing rule entries in a vertical RecyclerView, half the screen wide and as tall as its
 * content. The constructor attaches a RuleAdapter built over the rules list held here. setRules
 * refills that same list object and notifies the adapter, so it can be called before or after
 * showAt.
 */
package com.bellenor.live.ui.chat.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.adapter.RuleAdapter;
import com.bellenor.live.ui.chat.model.HnMostRichModel;

import java.util.ArrayList;
import java.util.List;

public class RichRulePopupWindow extends PopupWindow {

	private RuleAdapter adapter;
	private Context context;

	private List<HnMostRichModel.DBean.RuleBean> rules = new ArrayList<>();


	public RichRulePopupWindow(Context context) {
		super(context);

		this.context = context;
		View view = View.inflate(context, R.layout.pop_rich_question, null);
		setupRecycler((RecyclerView) view.findViewById(R.id.rvRule));
		setContentView(view);

		setWidth(ScreenUtils.getScreenWidth(this.context) / 2);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
	}


	private void setupRecycler(RecyclerView rvRule) {
		// The adapter is created before the null check, so setRules still works if the layout
		// lacks rvRule.
		if (adapter == null) {
			adapter = new RuleAdapter(rules);
		}
		if (rvRule == null) {
			return;
		}
		rvRule.setLayoutManager(new LinearLayoutManager(rvRule.getContext()));
		rvRule.setAdapter(adapter);
	}

	public void setRules(List<HnMostRichModel.DBean.RuleBean> rules) {
		if (adapter != null) {
			this.rules.clear();
			// Passing null throws a NullPointerException here.
			this.rules.addAll(rules);
			adapter.notifyDataSetChanged();
		}
	}

	public void showAt(View anchorView) {
		// Offsets are relative to the anchor's bottom-left corner. On a 1080 px screen the popup
		// starts 524 px to the right, and 8 dp converted to pixels below.
		int offsetX = ScreenUtils.getScreenWidth(this.context) / 2 - 16;
		int offsetY = DensityUtils.dp2px(ViewUtils.getAppContext(), 8.0F);
		showAsDropDown(anchorView, offsetX, offsetY);
	}
}
