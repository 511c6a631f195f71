/*
 * Loads one category of mall ornaments into a paged two-column grid, lets the user select and
 * preview an item, shows that item's price or how to get it in a bottom bar, and buys it. The
 * category arrives as the "type" argument; initView reads it, creates HnMallBiz with this fragment
 * as its callback, and builds the adapter, whose flags depend on that type. fetchData sends the
 * shared page counter to HnMallBiz, and the replies come back through requestSuccess and
 * requestFail, told apart by the method names "MallData" and "MallBuy". The adapter's selected
 * position connects the grid clicks, the bottom bar and the buy button. A successful buy can
 * update the worn dress-up through DressUpUpdater and then reloads from page 1.
 */
package com.bellenor.live.ui.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import kotlin.jvm.functions.Function2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.dialog.EnterRoomDialog;
import com.bellenor.live.ui.mall.dialog.GiftPreviewDialog;
import com.bellenor.live.ui.mall.dialog.PreviewHostDialog;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import app.mall.adapter.MallListAdapter;

import kotlin.Unit;

import dressup.DressUpUpdater;

import java.util.ArrayList;

/**
 * Acts as the BaseViewCallback of its own HnMallBiz, so list and purchase replies both arrive in
 * the callback methods below.
 */
public class HnPersonalityTireFragment extends BaseFragment implements BaseViewCallback {

    /**
     * These constants are compared with three different things: the fragment's type argument, each
     * item's ornament category, and, for TYPE_SCORE, an item's buy category.
     */
    public static final String TYPE_MOUNT = "mount";//座驾
    public static final String TYPE_PROFILE_EFFECTS = "profile_effects";//个人资料卡
    public static final String TYPE_AVATAR_FRAME = "avatar_frame";//头像框
    public static final String TYPE_BUBBLE = "bubble";//气泡
    public static final String TYPE_ENTRANCE_EFFECTS = "entrance_effects";//入场特效
    public static final String TYPE_HOST_SEAT = "host_seat";//主持位
    public static final String TYPE_SOUND_WAVE = "sound_wave";//声波
    /**
     * Also used as a buy-category value in bindBottomBar and the buy click, next to the literal
     * buy categories "coin" and "activity".
     */
    public static final String TYPE_SCORE = "score";//积分
    public static final String TYPE_TITLE = "title";//称号

    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;

    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * Hidden in initView and shown by bindBottomBar once an item with a price or a description is
     * bound.
     */
    @BindView(com.dudubj.gmy.R.id.rlBottom)
    public RelativeLayout rlBottom;

    @BindView(R.id.rlCoinPrice)
    public RelativeLayout rlCoinPrice;


    @BindView(R.id.tvBuy)
    public TextView tvBuy;


    @BindView(R.id.tvCoinNum)
    public TextView tvCoinNum;

    @BindView(R.id.tvDay)
    public TextView tvDay;


    @BindView(R.id.tvHint)
    public TextView tvHint;

    /**
     * Set from the arguments in initView before initListener runs, because the adapter flags and
     * the preview routing depend on it.
     */
    private String type;
    private HnMallBiz mallBiz;
    /**
     * One-based page index, with 20 items per page as passed to updateLoadMoreState; page 1
     * replaces the list and later pages append to it.
     */
    private int page = 1;
    private MallListAdapter adapter;

    /**
     * Inflated once in initListener and attached to the adapter by showEmptyView whenever the list
     * is empty.
     */
    private View emptyView;

    /**
     * Stores the category under the "type" key that initView reads back, so instances must be
     * created here for getArguments to be non-null.
     */
    public static com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment newInstance(String type) {
        com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment fragment = new com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /*加载更多*/
    private void loadNextPage() {
        // Page is advanced before the request, and a failed page-N request steps it back; the
        // reload listener and a successful buy reset it to 1.
        page++;
        fetchData();
    }

    /**
     * Fills the bottom bar from one item. A null item hides the bar. Buy category "score" shows
     * the score price, "coin" shows the coin price, and otherwise a non-empty get-description is
     * shown as a hint. When none of these applies the bar is hidden. An effective day of "-1"
     * shows the forever text, while a value such as "30" is formatted into the days text.
     */
    private void bindBottomBar(HnMallListModel.DBean.ListBean bean) {
        if (rlBottom == null || rlCoinPrice == null || tvHint == null) {
            return;
        }
        if (bean == null) {
            AndroidViewExtKt.setVisible(rlBottom,false);
            return;
        }
        // Only toggles visibility when needed; later branches may still hide the bar again.
        if (rlBottom.getVisibility() != View.VISIBLE) {
            AndroidViewExtKt.setVisible(rlBottom,true);
        }
        if (TYPE_SCORE.equals(bean.getOrnament_buy_category())) {
            //积分
            AndroidViewExtKt.setVisible(rlCoinPrice,true);
            AndroidViewExtKt.setVisible(tvHint,false);

            tvCoinNum.setText(getString(R.string.mall_score_amount, bean.getOrnament_sale_score()));
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_integral_small, 0, 0, 0);
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText(R.string.mall_effective_period_forever);
            } else {
                tvDay.setText(getString(R.string.mall_effective_period_days, bean.getOrnament_effective_day()));
            }
        } else if ("coin".equals(bean.getOrnament_buy_category())) {
            //金币
            AndroidViewExtKt.setVisible(rlCoinPrice,true);
            AndroidViewExtKt.setVisible(tvHint,false);

            // Joins the coin amount and the configured coin name with no separator, so an amount
            // of 100 is shown as "100" followed directly by the name.
            tvCoinNum.setText(bean.getOrnament_sale_coin() + HnAppConfigUtil.getDefCoinName());
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_48, 0, 0, 0);
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText(R.string.mall_effective_period_forever);
            } else {
                tvDay.setText(getString(R.string.mall_effective_period_days, bean.getOrnament_effective_day()));
            }
        } else if (!TextUtils.isEmpty(bean.getOrnament_get_desc())) {
            //获取方式
            AndroidViewExtKt.setVisible(rlCoinPrice,false);
            AndroidViewExtKt.setVisible(tvHint,true);
            // The empty-string prefix turns the description into a string before it is set.
            tvHint.setText("" + bean.getOrnament_get_desc());
        } else {
            // The bar is hidden when an item has neither a score or coin price nor a description,
            // even though it was made visible above.
            AndroidViewExtKt.setVisible(rlBottom,false);
        }
    }

    /*预览*/
    private void showPreview(HnMallListModel.DBean.ListBean item) {
        // Casts the host to HnPersonalityMallActivity, so the two categories that preview here
        // require that activity as host; other categories do nothing.
        if (mActivity == null) {
            return;
        }
        if ("sound_wave".equals(item.getOrnament_category())) {
            ((HnPersonalityMallActivity) mActivity).showSpeakHalo(item.getOrnament_source());
        } else if ("avatar_frame".equals(item.getOrnament_category())) {
            ((HnPersonalityMallActivity) mActivity).showHeadWear(item.getOrnament_source(), item.getOrnament_svga_source());
        }
    }

    /**
     * Sets up the loading layout, the grid, the adapter, load-more and both selection handlers; it
     * must run after type is assigned and after the views are bound.
     */
    private void initListener() {
        // Pull-to-refresh is turned off, so new pages come from the load-more module and reloads
        // come from the reload listener and a successful buy.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // A reload starts again from page 1, so the reply replaces the list instead of appending
        // to it.
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            fetchData();
        });

        // This padding is in raw pixels, unlike the dp-converted margins set in initView.
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // First flag is true for mount, profile effects, entrance effects, title and host seat;
        // second for entrance effects and host seat; third for score.
        adapter = new MallListAdapter(TYPE_MOUNT.equals(type) || TYPE_PROFILE_EFFECTS.equals(type) || TYPE_ENTRANCE_EFFECTS.equals(type) || TYPE_TITLE.equals(type) || TYPE_HOST_SEAT.equals(type), TYPE_ENTRANCE_EFFECTS.equals(type) || TYPE_HOST_SEAT.equals(type), TYPE_SCORE.equals(type), type);
        // Inflated against the recycler's parent without attaching, so it gets matching layout
        // params but has no parent yet.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loadingLayout.setStatus(1);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered when the list is scrolled to within 6 items of its end, which
        // calls loadNextPage.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // With change animations off, the notifyItemChanged calls used for selection redraw the
        // rows in place.
        if (mRecycler.getItemAnimator() != null) {
            mRecycler.getItemAnimator().setChangeDuration(0);
            if (mRecycler.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Ignores stale positions, for example a click that arrives after the list was
                // replaced with a shorter one.
                if (adapter == null || position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                // Moves the selection by rebinding the old and the new row and then recording the
                // new one: with previous 2 and a click on 5, rows 2 and 5 are redrawn and previous
                // becomes 5.
                adapter.setSelectedPosition(position);
                if (adapter.getPreviousPosition() >= 0 && adapter.getPreviousPosition() < adapter.getData().size()) {
                    adapter.notifyItemChanged(adapter.getPreviousPosition());
                }
                adapter.notifyItemChanged(position);
                adapter.setPreviousPosition(position);

                bindBottomBar(adapter.getItem(position));


                String ornament_category = adapter.getItem(position).getOrnament_category();

                // Routing follows the item's own category: host seat opens PreviewHostDialog with
                // id and source, entrance effects opens EnterRoomDialog, mount, profile effects
                // and title open GiftPreviewDialog, and any other category goes to showPreview.
                if (TYPE_MOUNT.equals(ornament_category) || TYPE_PROFILE_EFFECTS.equals(ornament_category) || TYPE_ENTRANCE_EFFECTS.equals(ornament_category) || TYPE_TITLE.equals(ornament_category) || TYPE_HOST_SEAT.equals(ornament_category)) {
                    if (TYPE_HOST_SEAT.equals(ornament_category)) {
                        PreviewHostDialog.Companion.newInstance(adapter.getItem(position).getOrnament_id(), adapter.getItem(position).getOrnament_source()).show(getChildFragmentManager());
                    } else {
                        // In this branch only title ends up with isSvga false.
                        boolean isSvga = TYPE_MOUNT.equals(ornament_category) || TYPE_ENTRANCE_EFFECTS.equals(ornament_category) || TYPE_PROFILE_EFFECTS.equals(ornament_category);
                        if (TYPE_ENTRANCE_EFFECTS.equals(ornament_category)) {
                            EnterRoomDialog.Companion.newInstance(adapter.getItem(position).getOrnament_source(), adapter.getItem(position).getOrnament_source(), isSvga).show(getChildFragmentManager());
                        } else {
                            GiftPreviewDialog.Companion.newInstance(adapter.getItem(position).getOrnament_source(), adapter.getItem(position).getOrnament_source(), isSvga).show(getChildFragmentManager());
                        }
                    }
                } else {
                    showPreview(adapter.getItem(position));
                }
            }
        });

        // Callback raised by the adapter with a position and its item. It repeats the selection
        // steps of the click handler but routes by the fragment's type instead of the item's
        // category, choosing only between PreviewHostDialog and GiftPreviewDialog.
        adapter.bindListener(new Function2<Integer, HnMallListModel.DBean.ListBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, HnMallListModel.DBean.ListBean listBean) {
                if (mActivity == null || mActivity.isFinishing() || listBean == null) {
                    // Returns null in place of Unit, which is what a Java implementation of this
                    // Kotlin function type hands back.
                    return null;
                }

                if (adapter == null || integer < 0 || integer >= adapter.getData().size()) {
                    return null;
                }
                adapter.setSelectedPosition(integer);
                if (adapter.getPreviousPosition() >= 0 && adapter.getPreviousPosition() < adapter.getData().size()) {
                    adapter.notifyItemChanged(adapter.getPreviousPosition());
                }
                adapter.notifyItemChanged(integer);
                adapter.setPreviousPosition(integer);
                bindBottomBar(listBean);

                if (TYPE_HOST_SEAT.equals(type)) {
                    PreviewHostDialog.Companion.newInstance(listBean.getOrnament_id(), listBean.getOrnament_source()).show(getChildFragmentManager());
                } else {
                    GiftPreviewDialog.Companion.newInstance(listBean.getOrnament_source(), listBean.getOrnament_source(), TYPE_MOUNT.equals(type) || TYPE_ENTRANCE_EFFECTS.equals(type) || TYPE_PROFILE_EFFECTS.equals(type)).show(getChildFragmentManager());
                }
                return null;
            }
        });
    }

    /*购买成功*/
    private void onBuySuccess() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.done();
            mActivity.setTipDialog(ViewUtils.getStringById(R.string.buy_success), 2);
            page = 1;
            fetchData();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_mall_personality;
    }

    /**
     * Does nothing until initView has created mallBiz. The third argument is false only for the
     * score type, and the reply returns as "MallData".
     */
    @Override
    public void fetchData() {
        if (mallBiz != null) {
            mallBiz.loadMallList(page, type, !TYPE_SCORE.equals(type));
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup parentContainer, Bundle savedInstanceState) {
        // Throws if the fragment was not created through newInstance, because getArguments is then
        // null.
        type = getArguments().getString("type");
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);
        //调整刷新部分的大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefresh.getLayoutParams();
        layoutParams.topMargin = DeviceUtils.dp2px(mActivity, 16.0F);
        layoutParams.leftMargin = DeviceUtils.dp2px(mActivity, 12.0F);
        layoutParams.rightMargin = DeviceUtils.dp2px(mActivity, 5.0F);
        mRefresh.setLayoutParams(layoutParams);


        // Must follow the type assignment above, because initListener builds the adapter from
        // type.
        initListener();
        if (rlBottom != null) {
            AndroidViewExtKt.setVisible(rlBottom,false);
        }
        if (tvBuy != null) {
            // Registers the buy handler through the debounced listener with an interval of 1000.
            AndroidViewExtKt.setOnDebouncedClickListener(tvBuy,1000,(view)-> {


                // The buy needs a valid selected position; with an empty list or no selection the
                // tap does nothing.
                if (mActivity != null && adapter != null && !adapter.getData().isEmpty() && adapter.getSelectedPosition() >= 0 && adapter.getSelectedPosition() < adapter.getData().size()) {
                    // Accounts with this flag are sent to the bind-phone hint screen instead of
                    // buying.
                    if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                        HnBindPhoneHintActivity.launch(getActivity());
                        return null;
                    }
                    HnMallListModel.DBean.ListBean listBean = adapter.getItem(adapter.getSelectedPosition());
                    // Score and coin buys check the balance first and then send the purchase,
                    // whose reply arrives as "MallBuy"; on a short balance they show a toast and
                    // open the task or recharge screen. Buy category "activity" opens its target
                    // in a web page titled with the subtitle, and other buy categories do nothing.
                    if (TYPE_SCORE.equals(listBean.getOrnament_buy_category())) {
                        //积分
                        if (HnUserControl.getInstance().hasEnoughScore(listBean.getOrnament_sale_score())) {

                            // The progress shown here is closed by done() in onBuySuccess or in
                            // either buy reply path.
                            mActivity.showDoing("", null);
                            mallBiz.buyOrnamentWithSource(listBean.getOrnament_id(), listBean.getOrnament_source());
                        } else {
                            ToastUtils.show(ViewUtils.getStringById(R.string.user_score_not_enough));
                            HnMineSignAndTaskActivity.start(mActivity);
                        }
                    } else if ("coin".equals(listBean.getOrnament_buy_category())) {
                        //金币
                        if (HnUserControl.getInstance().hasEnoughCoin(listBean.getOrnament_sale_coin())) {

                            mActivity.showDoing("", null);
                            mallBiz.buyOrnamentWithSource(listBean.getOrnament_id(), listBean.getOrnament_source());
                        } else {
                            ToastUtils.show(ViewUtils.getStringById(R.string.user_coin_not_enough));
                            HnRechargeCoinActivity.openRechargeActivity(mActivity);
                        }
                    } else if ("activity".equals(listBean.getOrnament_buy_category())) {
                        //开启链接
                        if (!TextUtils.isEmpty(listBean.getActivity_target_info())) {
                            HnWebActivity.luncher(mActivity, listBean.getOrnament_subtitle(), listBean.getActivity_target_info(), "activity");
                        }

                    }
                }
                // The lambda must return a value for the Kotlin listener, so null stands for Unit.
                return null;
            });
        }
    }


    /**
     * Ends a refresh state if the layout is bound; called whenever a list reply arrives.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Handles failed calls by method name. A failed list load keeps what is already shown, and a
     * failed buy closes the progress and explains the failure.
     */
    @Override
    public void requestFail(String methodName, int code, String msg) {
        if (mActivity == null) {
            return;
        }
        if (mallBiz != null) {
            if ("MallData".equals(methodName)) {
                refreshFinish();
                showEmptyView();
                // Sets the load-more footer state from the page, the page size of 20 and the rows
                // already loaded.
                ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());

                if (page == 1) {
                    if (adapter.getData().isEmpty()) {
                        bindBottomBar(null);
                    }
                } else {
                    // Undoes the increment made in loadNextPage, so the next load-more asks for
                    // the same page again: a failed page 3 sets page back to 2, and the next
                    // request is for 3.
                    page--;
                }

            } else if ("MallBuy".equals(methodName)) {
                // Stops when the fragment is no longer attached to an activity, before any dialog
                // is built.
                if (getActivity() == null) {
                    return;
                }
                if (!mActivity.isFinishing()) {
                    mActivity.done();
                }

                // Code 10027 opens a dialog whose right button leads to recharge, code 10064 opens
                // one leading to the task screen, and any other code shows the server message if
                // there is one.
                if (10027 == code) {
                    CommDialog.create(mActivity).setDualListener(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                            }
                        }
                    }).setTitleText("余额不足").setHintText("当前钻石不足，是否充值？").setRightText("充值").show();
                } else if (10064 == code) {
                    CommDialog.create(mActivity).setListener(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                HnMineSignAndTaskActivity.start(mActivity);
                            }
                        }
                    }).setTitleText("积分不足").setHintText("当前积分不足，是否前往获取？").setRightText("前往").show();

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showError(msg);
                    }
                }
            }
        }

    }

    /**
     * Nothing is done when a request starts; the loading layout state is set in initListener and
     * showEmptyView instead.
     */
    @Override
    public void requesting() {

    }

    /**
     * Handles successful calls by method name; a list reply fills or extends the grid and a buy
     * reply finishes the purchase.
     */
    @Override
    public void requestSuccess(String methodName, String jsonString, Object model) {
        if (mActivity == null) {
            return;
        }
        if (mallBiz != null) {
            if ("MallData".equals(methodName)) {

                refreshFinish();
                HnMallListModel mallListModel = (HnMallListModel) model;
                // A reply without a list clears the grid only on page 1; on later pages the rows
                // already shown are kept.
                if (mallListModel == null || mallListModel.getD() == null || mallListModel.getD().getList() == null) {
                    if (page == 1) {
                        adapter.setList(new ArrayList<>());
                    }
                    showEmptyView();
                    bindBottomBar(null);
                } else {
                    if (page == 1) {
                        adapter.setList(mallListModel.getD().getList());
                        if (!adapter.getData().isEmpty()) {
                            // After a fresh first page, the first item fills the bottom bar and is
                            // previewed, so sound wave and avatar frame pages open with a preview
                            // in the host activity.
                            bindBottomBar(adapter.getItem(0));
                            showPreview(adapter.getItem(0));
                        } else {
                            bindBottomBar(null);
                        }

                    } else {
                        // Later pages are appended, so the selected position keeps pointing at the
                        // same row.
                        adapter.addData(mallListModel.getD().getList());
                    }
                    showEmptyView();
                    ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
                }

            } else if ("MallBuy".equals(methodName)) {
                HnStringModel buyModel = (HnStringModel) model;

                if (buyModel != null && buyModel.getD() != null) {
                    //购买成功后根据 set_flg 判断是否需要设置
                    if ("Y".equals(buyModel.getD().getSet_flg())) {
                        // The selection is read here, before onBuySuccess reloads the list from
                        // page 1.
                        int pos = adapter.getSelectedPosition();
                        if (pos >= 0 && pos < adapter.getData().size()) {
                            // Only a reply whose set_flg is "Y" applies the bought item to the
                            // dress-up for this fragment's type.
                            DressUpUpdater.update(type, adapter.getItem(pos));
                        }
                    }
                    onBuySuccess();
                } else {
                    // A reply without data still closes the progress shown by the buy click.
                    if (!mActivity.isFinishing()) {
                        mActivity.done();
                    }
                }
            }
        }
    }

    /**
     * 显示空视图
     */
    public synchronized void showEmptyView() {
        // Leaves state 4 set in initListener by switching the loading layout to state 0, then
        // attaches the empty view when the list has no rows.
        setLoadViewState(0, mLoadLayout);
        if (adapter.getData().size() < 1) {
            bindBottomBar(null);
            if (adapter != null && emptyView != null) {
                // The empty view may still have a parent from an earlier call, and a View cannot
                // be added while it has one, so it is removed first.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
