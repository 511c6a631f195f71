/*
 * Shows a two-column grid of party licenses loaded through HnMallBiz, lets the user pick one,
 * shows its coin price in a bottom bar and buys it. initView reads the type argument, creates the
 * biz with this fragment as its listener and builds the adapter, so it has to run before fetchData
 * and before any result arrives. Results come back through requestSuccess and requestFail, which
 * branch on the method name. The list call fills or extends the adapter according to page. The buy
 * call updates the stored coin balance and opens a success or failure dialog. The adapter's
 * selected position links item clicks to the buy button.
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

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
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
import com.seldarel.model.HnMallPartyLicenseBuyModel;
import com.seldarel.model.HnMallPartyRoomLicenseModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.mall.adapter.PartyLicenseAdapter;

public class HnMallPartyRoomFragment extends BaseFragment implements BaseViewCallback {

    public static final String TYPE_AVATAR_FRAME = "avatar_frame";// 头像框
    public static final String TYPE_MOUNT = "mount";// 坐骑
    public static final String TYPE_BUBBLE = "bubble";// 气泡
    public static final String TYPE_ENTRANCE_EFFECTS = "entrance_effects";// 进场特效
    public static final String TYPE_SOUND_WAVE = "sound_wave";// 声波
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_PROFILE_EFFECTS = "profile_effects";// 个人资料特效
    public static final String TYPE_HOST_SEAT = "host_seat";// 主持座位
    public static final String TYPE_SCORE = "score";// 积分商城

    /**
     * The type goes into the arguments Bundle under the key "type", so it survives the system
     * recreating the fragment, and initView reads it back from there.
     */
    public static HnMallPartyRoomFragment newInstance(String type) {
        HnMallPartyRoomFragment fragment = new HnMallPartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;

    /**
     * The matching ViewBinding class fills these fields and sets them back to null on unbind.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    @BindView(com.bellenor.live.R.id.tvCoinNum)
    public TextView tvCoinNum;//钻石数
    @BindView(com.bellenor.live.R.id.tvDay)
    public TextView tvDay;//有效时长
    @BindView(com.bellenor.live.R.id.tvBuy)
    public TextView tvBuy;//购买按钮
    @BindView(com.bellenor.live.R.id.rlCoinPrice)
    public RelativeLayout rlCoinPrice;
    @BindView(com.bellenor.live.R.id.tvHint)
    public TextView tvHint;
    @BindView(R.id.rlBottom)
    public RelativeLayout rlBottom;

    /**
     * Created in initListener; the callbacks and showEmptyView dereference it, so they rely on
     * initView having run first.
     */
    private PartyLicenseAdapter adapter;
    private HnMallBiz biz;
    /**
     * Inflated once in initListener and handed to the adapter whenever the list ends up empty.
     */
    private View emptyView;

    /**
     * One-based page counter. A list result replaces the adapter data on page 1 and is appended on
     * any higher page. loadNextPage raises it and the reload listener resets it to 1.
     */
    private int page = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_mall_personality;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the fragment to have been created through newInstance, which is what sets the
        // arguments Bundle.
        type= getArguments().getString("type");
        biz = new HnMallBiz(mActivity);
        // The biz reports its results back to requestSuccess and requestFail on this fragment.
        biz.setListener(this);
        // The cast requires the refresh layout's parent to be a RelativeLayout. The margins are
        // given in dp and converted to pixels for the screen density: 16 top, 12 left and 5 right.
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) mRefresh.getLayoutParams();
        lps.topMargin = NetworkUtils.dp2px(mActivity, 16);
        lps.leftMargin = NetworkUtils.dp2px(mActivity, 12);
        lps.rightMargin = NetworkUtils.dp2px(mActivity, 5);
        mRefresh.setLayoutParams(lps);
        initListener();
        // The buy click goes through the debounce helper with a 1000 ms window. The lambda returns
        // null as the Kotlin Unit value the extension expects.
        if (tvBuy!=null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvBuy, 1000, v -> {
                onBuyClick(v);
                return null;
            });
    }

    @Override
    public void fetchData() {
        // Results come back through requestSuccess or requestFail under the method name
        // MallPartyLicense.
        if (biz!=null )
            biz.loadPartyLicenseList();
    }

    @Override
    public void requesting() {
    }


    @Override
    public void requestSuccess(String method, String desc, Object info) {
        // Ignores results that arrive after the fragment has lost its activity or before initView
        // created the biz.
        if (mActivity == null || biz == null) {
            return;
        }
        if ("MallPartyLicense".equals(method)){//获取派对许可证列表
            // The refresh state is ended first, whether or not the payload carries a list.
            refreshFinish();
            HnMallPartyRoomLicenseModel mModel = (HnMallPartyRoomLicenseModel) info;
            if (mModel != null && mModel.getD() != null && mModel.getD().getList() != null) {
                // On page 1 the list replaces the adapter data, and the bottom bar shows the first
                // item's price. For example, a first item priced 50 shows 50 followed by the
                // configured coin name.
                if (page == 1) {
                    adapter.setList(mModel.getD().getList());
                    if (!adapter.getData().isEmpty()) {
                        showCoinPrice(adapter.getData().get(0));
                    }
                } else {
                    adapter.addData(mModel.getD().getList());
                }
                // Runs after every list result so the loading layout is updated and an empty
                // adapter gets the empty view.
                showEmptyView();
                // Passes the page, 20 and the total item count so the load-more footer state
                // follows what has been loaded.
                ViewUtils.setLoadMoreStatus(adapter, page, 20, adapter.getData().size());
            } else {
                showEmptyView();
            }
        }else if ("MallPartyLicenseBuy".equals(method)){//购买许可证
            // Pairs with the showDoing call that onBuyClick makes before sending the buy request.
            mActivity.done();
            HnMallPartyLicenseBuyModel mModel = (HnMallPartyLicenseBuyModel) info;
            if (mModel!=null&&mModel.getD()!=null ){
                // The coin balance is stored only when a value is returned.
                if (!TextUtils.isEmpty(mModel.getD().getUser_coin())) {
                    HnUserControl.getInstance().setUserCoin(mModel.getD().getUser_coin());
                }
                showBuySuccess(mModel.getD().getText());
            }
        }
    }

    @Override
    public void requestFail(String method, int errorCode, String errorMsg) {
        if (mActivity == null || biz == null) {
            return;
        }
        // A failed list load still ends the refresh and updates the empty view and load-more
        // state. The bottom price bar is hidden through showCoinPrice(null) only when page 1 has
        // no data at all.
        if ("MallPartyLicense".equals(method)) {//获取派对许可证列表
            refreshFinish();
            showEmptyView();
            ViewUtils.setLoadMoreStatus(adapter, page, 20, adapter.getData().size());
            if (page == 1 && adapter.getData().isEmpty()) {
                showCoinPrice(null);
            }
        }else if ("MallPartyLicenseBuy".equals(method)){//购买许可证
            mActivity.done();
            // Stops before any dialog or toast when the fragment is no longer attached.
            if(getActivity() == null) {
                return;
            }
            if (10027==errorCode){//钻石余额不足 去充值
                showRechargeDialog();
            }else if (10064==errorCode){//积分不足
                // The left button does nothing here. The right one opens the sign-in and task
                // screen if the activity is still alive.
                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            HnMineSignAndTaskActivity.start(mActivity);//跳转 签到和任务中心
                        }
                    }
                }).setTitleText("\u79ef\u5206\u4e0d\u8db3").setHintText("\u5f53\u524d\u79ef\u5206\u4e0d\u8db3\uff0c\u662f\u5426\u524d\u5f80\u83b7\u53d6\uff1f").setRightText("\u524d\u5f80").show();
            }else {
                // Other buy errors show the server message as a toast; an empty message shows
                // nothing.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg);
                }
            }
        }
    }

    /**
     * The null check covers calls made after unbind cleared the refresh view.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }


    /**
     * Sets the loading layout state, then attaches the empty view only when the adapter holds no
     * items. emptyView is first detached from any previous parent, because an Android view can
     * have only one parent.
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

    private void initListener() {
        // Pull-to-refresh is turned off; data comes from the first fetch, the reload listener and
        // load-more.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Reload restarts from page 1 so the next result replaces the list instead of appending to
        // it.
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            fetchData();
        });
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity,2));
        adapter = new PartyLicenseAdapter();
        // Inflated against the recycler's parent with attachToRoot false, so it gets fitting
        // layout params without being added yet; showEmptyView adds it through the adapter.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mErrorLayout = (HnLoadingLayout) emptyView.findViewById(R.id.mLoading);
        mErrorLayout.setEmptyText(ViewUtils.getString(com.bellenor.live.R.string.now_no_data));
        mErrorLayout.setStatus(1);
        View view = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.footer_mall_party_room,null);
        adapter.addFooterView(view);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // 1 + 5 gives a preload count of 6, so load-more fires when the list is scrolled to within
        // six items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(1 + 5);
        //添加加载更多的回调
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        // Change animations are disabled so the notifyItemChanged calls made on selection redraw
        // rows in place instead of cross-fading them.
        if (mRecycler.getItemAnimator() != null) {
            mRecycler.getItemAnimator().setChangeDuration(0);
            if (mRecycler.getItemAnimator() instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int i) {
                // The new position is stored, and both the previously selected row and the new row
                // are redrawn. The new position then becomes the previous one for the next click;
                // for example, clicking 3 after 1 redraws rows 1 and 3. The bottom bar then shows
                // the clicked item's price.
                if (adapter != null&&i>=0&&i<adapter.getData().size()){
                    adapter.setSelectedPosition(i);
                    if (adapter.getPreviousPosition()>=0&&adapter.getPreviousPosition()<adapter.getData().size())
                        adapter.notifyItemChanged(adapter.getPreviousPosition());
                    adapter.notifyItemChanged(i);
                    adapter.setPreviousPosition(i);
                    showCoinPrice(adapter.getData().get(i));
                }
            }
        });
    }

    /**
     * Offers the recharge screen. It is used both when the local balance check fails in onBuyClick
     * and when the buy request returns code 10027.
     */
    private void showRechargeDialog(){
        if (mActivity==null)
            return;
        CommDialog.create(mActivity).setDualButtonsOnly(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                if (mActivity != null && !mActivity.isFinishing()) //充值界面
                        HnRechargeCoinActivity.openRechargeActivity(mActivity);
            }
        }).setTitleText("\u4f59\u989d\u4e0d\u8db3").setHintText("\u5f53\u524d\u94bb\u77f3\u4e0d\u8db3\uff0c\u662f\u5426\u5145\u503c\uff1f").setRightText("\u5145\u503c").show();
    }

    /**
     * A null model hides the whole bottom bar. Otherwise the bar is made visible, the price row
     * shown and the hint hidden. The price text is the license coin value followed by the
     * configured coin name, with a coin icon on its left, and the duration text is cleared.
     */
    private void showCoinPrice(HnMallPartyRoomLicenseModel.DBean.ListBean model){
        if (rlBottom==null||rlCoinPrice==null||tvHint==null)
            return;
        if (model==null){
            AndroidViewExtKt.setVisible(rlBottom,false);
            return;
        }
        if (rlBottom.getVisibility()!=View.VISIBLE)
            AndroidViewExtKt.setVisible(rlBottom,true);
        AndroidViewExtKt.setVisible(rlCoinPrice,true);
        AndroidViewExtKt.setVisible(tvHint,false);
        tvCoinNum.setText(model.getParty_license_coin()+HnAppConfigUtil.getCoinName());
        tvCoinNum.setCompoundDrawablesWithIntrinsicBounds(com.bellenor.live.R.drawable.icon_coin_48,0,0,0);
        tvDay.setText("");
    }

    /**
     * Skips the dialog when the activity is gone or finishing. A null text shows as "null" because
     * of the + "" conversion.
     */
    private void showBuySuccess(String text){
        if (mActivity == null || mActivity.isFinishing())
            return;
        mActivity.done();
        CommDialog.create(mActivity).setTitleText("\u8d2d\u4e70\u6210\u529f").setSureButton(new CommDialog.SureListener() {
            @Override
            public void sureClick() {

            }
        }).setRightText("\u77e5\u9053\u4e86").setHintText(text + "").showSafely();
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // Raised before fetching so the next result is appended instead of replacing the first
        // page.
        page = page + 1;
        fetchData();
    }

    /**
     * Checks run in order: a selected position inside the list, a bound phone, then the local coin
     * balance. Balance and price are parsed from strings. For example, balance 100 and price 120
     * give 100 < 120, so the recharge dialog opens and no request is sent. A balance of 150 shows
     * the progress and calls buyPartyLicense with the license id.
     */
    private Unit onBuyClick(TextView textView){//点击购买按钮
        if (mActivity==null||adapter==null||adapter.getData().isEmpty()||adapter.getSelectedPosition()<0||adapter.getSelectedPosition()>=adapter.getData().size())
            return null;
        if (HnUserControl.getInstance().isAccountLoginFlagOff()) {// 账号需先绑定手机
            HnBindPhoneHintActivity.launch(getActivity());
            return null;
        }
        HnMallPartyRoomLicenseModel.DBean.ListBean model = adapter.getData().get(adapter.getSelectedPosition());
        if (model==null||biz==null)
            return null;
        float userCoin = Float.parseFloat(HnUserControl.getInstance().getUserCoin());
        float price = Float.parseFloat(model.getParty_license_coin());
        if (userCoin<price)
            showRechargeDialog();
        else{
            mActivity.showDoing("",null);
            biz.buyPartyLicense(model.getParty_license_id());
        }
        // Returns null in every branch; the Unit return type only fits the Kotlin lambda that
        // calls it.
        return null;
    }
}
