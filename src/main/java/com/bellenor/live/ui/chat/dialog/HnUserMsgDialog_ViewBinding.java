/*
 * Binds HnUserMsgDialog's layout to its fields. The constructor runs on the UI thread with the
 * dialog's root view. It looks up each required view by id, casts it to the field's type and
 * assigns it. On five of these views it sets a debouncing click listener that sends the click to
 * target.onViewClicked(View). The views with listeners are also kept here so that unbind, which
 * may run only once and only after the constructor, can clear every field it set, remove the
 * listeners and drop the target.
 */
package com.bellenor.live.ui.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/**
 * Provides unidirectional binding from an instance of HnUserMsgDialog to the annotated HnUserMsgDialog views and members.
 */
public class HnUserMsgDialog_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; a null value marks the binding as released,
	 * which is how unbind detects a second call.
	 */
	private HnUserMsgDialog target;

	/**
	 * Views that were given a click listener, held so unbind can remove each one; the report
	 * button exists only here because the dialog has no field for it.
	 */
	private View ivImgView;
	private View tvFollowView;
	private View tvAtUserView;
	private View tvChatView;
	private View tvReportView;

	@UiThread
	public HnUserMsgDialog_ViewBinding(final HnUserMsgDialog target, View source) {
		this.target = target;

		// findRequiredView throws an IllegalStateException naming this description when source
		// lacks the id, and castView throws when the view has another type, so a mismatched layout
		// fails at bind time instead of leaving a null field.
		View view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
		target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
		ivImgView = view;
		// Every listener in this constructor calls the same onViewClicked with the clicked view,
		// so the dialog must tell the buttons apart by the view's id; the debouncing base class
		// drops repeat clicks that come in quick succession.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
		target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
		target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
		target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
		target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
		tvFollowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
		view = Utils.findRequiredView(source, R.id.mTvAtUser, "field 'mTvAtUser' and method 'onViewClicked'");
		target.mTvAtUser = Utils.castView(view, R.id.mTvAtUser, "field 'mTvAtUser'", TextView.class);
		tvAtUserView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mViewAt = Utils.findRequiredView(source, R.id.mViewAt, "field 'mViewAt'");
		target.mViewChat = Utils.findRequiredView(source, R.id.mViewChat, "field 'mViewChat'");
		view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
		target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", TextView.class);
		tvChatView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvBlindSelect = Utils.findRequiredViewAsType(source, R.id.mTvBlindSelect, "field 'mTvBlindSelect'", RoundButton.class);
		target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", HnSkinTextView.class);
		target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
		target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.mIvHeadTitle, "field 'mIvHeadTitle'", FrescoImageView.class);
		target.mSVGAFull = Utils.findRequiredViewAsType(source, R.id.mSVGAFull, "field 'mSVGAFull'", SVGAImageView.class);
		target.vFull = Utils.findRequiredView(source, R.id.vFull, "field 'vFull'");
		target.mContributionLevel = Utils.findRequiredViewAsType(source, R.id.mContributionLevel, "field 'mContributionLevel'", HnMeaHorizontalRecyclerView.class);
		// Only the click handler is bound for the report button; no dialog field is assigned, so
		// this view is reachable only through tvReportView.
		view = Utils.findRequiredView(source, R.id.mTvReport, "method 'onViewClicked'");
		tvReportView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		HnUserMsgDialog target = this.target;
		// A second call is rejected rather than ignored, since the fields below would already be
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvImg = null;
		target.mTvName = null;
		target.mIvRichLv = null;
		target.mIvCharmLv = null;
		target.mRecycler = null;
		target.mTvFollow = null;
		target.mIvHeadWear = null;
		target.mTvAtUser = null;
		target.mViewAt = null;
		target.mViewChat = null;
		target.mTvChat = null;
		target.mTvBlindSelect = null;
		target.mTvId = null;
		target.mIvMedal = null;
		target.mIvHeadTitle = null;
		target.mSVGAFull = null;
		target.vFull = null;
		target.mContributionLevel = null;

		// Each listener is an anonymous class holding the dialog, so removing it breaks the view's
		// reference back to the dialog.
		ivImgView.setOnClickListener(null);
		ivImgView = null;
		tvFollowView.setOnClickListener(null);
		tvFollowView = null;
		tvAtUserView.setOnClickListener(null);
		tvAtUserView = null;
		tvChatView.setOnClickListener(null);
		tvChatView = null;
		tvReportView.setOnClickListener(null);
		tvReportView = null;
	}
}
