/*
 * Shows a paged list of skill providers for one category, under a three-tab drop-down filter menu:
 * sort order, gender, and a panel with price ranges plus an online-only toggle. onCreateNew reads
 * the category from the intent, builds the filter popups and the list, then asks HnSkillBiz for
 * the filter options; the price grid is filled when that reply arrives. Every list query goes
 * through getInitData, which reads the shared selection fields (sortIndex, genderIndex,
 * priceIndex, onlineOnly, pageIndex) at call time, so callers set pageIndex first. Replies come
 * back through the BaseViewCallback methods, keyed by request name, and replace or extend userList
 * and update the empty view and load-more state.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.DropDownMenu;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnSkillFilterModel;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own request listener for HnSkillBiz, so both the filter-options reply and the
 * user-list reply land in requestSuccess and requestFail.
 */
public class HnSkillUserFilterActivity extends BaseActivity implements BaseViewCallback {
    /**
     * Created in onCreateNew; getInitData does nothing while it is null, and both reply handlers
     * ignore replies in that case.
     */
    private HnSkillBiz biz;
    //筛选条件选项卡
    private List<String> tabTitles = new ArrayList<>();
    //排序方式的选择
    private List<HnTabCateBean> sortCates = new ArrayList<>();
    /**
     * Each adapter renders from its list above and reads the matching selected index while
     * binding, so changing an index needs notifyDataSetChanged to move the check mark or
     * highlight.
     */
    private BaseRecyclerAdapter sortAdapter;
    private List<HnTabCateBean> genderCates = new ArrayList<>();
    private BaseRecyclerAdapter genderAdapter;
    /**
     * Filled only by the filter-options reply; until then the price grid is empty and no price
     * range can be chosen.
     */
    private List<HnSkillFilterModel.DBean.PriceBean> priceList = new ArrayList<>();
    private BaseRecyclerAdapter priceAdapter;
    /**
     * Popup content for each tab, in the same order as tabTitles: sort, gender, then the filter
     * panel.
     */
    private List<View> popupViews = new ArrayList<>();
    private SuperTextView onlineView;
    private TextView resetView, sureView;
    /**
     * Indexes into sortCates and genderCates; getInitData resets either one to 0 if it has run
     * past its list.
     */
    private int sortIndex = 0;
    private int genderIndex = 0;
    /**
     * -1 means no price range; any other value is an index into priceList.
     */
    private int priceIndex = -1;
    //是否只看在线
    private boolean onlineOnly = false;
    /**
     * Category from the launching intent, sent with every list request.
     */
    private String cateId;

    private RecyclerView sortRecycler, genderRecycler, priceRecycler,contentRecycler;
    private List<HnSkillUserListModel.DBean.ListBean> userList = new ArrayList<>();
    private PtrClassicFrameLayout refreshLayout;
    private HnLoadingLayout loadingLayout;
    //当前页码
    private int pageIndex = 1;
    /**
     * Empty-state view given to the user adapter when no rows are held.
     */
    private View emptyView;
    private HnSkillCateUserAdapter userAdapter;

    /**
     * Injected by ButterKnife from the content layout; it hosts the tab bar, the popups and the
     * list body built in initFilterViews.
     */
    @BindView(R.id.dropDownMenu)
    public DropDownMenu mDropDownMenu;


    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_user_filter;
    }

    /**
     * Builds the three tabs and their popups, inflates the list body and hands all of it to the
     * drop-down menu; it needs mDropDownMenu bound, and it calls initRefreshAndList last because
     * that method uses the list views found here.
     */
    private void initFilterViews(){
        // The lists are cleared first, so a repeat call does not duplicate options.
        tabTitles.clear();
        tabTitles.add("综合排序");
        tabTitles.add("不限性别");
        tabTitles.add("筛选");
        sortCates.clear();
        // Each option pairs an id sent to the server with the label shown in the popup.
        sortCates.add(new HnTabCateBean("default","综合排序"));
        sortCates.add(new HnTabCateBean("low_price","低价优先"));
        sortCates.add(new HnTabCateBean("new","最新达人"));
        genderCates.clear();
        genderCates.add(new HnTabCateBean("all","不限性别"));
        genderCates.add(new HnTabCateBean("male","只看男生"));
        genderCates.add(new HnTabCateBean("female","只看女生"));
        sortAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return sortCates.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips binding for a position the list no longer holds.
                if (position >= sortCates.size()) {
                    return;
                }
                HnSkinTextView sortText = (HnSkinTextView) holder.getView(R.id.mTvOption);
                sortText.setText(sortCates.get(position).getName());
                if (sortIndex == position) {
                    sortText.setSelected(true);
                    sortText.setRightDrawable(R.drawable.drop_down_checked);
                } else {
                    sortText.setSelected(false);
                    sortText.setRightDrawable(0);
                }
                if (position == sortCates.size() - 1) {
                    holder.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_skill_filter_item_text;
            }
        };
        genderAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return genderCates.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= genderCates.size()) {
                    return;
                }

                HnSkinTextView textView = (HnSkinTextView) holder.getView(R.id.mTvOption);
                textView.setText(genderCates.get(position).getName());
                if (genderIndex == position) {
                    textView.setSelected(true);
                    textView.setRightDrawable(R.drawable.drop_down_checked);
                } else {
                    textView.setSelected(false);
                    textView.setRightDrawable(0);
                }
                if (position == genderCates.size() - 1) {
                    holder.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_skill_filter_item_text;
            }


        };
        priceAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return priceList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {

                if (position >= priceList.size()) {
                    return;
                }
                // The label is min-max: min 6 and max 10 give 6-10, while the range (20, 0) gives
                // 20-以上.
                SuperTextView priceText = (SuperTextView) holder.getView(R.id.mTvPrice);
                //最大值为0表示不设上限
                priceText.setText(priceList.get(position).getMin() + "-" + (priceList.get(position).getMax() == 0 ? "以上" : priceList.get(position).getMax()));
                // The chosen range gets the main text colour and the highlight fill, the others
                // the plain grey style, matching updateOnlineStyle.
                if (priceIndex == position) {
                    priceText.setTextColor(ContextCompat.getColor(HnSkillUserFilterActivity.this, R.color.comm_text_color_main));
                    priceText.setSolid(0x33CC96FF);
                } else {
                    priceText.setTextColor(ContextCompat.getColor(HnSkillUserFilterActivity.this, R.color.comm_text_color_black_hs));
                    priceText.setSolid(0xffeeeeee);
                }

            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_skill_filter_price;
            }
        };

        // The sort and gender popups share one recycler layout, inflated separately so each gets
        // its own RecyclerView.
        View sortView = LayoutInflater.from(this).inflate(R.layout.layout_skill_filter_recycler, null);
        sortRecycler = sortView.findViewById(com.dudubj.gmy.R.id.mRecycler);
        sortRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        sortRecycler.setAdapter(sortAdapter);
        View genderView = LayoutInflater.from(this).inflate(R.layout.layout_skill_filter_recycler, null);
        genderRecycler = genderView.findViewById(com.dudubj.gmy.R.id.mRecycler);
        genderRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        genderRecycler.setAdapter(genderAdapter);

        View filterView = LayoutInflater.from(this).inflate(R.layout.layout_skill_filter, null);
        onlineView = filterView.findViewById(R.id.mTvOnline);
        resetView = filterView.findViewById(R.id.mTvReset);
        sureView = filterView.findViewById(R.id.mTvSure);
        priceRecycler = filterView.findViewById(R.id.mRecyclerPrice);
        // Price ranges are laid out four per row.
        priceRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        priceRecycler.setHasFixedSize(true);
        priceRecycler.setAdapter(priceAdapter);

        popupViews.add(sortView);
        popupViews.add(genderView);
        popupViews.add(filterView);
        // Page body under the tabs: the list, its loading layout and the pull-to-refresh frame.
        View root = LayoutInflater.from(this).inflate(R.layout.common_layout, null);
        contentRecycler = root.findViewById(com.dudubj.gmy.R.id.recyclerview);
        loadingLayout = root.findViewById(com.dudubj.gmy.R.id.loading);
        refreshLayout = root.findViewById(com.dudubj.gmy.R.id.ptr_refresh);
        // Tab titles and popup views must line up by index.
        mDropDownMenu.setDropDownMenu(tabTitles, popupViews, root);
        // The order matters: the style and the listeners use the panel views found above, and
        // initRefreshAndList uses the list views just found.
        updateOnlineStyle();
        bindFilterListeners();
        initRefreshAndList();
    }

    /**
     * Starts the screen with the category id and the title for the bar; onCreateNew reads both
     * back.
     */
    public static void luncher(Activity activity, String cateId,String cateName) {
        activity.startActivity(new Intent(activity, HnSkillUserFilterActivity.class).putExtra("cateId",cateId).putExtra("cateName",cateName));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        cateId = getIntent().getStringExtra("cateId");
        setTitle( getIntent().getStringExtra("cateName"));
        setShowBack(true);
        biz = new HnSkillBiz(this);
        biz.setBaseRequestStateListener(this);
        // The views are built before the filter request, so the reply has a price adapter to
        // notify.
        initFilterViews();
        // Only the filter options are requested here; the list itself is loaded through
        // getInitData, which overrides a base-class hook.
        biz.requestSkillFilter();
    }



    /**
     * Reload on the loading layout restarts from the first page.
     */
    private void onRetryLoad(View view) {
        pageIndex = 1;
        getInitData();
    }

    /**
     * Called by the adapter's load-more module; the page number is raised before the request, and
     * requestFail lowers it again if that page fails.
     */
    private void loadNextPage() {
        pageIndex++;
        getInitData();
    }

    /**
     * Opens the provider's page with the user id, technician id and skill name of the tapped row;
     * positions outside userList are ignored.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (i >= userList.size() || i < 0){
            return;
        }
        HnSkillUserCenterActivity.luncher(this, userList.get(i).getUser_id(), userList.get(i).getTechnician_id(), userList.get(i).getSkill_name());
    }


    /**
     * Sets up pull-to-refresh, reload, the list layout, the empty view and load-more; each of
     * these paths ends in getInitData with a matching pageIndex.
     */
    private void initRefreshAndList() {
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, loadingLayout);
        refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A pull always restarts at page 1, so the reply replaces the list.
                pageIndex = 1;
                getInitData();
            }
        });
        loadingLayout.setOnReloadListener(v -> onRetryLoad(v));
        refreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        contentRecycler.setHasFixedSize(true);
        contentRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 6.0F), DensityUtils.dp2px(this, 4.0F), false));
        contentRecycler.setLayoutManager(new HnLinearLayoutManager(this));
        //自定义空数据页面
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) contentRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getString(R.string.now_no_data));
        mLoading.setStatus(1);
        userAdapter = new HnSkillCateUserAdapter(userList, false);
        contentRecycler.setAdapter(userAdapter);
        userAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires six rows before the end of the list, and the page is advanced through
        // loadNextPage.
        userAdapter.getLoadMoreModule().setPreLoadNumber(6);
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        userAdapter.setOnItemClickListener((adapter, view, i) -> onUserItemClick(adapter, view, i));
    }

    /**
     * Applies the highlight or plain style to the online toggle from onlineOnly; used at setup and
     * after a reset.
     */
    private void updateOnlineStyle() {
        if (onlineOnly) {
            onlineView.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_main));
            onlineView.setSolid(0x33CC96FF);
        } else {
            onlineView.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            onlineView.setSolid(0xffeeeeee);
        }
    }

    /**
     * Sort and gender choices take effect at once, while price and online choices only change
     * state until the panel's confirm button runs the query.
     */
    private void bindFilterListeners() {
        sortAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= sortCates.size() || position < 0){
                    return;
                }
                sortIndex = position;
                sortAdapter.notifyDataSetChanged();
                // Picking the first option puts back the tab's original title instead of the
                // option label.
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(0) : sortCates.get(position).getName());
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                getInitData();
            }
        });
        genderAdapter.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (position >= genderCates.size() || position < 0){
                    return;
                }
                genderIndex = position;
                genderAdapter.notifyDataSetChanged();
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(1) : genderCates.get(position).getName());
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                getInitData();
            }
        });
        priceAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= priceList.size() || position < 0){
                    return;
                }
                // Tapping the chosen range again clears it: with priceIndex 2, a tap on 2 gives
                // -1, meaning any price.
                if (priceIndex == position) {
                    priceIndex = -1;
                } else {
                    priceIndex = position;
                }
                priceAdapter.notifyDataSetChanged();
            }
        });
        onlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips onlineOnly and restyles the toggle the same way updateOnlineStyle does; no
                // query is sent until confirm.
                if (!onlineOnly) {
                    onlineOnly = true;
                    onlineView.setTextColor(ContextCompat.getColor(HnSkillUserFilterActivity.this, R.color.comm_text_color_main));
                    onlineView.setSolid(0x33CC96FF);
                } else {
                    onlineOnly = false;
                    onlineView.setTextColor(ContextCompat.getColor(HnSkillUserFilterActivity.this, R.color.comm_text_color_black_hs));
                    onlineView.setSolid(0xffeeeeee);
                }
            }
        });
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts every filter back to its default, redraws all three popups and the tab
                // titles, then reloads from page 1.
                onlineOnly = false;
                sortIndex = 0;
                genderIndex = 0;
                priceIndex = -1;
                if (priceAdapter != null) {
                    priceAdapter.notifyDataSetChanged();
                }
                if (sortAdapter != null) {
                    sortAdapter.notifyDataSetChanged();
                }
                if (genderAdapter != null) {
                    genderAdapter.notifyDataSetChanged();
                }
                mDropDownMenu.setTabTextAt(sortCates.get(0).getName(), 1);
                mDropDownMenu.setTabTextAt(genderCates.get(0).getName(), 4);
                mDropDownMenu.closeMenu();
                updateOnlineStyle();
                pageIndex = 1;
                getInitData();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm applies the current price and online choices by querying again from page
                // 1.
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                getInitData();
            }
        });
    }

    /**
     * Nothing is shown when a request starts.
     */
    @Override
    public void requesting() {

    }



    @Override
    public void requestSuccess(String request, String response, Object obj) {
        // Replies that arrive after the screen starts closing are dropped, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        if (biz != null) {
            // User-list reply: page 1 replaces the list, later pages append to it.
            if ("SkillUserList".equals(request)) {
                refreshFinish();
                HnSkillUserListModel model = (HnSkillUserListModel) obj;
                // A reply without a list leaves userList as it was, but still updates the empty
                // view and the load-more state.
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    if (pageIndex == 1) {
                        userList.clear();
                    }
                    userList.addAll(model.getD().getList());
                    userAdapter.notifyDataSetChanged();
                }

                showEmptyView();
                // Load-more state is set from the current page, the number 20 and the count of
                // rows held.
                ViewUtils.updateLoadMore(userAdapter, pageIndex, 20, userList.size());

            } else if ("SkillUserListFilter".equals(request)) {
                // Filter-options reply: the price ranges replace any old ones, with four fixed
                // ranges used when none come back.
                HnSkillFilterModel model = (HnSkillFilterModel) obj;
                priceList.clear();
                if (model.getD() != null && model.getD().getPrice() != null && model.getD().getPrice().size() != 0) {
                    priceList.addAll(model.getD().getPrice());

                } else {
                    //服务端未返回价格区间时使用默认区间
                    priceList.add(new HnSkillFilterModel.DBean.PriceBean(6, 10));
                    priceList.add(new HnSkillFilterModel.DBean.PriceBean(11, 15));
                    priceList.add(new HnSkillFilterModel.DBean.PriceBean(16, 20));
                    // A max of 0 marks the open-ended range, shown as 20-以上.
                    priceList.add(new HnSkillFilterModel.DBean.PriceBean(20, 0));
                }
                if (priceAdapter != null) {
                    priceAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void requestFail(String request, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        if (biz != null) {
            // A failed list request ends the refresh and updates the empty and load-more state as
            // a reply without rows would.
            if ("SkillUserList".equals(request)) {
                refreshFinish();
                showEmptyView();
                ViewUtils.updateLoadMore(userAdapter, pageIndex, 20, userList.size());
                // A failed later page is requested again on the next load-more.
                if (pageIndex > 1) {
                    // For example, page 3 fails, pageIndex goes back to 2, and the next load-more
                    // asks for page 3 again.
                    pageIndex--;
                    userAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }
    }


    /**
     * Ends the pull animation; does nothing before the refresh layout is found.
     */
    public void refreshFinish() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * Clears the loading state and, when no rows are held, detaches the empty view from any
     * earlier parent before giving it to the adapter, since a view can have only one parent.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, loadingLayout);
        if ((userList == null || userList.size() < 1) && userAdapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            userAdapter.setEmptyView(emptyView);
        }
        setNetwork(loadingLayout);
    }

    /**
     * The one place that sends the user-list request, built from the current filter fields and
     * pageIndex.
     */
    @Override
    public void getInitData() {
        if (biz == null) {
            return;
        }
        // Out-of-range indexes fall back to the first option, so the get calls below stay in
        // bounds.
        if (sortIndex >= sortCates.size()) {
            sortIndex = 0;
        }
        if (genderIndex >= genderCates.size()) {
            genderIndex = 0;
        }
       // A price range is sent only when one is chosen and still exists in priceList; otherwise -1
       // and -1 go out as min and max. Online-only is sent as Y or N.
       if (priceIndex != -1 && priceIndex < priceList.size()) {
            biz.requestSkillUserList(cateId, pageIndex, sortCates.get(sortIndex).getId(), genderCates.get(genderIndex).getId(), onlineOnly ? "Y" : "N", priceList.get(priceIndex).getMin(), priceList.get(priceIndex).getMax(), "Y");
        } else {
            //未选择价格区间时不限价格
            biz.requestSkillUserList(cateId, pageIndex, sortCates.get(sortIndex).getId(), genderCates.get(genderIndex).getId(), onlineOnly ? "Y" : "N", -1, -1, "Y");
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes an open filter popup first; only a press with no popup showing leaves the
        // screen.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio is stopped and released on destroy as well as on pause.
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped and released whenever the screen leaves the foreground.
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());

        AudioPlayer.release();
    }


}
