/*
 * Shows the guard ranking of one user's home page and lets the viewer send that user a gift.
 * onCreateNew reads the user id, name and avatar from the launch intent, wires HnRankBiz with this
 * activity as its callback, builds the list with a header for the top three, and fills the
 * viewer's own row. getInitData asks HnRankBiz for the rank, whose answer arrives in
 * requestSuccess or requestFail. The reply is split into topThreeRanks for the header and rankList
 * for the adapter, which holds that same list instance. Pull to refresh, retry and a successful
 * gift all call getInitData again.
 */
package com.bellenor.live.ui.userhome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.event.HnSendMsgUpdataMsgListEvent;
import com.seldarel.model.HnRankModel;
import com.bellenor.live.R;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftWallDialog;
import com.bellenor.live.ui.userrank.HnRankBiz;
import app.message.Message;
import adapter.GuardRankAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnUserHomeGuardActivity extends BaseActivity implements HnOnSendGiftListener, BaseViewCallback {
    @BindView(R.id.mIvMyHead)
    public FrescoImageView mIvMyHead;
    @BindView(R.id.mTvMyName)
    public TextView mTvMyName;
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv;
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv;
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal;
    @BindView(R.id.mIvMobileNumber)
    public ImageView mIvMobileNumber;
    @BindView(R.id.mTvMyRankNum)
    public TextView mTvMyRankNum;
    @BindView(R.id.mRlMine)
    public RelativeLayout mRlMine;
    @BindView(R.id.mViewTop)
    public View mViewTop;


    /**
     * Holds the header views for ranks one to three. ButterKnife.bind fills the fields from the
     * given view, so every id here must exist in the inflated header layout.
     */
    public static class ViewHolder {
        @BindView(R.id.mIvImgTwo)
        public FrescoImageView mIvImgTwo;
        @BindView(R.id.mTvNameTwo)
        public TextView mTvNameTwo;
        @BindView(R.id.mTvNumTwo)
        public HnSkinTextView mTvNumTwo;
        @BindView(R.id.mIvMedal2)
        public FrescoImageView mIvMedal2;
        @BindView(R.id.mIvRichLv2)
        public ImageView mIvRichLv2;
        @BindView(R.id.mIvCharmLv2)
        public ImageView mIvCharmLv2;
        @BindView(R.id.mLlRankTwo)
        public LinearLayout mLlRankTwo;
        @BindView(R.id.mIvImgOne)
        public FrescoImageView mIvImgOne;
        @BindView(R.id.mTvNameOne)
        public TextView mTvNameOne;
        @BindView(R.id.mTvNumOne)
        public HnSkinTextView mTvNumOne;
        @BindView(R.id.mIvMedal1)
        public FrescoImageView mIvMedal1;
        @BindView(R.id.mIvRichLv1)
        public ImageView mIvRichLv1;
        @BindView(R.id.mIvCharmLv1)
        public ImageView mIvCharmLv1;
        @BindView(R.id.mLlLv)
        public LinearLayout mLlLv;
        @BindView(R.id.mLlRankOne)
        public LinearLayout mLlRankOne;
        @BindView(R.id.mIvImgThree)
        public FrescoImageView mIvImgThree;
        @BindView(R.id.mTvNameThree)
        public TextView mTvNameThree;
        @BindView(R.id.mTvNumThree)
        public HnSkinTextView mTvNumThree;
        @BindView(R.id.mIvMedal3)
        public FrescoImageView mIvMedal3;
        @BindView(R.id.mIvRichLv3)
        public ImageView mIvRichLv3;
        @BindView(R.id.mIvCharmLv3)
        public ImageView mIvCharmLv3;
        @BindView(R.id.mLlRankThree)
        public LinearLayout mLlRankThree;

        @BindView(R.id.mViewLine)
        public View mViewLine;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    private View headerView;

    private ViewHolder headerHolder;

    private HnRankBiz rankBiz;

    /**
     * Holds the entries from fourth place on. This same instance is handed to GuardRankAdapter, so
     * it is cleared and refilled in place rather than reassigned, or the adapter would keep
     * showing the old list.
     */
    private List<HnRankModel.DBean.RankBean> rankList = new ArrayList<>();

    /**
     * Holds at most three entries, which are shown in the header rather than in the list.
     */
    private List<HnRankModel.DBean.RankBean> topThreeRanks = new ArrayList<>();
    private GuardRankAdapter adapter;
    private String userId, userName, userAvatar;
    private Gson gson;

    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;


    /**
     * Starts the activity with the three extras that onCreateNew reads back under the same keys. A
     * null argument is read back as null.
     */
    public static void luncher(Activity activity, String userName, String userId, String userAvatar) {
        activity.startActivity(new Intent(activity, HnUserHomeGuardActivity.class).putExtra("userName", userName)
                .putExtra("userId", userId).putExtra("userAvatar", userAvatar));
    }

    @Override
    public void getInitData() {
        // Fetches the coin rank of the shown user. The result comes back through requestSuccess
        // with type RankUserHome, or through requestFail.
        rankBiz.fetchUserCoinRank(userId);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();

        setShowTitleBar(false);
        addLinearStatusBar(mViewTop);
        userAvatar = getIntent().getStringExtra("userAvatar");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        // rankBiz must exist before any request goes out, because requestSuccess and requestFail
        // drop every result while it is null.
        rankBiz = new HnRankBiz(this);
        rankBiz.setCallback(this);
        mLoadLayout.setStatus(4);

        // initAdapter dereferences mRecycler, mRefresh and mLoadLayout. It also creates the
        // headerView and headerHolder that bindTopRanks and setEmpty depend on.
        initAdapter();

        bindMyRank();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_home_guard;
    }

    @OnClick({R.id.mIvBack, R.id.mTvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                this.finish();
                break;
            case R.id.mTvSend:
                // Opens the gift dialog aimed at the shown user with this activity as listener. A
                // finished send then reaches onSuccess, and a wall request reaches onWall.
                HnGiftDialog.newInstance(null, userId, userName, userAvatar,
                        null, "SendUser", false).setOnSendGiftListener(this).show(getSupportFragmentManager(), "gift");
                break;
        }
    }

    @Override
    public void onWall(String userId, String userName, String userAvatar, String oldCoins, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seatBean,
                 String IndexNo, boolean isIchatSelect, boolean isMagicFree, HnGiftEvent event) {
        // Passes the arguments straight to the gift wall dialog and registers this activity again,
        // so sends made from the wall also end in onSuccess.
        HnGiftWallDialog.newInstance(userId, userName, userAvatar, oldCoins, seatBean, IndexNo, isIchatSelect, isMagicFree,event)
                .setOnSendGiftListener(this)
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onSuccess(HnGiftSendSucceccBean bean) {
        // Sends the gift chat message first, then reloads the rank so that the new score can
        // appear.
        sendGiftMessage(bean);
        getInitData();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String type, String canshu, Object model) {
        // Results that arrive after the activity began finishing, or while rankBiz is unset, are
        // dropped without touching any views.
        if (isFinishing()) {
            return;
        }
        if (rankBiz == null) {
            return;
        }
        // Only the RankUserHome reply is handled. For any other type the refresh animation and
        // load layout are left as they were.
        if ("RankUserHome".equals(type)) {
            refreshFinish();
            setLoadViewState(0, mLoadLayout);
            HnRankModel rankModel = (HnRankModel) model;
            if (null == rankModel.getD() || null == rankModel.getD().getRank() || null == rankModel.getD().getRank()) {
                setEmpty();
            } else {
                rankList.clear();
                topThreeRanks.clear();
                // Worked split: a rank of five entries puts indices 0 to 2 in topThreeRanks and 3
                // to 4 in rankList. A rank of three or fewer goes wholly to the header and leaves
                // the list empty.
                if (rankModel.getD().getRank().size() > 3) {
                    // addAll copies the entries out of the subList views, so neither list depends
                    // on the model's list afterwards.
                    topThreeRanks.addAll(rankModel.getD().getRank().subList(0, 3));
                    rankList.addAll(rankModel.getD().getRank().subList(3, rankModel.getD().getRank().size()));
                } else {
                    topThreeRanks.addAll(rankModel.getD().getRank());
                }
                mTvMyRankNum.setText(rankModel.getD().getMy_index());
                bindTopRanks();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // setEmpty runs after both lists are refilled, since it picks the empty or content
                // state from their sizes.
                setEmpty();
            }
        }
    }

    public void refreshFinish() {
        if (null != mRefresh) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String type, int flag, String message) {
        if (isFinishing()) {
            return;
        }
        if (rankBiz == null) {
            return;
        }
        // The load layout is reset and the refresh ended before the error toast. setEmpty then
        // judges from whatever the lists still hold from earlier loads, so a failed refresh keeps
        // old data on screen.
        setLoadViewState(0, mLoadLayout);
        refreshFinish();
        ToastUtils.showErrorToast(message);
        setEmpty();
    }

    /**
     * Chooses the empty state only when both lists are empty, otherwise the content state. It then
     * shows the header divider only when rankList has entries. Example: three guards give sizes 3
     * and 0, so the content shows but the divider is hidden.
     */
    public void setEmpty() {
        if (isFinishing()) {
            return;
        }
        if (adapter == null || mLoadLayout == null) {
            return;
        }
        if (topThreeRanks.size() < 1 && rankList.size() < 1) {
            setLoadViewState(1, mLoadLayout);
        } else {
            setLoadViewState(0, mLoadLayout);
        }

        if (headerHolder == null) {
            return;
        }

        if (rankList.size() < 1) {
            headerHolder.mViewLine.setVisibility(View.INVISIBLE);
        } else {
            headerHolder.mViewLine.setVisibility(View.VISIBLE);
        }
        setNetwork(mLoadLayout);
    }

    /**
     * position is used as an index into rankList, and positions past its end are ignored. A user
     * whose show flag is "N" opens nothing; any other user's home page is launched.
     */
    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= rankList.size()) {
            return;
        }
        if ("N".equals(rankList.get(position).getUser_rank_show_flg())) {
        } else {
            HnUserHomeActivity.launch(HnUserHomeGuardActivity.this, rankList.get(position).getUser_id());
        }
    }

    private void onRetryClick(View view) {
        // Puts the load layout back to the same status onCreateNew sets before loading, then
        // requests the rank again.
        mLoadLayout.setStatus(4);
        getInitData();
    }

    /**
     * Each top-slot handler checks the list size before reading its index, so a tap on an unfilled
     * slot does nothing. A show flag of "N" also leaves the tap without effect.
     */
    private void onTopOneClick(View view) {
        if (topThreeRanks.size() > 0) {
            if ("N".equals(topThreeRanks.get(0).getUser_rank_show_flg())) {
            } else {
                HnUserHomeActivity.launch(HnUserHomeGuardActivity.this, topThreeRanks.get(0).getUser_id());
            }
        }
    }

    private void onTopTwoClick(View view) {
        if (topThreeRanks.size() > 1) {
            if ("N".equals(topThreeRanks.get(1).getUser_rank_show_flg())) {
            } else {
                HnUserHomeActivity.launch(HnUserHomeGuardActivity.this, topThreeRanks.get(1).getUser_id());
            }
        }
    }

    private void onTopThreeClick(View view) {
        if (topThreeRanks.size() > 2) {
            if ("N".equals(topThreeRanks.get(2).getUser_rank_show_flg())) {
            } else {
                HnUserHomeActivity.launch(HnUserHomeGuardActivity.this, topThreeRanks.get(2).getUser_id());
            }
        }
    }


    private void sendGiftMessage(HnGiftSendSucceccBean bean) {

        if (isFinishing()) {
            return;
        }
        // The success toast appears even when the shown user is the viewer. Only the chat message
        // below is skipped in that case.
        ToastUtils.showToast(ViewUtils.getStringById(R.string.send_gift_success));
        //发送自定义礼物消息
        if (HnUserControl.getInstance().isCurrentUser(userId)) {
            return;
        }
        // Builds a one-to-one gift message to the shown user. The receiver comes from the intent
        // extras and the sender from the logged-in user.
        IMMessageImpl giftMessage = MessageBuilder.createGiftMessage(userId, "p2p", bean);
        giftMessage.setReadType("normal");
        giftMessage.setToUser(new IMMessageImpl.UserBean(userAvatar, userId, userName));
        giftMessage.setFromUser(new IMMessageImpl.UserBean(HnUserControl.getInstance().getUserAvatar(),
                HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserNickname()));
        final MessageInfo messageInfo = new MessageInfo(giftMessage);
        // Nothing happens on success. On failure, an event carrying the receiver's avatar,
        // nickname, the message time, the content and userId is posted on the default EventBus.
        ImMessageSender.sendMessage(userId, messageInfo, new ImMessageSender.MessageSendCallback() {
            @Override
            public void onSuccess(Message result, String shareId) {


            }

            @Override
            public void onFailure(int code, String error, boolean serverResponse) {
                //发送失败
                HnSendMsgUpdataMsgListEvent event = new HnSendMsgUpdataMsgListEvent(messageInfo.getImMessage().getToUser().getUser_avatar(), messageInfo.getImMessage().getToUser().getUser_nickname(), messageInfo.getImMessage().getTime(), messageInfo.getContent(), userId);
                // Replaces the event content with a short text made from the gift count followed
                // by the gift name.
                event.setContent("送了" + messageInfo.getImMessage().getGift().getGiftNum() + "个" + messageInfo.getImMessage().getGift().getGiftName());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Fills the header from topThreeRanks. An empty list hides all three slots with GONE. With one
     * or two entries the missing slots become INVISIBLE, keeping the filled ones in their places.
     * No size above three reaches here, because requestSuccess never puts more than three entries
     * in the list.
     */
    private void bindTopRanks() {
        if (headerView == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (headerHolder == null) {
            // headerHolder is normally created in initAdapter; this only covers the case where it
            // is still null.
            headerHolder = new ViewHolder(headerView);
        }

        if (topThreeRanks == null || topThreeRanks.size() < 1) {
            headerHolder.mLlRankOne.setVisibility(View.GONE);
            headerHolder.mLlRankTwo.setVisibility(View.GONE);
            headerHolder.mLlRankThree.setVisibility(View.GONE);
        } else {
            if (isFinishing()) {
                return;
            }
            if (topThreeRanks.size() == 1) {
                headerHolder.mLlRankOne.setVisibility(View.VISIBLE);
                headerHolder.mLlRankTwo.setVisibility(View.INVISIBLE);
                headerHolder.mLlRankThree.setVisibility(View.INVISIBLE);

                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgOne, topThreeRanks.get(0).getUser_avatar());
                headerHolder.mTvNameOne.setText(topThreeRanks.get(0).getUser_nickname());
                // Appending an empty string turns the score into text before setText receives it.
                headerHolder.mTvNumOne.setText(topThreeRanks.get(0).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv1, topThreeRanks.get(0).getUser_charm_level(), headerHolder.mIvRichLv1, topThreeRanks.get(0).getUser_rich_level(), headerHolder.mIvMedal1, topThreeRanks.get(0).getUser_nobility_source());

            } else if (topThreeRanks.size() == 2) {
                // Example: with two guards, slots one and two are filled from indices 0 and 1.
                // Slot three is invisible, and its views keep whatever they showed before.
                headerHolder.mLlRankOne.setVisibility(View.VISIBLE);
                headerHolder.mLlRankTwo.setVisibility(View.VISIBLE);
                headerHolder.mLlRankThree.setVisibility(View.INVISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgOne, topThreeRanks.get(0).getUser_avatar());
                headerHolder.mTvNameOne.setText(topThreeRanks.get(0).getUser_nickname());
                headerHolder.mTvNumOne.setText(topThreeRanks.get(0).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv1, topThreeRanks.get(0).getUser_charm_level(), headerHolder.mIvRichLv1, topThreeRanks.get(0).getUser_rich_level(), headerHolder.mIvMedal1, topThreeRanks.get(0).getUser_nobility_source());

                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgTwo, topThreeRanks.get(1).getUser_avatar());
                headerHolder.mTvNameTwo.setText(topThreeRanks.get(1).getUser_nickname());
                headerHolder.mTvNumTwo.setText(topThreeRanks.get(1).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv2, topThreeRanks.get(1).getUser_charm_level(), headerHolder.mIvRichLv2, topThreeRanks.get(1).getUser_rich_level(), headerHolder.mIvMedal2, topThreeRanks.get(1).getUser_nobility_source());

            } else if (topThreeRanks.size() == 3) {
                headerHolder.mLlRankOne.setVisibility(View.VISIBLE);
                headerHolder.mLlRankTwo.setVisibility(View.VISIBLE);
                headerHolder.mLlRankThree.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgOne, topThreeRanks.get(0).getUser_avatar());
                headerHolder.mTvNameOne.setText(topThreeRanks.get(0).getUser_nickname());
                headerHolder.mTvNumOne.setText(topThreeRanks.get(0).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv1, topThreeRanks.get(0).getUser_charm_level(), headerHolder.mIvRichLv1, topThreeRanks.get(0).getUser_rich_level(), headerHolder.mIvMedal1, topThreeRanks.get(0).getUser_nobility_source());

                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgTwo, topThreeRanks.get(1).getUser_avatar());
                headerHolder.mTvNameTwo.setText(topThreeRanks.get(1).getUser_nickname());
                headerHolder.mTvNumTwo.setText(topThreeRanks.get(1).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv2, topThreeRanks.get(1).getUser_charm_level(), headerHolder.mIvRichLv2, topThreeRanks.get(1).getUser_rich_level(), headerHolder.mIvMedal2, topThreeRanks.get(1).getUser_nobility_source());

                FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvImgThree, topThreeRanks.get(2).getUser_avatar());
                headerHolder.mTvNameThree.setText(topThreeRanks.get(2).getUser_nickname());
                headerHolder.mTvNumThree.setText(topThreeRanks.get(2).getRank_score() + "");
                LevelIconUtils.setLevelIconsWithBadge(headerHolder.mIvCharmLv3, topThreeRanks.get(2).getUser_charm_level(), headerHolder.mIvRichLv3, topThreeRanks.get(2).getUser_rich_level(), headerHolder.mIvMedal3, topThreeRanks.get(2).getUser_nobility_source());
            }
        }
    }

    /**
     * Hides the viewer's own row when the page belongs to the viewer. Otherwise it fills the row
     * from the logged-in user's avatar, nickname, charm and rich levels, nobility badge and user
     * number.
     */
    private void bindMyRank() {
        if (HnUserControl.getInstance().isCurrentUser(userId)) {
            mRlMine.setVisibility(View.GONE);
            return;
        }
        mRlMine.setVisibility(View.VISIBLE);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvMyHead, HnUserControl.getInstance().getUserAvatar());
        mTvMyName.setText(HnUserControl.getInstance().getUserNickname());
        LevelIconUtils.setLevelIconsWithPrivilege(mIvCharmLv, HnUserControl.getInstance().loadUserInfo().getUser_charm_level(), mIvRichLv,
                HnUserControl.getInstance().loadUserInfo().getUser_rich_level(), mIvMedal, HnUserControl.getInstance().loadUserInfo().getUser_nobility_source(), mIvMobileNumber, HnUserControl.getInstance().getUserNumber());
    }

    /**
     * Creates the adapter over rankList itself and adds the header as the adapter header. It also
     * hooks up item, retry, refresh and top-three taps. The header is inflated with a null parent,
     * so the inflater does not apply the layout params of its XML root.
     */
    private void initAdapter() {
        adapter = new GuardRankAdapter(rankList);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(adapter);

        headerView = getLayoutInflater().inflate(R.layout.layout_userhome_guard_rank_head, null);
        headerHolder = new ViewHolder(headerView);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(this::onRankItemClick);
        mLoadLayout.setEmptyText("还没有守护者哦");
        mLoadLayout.setRetryListener(this::onRetryClick);
        // Pull to refresh reloads through getInitData. requestSuccess or requestFail later ends
        // the animation through refreshFinish.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        // Only the avatar images of the top three respond to taps, not the whole slot.
        headerHolder.mIvImgOne.setOnClickListener(this::onTopOneClick);
        headerHolder.mIvImgTwo.setOnClickListener(this::onTopTwoClick);
        headerHolder.mIvImgThree.setOnClickListener(this::onTopThreeClick);
    }
}
