/*
 * Shows an anchor ranking as a list: the top three entries fill a fixed header, and the rest fill
 * rows of a quick adapter below it. initView wires the views, the loader and every click, and
 * fetchData asks HnLiveRankBiz for the ranking of rankType; the loader then calls back
 * requestSuccess or requestFail on this fragment. A successful reply is split into rankList and
 * the adapter data, after which updateRankViews and setEmpty redraw the header and the load state.
 * The page field only decides whether a reply replaces or appends, and an optional one-second
 * countdown refetches when its count reaches zero.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DateUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnLiveAnchorRankModel;
import com.bellenor.live.live.biz.HnLiveRankBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.activity.HnLastRankNewActivity;

import app.rank.pk.LiveAnchorRankAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HnRankLiveFragment  extends BaseFragment implements BaseViewCallback {

	@BindView(R.id.loading)
	public HnLoadingLayout mLoadingLayout;
	@BindView(R.id.recyclerview)
	public RecyclerView mRecycler;
	@BindView(R.id.ptr_refresh)
	public PtrClassicFrameLayout mSpring;

	@BindView(com.bellenor.live.R.id.rlLastRank)
	public RelativeLayout rlLastRank;
	@BindView(R.id.tvTime)
	public TextView tvTime;

	/**
	 * Rule link from the latest successful reply; it is null until then and is read by outside
	 * callers through getRuleUrl.
	 */
	private String ruleUrl;

	/**
	 * Holds the header views; it is created in initView and rebuilt in updateRankViews if missing.
	 */
	private ViewHolder viewHolder;

	private HnLiveRankBiz rankBiz;

	private View headerView;

	private LiveAnchorRankAdapter adapter;
	/**
	 * Ranks one to three, shown in the header; it holds at most three entries because
	 * requestSuccess copies only subList(0, 3) here.
	 */
	private List<HnLiveAnchorRankModel.DBean.ListBean> rankList=new ArrayList<>();
	/**
	 * Sent to the loader on each fetch; initView replaces it with the "type" argument when one is
	 * given.
	 */
	private String rankType = "this_week";
	/**
	 * A value of 1 means the next reply replaces both lists; any higher value means the reply is
	 * appended to the adapter rows only.
	 */
	private int page = 1;
	/**
	 * Subscription of the running countdown; it is disposed before a new one starts and when the
	 * count ends.
	 */
	private Disposable countdownDisposable;

	public static HnRankLiveFragment newInstance() {
		HnRankLiveFragment fragment = new HnRankLiveFragment();
		return fragment;
	}



	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() returns null when the fragment was built with newInstance() and no
		// arguments were set, and the fallback type is used then.
		Bundle bundle = getArguments();
		rankType= bundle != null ? bundle.getString("type", "this_week") : "this_week";

		// Hidden from the start; if the bar is ever made visible, its click opens the last-ranking
		// screen.
		rlLastRank.setVisibility(View.GONE);
		rlLastRank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HnLastRankNewActivity.Launcher.start(mActivity);
			}
		});
		rankBiz =new HnLiveRankBiz(mActivity);
		// Registering this fragment as listener is what routes the loader's replies into
		// requestSuccess and requestFail.
		rankBiz.setListener(this);

		// Sets status 4 before the first reply arrives; onReloadClick sets the same status again
		// before each retry.
		mLoadingLayout.setStatus(4);
		mLoadingLayout.setEmptyText(com.bellenor.live.R.string.now_no_party_or_live_rank);
		adapter = new LiveAnchorRankAdapter(false,new ArrayList<>());
		adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
		// Load more is requested once six or fewer rows remain below the visible ones.
		adapter.getLoadMoreModule().setPreLoadNumber(6);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener(){
			@Override
			public void onLoadMore(){
				// Bumping page makes the next reply append to the rows instead of replacing them;
				// fetchData itself does not send the page.
				page = page+1;
				fetchData();
			}
		});
		mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
		mRecycler.setAdapter(adapter);
		// Inflated with no parent and then added to the adapter as a header, so it scrolls
		// together with the rows.
		headerView=getLayoutInflater().inflate(com.bellenor.live.R.layout.layout_rank_partyor_live_head, null);
		if (headerView !=null) {
			viewHolder = new ViewHolder(headerView);
		}
		// Every header button and avatar routes the same way: a room id of "0" opens that user's
		// profile, and any other id enters that room.
		viewHolder.mTvGoOne.setOnClickListener(this::onGoOneClick);
		// Same routing as onGoOneClick for the rank-one avatar; the click is skipped while no rank
		// has loaded.
		viewHolder.mIvImgOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (rankList.size() > 0) {
					if ("0".equals(rankList.get(0).getRoom_id())) {
						HnUserHomeActivity.launch(getActivity(), rankList.get(0).getUser_id());
					} else {
						HnRoomEnterActivity.luncher(getActivity(), rankList.get(0).getRoom_id(), false, "0", null);
					}
				}
			}
		});
		viewHolder.mTvGoTwo.setOnClickListener(this::onGoTwoClick);
		viewHolder.mIvImgTwo.setOnClickListener(this::onAvatarTwoClick);
		viewHolder.mTvGoThree.setOnClickListener(this::onGoThreeClick);
		viewHolder.mIvImgThree.setOnClickListener(this::onAvatarThreeClick);
		// The empty hint also works as a retry: a click reloads from page 1.
		viewHolder.mTvEmpty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page=1;
				fetchData();
			}
		});
		adapter.addHeaderView(headerView);
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// This guard keeps get(position) inside the adapter data, so a stale position
				// after a refresh does nothing.
				if (position >= HnRankLiveFragment.this.adapter.getData().size()) return;

				switch (view.getId()) {
					// The avatar in a row always opens the profile, while the row's button follows
					// the same room id rule as the header.
					case com.bellenor.live.R.id.mIvImage:
						HnUserHomeActivity.launch(mActivity, HnRankLiveFragment.this.adapter.getData().get(position).getUser_id());
						break;
					case com.bellenor.live.R.id.mTvGo:
						if ("0".equals(HnRankLiveFragment.this.adapter.getData().get(position).getRoom_id())) {
							HnUserHomeActivity.launch(getActivity(), HnRankLiveFragment.this.adapter.getData().get(position).getUser_id());
						} else {
							HnRoomEnterActivity.luncher(getActivity(), HnRankLiveFragment.this.adapter.getData().get(position).getRoom_id(), false, "0", null);
						}
						break;
					default:
						break;
				}
			}
		});
		mLoadingLayout.setOnRetryClickListener(this::onReloadClick);
		mSpring.setMode(PtrFrameLayout.Mode.REFRESH);
		// Pull to refresh resets page to 1, so the reply rebuilds both the header and the rows.
		mSpring.setPtrHandler(new PtrRefreshHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				page=1;
				fetchData();
			}
		});


	}


	@Override
	public int getContentViewId() {
		return com.bellenor.live.R.layout.fragment_rank_party_or_live;
	}

	@Override
	public void fetchData() {
		// Does nothing until initView has built the loader; requestSuccess then acts only on
		// replies tagged "LiveAnchorRank".
		if (rankBiz!=null) {
			rankBiz.getAnchorRankList(rankType);
		}
	}

	/**
	 * Header with three podium slots; each slot has an avatar, name, score, go button, rank row
	 * and a row with an animated icon, and the header also holds the empty hint. ButterKnife fills
	 * the fields in the constructor, and the binding's unbind can clear them.
	 */
	public static class ViewHolder {
		@BindView(com.bellenor.live.R.id.mIvImgTwo)
		public FrescoImageView mIvImgTwo;
		@BindView(com.bellenor.live.R.id.mTvNameTwo)
		public TextView mTvNameTwo;
		@BindView(com.bellenor.live.R.id.mTvGoTwo)
		public TextView mTvGoTwo;
		@BindView(com.bellenor.live.R.id.mIvImgOne)
		public FrescoImageView mIvImgOne;
		@BindView(com.bellenor.live.R.id.mTvNameOne)
		public TextView mTvNameOne;
		@BindView(com.bellenor.live.R.id.mTvGoOne)
		public TextView mTvGoOne;
		@BindView(com.bellenor.live.R.id.mIvImgThree)
		public FrescoImageView mIvImgThree;
		@BindView(com.bellenor.live.R.id.mTvNameThree)
		public TextView mTvNameThree;
		@BindView(com.bellenor.live.R.id.mTvGoThree)
		public TextView mTvGoThree;

		@BindView(com.bellenor.live.R.id.mTvNumTwo)
		public HnSkinTextView mTvNumTwo;
		@BindView(com.bellenor.live.R.id.mTvNumOne)
		public HnSkinTextView mTvNumOne;
		@BindView(com.bellenor.live.R.id.mTvNumThree)
		public HnSkinTextView mTvNumThree;
		@BindView(com.bellenor.live.R.id.mLlRankTwo)
		public LinearLayout mLlRankTwo;//第二名
		@BindView(com.bellenor.live.R.id.mLlRankOne)
		public LinearLayout mLlRankOne;//第一名
		@BindView(com.bellenor.live.R.id.mLlRankThree)
		public LinearLayout mLlRankThree;//第三名
		@BindView(com.bellenor.live.R.id.mLlGIFOne)
		public LinearLayout mLlGIFOne;
		@BindView(com.bellenor.live.R.id.mLlGIFTwo)
		public LinearLayout mLlGIFTwo;
		@BindView(com.bellenor.live.R.id.mLlGIFThree)
		public LinearLayout mLlGIFThree;
		@BindView(com.bellenor.live.R.id.mTvEmpty)
		public TextView mTvEmpty;

		@BindView(com.bellenor.live.R.id.mIvGIFOne)
		public FrescoImageView mIvGIFOne;
		@BindView(com.bellenor.live.R.id.mIvGIFTwo)
		public FrescoImageView mIvGIFTwo;
		@BindView(com.bellenor.live.R.id.mIvGIFThree)
		public FrescoImageView mIvGIFThree;

		/**
		 * ButterKnife.bind looks up every annotated id in headerView, so the argument must be the
		 * inflated header layout.
		 */
		public ViewHolder(View headerView) {
			ButterKnife.bind(this, headerView);
		}
	}


	/**
	 * Rank one is rankList index 0; the size check skips the click before any reply has filled the
	 * header.
	 */
	private void onGoOneClick(View view) {
		if (rankList.size() <= 0) return;
		if ("0".equals(rankList.get(0).getRoom_id())) {
			HnUserHomeActivity.launch(getActivity(), rankList.get(0).getUser_id());
		} else {
			HnRoomEnterActivity.luncher(getActivity(), rankList.get(0).getRoom_id(), false, "0", null);
		}
	}


	/**
	 * Index 1 exists only when at least two ranks have loaded, hence the return for a size of 1 or
	 * less.
	 */
	private void onGoTwoClick(View view) {
		if (rankList.size() <= 1) return;
		if ("0".equals(rankList.get(1).getRoom_id())) {
			HnUserHomeActivity.launch(getActivity(), rankList.get(1).getUser_id());
		} else {
			HnRoomEnterActivity.luncher(getActivity(), rankList.get(1).getRoom_id(), false, "0", null);
		}
	}

	private void onAvatarTwoClick(View view) {
		if (rankList.size() <= 1) return;
		if ("0".equals(rankList.get(1).getRoom_id())) {
			HnUserHomeActivity.launch(getActivity(), rankList.get(1).getUser_id());
		} else {
			HnRoomEnterActivity.luncher(getActivity(), rankList.get(1).getRoom_id(), false, "0", null);
		}
	}

	/**
	 * Index 2 needs three loaded ranks; with fewer, the slot shows a placeholder and the click
	 * does nothing.
	 */
	private void onGoThreeClick(View view) {
		if (rankList.size() <= 2) return;
		if ("0".equals(rankList.get(2).getRoom_id())) {
			HnUserHomeActivity.launch(getActivity(), rankList.get(2).getUser_id());
		} else {
			HnRoomEnterActivity.luncher(getActivity(), rankList.get(2).getRoom_id(), false, "0", null);
		}
	}

	private void onAvatarThreeClick(View view) {
		if (rankList.size() <= 2) return;
		if ("0".equals(rankList.get(2).getRoom_id())) {
			HnUserHomeActivity.launch(getActivity(), rankList.get(2).getUser_id());
		} else {
			HnRoomEnterActivity.luncher(getActivity(), rankList.get(2).getRoom_id(), false, "0", null);
		}
	}

	/**
	 * Retry from the loading layout: restores status 4 and reloads from page 1.
	 */
	private void onReloadClick(View view) {
		mLoadingLayout.setStatus(4);
		page = 1;
		fetchData();
	}


	public String getRuleUrl() {
		return ruleUrl;
	}

	@Override
	public void requesting() {

	}

	/**
	 * Stops the pull-to-refresh indicator; it is called on both success and failure so the
	 * indicator stops either way.
	 */
	public void refreshFinish() {
		if (mSpring != null) {
			mSpring.refreshComplete();
		}
	}


	//循环倒计时
	public void startCountdown(long endTime){
		// endTime is in seconds since the epoch, like nowTime; for an endTime 5 seconds ahead,
		// countdown starts at 5.
		long nowTime=System.currentTimeMillis()/1000;
		// A one-element array lets the tick lambda change the count.
		final long[] countdown = {endTime - nowTime};
		cancelCountdown();
		if (countdownDisposable != null) {
			countdownDisposable.dispose();
		}
		// interval emits at once and then every second, and ticks are observed on the main thread
		// so they may touch tvTime. Trace for a start of 5: the ticks show 4, 3, 2, 1 and 0, and
		// the fifth tick cancels the timer and refetches page 1.
		countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((aLong) -> onCountdownTick(countdown, aLong));
	}

	private void onCountdownTick(long[] countdown, Long aLong) throws Exception {
		// Ticks are skipped once the activity is finishing, and the count stays unchanged.
		if (mActivity.isFinishing()) return;
		countdown[0] = countdown[0] - 1;
		if (tvTime != null) {
			tvTime.setText("距离榜单"+"结束："+DateUtils.formatCountdown(countdown[0]));
		}
		// The timer ends and the ranking reloads only when the count lands exactly on 0.
		if (countdown[0] == 0) {
			cancelCountdown();
			page = 1;
			fetchData();
		}
	}

	//关闭计时器
	public void cancelCountdown() {
		// Does nothing when no countdown was ever started; RxJava allows dispose on an
		// already-disposed subscription.
		if (countdownDisposable != null) {
			countdownDisposable.dispose();
		}
	}


	@Override
	public void requestSuccess(String tag, String message, Object data) {
		// Replies that arrive without an activity or before the loader exists are dropped.
		if (mActivity == null) return;
		if (rankBiz == null) return;
		if ("LiveAnchorRank".equals(tag)) {
			refreshFinish();
			setLoadViewState(0, mLoadingLayout);
			HnLiveAnchorRankModel model= (HnLiveAnchorRankModel) data;
			// A reply with no data or no list only runs setEmpty and returns, so rankList and the
			// rows keep their earlier entries.
			if (model.getD()==null || model.getD().getList()==null) {
				setEmpty();
				return;
			}else {
				if (model.getD().getList()==null) {
					setEmpty();
					return;
				}
			}

			//规则链接
			ruleUrl=model.getD().getRule_url();
			// Page 1 splits the list. For 5 entries, indexes 0 to 2 go to the header and 3 to 4
			// become rows; for 3 or fewer, all entries go to the header and no rows remain.
			if (page==1) {
				rankList.clear();
				adapter.getData().clear();
				if (model.getD().getList().size() > 3) {
					rankList.addAll(model.getD().getList().subList(0, 3));
					adapter.getData().addAll(model.getD().getList().subList(3, model.getD().getList().size()));
				} else {
					rankList.addAll(model.getD().getList());
				}
			}else {
				// Later pages append the reply minus its first three entries, since those three
				// belong to the header.
				adapter.getData().addAll(model.getD().getList().subList(3, model.getD().getList().size()));
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			// Redraws the header from rankList; setEmpty then picks the load state and the empty
			// hint from both list sizes.
			updateRankViews();
			setEmpty();
			// The request sends no page, so each reply is the whole ranking and there is no more to
			// load.
			this.adapter.getLoadMoreModule().loadMoreEnd();
		}
	}


	private void updateRankViews() {
		// With no header or no activity there is nothing to draw into.
		if (headerView==null ||mActivity==null) return;
		if (viewHolder==null) {
			viewHolder = new ViewHolder(headerView);
		}
		// With no ranks, the method returns before touching the slots and leaves the placeholders
		// to setEmpty.
		if (rankList == null || rankList.size() < 1 || getActivity()== null || mActivity == null) return;
		// The header is reused on every refresh, so visibility and button text are reset first;
		// otherwise a slot hidden by an earlier placeholder would stay hidden.
		viewHolder.mLlRankOne.setVisibility(View.VISIBLE);
		viewHolder.mLlRankTwo.setVisibility(View.VISIBLE);
		viewHolder.mLlRankThree.setVisibility(View.VISIBLE);

		viewHolder.mTvGoOne.setText(com.bellenor.live.R.string.living_in_room);
		viewHolder.mTvGoTwo.setText(com.bellenor.live.R.string.living_in_room);
		viewHolder.mTvGoThree.setText(com.bellenor.live.R.string.living_in_room);
		viewHolder.mTvGoOne.setVisibility(View.VISIBLE);
		viewHolder.mTvGoTwo.setVisibility(View.VISIBLE);
		viewHolder.mTvGoThree.setVisibility(View.VISIBLE);
		if (rankList.size() > 0) {
			FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgOne, rankList.get(0).getUser_avatar());
			viewHolder.mTvNameOne.setText(rankList.get(0).getUser_nickname());
			viewHolder.mTvNumOne.setText(rankList.get(0).getTotal_score());
			// A room id other than "0" shows the in-room text and the animated icon row; "0" shows
			// the other text and hides that row.
			if (!"0".equals(rankList.get(0).getRoom_id())) {
				viewHolder.mTvGoOne.setText(com.bellenor.live.R.string.living_in_room);
				viewHolder.mLlGIFOne.setVisibility(View.VISIBLE);
				FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFOne, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
			} else {
				viewHolder.mTvGoOne.setText(com.bellenor.live.R.string.living_not_in_room);
				viewHolder.mLlGIFOne.setVisibility(View.GONE);
			}
		} else { //没有第一名
			FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgOne, com.bellenor.live.R.drawable.logo);
			viewHolder.mTvNameOne.setText(com.bellenor.live.R.string.wait_you_to_rank);
			viewHolder.mTvNumOne.setText("—");
			viewHolder.mTvGoOne.setVisibility(View.GONE);
			viewHolder.mLlGIFOne.setVisibility(View.VISIBLE);
		}

		// Example: with two ranks loaded, slots one and two get real data, and slot three falls to
		// the placeholder branch with its button hidden.
		if (rankList.size() > 1) {
			FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgTwo, rankList.get(1).getUser_avatar());
			viewHolder.mTvNameTwo.setText(rankList.get(1).getUser_nickname());
			viewHolder.mTvNumTwo.setText(rankList.get(1).getTotal_score());
			if (!"0".equals(rankList.get(1).getRoom_id())) {
				viewHolder.mTvGoTwo.setText(com.bellenor.live.R.string.living_in_room);
				viewHolder.mLlGIFTwo.setVisibility(View.VISIBLE);
				FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFTwo, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
			} else {
				viewHolder.mTvGoTwo.setText(com.bellenor.live.R.string.living_not_in_room);
				viewHolder.mLlGIFTwo.setVisibility(View.GONE);
			}
		} else { //没有第二名
			FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
			viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
			viewHolder.mTvNumTwo.setText("—");
			viewHolder.mTvGoTwo.setVisibility(View.GONE);
			viewHolder.mLlGIFTwo.setVisibility(View.VISIBLE);
		}


		if (rankList.size() > 2) {
			FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgThree, rankList.get(2).getUser_avatar());
			viewHolder.mTvNameThree.setText(rankList.get(2).getUser_nickname());
			viewHolder.mTvNumThree.setText(rankList.get(2).getTotal_score());
			if (!"0".equals(rankList.get(2).getRoom_id())) {
				viewHolder.mTvGoThree.setText(com.bellenor.live.R.string.living_in_room);
				viewHolder.mLlGIFThree.setVisibility(View.VISIBLE);
				FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFThree, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
			} else {
				viewHolder.mTvGoThree.setText(com.bellenor.live.R.string.living_not_in_room);
				viewHolder.mLlGIFThree.setVisibility(View.GONE);
			}
		} else { //没有第三名
			FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
			viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
			viewHolder.mTvNumThree.setText("—");
			viewHolder.mTvGoThree.setVisibility(View.GONE);
			viewHolder.mLlGIFThree.setVisibility(View.GONE);
		}

	}


	public void setEmpty() {
		// Skips all work while the fragment is not attached.
		if (isAdded()) {
			if (mActivity == null) return;
			if (adapter == null || mLoadingLayout == null) return;
			// Passes 1 only when both the header list and the rows are empty, and 0 otherwise.
			if (rankList.size() < 1 && adapter.getData().size() < 1) {
				setLoadViewState(1, mLoadingLayout);
			} else {
				setLoadViewState(0, mLoadingLayout);
			}
			if (viewHolder == null) return;
			// Placeholders are written only when there are no rows. For a rankList of size 1,
			// slots two and three get the logo, the waiting text and a dash; for size 2, only slot
			// three does.
			if (adapter.getData().size() < 1) {//清空前三名
				if (rankList.size() == 0) {
					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgOne, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameOne.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumOne.setText("—");
					viewHolder.mTvGoOne.setVisibility(View.GONE);

					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumTwo.setText("—");
					viewHolder.mTvGoTwo.setVisibility(View.GONE);

					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumThree.setText("—");
					viewHolder.mTvGoThree.setVisibility(View.GONE);
				}
				if (rankList.size() == 1) {
					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumTwo.setText("—");
					viewHolder.mTvGoTwo.setVisibility(View.GONE);

					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumThree.setText("—");
					viewHolder.mTvGoThree.setVisibility(View.GONE);
				}
				if (rankList.size() == 2) {
					FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
					viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
					viewHolder.mTvNumThree.setText("—");
					viewHolder.mTvGoThree.setVisibility(View.GONE);
				}

				// The empty hint shows whenever the rows are empty, even with up to three ranks in
				// the header.
				viewHolder.mTvEmpty.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mTvEmpty.setVisibility(View.GONE);
			}
			//设置网络异常时状态
			setNetwork(mLoadingLayout);
		}
	}

	@Override
	public void requestFail(String method, int code, String msg) {
		// A failure keeps the existing lists: it only ends the refresh, shows the server message
		// and recomputes the empty state.
		if (mActivity == null) return;
		setLoadViewState(0, mLoadingLayout);
		refreshFinish();
		ToastUtils.show(msg);
		setEmpty();
	}



}
