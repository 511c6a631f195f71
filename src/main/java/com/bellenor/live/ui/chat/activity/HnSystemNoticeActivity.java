/*
 * Shows a paged list of notifications and keeps it current while the screen is open. HnMessageBiz
 * loads each page and answers through the BaseViewCallback methods, which tell calls apart by
 * method name. Pull-to-refresh and reload reset the page to 1, and load-more moves to the next
 * page. EventBus events either insert a pushed message at the top of the list or trigger a reload.
 * Item taps open a screen chosen by the row's type, and the invite buttons send accept or reject
 * requests that carry the row position back in the reply.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.bean.HnTiantongNoticeBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnSystemNotifyModel;
import com.bellenor.live.biz.HnMessageBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.account.activity.HnWithdrawLogActivity;
import com.bellenor.live.ui.chat.adapter.SystemNoticeAdapter;
import com.bellenor.live.ui.user.activity.HnUploadMineAlbumActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HnSystemNoticeActivity  extends BaseActivity  implements BaseViewCallback{

	/**
	 * The three views are assigned by HnSystemNoticeActivity_ViewBinding, so they are null until
	 * binding has run.
	 */
	@BindView(R.id.recyclerview)
	public RecyclerView mRecycler;
	@BindView(R.id.ptr_refresh)
	public PtrClassicFrameLayout mRefresh;
	@BindView(R.id.loading)
	public HnLoadingLayout mLoadLayout;

	/**
	 * The adapter is built around this same list, so every change below is made here first and
	 * then announced with a notify call.
	 */
	private List<HnSystemNotifyModel.DBean.ListBean> notifyList =  new ArrayList<>();
	private SystemNoticeAdapter adapter;
	private View emptyView;
	/**
	 * Page numbers start at 1. A failed load of a later page steps it back, so the next load-more
	 * asks for the same page again.
	 */
	private int page = 1;
	/**
	 * When true, the screen runs in notice mode: it takes a different title, ignores pushed events
	 * and reports page enter and leave tracking.
	 */
	private boolean systemNotice = false;
	private HnMessageBiz messageBiz;

	public static void start(Activity mContext, boolean systemNotice){
		// The extra key must match the one read in onCreateNew.
		mContext.startActivity(new Intent(mContext,HnSystemNoticeActivity.class).putExtra("isSystemNotice",systemNotice));
	}

	private void initListener(){
		mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
		setLoadViewState(4,mLoadLayout);
		// A reload from the loading layout starts over from the first page.
		mLoadLayout.setOnReloadListener(view -> {
				page = 1;
				getInitData();
		});
		mRecycler.setBackgroundColor(ContextCompat.getColor(this,com.bellenor.live.R.color.main_color));
		mRecycler.setLayoutManager(new HnLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
		adapter = new SystemNoticeAdapter(notifyList);
		mRecycler.setHasFixedSize(true);

		// Inflating with the recycler's parent gives the empty view layout params without
		// attaching it; showEmptyView attaches it later.
		emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout,(ViewGroup) mRecycler.getParent(),false);
		HnLoadingLayout loading = emptyView.findViewById(R.id.mLoading);
		loading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
		loading.setStatus(1);
		mRecycler.setAdapter(adapter);
		mRefresh.setPtrHandler(new PtrRefreshHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				page = 1;
				getInitData();
			}
		});
		adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
		// The next page is requested when the user is within 6 rows of the end.
		adapter.getLoadMoreModule().setPreLoadNumber(6);
		adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
																	page++;
																	getInitData();
																});
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Rejects a position past the end of the list before it is used to read an
				// element.
				if (position < notifyList.size()){
					if(!TextUtils.isEmpty(notifyList.get(position).getType())){
						switch (notifyList.get(position).getType()){
							case "organization_invite":
								// The buttons only act while the invite's status is "C". A success
								// reply sets it to "Y" or "N", so later taps are ignored. The row
								// position is passed along so the reply can update that row.
								if ("C".equals(notifyList.get(position).getStatus())){
									if (view.getId() == com.bellenor.live.R.id.mTvLeft){
										messageBiz.rejectOrganization(notifyList.get(position).getSystem_message_id(),position);
									}else if (view.getId() == com.bellenor.live.R.id.mTvRight){
										messageBiz.acceptOrganization(notifyList.get(position).getSystem_message_id(),position);
									}
								}
							break;

							default:

							break;
						}


					}
				}
			}
		});
		adapter.setOnItemClickListener((baseAdapter, view, position) -> {
			// The position guard matches the child-click handler. Types without a case, or with an
			// empty type, do nothing on tap.
			if (position < notifyList.size()){
				if(!TextUtils.isEmpty(notifyList.get(position).getType())){
					switch (notifyList.get(position).getType()){
						case "organization_invite":  // 公会邀请
							HnUserHomeActivity.launch(this, notifyList.get(position).getTarget_id());
							break;

						case "general":    //普通的url跳转
							// A general notice with no URL does nothing on tap.
							if (!TextUtils.isEmpty(notifyList.get(position).getTarget_url())){
								HnWebActivity.luncher(this, ViewUtils.getStringById(com.bellenor.live.R.string.app_name),notifyList.get(position).getTarget_url(),"Other");
							}
							break;

						case "recharge": //充值通知
							openActivity(HnRechargeCoinActivity.class);
							break;

						case "withdraw_fail":  //提现失败
						case "withdraw":       //提现通知
							openActivity(HnWithdrawLogActivity.class);
							break;

						case "love_wall"://表白墙
							HnConfessionWallDetailActivity.start5(this,null,notifyList.get(position).getTarget_url());
							break;

						case "image_check"://相册审核
							openActivity(HnUploadMineAlbumActivity.class);

							break;

						default:

							break;
					}


				}
			}
		});




	}

	@Override
	public void getInitData() {
	   // Results come back through requestSuccess or requestFail under the method name
	   // "MessageSystem".
	   messageBiz.loadSystemNotifications(page);
	}

	/**
	 * Runs on the main thread, so it may change the list and adapter directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public synchronized void	newMessage(EventBusBean bean){
		if ("system".equals(bean.getType())) {      //系统消息
			// In notice mode, pushed messages are not added to the list.
			if (systemNotice) return;
			HnImMessageBean messageBean = (HnImMessageBean) bean.getObj();
			HnSystemNotifyModel.DBean.ListBean listBean = new HnSystemNotifyModel.DBean.ListBean();
			listBean.setTitle(messageBean.getData().getTitle());
			listBean.setContent(messageBean.getData().getContent());
			listBean.setTarget_url(messageBean.getData().getTarget_url());
			listBean.setType(messageBean.getData().getType());
			listBean.setUpdate_time(messageBean.getData().getCreate_time());
			// The new row goes in at index 0 and the list scrolls there, so the newest message
			// shows first.
			notifyList.add(0,listBean);
			if (adapter != null){
				adapter.notifyDataSetChanged();
			}
			showEmptyView();
			mRecycler.scrollToPosition(0);
		} else if ("system_notification_msg".equals(bean.getType())) {

		} else if ("app_system_notify".equals(bean.getType())) {  //系统通知
			// A matching notice with a non-empty flag list reloads page 1 only if "bpour" is one
			// of its flags. A null notice or a missing or empty flag list is ignored.
			if (systemNotice) {
				return;
			}
			HnTiantongNoticeBean obj = (HnTiantongNoticeBean) bean.getObj();
			if (obj == null) {
				return;
			} else if (obj.getApp_flg() == null) {
				return;
			} else if (obj.getApp_flg().size() <= 0) {
				return;
			} else {
				// reload the list when the notice flags include "bpour"
				if (obj.getApp_flg().contains("bpour")) {
					page = 1;
					getInitData();
				}
			}
		}
	}

	@Override
	public void onCreateNew(Bundle bundle) {
		// The check avoids registering twice; EventBus rejects a second registration of the same
		// subscriber.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		systemNotice = getIntent().getBooleanExtra("isSystemNotice",false);
		if (!systemNotice){
			setTitle(com.bellenor.live.R.string.system_message);
		}else{
			setTitle(com.bellenor.live.R.string.notice_message);
		}
		setShowBack(true);
		// The callback must be set before initListener, whose refresh, load-more and button
		// handlers call into messageBiz.
		messageBiz = new HnMessageBiz(this);
		messageBiz.setCallback(this);
		initListener();
	}

	@Override
	public void requesting() {

	}

	@Override
	public int getContentViewId() {
		return com.bellenor.live.R.layout.common_layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (systemNotice) {
			// Reports leaving with the same suffix that onResume created, so each enter has a
			// matching leave.
			PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMessageIcecreamAnnouncement(), random);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (systemNotice) {
			random = PageTrackReporter.INSTANCE.getTimestampSuffix();
			PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMessageIcecreamAnnouncement(), random);
		}
	}
	/**
	 * Ends the pull-to-refresh animation.
	 */
	public void refreshFinish() {
		if (mRefresh != null)
			mRefresh.refreshComplete();
	}
	@Override
	public void requestFail(String method, int code, String msg) {
		// Replies that arrive after the screen starts finishing are dropped. For any other method,
		// only the toast is shown.
		if (messageBiz != null && !isFinishing()){
			if ("MessageSystem".equals(method)){
				refreshFinish();
				showEmptyView();
				ViewUtils.updateLoadMoreState(adapter,page,20,notifyList.size());
				// Undoes the page++ from load-more. For example, if page 3 fails, page goes back
				// to 2 and the next load-more requests 3 again.
				if (page > 1) {
					page--;
				}
			}
			ToastUtils.showToast(msg);
		}
	}

	@Override
	public void requestSuccess(String method, String msg, Object data) {
		if (messageBiz != null && !isFinishing()) {
			if ("MessageSystem".equals(method)) {
				refreshFinish();
				HnSystemNotifyModel model = (HnSystemNotifyModel) data;
				if (model != null && model.getD() != null){
					if (model.getD().getList() != null){
						// The first page replaces the list, and later pages are appended, so a
						// refresh never keeps stale rows.
						if (page == 1) {
							notifyList.clear();
						}
						notifyList.addAll(model.getD().getList());
						adapter.notifyDataSetChanged();
						showEmptyView();
					}else{
						showEmptyView();
					}
				}else{
					showEmptyView();
				}
				// Passes the page size of 20 and the current row count to update the load-more
				// footer.
				ViewUtils.updateLoadMoreState(adapter,page,20,notifyList.size());
			}else if ("MessageAcceptOrganization".equals(method)){
				// For invite replies, msg holds the row position that was sent with the request.
				// The bounds check skips the update if the list has shrunk since.
				int p =Integer.parseInt(msg);
				if (p >= notifyList.size())
					return;
				notifyList.get(p).setStatus("Y");
				adapter.notifyItemChanged(p);
				ToastUtils.showToast("您已接受该公会邀请");
			}else if ("MessageRejectOrganization".equals(method)){
				int p = Integer.parseInt(msg);
				if (p >= notifyList.size())
					return;
				notifyList.get(p).setStatus("N");
				adapter.notifyItemChanged(p);
				ToastUtils.showToast("您已拒绝该公会邀请");
			}
		}
	}
	public synchronized void showEmptyView(){
		setLoadViewState(0,mLoadLayout);
		// The empty view is attached only when there are no rows.
		if ((notifyList == null || notifyList.size() < 1 )&& adapter != null){
			if (emptyView != null){
				// A View can have only one parent, and Android throws when a view that already has
				// a parent is added again. So any earlier parent is detached before the adapter
				// takes the view.
				if ((ViewGroup) emptyView.getParent() != null){
					((ViewGroup) emptyView.getParent()).removeView(emptyView);
				}
				adapter.setEmptyView(emptyView);
			}
		}
		setNetwork(mLoadLayout);
	}
}
