/*
 * Lists the user's owned head titles in a paged three-column grid, lets the user wear one through
 * a confirm dialog, and removes the worn one through the subtitle button. HnMallBiz reports
 * results to requestSuccess or requestFail, chosen by a flag string. pageNum, dataList and
 * userTitle are shared by the list callbacks, item clicks and the cancel button. The worn title is
 * drawn in mIvHeadWear and copied into the cached user info.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityHeadTitleDialog;

import app.mall.adapter.PersonalityTireMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnEditHeadTitleActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mIvHeadWear)
    public FrescoImageView mIvHeadWear;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    private PersonalityTireMoreAdapter adapter;
    private View emptyView;
    private int pageNum = 1;
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private HnMallBiz mallBiz;
    /**
     * Title currently worn, stored in the frame bean type; an ornament id of "0" means none. Each
     * list response replaces it, and applyTitle or a successful cancel updates it locally.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean userTitle;

    /**
     * Triggered by the adapter's load-more; getInitData here fetches only the title list.
     */
    private void loadNextPage() {
        pageNum++;
        getInitData();
    }

    /**
     * Run on dialog confirm. An expired item ("Y") reloads from page 1 instead of being worn.
     * Otherwise its fields go into userTitle (created when absent), its source goes into the
     * cached user info, and the title view is redrawn. No request is sent from this method.
     */
    private void applyTitle(int i) {
        if ("Y".equals(dataList.get(i).getExpire_flg())) {
            //已过期，重新加载头衔列表
            pageNum = 1;
            getInitData();

        } else {
            if (userTitle == null) {
                userTitle = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            }
            userTitle.setOrnament_id(dataList.get(i).getOrnament_id());
            userTitle.setOrnament_name(dataList.get(i).getOrnament_name());
            userTitle.setOrnament_static_img(dataList.get(i).getOrnament_static_img());
            userTitle.setOrnament_source(dataList.get(i).getOrnament_source());
            userTitle.setOrnament_expire_time(dataList.get(i).getOrnament_effective_day());
            userTitle.setShow_time(dataList.get(i).getShow_time());
            HnUserControl.getInstance().loadUserInfo().setUser_title_source(dataList.get(i).getOrnament_source());
            refreshHeadTitle();
        }

    }

    /**
     * Ignores positions past the data size and highlights the item before the confirm dialog is
     * shown.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= dataList.size()) {
            return;
        }
        this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        HnPersonalityHeadTitleDialog.newInstance(dataList.get(position), false)
                .setOnConfirmListener(() -> applyTitle(position))
                .show(getFragmentManager(), "personalityHeadTitle");
    }

    /**
     * Shows a toast when no title is worn; otherwise it requests title "0", and the local clearing
     * waits for the "MallEditUserHeadTitle" success with msg "0".
     */
    private void onCancelTitleClicked(View v) {
        if (userTitle == null || "0".equals(userTitle.getOrnament_id())) {
            ToastUtils.showToast("未选择头衔");
            return;
        }
        mallBiz.setUserTitle("0");

    }

    public static void start(Activity activity, boolean isInRoom) {
        activity.startActivity(new Intent(activity, HnEditHeadTitleActivity.class).putExtra("inRoom", isInRoom));
    }


    /**
     * When there is no title, when the id is "0", or when the source is empty, the view is hidden
     * and its controller is cleared; otherwise the source URL is loaded through loadUrlIfChanged.
     */
    private void refreshHeadTitle() {
        if (mIvHeadWear == null) {
            return;
        }
        //显示头衔
        if (userTitle == null || "0".equals(userTitle.getOrnament_id()) || TextUtils.isEmpty(userTitle.getOrnament_source())) {
            mIvHeadWear.setVisibility(View.GONE);
            FrescoImageUtilsKt.clearController(mIvHeadWear);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(mIvHeadWear, userTitle.getOrnament_source());
        }
    }


    /**
     * Same grid and paging setup as the frame screen, with an empty-state text of its own; the
     * empty view stays detached until showEmptyView attaches it.
     */
    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, true);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_head_title));
        loadingLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_head_title;
    }

    @Override
    public void getInitData() {
        mallBiz.loadMyDressUpList("title", pageNum);
    }

    @Override
    public void requesting() {

    }

    /**
     * mallBiz is created before initAdapter so that load-more callbacks can reach getInitData.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.head_title);
        setShowSubTitle(true);
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);
        mSubtitle.setText(R.string.cancle_head_title);
        mSubtitle.setOnClickListener(this::onCancelTitleClicked);
        initAdapter();
    }

    @Override
    public void requestSuccess(String flag, String msg, Object data) {
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        // Page 1 replaces dataList and later pages append. A null model or list only triggers the
        // empty-view check. The footer state is then updated from pageNum, the constant 20 and the
        // item count.
        if ("MallMyDressUpList".equals(flag)) {
            //获取头衔佩戴列表成功
            HnMallListModel model = (HnMallListModel) data;
            //刷新列表
            if (model == null || model.getD() == null || model.getD().getList() == null) {
                showEmptyView();
            } else {
                if (1 == pageNum) {
                    dataList.clear();
                }
                dataList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, dataList.size());
            if (model != null && model.getD() != null) {
                // The server's worn title overwrites userTitle on every list response.
                userTitle = model.getD().getUser_title_id();
            }
            // Only the first page redraws the title and highlights the worn item, and only when
            // the list is not empty.
            if (pageNum == 1) {
                refreshHeadTitle();
                // The worn title is marked selected.
                if (userTitle != null && !"0".equals(userTitle.getOrnament_id()) && dataList.size() > 0) {
                    //有佩戴中的，需要设置为选中状态
                    if (adapter != null) {
                        adapter.setSelectedOrnamentId(userTitle.getOrnament_id());
                    }
                }
            }

        } else if ("MallEditUserHeadTitle".equals(flag) && "0".equals(msg)) {
            //取消佩戴头衔成功
            userTitle.setOrnament_id("0");
            // With the id set to "0" the view hides; "-1" clears the highlight, and the cached
            // title source is set to an empty string.
            refreshHeadTitle();
            adapter.setSelectedOrnamentId("-1");
            HnUserControl.getInstance().loadUserInfo().setUser_title_source("");
        }
    }

    /**
     * A failed list load shows the empty view and steps pageNum back, so the next load-more
     * retries the same page; other failures show the error text.
     */
    @Override
    public void requestFail(String flag, int errCode, String errMsg) {
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        if ("MallMyDressUpList".equals(flag)) {
            //加载失败,直接显示空数据页
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, dataList.size());
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            ToastUtils.showToast(errMsg);
        }
    }

    /**
     * Attaches the empty view only when the list is empty, removing it from any previous parent
     * first, since a View can have only one parent.
     */
    public synchronized void showEmptyView() {
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }
    }

}
