/*
 * Shows one ornament type from the mall as a paged two-column grid and lets the user pick, preview
 * and buy an item. The type comes from the "type" argument that newInstance stores, and initView
 * reads it, so create the fragment through newInstance. initView builds HnMallBiz and the adapter,
 * and it must run before fetchData. Results come back through requestSuccess and requestFail,
 * which tell list loads from purchases by the tag. The page counter and the adapter's selected and
 * clicked positions are shared by the click listeners, the bottom price bar and the buy flow.
 */
package com.bellenor.live.ui.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import kotlin.jvm.functions.Function2;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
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
import com.bellenor.live.ui.mall.dialog.EnterRoomDialog;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import app.mall.adapter.PersonalityTireAdapter2;
import dressup.DressUpUpdater;

import java.util.ArrayList;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HnPersonalityTireScoreFragment extends BaseFragment implements BaseViewCallback
{
    /**
     * Ornament category keys. They are compared against each item's ornament_category and against
     * mallType to choose the preview path. SCORE is also compared against the buy category and
     * changes the flag passed to loadMallList.
     */
    public static final String MOUNT = "mount";
    public static final String HOST_SEAT = "host_seat";
    public static final String AVATAR_FRAME = "avatar_frame";
    public static final String PROFILE_EFFECTS = "profile_effects";
    public static final String ENTRANCE_EFFECTS = "entrance_effects";
    public static final String BUBBLE = "bubble";
    public static final String SOUND_WAVE = "sound_wave";
    public static final String TITLE = "title";
    public static final String SCORE = "score";

    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * Holds the selected and clicked positions that the bottom bar and onBuyClick read; it is null
     * until initListener runs.
     */
    private PersonalityTireAdapter2 adapter;
    private HnMallBiz mallBiz;
    /**
     * 1-based page number of the next list request; it is reset to 1 on retry and after a
     * successful purchase.
     */
    private int page = 1;
    private View emptyView;
    /**
     * Type string read from the arguments; it is sent with every list request and passed to
     * DressUpUpdater after a purchase.
     */
    private String mallType;
    @BindView(com.dudubj.gmy.R.id.rlBottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rlCoinPrice)
    public RelativeLayout rlCoinPrice;
    @BindView(R.id.tvCoinNum)
    public TextView tvCoinNum;
    @BindView(R.id.tvDay)
    public TextView tvDay;
    @BindView(R.id.tvHint)
    public TextView tvHint;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mall_personality;
    }

    /**
     * Puts the type under the key "type", which initView reads back; a fragment created without
     * this bundle would fail in initView on getArguments().
     */
    public static HnPersonalityTireScoreFragment newInstance(String type) {
        HnPersonalityTireScoreFragment fragment = new HnPersonalityTireScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz object reports back to this fragment through requestSuccess and requestFail, so
        // setListener must come before any fetchData call.
        mallType = getArguments().getString("type");
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);
        // Casts to RelativeLayout.LayoutParams, so the refresh layout must sit in a
        // RelativeLayout; margins are converted from dp to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefresh.getLayoutParams();
        layoutParams.topMargin = NetworkUtils.dp2px(mActivity, 16.0F);
        layoutParams.leftMargin = NetworkUtils.dp2px(mActivity, 12.0F);
        layoutParams.rightMargin = NetworkUtils.dp2px(mActivity, 5.0F);
        mRefresh.setLayoutParams(layoutParams);

        initListener();
        // The price bar starts hidden and is shown only once updateBottomBar gets an item.
        if (rlBottom != null) AndroidViewExtKt.setVisible(rlBottom, false);
        // The debounced listener ignores repeat taps within 1000 ms, which keeps one tap from
        // sending two purchase requests.
        if (tvBuy != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvBuy, 1000L, view -> {
                onBuyClick(view);
                return null;
            });
    }


    @Override
    public void requesting() {

    }

    /**
     * The third argument is false only for the SCORE type and true for every other type.
     */
    @Override
    public void fetchData() {
        if (mallBiz != null) {
            mallBiz.loadMallList(page, mallType,!SCORE.equals(mallType));
        }
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Increments before fetching, so page already names the page in flight; requestFail steps it
     * back if that load fails.
     */
    private void loadNextPage() {
        page++;
        fetchData();
    }

    /**
     * Sets up the refresh mode, the retry action, the grid, the empty view, load-more and the two
     * item listeners; it uses mRefresh and mLoadLayout, so those views must already be bound.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Retry always starts over from page 1, whatever page failed.
        mLoadLayout.setOnRetryListener(view -> {
            page = 1;
            fetchData();
        });

        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new PersonalityTireAdapter2();

        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        // Inflated without attaching, so showEmptyView can hand it to the adapter as its empty
        // view.
        emptyView = layoutInflater.inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setStatus(1);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 6 items remain before the end of the list; loadNextPage then
        // requests the next page.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(HnPersonalityTireScoreFragment.this::loadNextPage);

        // Change animations are turned off so the notifyItemChanged calls on selection redraw in
        // place without a cross-fade.
        if (mRecycler.getItemAnimator() != null) {
            mRecycler.getItemAnimator().setChangeDuration(0);
            if (mRecycler.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int i) {
                // Guards against stale positions, such as a tap that arrives after the list was
                // replaced with a shorter one.
                if (adapter == null) return;
                if (i < 0 || i >= adapter.getData().size()) return;
                // Marks the new selection, redraws the previously clicked cell to clear it, then
                // redraws the new cell and records it as clicked. Example: clicked was 2 and the
                // user taps 5, so cells 2 and 5 redraw and clicked becomes 5.
                adapter.setSelectedPosition(i);
                if (adapter.getClickedPosition() >= 0 && adapter.getClickedPosition() < adapter.getData().size())
                    adapter.notifyItemChanged(adapter.getClickedPosition());
                adapter.notifyItemChanged(i);
                adapter.setClickedPosition(i);
                updateBottomBar(adapter.getData().get(i));

                // The item's own category, not the tab's mallType, decides the preview here: five
                // categories open a dialog, and the rest go to previewOrnament.
                String ornament_category = adapter.getItem(i).getOrnament_category();
                // 坐骑、资料卡特效、进场特效、头衔、主持位 弹窗预览，其余在页面内预览
                if (MOUNT.equals(ornament_category) ||
                        PROFILE_EFFECTS.equals(ornament_category) ||
                        ENTRANCE_EFFECTS.equals(ornament_category) ||
                        TITLE.equals(ornament_category) ||
                        HOST_SEAT.equals(ornament_category)) {
                    if (HOST_SEAT.equals(ornament_category)) {
                        PreviewHostDialog.Companion.newInstance(
                                adapter.getItem(i).getOrnament_id(),
                                adapter.getItem(i).getOrnament_source()).show(getChildFragmentManager());
                    } else {
                        // isEffect is true for mount, entrance and profile effects and false for
                        // title, so it is false only for titles here.
                        boolean isEffect = MOUNT.equals(ornament_category) || ENTRANCE_EFFECTS.equals(ornament_category)
                                || PROFILE_EFFECTS.equals(ornament_category);
                        if (ENTRANCE_EFFECTS.equals(ornament_category)) {
                            EnterRoomDialog.Companion.newInstance(adapter.getItem(i).getOrnament_source(),
                                    adapter.getItem(i).getOrnament_source(),
                                    isEffect)
                                    .show(getChildFragmentManager());
                        } else {
                            GiftPreviewDialog.Companion.newInstance(adapter.getItem(i).getOrnament_source(),
                                    adapter.getItem(i).getOrnament_source(),
                                    isEffect)
                                    .show(getChildFragmentManager());
                        }
                    }
                } else {
                    // Only sound wave and avatar frame items do anything inside previewOrnament;
                    // other categories show no preview.
                    previewOrnament(adapter.getItem(i));
                }
            }
        });
        // Does the same selection bookkeeping as the item click, but picks the dialog from the
        // tab's mallType. Every type other than host seat opens GiftPreviewDialog.
        adapter.setOnSelectPositionListener(new Function2<Integer, HnMallListModel.DBean.ListBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, HnMallListModel.DBean.ListBean bean) {
                // Returns early if the host activity is gone or finishing, so no dialog is shown
                // on a dead activity.
                if (mActivity == null || mActivity.isFinishing() || bean == null || adapter == null)
                    return null;
                if (integer < 0 || integer >= adapter.getData().size()) return null;
                adapter.setSelectedPosition(integer);
                if (adapter.getClickedPosition() >= 0 && adapter.getClickedPosition() < adapter.getData().size())
                    adapter.notifyItemChanged(adapter.getClickedPosition());
                adapter.notifyItemChanged(integer);
                adapter.setClickedPosition(integer);
                updateBottomBar(bean);

                if (HOST_SEAT.equals(mallType)) {
                    PreviewHostDialog.Companion.newInstance(bean.getOrnament_id(), bean.getOrnament_source()).show(getChildFragmentManager());
                } else {
                    boolean isEffect = MOUNT.equals(mallType) || ENTRANCE_EFFECTS.equals(mallType)
                            || PROFILE_EFFECTS.equals(mallType);
                    GiftPreviewDialog.Companion.newInstance(bean.getOrnament_source(),
                            bean.getOrnament_source(), isEffect)
                            .show(getChildFragmentManager());
                }
                return null;
            }
        });
    }

    /**
     * Routes by preCode: the list tag fills or extends the grid, and the buy tag handles a
     * finished purchase. Other tags are ignored.
     */
    @Override
    public void requestSuccess(String preCode, String tag, Object msg) {
        if (mActivity == null) return;
        if (mallBiz == null) return;
        if (mallBiz.mallDataTag.equals(preCode)) {
            refreshFinish();
            HnMallListModel bean = (HnMallListModel) msg;
            if (bean != null && bean.getD() != null && bean.getD().getList() != null) {
                // Page 1 replaces the whole list and auto-selects item 0, updating the price bar
                // and preview for it. Later pages only append and keep the current selection.
                if (page == 1) {
                    adapter.setList(bean.getD().getList());
                    if (!adapter.getData().isEmpty()) {
                        adapter.setSelectedPosition(0);
                        adapter.setClickedPosition(0);
                        updateBottomBar(adapter.getData().get(0));
                        previewOrnament(adapter.getData().get(0));
                    } else {
                        updateBottomBar(null);
                    }
                } else {
                    adapter.addData(bean.getD().getList());
                }
                showEmptyView();
                // Passes the current page and the total item count so the adapter's load-more
                // state can be updated.
                ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
            } else {
                // A response with no list clears the grid only on page 1; on later pages the items
                // already shown stay.
                if (page == 1) adapter.setList(new ArrayList<>());
                showEmptyView();
                updateBottomBar(null);
            }
        } else if (mallBiz.buyTag.equals(preCode)) {
            HnStringModel model = (HnStringModel) msg;
            if (model != null && model.getD() != null) {
                if ("Y".equals(model.getD().getSet_flg())) {
                    int selectedPosition = adapter.getSelectedPosition();
                    if (selectedPosition >= 0 && selectedPosition < adapter.getData().size()) {
                        DressUpUpdater.update(mallType, adapter.getItem(selectedPosition));
                    }
                }
                onBuySuccess();
            } else {
                // When the purchase response has no data, this only calls done() to pair with the
                // showDoing call made in onBuyClick.
                if (!mActivity.isFinishing()) mActivity.done();
            }
        }
    }

    /**
     * 展示空布局
     */
    public synchronized void showEmptyView() {
        // Reads adapter.getData() before its null check, so it expects initListener to have run.
        // The empty view is removed from any old parent first because a View may have only one
        // parent.
        setLoadViewState(0, mLoadLayout);
        if (adapter.getData().size() < 1) {
            updateBottomBar(null);
            if (adapter != null && emptyView != null) {
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    /**
     * On a list failure, it stops the refresh, shows the empty state and rolls page back. On a buy
     * failure, it ends the busy state and then picks a prompt by error code.
     */
    @Override
    public void requestFail(String preCode, int code, String msg) {
        if (mActivity == null) return;
        if (mallBiz == null) return;
        if (mallBiz.mallDataTag.equals(preCode)) {
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
            // Undoes the increment from loadNextPage. Example: loading page 3 fails, so page
            // returns to 2 and the next load-more asks for page 3 again.
            if (page > 1) page--;
            if (page == 1 && adapter.getData().isEmpty()) {
                updateBottomBar(null);
            }
        } else if (mallBiz.buyTag.equals(preCode)) {
            if (getActivity() == null) return;
            if (!mActivity.isFinishing()) mActivity.done();
            // Code 10027 offers a button that opens the recharge screen, and code 10064 offers one
            // that opens the sign-in and task screen. Any other code shows the server message as a
            // toast if one is present.
            if (10027 == code) {
                CommDialog.create(mActivity).setDualButtonsOnly(new CommDialog.DualListener() {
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
                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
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

    /**
     * Returns early when there is no valid selection or the account login flag is off; in that
     * last case the bind-phone hint opens instead.
     */
    private Unit onBuyClick(TextView tvBuy) {
        if (mActivity == null) return null;
        if (adapter == null) return null;
        if (adapter.getData().isEmpty()) return null;
        if (adapter.getSelectedPosition() < 0 || adapter.getSelectedPosition() >= adapter.getData().size())
            return null;

        if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
            HnBindPhoneHintActivity.openBindPhoneHint(getActivity());
            return null;
        }
        HnMallListModel.DBean.ListBean itemData = adapter.getData().get(adapter.getSelectedPosition());
        // The item's buy category decides the flow. Score and coin purchases first check the local
        // balance and, if it is short, go to the page where the user can get more instead of
        // sending a request. Activity items open a web page.
        if (SCORE.equals(itemData.getOrnament_buy_category())) {//积分
            if (!HnUserControl.getInstance().hasEnoughScore(itemData.getOrnament_sale_score())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                HnMineSignAndTaskActivity.start(mActivity);
                return null;
            }
            // showDoing is paired with done() in requestSuccess or requestFail once the purchase
            // answer arrives.
            mActivity.showDoing("", null);
            mallBiz.buyOrnamentWithSource(itemData.getOrnament_id(),itemData.getOrnament_source());
        } else if ("coin".equals(itemData.getOrnament_buy_category())) {//钻石
            if (!HnUserControl.getInstance().hasEnoughCoin(itemData.getOrnament_sale_coin())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                return null;
            }
            mActivity.showDoing("", null);
            mallBiz.buyOrnamentWithSource(itemData.getOrnament_id(),itemData.getOrnament_source());
        } else if ("activity".equals(itemData.getOrnament_buy_category())) {
            //跳转活动
            if (!TextUtils.isEmpty(itemData.getActivity_target_info())) {
                // Opens only when activity_target_info is non-empty; otherwise the tap does
                // nothing.
                HnWebActivity.luncher(mActivity, itemData.getOrnament_subtitle(), itemData.getActivity_target_info(), "activity");
            }
        }
        return null;
    }

    /**
     * A null item hides the bar. Items bought with score or coin show the price with a matching
     * icon and validity period, and other items show their get-description. If that description is
     * empty, the bar is hidden.
     */
    private void updateBottomBar(HnMallListModel.DBean.ListBean bean) {
        // Skips everything if the bound views are missing, so it is safe to call before binding.
        if (rlBottom == null || rlCoinPrice == null || tvHint == null)
            return;
        if (bean == null) {
            AndroidViewExtKt.setVisible(rlBottom, false);
            return;
        }
        if (rlBottom.getVisibility() != View.VISIBLE)
            AndroidViewExtKt.setVisible(rlBottom, true);
        if (SCORE.equals(bean.getOrnament_buy_category())) {//积分
            AndroidViewExtKt.setVisible(rlCoinPrice, true);
            AndroidViewExtKt.setVisible(tvHint, false);
            tvCoinNum.setText(getString(R.string.mall_score_amount, bean.getOrnament_sale_score()));
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_integral_small, 0, 0, 0);
            // An effective day of "-1" shows the forever text; any other value fills the days
            // template, so "7" shows a seven-day period.
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText(R.string.mall_effective_period_forever);
            } else {
                tvDay.setText(getString(R.string.mall_effective_period_days, bean.getOrnament_effective_day()));
            }
        } else if ("coin".equals(bean.getOrnament_buy_category())) {//钻石
            AndroidViewExtKt.setVisible(rlCoinPrice, true);
            AndroidViewExtKt.setVisible(tvHint, false);
            // The price and the configured coin name are joined with no separator. Example: sale
            // coin "100" followed by the coin name.
            tvCoinNum.setText(bean.getOrnament_sale_coin() + HnAppConfigUtil.getDefCoinName());
            tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_48, 0, 0, 0);
            if ("-1".equals(bean.getOrnament_effective_day())) {
                tvDay.setText(R.string.mall_effective_period_forever);
            } else {
                tvDay.setText(getString(R.string.mall_effective_period_days, bean.getOrnament_effective_day()));
            }
        } else {//其他获取方式
            if (!TextUtils.isEmpty(bean.getOrnament_get_desc())) {
                AndroidViewExtKt.setVisible(rlCoinPrice, false);
                AndroidViewExtKt.setVisible(tvHint, true);
                tvHint.setText("" + bean.getOrnament_get_desc());
            } else {
                AndroidViewExtKt.setVisible(rlBottom, false);
            }
        }
    }

    /**
     * Casts the host to HnPersonalityMallActivity, so this fragment must be hosted there. Only
     * sound wave and avatar frame items are shown in the activity; other categories are ignored.
     */
    private void previewOrnament(HnMallListModel.DBean.ListBean item) {
        if (mActivity == null) return;
        if (SOUND_WAVE.equals(item.getOrnament_category())) {
            ((HnPersonalityMallActivity) mActivity).showSpeakHalo(item.getOrnament_source());
        } else if (AVATAR_FRAME.equals(item.getOrnament_category())) {
            ((HnPersonalityMallActivity) mActivity).showHeadWear(item.getOrnament_source(), item.getOrnament_svga_source());
        }
    }

    /**
     * 购买成功后的处理
     */
    private void onBuySuccess() {
        // After the success tip, the list reloads from page 1, so page 1 is selected again and the
        // first item is previewed.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.done();
            mActivity.setTipDialog(ViewUtils.getStringById(R.string.buy_success), 2);
            page = 1;
            fetchData();
        }
    }
}
