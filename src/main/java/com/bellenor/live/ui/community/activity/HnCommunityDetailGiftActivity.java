/*
 * Shows a post's gift ranking page: onCreateNew reads the launch extras, wires the close, send,
 * refresh, reload and load-more handlers, and creates the biz object last, registering this
 * activity as its callback. Every fetch goes through biz.loadRewardPeople with the shared page
 * counter, and results return through requestSuccess or requestFail. The page field ties these
 * together: 1 means the next success replaces the list, a higher value means it appends, and a
 * failure on a later page steps the counter back so the same page is asked for again.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnCommunityRewardPeopleModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.adapter.CommunityRewardPeopleAdapter;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;

import java.util.ArrayList;

import app.ui.binding.CommunityDetailGiftBinding2;

/**
 * 动态的送礼榜：送礼人数、送礼名单（分页）、我的排名，底部可给作者送礼
 */
public class HnCommunityDetailGiftActivity extends BaseActivity implements BaseViewCallback {

    private CommunityDetailGiftBinding2 binding;
    private CommunityRewardPeopleAdapter adapter;
    private HnCommunityBiz biz;
    private String postsId;
    /**
     * Starts at 1; getInitData resets it, load-more raises it, and both result callbacks read it
     * to tell a first load from a later page.
     */
    private int page = 1;

    /**
     * Passes the post id plus the author's nickname, id and avatar as extras; the gift dialog and
     * the send button's visibility read them back from the intent.
     */
    public static void launch(Activity activity, String postsId, String nickname, String userId, String avatar) {
        Intent intent = new Intent(activity, HnCommunityDetailGiftActivity.class);
        intent.putExtra("postsId", postsId);
        intent.putExtra("nickname", nickname);
        intent.putExtra("userId", userId);
        intent.putExtra("avatar", avatar);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_detail_gift;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = CommunityDetailGiftBinding2.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        postsId = getIntent().getStringExtra("postsId");
        binding.finishImage.setOnClickListener(v -> finish());
        binding.sendText.setOnClickListener(v -> HnGiftDialog.newInstance(postsId, getIntent().getStringExtra("userId"),
                getIntent().getStringExtra("nickname"), getIntent().getStringExtra("avatar"), null,
                HnGiftDialog.SendUserCommunity, false).show(getSupportFragmentManager(), "gift"));
        // Hidden when isCurrentUser matches the author id from the extras, so the button shows
        // only when that check fails.
        binding.sendText.setVisibility(HnUserControl.getInstance().isCurrentUser(getIntent().getStringExtra("userId")) ? View.GONE : View.VISIBLE);
        adapter = new CommunityRewardPeopleAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request so the matching success sees page > 1 and appends instead
            // of clearing.
            page++;
            biz.loadRewardPeople(page, postsId);
        });
        binding.recyclerView.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        binding.loadingLayout.setOnReloadListener(v -> getInitData());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(binding.myHeadImage, HnUserControl.getInstance().getUserAvatar());
        binding.myNameText.setText(HnUserControl.getInstance().getUserNickname());
        // Created after the listeners that use it; those lambdas read the field when they fire,
        // not when registered.
        biz = new HnCommunityBiz(this);
        biz.setListener(this);
    }

    @Override
    public void getInitData() {
        // Resetting to 1 makes the next success clear the list first, so a refresh after three
        // loaded pages shows only the new first page.
        page = 1;
        biz.loadRewardPeople(page, postsId);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Responses for other request types reach the same callback and are dropped here, before
        // refreshComplete, so they do not end the refresh indicator.
        if (isFinishing() || !biz.rewardPeopleListTag.equals(type)) {
            return;
        }
        binding.refreshLayout.refreshComplete();
        HnCommunityRewardPeopleModel model = (HnCommunityRewardPeopleModel) obj;
        // On the first page old rows are cleared even when d is null, leaving an empty list.
        if (page == 1) {
            adapter.getData().clear();
        }
        // A null d leaves the total-user text as it was.
        if (model.getD() != null) {
            binding.numText.setText(model.getD().getTotal_user_num());
            if (model.getD().getList() != null) {
                adapter.getData().addAll(model.getD().getList());
            }
        }
        adapter.notifyDataSetChanged();
        // Runs after the rows are added so the rank lookup sees the whole loaded list.
        showMyRank();
        binding.loadingLayout.setStatus(adapter.getData().isEmpty() ? 1 : 0);
        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
    }

    /**
     * 我在榜上时显示名次和贡献，否则显示未上榜
     */
    private void showMyRank() {
        // Only rows loaded so far are scanned, so a current user whose row lies on an unfetched
        // page is shown as not ranked; the first match wins.
        for (HnCommunityRewardPeopleModel.DBean.ListBean item : adapter.getData()) {
            if (HnUserControl.getInstance().isCurrentUser(item.getUser_id())) {
                binding.myRankNumText.setText(item.getRank());
                binding.myContributeText.setText(item.getCoin());
                return;
            }
        }
        binding.myRankNumText.setText("-");
        binding.myContributeText.setText(R.string.community_gift_not_ranked);
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        binding.refreshLayout.refreshComplete();
        // Example: load-more raised page from 2 to 3 and failed, so page returns to 2 and the next
        // load-more asks for 3 again; a failed first page instead sets the loading layout's error
        // status.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            binding.loadingLayout.setStatus(2);
        }
        ToastUtils.show(msg);
    }
}
