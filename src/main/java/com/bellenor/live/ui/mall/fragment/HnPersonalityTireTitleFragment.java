/*
 * Shows one category of mall ornaments in a paged two-column grid and lets the user select,
 * preview and buy an item. The category string comes in through newInstance arguments. initView
 * reads it, creates an HnMallBiz with this fragment as its callback, and then initListener builds
 * the list. fetchData asks the biz for the current page. Results come back to requestSuccess or
 * requestFail, where the tag "MallData" marks list loads and "MallBuy" marks purchases. Item taps
 * update the adapter's selected position and the bottom bar, and onBuyClick later reads that
 * selected position to decide which item to buy.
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
import com.hn.library.utils.NetworkUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.dialog.GiftPreviewDialog;
import com.bellenor.live.ui.mall.dialog.PreviewHostDialog;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import app.mall.adapter.MallListAdapter;

import kotlin.Unit;

public class HnPersonalityTireTitleFragment extends BaseFragment implements BaseViewCallback {

    /**
     * These category keys are compared with the fragment's type, and SCORE is also compared with
     * an item's buy category.
     */
    public static final String BUBBLE = "bubble";//气泡
    public static final String AVATAR_FRAME = "avatar_frame";//头像框
    public static final String ENTRANCE_EFFECTS = "entrance_effects";//入场特效
    public static final String SOUND_WAVE = "sound_wave";//发言光环
    public static final String TITLE = "title";
    public static final String PROFILE_EFFECTS = "profile_effects";//资料特效
    public static final String HOST_SEAT = "host_seat";
    public static final String MOUNT = "mount";
    public static final String SCORE = "score";//积分商城
    /**
     * Read from the arguments in initView, this value decides the adapter flags, the preview
     * behaviour and the category sent with each list request.
     */
    private String type;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.rlBottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rlCoinPrice)
    public RelativeLayout rlCoinPrice;
    @BindView(R.id.tvHint)
    public TextView tvHint;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvCoinNum)
    public TextView tvCoinNum;
    @BindView(R.id.tvDay)
    public TextView tvDay;

    /**
     * Inflated once in initListener and attached to the adapter again by showEmptyView whenever
     * the list is empty.
     */
    private View emptyView;
    private HnMallBiz mallBiz;
    private MallListAdapter adapter;
    /**
     * Page numbers start at 1. loadNextPage increments the page, a reload resets it to 1, and a
     * failed load above page 1 moves it back by one.
     */
    private int page = 1;

    /**
     * 装扮页面
     */
    public static HnPersonalityTireTitleFragment newInstance(String type) {
        // initView reads the type from the "type" argument, so the fragment has to be created
        // through this method for its category to be set.
        HnPersonalityTireTitleFragment fragment=new HnPersonalityTireTitleFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mall_personality;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The type must be set before initListener runs, because the adapter's constructor flags
        // and the click handling both depend on it.
        type = getArguments().getString("type");
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);

        // The layout params are cast to RelativeLayout's, so in this layout the refresh view's
        // parent must be a RelativeLayout.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mRefresh.getLayoutParams();
        param.topMargin = NetworkUtils.dp2px(mActivity,16.0F);
        param.leftMargin = NetworkUtils.dp2px(mActivity,12.0F);
        param.rightMargin = NetworkUtils.dp2px(mActivity,5.0F);
        mRefresh.setLayoutParams(param);
        initListener();
        if (tvBuy!=null){
            // The buy button goes through the debounced-click extension with 1000 ms as its
            // interval instead of a plain click listener.
            AndroidViewExtKt.setOnDebouncedClickListener(tvBuy,1000L,this::onBuyClick);
        }
    }

    private void loadNextPage() {
        // The page is advanced before the request, and requestFail moves it back if the load
        // fails.
        page++;
        fetchData();
    }

    /**
     * Acts only when the selected position lies inside the current data. A user without a bound
     * phone is sent to bind one first. Score and coin items check the balance locally and send a
     * purchase request only when it is enough. "activity" items open a web page, and any other
     * category does nothing. Every path returns null for the Kotlin Unit type.
     */
    private Unit onBuyClick(TextView view) {
        if (mActivity==null||adapter==null||adapter.getData().isEmpty()||adapter.getSelectedPosition()<0||adapter.getSelectedPosition()>=adapter.getData().size()){
            return null;
        }
        boolean needBindPhone = HnUserControl.getInstance().needBindPhone();
        if (needBindPhone) {
            //未绑定手机号先绑定手机号
            HnBindPhoneHintActivity.launch(getActivity());
            return null;
        }
        HnMallListModel.DBean.ListBean bean = adapter.getData().get(adapter.getSelectedPosition());
        if (SCORE.equals(bean.getOrnament_buy_category())) {
            if (!HnUserControl.getInstance().isScoreEnough(bean.getOrnament_sale_score())) {
                ToastUtils.showHint(ViewUtils.getString(R.string.user_score_not_enough));
                HnMineSignAndTaskActivity.start(mActivity);
                return null;
            }
            // The progress shown here is dismissed by done(), either in requestFail under
            // "MallBuy" or in showBuySuccess.
            mActivity.showDoing("", null);
            mallBiz.buyOrnamentWithSource(bean.getOrnament_id(),bean.getOrnament_source());
        } else if ("coin".equals(bean.getOrnament_buy_category())) {
            if (!HnUserControl.getInstance().isCoinEnough(bean.getOrnament_sale_coin())) {
                ToastUtils.showHint(ViewUtils.getString(R.string.user_coin_not_enough));
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                return null;
            }
            mActivity.showDoing("", null);
            mallBiz.buyOrnamentWithSource(bean.getOrnament_id(),bean.getOrnament_source());
        } else if ("activity".equals(bean.getOrnament_buy_category())) {
            // An activity item with no target info does nothing on tap.
            if (!TextUtils.isEmpty(bean.getActivity_target_info())) {
                HnWebActivity.luncher(mActivity,bean.getOrnament_subtitle(),bean.getActivity_target_info(),"activity");
            }
        }
        return null;
    }

    //底部展示
    private void updateBottomBar(HnMallListModel.DBean.ListBean bean) {
        if (this.rlBottom == null || this.rlCoinPrice == null || this.tvHint == null) {
            return;
        }
        // requestFail passes null when the first page failed and the list is empty, so no stale
        // price stays on screen.
        if (bean == null) {
            AndroidViewExtKt.setVisible(rlBottom, false);
            return;
        }
        // A coin or score item may follow a bar hidden by null or an empty description, so the bar
        // is made visible again before it is filled.
        if (rlBottom.getVisibility() != View.VISIBLE) {
            AndroidViewExtKt.setVisible(rlBottom, true);
        }

        if (SCORE.equals(bean.getOrnament_buy_category())) {
            AndroidViewExtKt.setVisible(rlCoinPrice,true);
            AndroidViewExtKt.setVisible(tvHint,false);
            tvCoinNum.setText(bean.getOrnament_sale_score()+"积分");
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_integral_small,0,0,0);
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText("（永久）");
            } else {
                tvDay.setText("（"+bean.getOrnament_effective_day()+"天）");
            }
        }else if ("coin".equals(bean.getOrnament_buy_category())) {
            AndroidViewExtKt.setVisible(rlCoinPrice,true);
            AndroidViewExtKt.setVisible(tvHint,false);
            tvCoinNum.setText(bean.getOrnament_sale_coin()+HnAppConfigUtil.getDefCoinName());
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_48,0,0,0);
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText("（永久）");
            } else {
                tvDay.setText("（"+bean.getOrnament_effective_day()+"天）");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getOrnament_get_desc())) {
                AndroidViewExtKt.setVisible(rlCoinPrice,false);
                AndroidViewExtKt.setVisible(tvHint,true);
                tvHint.setText(""+bean.getOrnament_get_desc());
            } else {
                // An item with no price and no description hides the whole bar, not just the hint.
                AndroidViewExtKt.setVisible(rlBottom,false);
            }
        }

    }

    /**
     * 预览发言光环或头像框
     */
    private void previewOrnament(HnMallListModel.DBean.ListBean bean){
        // The cast means the host activity must be HnPersonalityMallActivity. Only sound-wave and
        // avatar-frame types are previewed here, and other types do nothing.
        if (mActivity==null){
            return;
        }
        if (SOUND_WAVE.equals(type)) {
            ((HnPersonalityMallActivity) mActivity).showSpeakHalo(bean.getOrnament_source());
        } else if (AVATAR_FRAME.equals(type)) {
            ((HnPersonalityMallActivity) mActivity).showHeadWear(bean.getOrnament_source(), bean.getOrnament_svga_source());
        }
    }

    @Override
    public void fetchData() {
        // The third argument is false only for the score category.
        if (mallBiz!=null)mallBiz.loadMallList(page,type,!SCORE.equals(type));

    }

    public void refreshFinish() {
        if (this.mRefresh!=null){
            this.mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mActivity==null){
            return;
        }
        if (mallBiz == null) {
            return;
        }
        // A failed list load finishes the refresh, shows the empty state and updates load-more. It
        // then rolls the page back, so a failed page 3 returns to 2 and the next load-more asks
        // for 3 again.
        if ("MallData".equals(tag)) {
            refreshFinish();
            showEmptyView();
            // Passes the current page, 20 as the page size and the number of loaded items.
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
            if (page == 1 && adapter.getData().isEmpty()){
                updateBottomBar(null);
            }
            if (page > 1) {
                page--;
            }
        } else if ("MallBuy".equals(tag)) {
            mActivity.done();
            if (getActivity()==null){
                return;
            }
            // Code 10027 opens a dialog whose right button goes to recharge, and 10064 opens one
            // whose right button goes to the sign-in and task page. Any other code shows the
            // message as a toast when it is non-empty. The left buttons do nothing.
            if (10027 == code) {
                CommDialog.create(mActivity).setDualButtonsOnly(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // The dialog may be clicked after the host activity has started finishing,
                        // so this is checked again at click time.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        HnRechargeCoinActivity.openRechargeActivity(mActivity);
                    }
                }).setTitleText("余额不足").setHintText("当前钻石不足，是否充值？").setRightText("充值").show();
            } else if (10064 == code) {
                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {
                    }
                    @Override
                    public void rightClick() {
                        // This repeats the finishing check done in the 10027 dialog.
                        if (mActivity==null||mActivity.isFinishing()){
                            return;
                        }
                        HnMineSignAndTaskActivity.start(mActivity);
                    }
                }).setTitleText("积分不足").setHintText("当前积分不足，是否前往获取？").setRightText("前往").show();
            }else if (!TextUtils.isEmpty(msg)){
                ToastUtils.showError(msg);
            }

        }
    }

    @Override
    public void requestSuccess(String tag, String iden, Object entity) {
        if (mActivity==null){
            return;
        }
        if (mallBiz == null) {
            return;
        }
        // Page 1 replaces the list and fills the bottom bar and preview from the first item, while
        // later pages are appended. When the response has no list, only the empty state is updated
        // and the load-more state is left as it was.
        if ("MallData".equals(tag)) {
            refreshFinish();
            HnMallListModel resData = (HnMallListModel) entity;
            if (resData != null && resData.getD() != null && resData.getD().getList() != null) {
                if (page == 1) {
                    adapter.setList(resData.getD().getList());
                    if (!adapter.getData().isEmpty()) {
                        updateBottomBar(adapter.getData().get(0));
                        previewOrnament(adapter.getData().get(0));
                    }
                } else {
                    adapter.addData(resData.getD().getList());
                }
                showEmptyView();
                ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
            } else {
                showEmptyView();
            }
        } else if ("MallBuy".equals(tag)) {
            HnStringModel result = (HnStringModel) entity;
            if (result != null && result.getD() != null) {
                // When set_flg is "Y", the iden passed back by the biz is stored as the user's
                // frame source.
                if ("Y".equals(result.getD().getSet_flg())) {
                    HnUserControl.getInstance().getUserInfo().setUser_frame_source(iden);
                }
                // The purchase progress is dismissed inside showBuySuccess, not here.
                showBuySuccess();
            }
        }
    }

    private void initListener() {
        // Pull-to-refresh is turned off, so requests start only from a reload or from load-more.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // A reload always starts again from the first page.
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            fetchData();
        });
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The first flag is true for mount, profile effects, entrance effects, title and host
        // seat, which are the same types that open a dialog preview on click. The second flag is
        // true for entrance effects and host seat, and the third for the score category.
        adapter = new MallListAdapter(MOUNT.equals(type) || PROFILE_EFFECTS.equals(type) || ENTRANCE_EFFECTS.equals(type) || TITLE.equals(type) || HOST_SEAT.equals(type),
                ENTRANCE_EFFECTS.equals(type) || HOST_SEAT.equals(type), SCORE.equals(type), type);
        // The view is inflated against the list's parent for layout params but not attached.
        // showEmptyView attaches it through the adapter.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoadingLayout = (HnLoadingLayout) emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoadingLayout.setEmptyText(ViewUtils.getString(R.string.now_no_data));
        mLoadingLayout.setStatus(1);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list scrolls to within 6 items of its end, which calls
        // loadNextPage.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Change animations are turned off so that the notifyItemChanged calls used for selection
        // redraw the rows without a cross-fade.
        if (mRecycler.getItemAnimator() != null) {
            mRecycler.getItemAnimator().setChangeDuration(0);
            if (mRecycler.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (adapter == null || i < 0 || i >= adapter.getData().size()){
                    return;
                }
                // Selection order: mark the new position, redraw the old one if it is in range,
                // redraw the new one, then record it as previous. Each tap therefore redraws at
                // most two rows.
                adapter.setSelectedPosition(i);
                if (adapter.getPreviousPosition()>=0&&adapter.getPreviousPosition()<adapter.getData().size())adapter.notifyItemChanged(adapter.getPreviousPosition());
                adapter.notifyItemChanged(i);
                adapter.setPreviousPosition(i);
                updateBottomBar(adapter.getData().get(i));
                // Dialog-previewed types never reach previewOrnament. In GiftPreviewDialog the
                // third argument is true for mount, entrance and profile effects and false for
                // title.
                if (MOUNT.equals(type)||PROFILE_EFFECTS.equals(type)||ENTRANCE_EFFECTS.equals(type)||TITLE.equals(type)||HOST_SEAT.equals(type)) {
                    //特殊礼物直接预览弹窗中预览
                    if (HOST_SEAT.equals(type)) {
                        PreviewHostDialog.Companion.newInstance(adapter.getData().get(i).getOrnament_id(), adapter.getData().get(i).getOrnament_source()).show(getChildFragmentManager());
                    } else {
                        GiftPreviewDialog.Companion.newInstance(adapter.getData().get(i).getOrnament_source(),
                                adapter.getData().get(i).getOrnament_source(), MOUNT.equals(type) || ENTRANCE_EFFECTS.equals(type) || PROFILE_EFFECTS.equals(type))
                                .show(getChildFragmentManager());
                    }
                } else {
                    //头像框气泡等预览
                    previewOrnament(adapter.getData().get(i));
                }
            }
        });

        // The adapter calls this with a position and its item. It uses the same selection steps as
        // a tap but always opens a dialog preview, whatever the type, and it also checks whether
        // the activity is finishing.
        adapter.bindListener(new Function2<Integer, HnMallListModel.DBean.ListBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, HnMallListModel.DBean.ListBean mallListBean) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return null;
                }
                if (mallListBean != null && adapter != null && integer >= 0 && integer < adapter.getData().size()) {
                    adapter.setSelectedPosition(integer);
                    if (adapter.getPreviousPosition()>=0&&adapter.getPreviousPosition()<adapter.getData().size())adapter.notifyItemChanged(adapter.getPreviousPosition());
                    adapter.notifyItemChanged(integer);
                    adapter.setPreviousPosition(integer);
                    updateBottomBar(mallListBean);
                    if (HOST_SEAT.equals(type)) {
                        PreviewHostDialog.Companion.newInstance(mallListBean.getOrnament_id(), mallListBean.getOrnament_source()).show(getChildFragmentManager());
                    } else {
                        GiftPreviewDialog.Companion.newInstance(mallListBean.getOrnament_source(),
                                mallListBean.getOrnament_source(), MOUNT.equals(type) || ENTRANCE_EFFECTS.equals(type) || PROFILE_EFFECTS.equals(type))
                                .show(getChildFragmentManager());
                    }
                }
                return null;
            }
        });
    }

    /**
     * Ends the progress started in onBuyClick and shows the success tip. If the activity is gone
     * or finishing, the tip is not shown.
     */
    private void showBuySuccess() {
        if (mActivity==null||mActivity.isFinishing()){
            return;
        }
        mActivity.done();
        mActivity.setTipDialog("购买成功", 2);
    }

    /**
     * The empty view is detached from any earlier parent before being handed to the adapter,
     * because a view can have only one parent.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (adapter.getData().size() < 1 && adapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }

    /**
     * Nothing happens when a request starts, since onBuyClick shows the purchase progress itself.
     */
    @Override
    public void requesting() {

    }
}
