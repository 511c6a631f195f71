/*
 * Shows the paged list of users in a live room, either the ordinary online list or the "vip" list
 * depending on the arguments, and lets the viewer follow one user or all of them, open a user's
 * card, and run room-management actions on a row. initView reads the arguments and creates
 * HnRoomBiz with this fragment as its callback; getData then requests a page, and
 * requestSuccess/requestFail dispatch on the request tag to rebuild or patch mData. Management
 * actions pass the row position into the request, and the matching success branch uses that index
 * to update or remove the row. mData is handed to the adapter, and every change to it is followed
 * by an adapter notify call. The click throttle in mClickTime is shared by every row button and
 * the follow-all button.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.live.LiveRoomActivity;
import com.bellenor.live.live.adapter.HnLiveRoomUserAdapter;
import com.bellenor.live.live.dialog.HnLiveRoomAdminFunDialog;
import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog;
import com.bellenor.live.live.dialog.LiveRoomCharmRuleDialog;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.inputdialog.InputDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 房间在线用户列表
 */
public class LiveRoomUserFragment extends BaseFragment implements BaseViewCallback{

    /**
     * Views bound from fragment_live_room_user by ButterKnife; they are used in initListener, so
     * binding must happen before initView reaches it.
     */
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.tvFollowAll)
    public TextView tvFollowAll;

    /**
     * Inflated once in initListener and attached to the adapter as its empty view only when
     * showEmptyView finds no rows.
     */
    private View mEmptyLayout;
    /**
     * Built in initListener over mData; later code checks it for null before notifying, because
     * server callbacks can arrive at any time.
     */
    private HnLiveRoomUserAdapter mAdapter;

    /**
     * Page sent with each list request. Refresh, reload and becoming visible all reset it to 1,
     * and a page-1 response replaces mData instead of appending to it.
     */
    private int mPage;
    /**
     * Rows shown in the list. Row indexes in this list are the positions passed to HnRoomBiz calls
     * and echoed back in requestSuccess.
     */
    private List<HnRoomOnlineUserModel.DBean.ListBean> mData;


    //房间信息
    private TtEnterRoomMessageModel.DBean mRoomBean;
    //room业务类
    private HnRoomBiz mRoomBiz;
    /**
     * Created lazily by initInputDialog the first time an @-mention or the input box is needed.
     */
    private HnInputTextDialog mInputDialog;
    /**
     * Room id used for every request; set in initView from the "type" argument, or from "roomId"
     * when "type" is empty.
     */
    private String mRoomId;
    /**
     * Selects which list getData loads. The value "vip" loads VIP users and anything else loads
     * online users.
     */
    private String mType;
    //当前房间可以关注的用户数量
    private int can_follow_user_count;

    //点击限制
    private long mClickTime;

    //显示主持人魅力等级限制
    private final int  LIMIT_CHARM = 1;

    /**
     * Stores the room number under "roomId" and the room bean under "bean". These are the fallback
     * keys initView reads, so a fragment built here gets mType "normal" unless "name" or "tabType"
     * is also added.
     */
    public static LiveRoomUserFragment newInstance(String roomNum, TtEnterRoomMessageModel.DBean bean) {
        Bundle args = new Bundle();
        LiveRoomUserFragment fragment = new LiveRoomUserFragment();
        args.putString("roomId",roomNum );
        args.putParcelable("bean",bean );
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor so the system can recreate the fragment, with its state reset
     * to page 1, no followable users and no recent click.
     */
    public LiveRoomUserFragment() {
        mData = new ArrayList<>();
        mPage = 1;
        can_follow_user_count = 0;
        mClickTime = 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_room_user;
    }

    /**
     * Reads arguments with primary and fallback keys, wires the business object back to this
     * fragment, and sets up the list and its listeners.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The "type" key is checked first for the room id, and "roomId" (written by
            // newInstance) is used only when it is absent or empty.
            mRoomId = args.getString("type");
            if (TextUtils.isEmpty(mRoomId)){
                mRoomId = args.getString("roomId");
            }
            mType = args.getString("name");
            if (TextUtils.isEmpty(mType)){
                // Bundle.getString with a default returns "normal" when "tabType" is missing or
                // mapped to null.
                mType = args.getString("tabType","normal");
            }
            // The bean is required later: initListener reads its role flag and initInputDialog
            // reads its fast-chat list, so one of "obj" or "bean" must be supplied.
            mRoomBean = args.getParcelable("obj");
            if (mRoomBean == null){
                mRoomBean = args.getParcelable("bean");
            }
        }
        // Results of requests made through mRoomBiz come back to requestFail/requestSuccess below,
        // where they are told apart by tag.
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setRequestCallback(this);
        // Runs after mRoomBiz exists because the refresh and reload handlers call getData, which
        // skips the request while mRoomBiz is null.
        initListener();
    }

    @Override
    public void initData() {
        // Loads page mPage (1 on first load) through the same path that refresh uses.
        getData();
    }

    /**
     * The null check makes calls from setUserVisibleHint harmless if they happen before initView
     * has created mRoomBiz.
     */
    private void getData() {
        if (mRoomBiz != null){
            if("vip".equals(mType)){
                mRoomBiz.getRoomVipUsers(mRoomId, mPage);
            } else {
                mRoomBiz.getRoomOnlineUsers(mRoomId, mPage);
            }
        }
    }

    /**
     * 第一次创建软键盘
     */
    private void initInputDialog(){
        // The send listener ignores empty text and a missing room id, then posts the message with
        // its own callback instead of the fragment's, so results of this send are handled here.
        mInputDialog = HnInputTextDialog.newInstance().setInputDialogListener(new InputDialogListener() {
            @Override
            public void onTextSend(final String msg, boolean isDanmuType,boolean isTaixin) {
                if (mActivity == null || TextUtils.isEmpty(mRoomId)){
                    return;
                }
                if(TextUtils.isEmpty(msg))
                    return;
                // mActivity.done() is called in both failure and success handling, matching the
                // activity's busy indicator around the send.
                mRoomBiz.sendRoomMsg(mRoomId, msg, isDanmuType, new BaseViewCallback(){

                    @Override
                    public void requesting() {
                    }

                    @Override
                    public void requestFail(String tag, int code, String errMsg) {
                        if (mActivity == null || mActivity.isFinishing()){
                            return;
                        }
                        mActivity.done();
                        // Code 10089 means the user is muted. Instead of a toast, a local chat
                        // item of type 4, marked forbidden and carrying the server message and the
                        // sender's own profile, is posted on EventBus so the room chat can show
                        // the blocked message.
                        if (code == 10089){   //被禁言的情况
                            // Stops the mute message when there is no stored user info, because
                            // the builder below calls loadUserInfo() repeatedly.
                            if (HnUserControl.getInstance().loadUserInfo() == null){
                                return;
                            }
                            //禁言消息
                            EventBus.getDefault().post(new RoomMsgSendModel(
                                    new HnRoomPublicChatBean.Builder()
                                            .setItemType(4)
                                            .setIsForbidden(true)
                                            .setForbiddenMsg(errMsg)
                                            .setContent(msg)
                                            .setUserId(HnUserControl.getInstance().getUserId())
                                            .setUserName(HnUserControl.getInstance().getUserNickname())
                                            .setUserAvater(HnUserControl.getInstance().getUserAvatar())
                                            .setUserTitleSource(HnUserControl.getInstance().loadUserInfo().getUser_title_source())
                                            .setUserSex(HnUserControl.getInstance().loadUserInfo().getUser_gender())
                                            .setUserRichLv(HnUserControl.getInstance().loadUserInfo().getUser_rich_level())
                                            .setUserShowNew(HnUserControl.getInstance().loadUserInfo().getUserShowNew())
                                            .setUserNumber(HnUserControl.getInstance().loadUserInfo().getUser_number())
                                            .setUserCharmLv(HnUserControl.getInstance().loadUserInfo().getUser_charm_level())
                                            .setUserNobilitySource(HnUserControl.getInstance().loadUserInfo().getUser_nobility_source())
                                            .setUser_agent_category(HnUserControl.getInstance().loadUserInfo().getUser_agent_category())
                                            .build()));

                        } else {
                            ToastUtils.showToastLong(errMsg);
                        }
                    }

                    @Override
                    public void requestSuccess(String tag, String resultMsg, Object t) {
                        if (mActivity == null || mActivity.isFinishing() || mRoomBiz == null){
                            return;
                        }
                        mActivity.done();
                        // On success the push data from the response is handed to the host
                        // LiveRoomActivity, which matches it against IM messages; nothing happens
                        // when the host is another activity.
                        TtRoomSendMessageModel messageModel = (TtRoomSendMessageModel) t;
                        if (messageModel.getD() != null && messageModel.getD().getMsg_push_data() != null &&
                                getActivity() instanceof LiveRoomActivity){
                            ((LiveRoomActivity)getActivity()).matchImMessage(messageModel.getD().getMsg_push_data());
                        }

                    }
                });
            }

            @Override
            public void onTextMsg(String msg) {

            }
        });
        mInputDialog.setInputHint(ViewUtils.getStringById(R.string.please_input_chat_room),false);
        // Reads mRoomBean without a null check, so the dialog can only be built once the room bean
        // is known.
        mInputDialog.setFastChatList(mRoomBean.getFast_chat());
    }


    /**
     * 初始化数据监听
     */
    private void initListener(){
        // Pull-to-refresh only; there is no load-more mode, so each pull reloads page 1.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData();
            }
        });
        // Puts the loading layout into the activity's state 4 until the first response;
        // requestSuccess and showEmptyView later switch it to state 0.
        mActivity.setLoadViewState(4,mLoadLayout);
        // The reload button on the loading layout restarts from page 1, the same as a pull
        // refresh.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getData();
        });

        /**
         * 初始化列表数据
         */
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new HnLiveRoomUserAdapter(mData);
        // Gives the adapter the viewer's room role; setIdAdmin repeats this when the role changes.
        mAdapter.setAdminAndOwenr(mRoomBean.getUser_role_flg());

        // Inflated with the RecyclerView's parent only for layout parameters (attachToRoot false);
        // showEmptyView attaches it to the adapter when needed.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout,
                (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoad = mEmptyLayout.findViewById(R.id.mLoading);
        mLoad.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoad.setStatus(1);
        mRecycler.setAdapter(mAdapter);


        /**
         * item子控件的点击事件监听（关注，管理操作，头像）
         */
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // At most one accepted click per second across all row buttons and the follow-all
            // button; a rejected click does nothing.
            if (!showCanClickTouch()){
                return;
            }
            // Stale clicks for rows that were removed after the list was drawn are dropped.
            if (position >= mData.size()){
                return;
            }
            try {
                // Inside a lambda `this` is the fragment, so this block uses the same monitor as
                // the synchronized showEmptyView.
                synchronized (this) {
                    switch (view.getId()) {
                        case R.id.tvFollow:
                            String isFollow;
                            // Trace: a row with follow_flg 0 sends "N", any other value sends "Y".
                            // The callback's msg then decides the new state: "Y" sets the flag to
                            // 0 and lowers can_follow_user_count by 1, and any other value sets it
                            // to 1 and raises the count by 1.
                            if ((mData.get(position).getFollow_flg() == 0)) {
                                isFollow = "N".trim();
                            } else {
                                isFollow = "Y".trim();
                            }
                            HnUserControl.getInstance().setFollowUser(mData.get(position).getUser_id(), isFollow, new HnUserControl.ActionListener() {
                                @Override
                                public void onSuccess(String code, String msg, Object obj) {
                                    // The request is asynchronous, so the row at this position may
                                    // have changed. The update applies only if the returned code
                                    // equals that row's user id.
                                    if (mActivity == null || mActivity.isFinishing() || position >= mData.size() ||
                                    //收到的用户id不是position处的用户id
                                    !mData.get(position).getUser_id().equals(code)){
                                        return;
                                    }
                                    if ("Y".equals(msg)) {
                                        mData.get(position).setFollow_flg(0);
                                        can_follow_user_count = can_follow_user_count - 1;
                                    } else {
                                        mData.get(position).setFollow_flg(1);
                                        can_follow_user_count = can_follow_user_count + 1;
                                    }
                                    if (mAdapter!=null){
                                        mAdapter.notifyItemChanged(position);
                                    }
                                    // Restyles the follow-all button from the updated count.
                                    isFollowAll();
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (mActivity.isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.showToastShort(msg);
                                }
                            });
                            break;
                        case R.id.mRlClick:
                            // Tapping your own row, or the room owner's row, opens no management
                            // dialog.
                            if (HnUserControl.getInstance().isCurrentUser(mData.get(position).getUser_id())) {
                                return;
                            }
                            if (mRoomBean != null && mRoomBean.getRoom_owner_info() != null &&
                                    !TextUtils.isEmpty(mRoomBean.getRoom_owner_info().getUser_id())){
                                if (mRoomBean.getRoom_owner_info().getUser_id().equals(mData.get(position).getUser_id())){
                                    return;
                                }
                            }
                            // Who may manage whom: a super admin can manage any row; the owner can
                            // manage anyone but super admins; an admin can manage anyone but
                            // owners and super admins; any other viewer gets no dialog.
                            if (TtRoomConstans.userIsSuperAdmin(mRoomBean.getUser_role_flg())) {
                                setFunDialog(position);
                            } else if (TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg())
                                    && !TtRoomConstans.userIsSuperAdmin(mData.get(position).getUser_role_flg())) {
                                setFunDialog(position);
                            } else if (TtRoomConstans.userIsAdmin(mRoomBean.getUser_role_flg())
                                    && !TtRoomConstans.userIsOwner(mData.get(position).getUser_role_flg()) && !TtRoomConstans.userIsSuperAdmin(mData.get(position).getUser_role_flg())) {
                                //房管及看客可看
                                setFunDialog(position);
                            }
                            break;
                        case R.id.mIvHead:
                            //点击头像
                            if (getActivity() == null) {
                                return;
                            }

                            if (mActivity == null) {
                                return;
                            }
                            // A busy indicator is shown while the user's card data loads; both
                            // callbacks call done() to clear it.
                            mActivity.showDoing("", null);
                            HnUserControl.getInstance().loadRoomUserMessage(mData.get(position).getUser_id(), mRoomId, new HnUserControl.ActionListener() {
                                @Override
                                public void onSuccess(String obj, String msg, Object data) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (mActivity == null) {
                                        return;
                                    }
                                    mActivity.done();
                                    // Rechecks the index after the asynchronous load because the
                                    // list may have shrunk meanwhile.
                                    if (position >= mData.size()) {
                                        return;
                                    }
                                    // Requires the host to be a LiveRoomActivity, since the
                                    // viewer's seat position and live state are read from it for
                                    // the card.
                                    HnLiveRoomUserMsgDialog.newInstance((TtUserMessageDialogModel.DBean) data, mData.get(position).getUser_id(),
                                            mRoomId, true, false, ((LiveRoomActivity) getActivity()).getMineSeatPosition(), meIsHost(),
                                            ((LiveRoomActivity) getActivity()).getIsOnLive())
                                            .setOnUserMsgClickListener((configure, id) -> {
                                                // When the card removes admin rights, the clicked
                                                // row is tried first and otherwise the first row
                                                // with that user id is searched for. That row's role
                                                // becomes "normal" and only that row is redrawn.
                                                if("admin".equals(configure)){
                                                    if(id.equals(mData.get(position).getUser_id())) {
                                                        mData.get(position).setUser_role_flg("normal");
                                                        if (null != mAdapter)
                                                            mAdapter.notifyItemChanged(position);
                                                    }else{
                                                        for(int i = 0;i < mData.size();i++){
                                                            if(id.equals(mData.get(i).getUser_id())){
                                                                mData.get(i).setUser_role_flg("normal");
                                                                if (null != mAdapter)
                                                                    mAdapter.notifyItemChanged(i);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else if ("shutUp".equals(configure)) {
                                                    // Lifting a mute from the card uses the same lookup,
                                                    // clicked row first and then a search by id, and
                                                    // sets the row's mute flag to "N".
                                                    if(id.equals(mData.get(position).getUser_id())){
                                                        mData.get(position).setRoom_user_chat_forbidden_flg("N");
                                                        if (null != mAdapter)
                                                            mAdapter.notifyItemChanged(position);
                                                    }else{
                                                        for(int i = 0;i < mData.size();i++){
                                                            if(id.equals(mData.get(i).getUser_id())){
                                                                mData.get(i).setRoom_user_chat_forbidden_flg("N");
                                                                if (null != mAdapter)
                                                                    mAdapter.notifyItemChanged(i);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else if ("atUser".equals(configure)) {
                                                    // An @-mention from the card creates the input
                                                    // dialog if needed, presets its hint to "@" plus the
                                                    // user id, and opens it.
                                                    if (mInputDialog == null){
                                                        initInputDialog();
                                                    }
                                                    mInputDialog.setInputHint("@"+id,true);
                                                    showInputMsgDialog();
                                                }
                                            }).show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (mActivity == null) {
                                        return;
                                    }
                                    // Clears the busy indicator before showing the error.
                                    mActivity.done();
                                    ToastUtils.showToastLong(msg);
                                }
                            });
                            break;
                    }
                }
            }catch (Exception e){

            }
        });
    }

    //根据可关注的用户数量刷新一键关注按钮样式
    private void isFollowAll() {
        // A count of exactly 0 gives the dimmed style, and any other value, including a negative
        // one, gives the active white-text style.
        if (can_follow_user_count == 0) {
            tvFollowAll.setTextColor(ContextCompat.getColor(mActivity, R.color.room_online_follow));
            tvFollowAll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.live_btn_start_bg_half));
        } else {
            tvFollowAll.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            tvFollowAll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.live_btn_start_bg));
        }
    }

    /**
     * 当前用户是否为主持
     */
    private boolean meIsHost(){
        // Returns false when the host is not a LiveRoomActivity or the fragment is detached.
        if (getActivity() != null && getActivity() instanceof LiveRoomActivity){
            return ((LiveRoomActivity) getActivity()).meIsHost();
        }
        return false;
    }

    private void showInputMsgDialog(){

        if (mInputDialog == null){
            initInputDialog();
        }
        // Builds the dialog on first use and shows it with the host activity's fragment manager.
        mInputDialog.show(getActivity().getSupportFragmentManager(), "roomInput");

    }

    @Override
    public void requesting() {
    }

    /**
     * 刷新完成
     */
    public void refreshFinish() {
        // Stops the pull-to-refresh animation; it is called on both success and failure of a list
        // load.
        if (mRefresh != null){
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // A failed list load ends the refresh and falls back to the empty view; other failures
        // only show a toast.
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        if("RoomOnlineUser".equals(tag)) {
            refreshFinish();
            showEmptyView();
        } else {
            ToastUtils.showToastShort(msg);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object t) {
        // Responses that arrive after the host is finishing, or before mRoomBiz exists, are
        // ignored.
        if (getActivity() == null || getActivity().isFinishing()
                || mActivity == null || mRoomBiz == null) {
            return;
        }
        if("RoomOnlineUser".equals(tag)){
            refreshFinish();
            // Switches the loading layout to state 0 before the rows are filled in.
            mActivity.setLoadViewState(0, mLoadLayout);
            HnRoomOnlineUserModel model = (HnRoomOnlineUserModel) t;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Page 1 replaces the rows and later pages append. For example, with 20 rows
                // loaded, a new page-1 response of 15 rows leaves 15 rows.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(model.getD().getList());
                // After a full redraw, shows the empty view if the response held no rows, then
                // restyles follow-all.
                mAdapter.notifyDataSetChanged();
                showEmptyView();
                isFollowAll();
            } else {
                showEmptyView();
            }
            // The room's online count is passed to the host whenever D is present, even when the
            // list itself is null.
            if (getActivity() != null && model != null && model.getD() != null){
                ((LiveRoomActivity)getActivity()).changeRoomOnlineNum(model.getD().getRoom_online_count());
            }
        } else if ("RoomSetUserAdmin".equals(tag)) {
            //设置房管
            int position = Integer.parseInt(t.toString());
            // The response carries the position passed in setFunDialog. The row is found by that
            // index, and the guard only covers the case where the list has shrunk below it.
            if(position >= mData.size())
                return;
            // Toggles the row between admin and normal, whatever the action requested.
            if(TtRoomConstans.userIsAdmin(mData.get(position).getUser_role_flg()))
                mData.get(position).setUser_role_flg("normal");
            else
                mData.get(position).setUser_role_flg("admin");
            if (null != mAdapter)
                mAdapter.notifyItemChanged(position);

        } else if ("RoomSetUserBlack".equals(tag)) {
            //设置黑名单
            int position = Integer.parseInt(t.toString());
            if(position >= mData.size())
                return;
            // The blacklisted row is removed either way; the flag reset only affects the object
            // being dropped.
            if("Y".equals(mData.get(position).getRoom_black_flg()))
                mData.get(position).setRoom_black_flg("N");
            // Removing a row shifts later indexes, so the whole list is redrawn instead of a
            // single item.
            mData.remove(position);
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();

        } else if ("RoomShutUpUser".equals(tag)) {
            //设置禁言
            int position = Integer.parseInt(t.toString());
            if(position >= mData.size())
                return;
            // Toggles the mute flag: "Y" becomes "N", and any other value, including null, becomes
            // "Y".
            if ("Y".equals(mData.get(position).getRoom_user_chat_forbidden_flg())) {
                mData.get(position).setRoom_user_chat_forbidden_flg("N");
            } else {
                mData.get(position).setRoom_user_chat_forbidden_flg("Y");
            }
            if (null != mAdapter)
                mAdapter.notifyItemChanged(position);
        } else if ("RoomKickOutUser".equals(tag)) {
            //踢出房间
            int position = Integer.parseInt(t.toString());
            if(position >= mData.size())
                return;
            // A kicked user's row is removed, and the whole list is redrawn because indexes shift.
            mData.remove(position);
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();

        } else if ("RoomHostInviteUserMic".equals(tag)) {
            //邀请上麦
            mActivity.setTipDialog("邀请成功，等待接受", 2, null);

        } else if ("RoomSendRoomMsg".equals(tag)) {   //发送消息成功
            // Handles sends made with the fragment's own callback in the same way as the input
            // dialog's callback does, by passing the push data to the host activity.
            TtRoomSendMessageModel messageModel = (TtRoomSendMessageModel) t;
            //匹配im消息管理器
            if (messageModel.getD() != null && messageModel.getD().getMsg_push_data() != null &&
                    getActivity() instanceof LiveRoomActivity){
                ((LiveRoomActivity)getActivity()).matchImMessage(messageModel.getD().getMsg_push_data());
            }
        }
    }

    /**
     * 设置房间管理选择对话框
     */
    private void setFunDialog(int position){
        // Opens the management dialog for one row. Each chosen action sends a request tagged with
        // the row position, and requestSuccess applies the result to that index.
        if (getActivity() == null){
            return;
        }
        // The dialog is told the viewer's role, the target's role, the target's mute flag, and
        // whether the target's seat flag is "Y".
        HnLiveRoomAdminFunDialog
                .newInstance(mRoomBean.getUser_role_flg(), mData.get(position).getUser_role_flg(), mData.get(position).getRoom_user_chat_forbidden_flg(),mData.get(position).getRoom_seat_flg().equals("Y"))
                .setOnAdminFunClickListener((configure, isAdd) -> {
                    // Rechecks the index when an action is picked, because the list may have
                    // changed while the dialog was open.
                    if(position >= mData.size())
                        return;
                    // isAdd maps to "Y" (grant) or "N" (revoke) for both admin and mute requests.
                    if("admin".equals(configure)) {
                        if(isAdd){
                            mRoomBiz.setRoomUserAdmin(mRoomId, mData.get(position).getUser_id(),"Y", position);
                        } else {
                            mRoomBiz.setRoomUserAdmin(mRoomId, mData.get(position).getUser_id(),"N", position);
                        }
                    } else if("shutUp".equals(configure)) {
                        if(isAdd){
                            mRoomBiz.setRoomUserShutUp(mRoomId, mData.get(position).getUser_id(),"Y", position);
                        } else {
                            mRoomBiz.setRoomUserShutUp(mRoomId, mData.get(position).getUser_id(),"N", position);
                        }
                    } else if("black".equals(configure)) {
                        // Blacklisting waits for confirmation; only the right button sends the
                        // request, whose result is handled under "RoomSetUserBlack".
                        CommDialog.create(getActivity())
                                .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void rightClick() {
                                    //确认，设置为黑名单
                                    mRoomBiz.setRoomUserBlack(mRoomId,mData.get(position).getUser_id(),"N", position);
                                }

                                @Override
                                public void leftClick() {

                                }
                        }).setHintText(ViewUtils.getStringById(R.string.sure_black_user_inroom)).showSafely();
                        //设置为黑名单
                    } else if ("kickOut".equals(configure)) {
                        //确认，踢出房间
                        CommDialog.create(getActivity())
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        // The kick is sent only after the right button is
                                        // confirmed; the row is removed when "RoomKickOutUser"
                                        // succeeds.
                                        mRoomBiz.kickOutRoomUser(mRoomId,mData.get(position).getUser_id(), position);
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                }).setHintText(ViewUtils.getStringById(R.string.sure_kickout_user_inroom)).showSafely();
                    } else if ("mic".equals(configure)) {
                        //邀请麦位  抱下麦 抱上麦
                        if (isAdd) {
                            // When isAdd is true, the user is taken down from the mic after
                            // confirmation; otherwise the user is invited up.
                            CommDialog.create(mActivity)
                                    .setHintText("确认将此用户抱下麦？")
                                    .setLeftText("取消")
                                    .setRightText("确定")
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void rightClick() {
                                            mRoomBiz.holdUserDownMic(mRoomId,mData.get(position).getUser_id(), position);
                                        }
                                        @Override
                                        public void leftClick() {
                                        }
                                    }).show();
                        } else {
                            // The viewer's charm level arrives as a string and is parsed before
                            // comparing with LIMIT_CHARM. For example, "0" gives 0 < 1, so the
                            // rule dialog opens and no invite is sent. A non-numeric value makes
                            // parseInt throw.
                            if(Integer.parseInt(mRoomBean.getUser_enter_room_scroll_charm_level()) < LIMIT_CHARM){
                                showRuleDialog();
                                return;
                            }
                            mRoomBiz.inviteUserMic(mRoomId,mData.get(position).getUser_id(), -1, position);
                        }
                    }

                }).show(mActivity.getSupportFragmentManager(),"roomAdminFun");
    }

    /**
     * 设置当前用户是否为房管
     */
    public void setIdAdmin(boolean isAdmin){
        // Only "admin" or "normal" is set here, and the adapter is told so that rows render for
        // the new role; both mRoomBean and mAdapter must already exist.
        mRoomBean.setUser_role_flg(isAdmin?"admin":"normal");
        mAdapter.setAdminAndOwenr(mRoomBean.getUser_role_flg());
    }

    /**
     * 设置列表预留高度
     */
    public void resetMarginTop(int height){
        if (mLoadLayout == null){
            return;
        }
        // Assumes the loading layout sits inside a RelativeLayout; its top margin reserves space
        // above the list.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLoadLayout.getLayoutParams();
        params.topMargin = height;
        mLoadLayout.setLayoutParams(params);
    }

    /**
     * 显示没有数据的界面
     */
    public synchronized void showEmptyView(){
        // Synchronized on the fragment, the same monitor as the row-click handler.
        if (mActivity == null){
            return;
        }
        mActivity.setLoadViewState(0, mLoadLayout);
        // The empty view is attached only when there are no rows. It is first removed from any
        // previous parent, because Android refuses to add a view that already has a parent.
        if((mData == null || mData.size() < 1) && mAdapter != null){
            if (mEmptyLayout != null){
                if ((ViewGroup)mEmptyLayout.getParent() != null){
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        // Lets the activity update the loading layout for network state after the empty check.
        mActivity.setNetwork(mLoadLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible the list reloads from page 1; the activity check skips
        // calls made before the fragment is attached.
        if (isVisibleToUser && getActivity() != null){  //只有可见的时候才加载
            mPage = 1;
            getData();
        }

    }

    /**
     * 一键关注
     */
    @OnClick({R.id.tvFollowAll})
    public void onClick(View v) {
        // Shares the one-second throttle with the row buttons.
        if (!showCanClickTouch()) {
            return;
        }
        if (v.getId() == R.id.tvFollowAll) {
            HnUserControl.getInstance().followAllRoomUsers(mRoomId, new HnUserControl.ActionListener() {
                @Override
                public void onSuccess(String code, String msg, Object obj) {
                    // On success every loaded row is marked followed (flag 1) and the count is
                    // reset to 0, which switches the button to its dimmed style. An empty list is
                    // left unchanged.
                    if (mData != null && mData.size() > 0) {
                        for (HnRoomOnlineUserModel.DBean.ListBean bean : mData) {
                            bean.setFollow_flg(1);
                        }
                        if (mAdapter!=null){
                            mAdapter.notifyDataSetChanged();
                        }
                        can_follow_user_count = 0;
                        isFollowAll();
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToastShort(msg);
                }
            });
        }
    }

    //点击限制
    private boolean showCanClickTouch() {
        // Trace: a click at 5000 ms is accepted and stored. A click at 5600 ms is 600 < 1000
        // apart, so it is rejected and the stored time does not change. A click at 6100 ms is 1100
        // apart and is accepted.
        if (System.currentTimeMillis() - mClickTime < 1000){
            return false;
        }else {
            mClickTime = System.currentTimeMillis();
        }
        return true;
    }

    /**
     * 显示限制弹框
     */
    private void showRuleDialog(){
        // Nothing is shown without a seat config, so a blocked mic invite then fails silently.
        if (mRoomBean == null || mRoomBean.getSeat_config() == null){
            return;
        }
        LiveRoomCharmRuleDialog.newInstance(mRoomBean.getSeat_config()).show(getChildFragmentManager(),"liveRoomRuleDialog");
    }



}
