/*
 * Shows a paged list of skill orders, either ones received or ones placed, and lets the user act
 * on each order according to its status string. Pull-to-refresh, the reload button and onResume
 * after a detail page reset page to 1 and call fetchData, while load-more raises page first. Each
 * request goes through HnSkillBiz, which reports back to requestSuccess or requestFail with a TAG
 * string. Action requests carry the row position in value, so the result can move that row to a
 * new status through setItemStatus. initView must run first because it creates skillBiz and,
 * through initListener, the adapter and empty view that every later method uses.
 */
package com.bellenor.live.ui.skill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnOrderListModel;
import com.seldarel.model.HnOrderSubmitModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.account.activity.HnRechargeDiamondActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefundDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderReceivingDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillSureOrderActivity;
import com.bellenor.live.ui.skill.adapter.OrderReceivingLogAdapter;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderCommentDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderAgainDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderHintDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderRechargeDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderStateDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import app.api.OrderStatusUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnSkillLogDownFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * One-based page number shared by refresh, load-more and the result callbacks; a failed log
     * request steps it back.
     */
    private int page = 1;
    /**
     * Sent with every log request; "-1" makes setItemStatus update rows in place instead of
     * removing them.
     */
    private String type;
    private String name;
    /**
     * True when the "id" argument is "0"; it picks the empty text, the adapter mode, the log
     * request and which action each status button performs.
     */
    private boolean receiving;
    /**
     * Set when a row's detail or refund page is opened, so returning to this fragment reloads the
     * list from page 1.
     */
    private boolean needRefresh = false;
    private HnSkillBiz skillBiz;
    private OrderReceivingLogAdapter adapter;
    /**
     * Inflated in initListener; until it exists, setEmpty does nothing.
     */
    private View emptyView;

    /**
     * Delivered on the main thread while the fragment is registered, between initView and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOrderState(EventBusBean bean) {
        // The event type is only compared; no action follows
        "EventBus_ChangeOrderState".equals(bean.getType());
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    public static HnSkillLogDownFragment newInstance() {
        return new HnSkillLogDownFragment();
    }

    /**
     * Reads the arguments, sets up the request helper and then wires all views; it sends no
     * request itself.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a repeated initView on this
        // instance must skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The fragment needs its arguments: without a Bundle, getArguments() returns null and this
        // line throws.
        type = getArguments().getString("type");
        name = getArguments().getString("name");
        receiving = "0".equals(getArguments().getString("id"));
        mLoadLayout.setEmptyText(ViewUtils.getStringById(receiving ? com.bellenor.live.R.string.now_no_order_receiving_log : com.bellenor.live.R.string.now_no_order_down_log));
        skillBiz = new HnSkillBiz(mActivity);
        // Every result from skillBiz returns to this fragment's requesting, requestSuccess and
        // requestFail.
        skillBiz.setRequestCallback(this);
        initListener();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads only when a detail page was opened and the fragment is the visible page, so hidden
     * tabs do not fire requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh && isVisibleToUser) {
            page = 1;
            fetchData();
        }
    }

    /**
     * Always asks for the current value of page; the response comes back tagged "SkillOrderLog".
     */
    @Override
    public void fetchData() {
        skillBiz.getOrderLog(page, receiving, type);
    }

    /**
     * Routes each result by TAG: the log result fills the list, and action results change one
     * row's status or open a follow-up dialog.
     */
    @Override
    public void requestSuccess(String TAG, String value, Object object) {
        // Results can arrive after the fragment has lost its activity; in that case they are
        // dropped.
        if (skillBiz == null || mActivity == null) {
            return;
        }
        // Hides the progress overlay that requesting() showed.
        mActivity.done();
        if ("SkillOrderLog".equals(TAG)) {
            closeRefresh(mRefresh);
            HnOrderListModel model = (HnOrderListModel) object;
            if (model.getD() != null && model.getD().getList() != null) {
                // Page 1 replaces the whole list, and later pages append. For example, a refresh
                // after three loaded pages drops all their rows and shows only the new first page.
                if (page == 1) {
                    adapter.setNewInstance(model.getD().getList());
                } else {
                    adapter.addData(model.getD().getList());
                }
                adapter.notifyDataSetChanged();
            }
            setEmpty();
            // Passes the page number, the page size of 20 and the current row count to the shared
            // helper that sets the load-more footer state.
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getItemCount());
        } else if ("OrderAccept".equals(TAG)) {
            int position = Integer.parseInt(value);
            if (position < adapter.getItemCount() && position >= 0) {
                HnChatActivity.startChatActivity(mActivity, new HnChatFriendMsgBean(adapter.getItem(position).getUser_id(), adapter.getItem(position).getUser_avatar(), adapter.getItem(position).getUser_nickname()), false);
            }
            setItemStatus(position, "2");
        } else if ("OrderCancel".equals(TAG)) {
            // Cancel, start, apply-finish and confirm-finish results map to statuses "7", "3", "4"
            // and "5".
            setItemStatus(Integer.parseInt(value), "7");
        } else if ("OrderSendStart".equals(TAG)) {
            setItemStatus(Integer.parseInt(value), "3");
        } else if ("OrderApplyFinish".equals(TAG)) {
            setItemStatus(Integer.parseInt(value), "4");
        } else if ("OrderUserConfirmFinish".equals(TAG)) {
            setItemStatus(Integer.parseInt(value), "5");
        } else if ("OrderPay".equals(TAG)) {
            HnOrderSubmitModel model = (HnOrderSubmitModel) object;
            if ("1".equals(model.getD().getOrder_status())) {
                int position = Integer.parseInt(value);
                // A retry from the recharge dialog sends position -1, so the row is found by
                // matching pay_order_id against each order_id. For example, value "-1" fails the
                // range check and the loop below is used.
                if (position >= adapter.getItemCount() || position < 0) {
                    //遍历更新
                    if (TextUtils.isEmpty(model.getD().getPay_order_id())) {
                        return;
                    }
                    // Stops at the first matching row; if none matches, no dialog is shown.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (model.getD().getPay_order_id().equals(adapter.getItem(i).getOrder_id())) {
                            showStateDialog(i);
                            break;
                        }
                    }
                } else {
                    showStateDialog(Integer.parseInt(value));
                }
            } else {
                // Lets the user open the order detail or pay again; the retry passes -1 because
                // the row position is not known here.
                HnSkillSureOrderRechargeDialog.newInstance(model.getD()).setListener(new HnSkillSureOrderRechargeDialog.RechargeListener() {
                    @Override
                    public void onViewDetail(String orderId) {
                        HnSkillOrderDownDetailActivity.start(getContext(), orderId, "");
                    }

                    @Override
                    public void onPay(String orderId) {
                        skillBiz.payOrder(orderId, -1);
                    }
                }).show(mActivity.getSupportFragmentManager(), "");
            }

        }
    }

    /**
     * Ends the refresh and overlay, then shows a recharge prompt or the server message depending
     * on the TAG and code.
     */
    @Override
    public void requestFail(String TAG, int code, String msg) {
        if (skillBiz == null || mActivity == null) {
            return;
        }
        mActivity.done();
        if ("SkillOrderLog".equals(TAG)) {
            ViewUtils.completeRefresh(mRefresh);
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
            // Page never drops below 1, so a failed first-page load keeps page at 1.
            if (page > 1) {
                page--;
            }
        } else if ("OrderPay".equals(TAG)) {
            // Codes 10070 and 10027 open a two-button dialog whose right button opens the recharge
            // screen, and the hint text names the configured coin. Any other pay failure shows
            // msg.
            if (10070 == code || 10027 == code) {
                //余额不足,弹去充值
                CommDialog.create(mActivity)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void rightClick() {
                                mActivity.openActivity(HnRechargeDiamondActivity.class);
                            }

                            @Override
                            public void leftClick() {
                            }
                        }).setHintText(String.format("%1s不足, 是否前去充值", HnAppConfigUtil.getCoinName())).showSafely();
            } else {
                ToastUtils.showMessage(msg);
            }
        } else {
            // Failures of accept, cancel and the other actions only show the message, and the row
            // keeps its status.
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Shows the progress overlay that done() hides in both result callbacks.
     */
    @Override
    public void requesting() {
        if (mActivity == null) {
            return;
        }
        mActivity.showDoing("", null);
    }


    /**
     * In the "-1" list the row keeps its place and takes the new status. In any other list only
     * status "6" is set in place, and every other status removes the row and rechecks the empty
     * state. For example, cancelling row 2 there removes it, and the rows after it shift up.
     */
    private void setItemStatus(int position, String status) {
        // Positions at or past the end are ignored.
        if (position >= adapter.getItemCount()) {
            return;
        }
        if ("-1".equals(type)) {
            adapter.getItem(position).setOrder_status(status);
            adapter.notifyItemChanged(position);
        } else {
            if ("6".equals(status)) {
                adapter.getItem(position).setOrder_status(status);
                adapter.notifyItemChanged(position);
            } else {
                adapter.removeAt(position);
                setEmpty();
            }
        }
    }


    /**
     * Opens a chat with the order's user, built from the item's id, avatar and nickname, with
     * false as the last argument.
     */
    private void openChatWithUser(HnOrderListModel.DBean.ListBean item, boolean isToAudio) {
        HnChatActivity.startChatActivity(mActivity, new HnChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(), item.getUser_nickname()), false);
    }

    /**
     * The item is read before setItemStatus runs, so the dialog and chat still have the user's
     * data even when the row is removed from a filtered list.
     */
    private void showStateDialog(int position) {
        if (position >= adapter.getItemCount()) {
            return;
        }
        HnOrderListModel.DBean.ListBean item = adapter.getItem(position);
        setItemStatus(position, "1");
        HnSkillSureOrderStateDialog.newInstance(true, item.getUser_nickname()).setListener(isToAudio -> {
            openChatWithUser(item, isToAudio);
        }).show(mActivity.getSupportFragmentManager(), "");
    }

    /**
     * Lets the shared helper choose between the list and the empty view from the data size; it
     * does nothing until the layout, adapter and empty view all exist.
     */
    private void setEmpty() {
        if (mLoadLayout != null && adapter != null && emptyView != null) {
            ViewUtils.handleLoadResult(mLoadLayout, adapter.getData().size(), adapter, emptyView);
        }
    }

    /**
     * Sets up refresh, reload, load-more and the per-row buttons, and creates the adapter that
     * every other method relies on.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            fetchData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false));
        // Starts empty; rows arrive only through requestSuccess.
        adapter = new OrderReceivingLogAdapter(new ArrayList<>(), receiving);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        // Inflated against the RecyclerView's parent only for layout parameters, not attached, and
        // handed to the empty-state helper later.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyMLoading = emptyView.findViewById(R.id.mLoading);
        emptyMLoading.setEmptyTextRes(com.bellenor.live.R.string.now_no_order_down_log);
        emptyMLoading.setStatus(1);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The load-more listener fires when the list scrolls within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request; a failed request steps it back, so a retry
            // asks for the same page.
            page++;
            fetchData();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Ignores clicks whose position is at or past the end of the list.
                if (position >= HnSkillLogDownFragment.this.adapter.getItemCount()) {
                    return;
                }
                switch (view.getId()) {
                    case com.bellenor.live.R.id.mIvHead:
                        // 查看用户详情
                        HnUserHomeActivity.launch(getContext(), HnSkillLogDownFragment.this.adapter.getItem(position).getUser_id());
                        break;
                    case com.bellenor.live.R.id.mLlClick:
                        // Marks the list for a reload when the user comes back from the detail
                        // page.
                        HnSkillLogDownFragment.this.needRefresh = true;

                        // Refund statuses open the refund detail, with the flag telling that page
                        // whether this is the placing side; other statuses open the receiving or
                        // placing detail.
                        if (OrderStatusUtil.isRefundStatus(adapter.getItem(position).getOrder_status())) {
                            //退单
                            HnOrderRefundDetailActivity.start(getContext(), HnSkillLogDownFragment.this.adapter.getItem(position).getOrder_id(), !receiving);
                        } else {
                            if (receiving) {
                                HnSkillOrderReceivingDetailActivity.launch(getContext(), HnSkillLogDownFragment.this.adapter.getItem(position).getOrder_id(), HnSkillLogDownFragment.this.adapter.getItem(position).getUser_id());
                            } else {
                                HnSkillOrderDownDetailActivity.start(getContext(), HnSkillLogDownFragment.this.adapter.getItem(position).getOrder_id(), HnSkillLogDownFragment.this.adapter.getItem(position).getUser_id());
                            }
                        }
                        break;
                    // Opens the order-confirm flow for the row's user and technician ids.
                    case com.bellenor.live.R.id.mTvLeft:
                        HnSkillSureOrderActivity.showSureOrderDialog(mActivity, HnSkillLogDownFragment.this.adapter.getItem(position).getUser_id(), HnSkillLogDownFragment.this.adapter.getItem(position).getOrder_technician_id());
                        break;
                    // The right button's action depends on the row's status string and on
                    // receiving. Each request passes the row position, so requestSuccess can
                    // update that row.
                    case com.bellenor.live.R.id.mTvRight:
                        switch (adapter.getItem(position).getOrder_status()) {
                            // Status "0": when hasEnoughTechnicianCoin is true, a confirm dialog
                            // comes first; otherwise payOrder is called at once, and a shortfall
                            // code is handled in requestFail.
                            case "0":
                                if (HnUserControl.getInstance().hasEnoughTechnicianCoin(adapter.getItem(position).getOrder_coin())) {
                                    HnSkillSureOrderAgainDialog.newInstance(adapter.getItem(position).getOrder_coin()).setListener(new HnSkillSureOrderAgainDialog.SureListener() {
                                        @Override
                                        public void sure() {
                                            skillBiz.payOrder(adapter.getItem(position).getOrder_id(), position);
                                        }
                                    }).show(mActivity.getSupportFragmentManager(), "");
                                } else {
                                    skillBiz.payOrder(adapter.getItem(position).getOrder_id(), position);
                                }
                                break;
                            // Status "1": the receiving side accepts the order, and the placing
                            // side is asked for a reason and cancels.
                            case "1":
                                if (receiving) {
                                    skillBiz.acceptOrder(HnSkillLogDownFragment.this.adapter.getItem(position).getOrder_id(), position);
                                } else {
                                    HnSkillOrderReasonDialog.newInstance("", "cancel").setSureListener(new HnSkillOrderReasonDialog.ReasonSureListener() {
                                        @Override
                                        public void sureClick(String reason) {
                                            skillBiz.cancelOrder(adapter.getItem(position).getOrder_id(), reason, false, position);
                                        }
                                    }).show(getChildFragmentManager(), "");
                                }
                                break;
                            // Statuses "2" and "13": the receiving side confirms a hint and starts
                            // the service, and the placing side cancels with a reason.
                            case "2":
                            case "13":
                                if (receiving) {
                                    HnSkillSureOrderHintDialog.newInstance(adapter.getItem(position).getOrder_id(), com.bellenor.live.R.string.skill_sure_order_start_server_hint).setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                        @Override
                                        public void sureClick(String orderId) {
                                            skillBiz.startService(adapter.getItem(position).getOrder_id(), position);
                                        }
                                    }).show(getChildFragmentManager(), "");
                                } else {
                                    HnSkillOrderReasonDialog.newInstance("", "cancel").setSureListener(new HnSkillOrderReasonDialog.ReasonSureListener() {
                                        @Override
                                        public void sureClick(String reason) {
                                            skillBiz.cancelOrder(adapter.getItem(position).getOrder_id(), reason, false, position);
                                        }
                                    }).show(getChildFragmentManager(), "");
                                }
                                break;
                            // Status "3": only the receiving side acts, applying for finish; the
                            // placing side does nothing.
                            case "3":
                                if (receiving) {
                                    skillBiz.applyFinish(adapter.getItem(position).getOrder_id(), position);
                                }
                                break;
                            // Statuses "12" and "4": only the placing side confirms that the order
                            // is finished.
                            case "12":
                            case "4":
                                if (!receiving) {
                                    HnSkillSureOrderHintDialog.newInstance(adapter.getItem(position).getOrder_id(), com.bellenor.live.R.string.skill_sure_order_finish_hint).setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                        @Override
                                        public void sureClick(String orderId) {
                                            skillBiz.confirmFinish(adapter.getItem(position).getOrder_id(), position);
                                        }
                                    }).show(getChildFragmentManager(), "");
                                }
                                break;
                            // Status "5": the placing side opens the comment dialog, and a
                            // submitted comment sets the row to "6", which setItemStatus keeps in
                            // place in every list.
                            case "5":
                                if (!receiving) {
                                    HnSkillOrderCommentDialog.newInstance(adapter.getItem(position).getOrder_id(), adapter.getItem(position).getUser_avatar(), adapter.getItem(position).getUser_nickname(), adapter.getItem(position).getSkill_name(), adapter.getItem(position).getOrder_skill_id(), false).setListener(new HnSkillOrderCommentDialog.CommentSubmitListener() {
                                        @Override
                                        public void onCommentSubmitted() {
                                            setItemStatus(position, "6");
                                        }
                                    }).show(getChildFragmentManager(), "");
                                }
                                break;
                            // Any other status opens the comment dialog with true as its last
                            // argument and no submit listener.
                            default:
                                HnSkillOrderCommentDialog.newInstance(adapter.getItem(position).getOrder_id(), adapter.getItem(position).getUser_avatar(), adapter.getItem(position).getUser_nickname(), adapter.getItem(position).getSkill_name(), adapter.getItem(position).getOrder_skill_id(), true).show(getChildFragmentManager(), "");
                                break;
                        }
                        break;
                }
            }
        });

    }

}
