/*
 * Runs the public chat panel of a live room: a RecyclerView of chat items fed by EventBus posts,
 * by chat history from request callbacks, and by system lines built from the room bean. `initView`
 * must run first. It reads the arguments, registers the fragment on EventBus, and builds the
 * adapter and the text input dialog. `initData` then scrolls to the newest item and, on a first
 * join, appends the system lines. The flag `mRecyclerMsgScroll` and the counter
 * `mRecyclerMsgNewNum` are shared by the touch, scroll and add paths. While the user is reading
 * older items, they hold back auto-scrolling and drive the new-message hint button. Item clicks
 * are routed by item type to red packet pages, room switching or a user card dialog, and typed
 * text goes out through `HnRoomBiz.sendRoomMsg`.
 */
package com.bellenor.live.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity;
import com.example.redpacketlibrary.bean.LyOpenModel;
import com.example.redpacketlibrary.dialog.LyRedpacketOpenDialog;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnRoomChatRecordModel;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.inputdialog.InputDialogListener;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements `BaseViewCallback` so that requests made through `mRoomBiz` with its default callback
 * report back to `requestFail` and `requestSuccess` below.
 */
public class HnRoomChatFragment extends BaseFragment implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    private HnRoomPublicChatAdapter mPublicChatAdapter;

    /**
     * Backs the adapter, which is built from this list in `initAdapter`. On a rejoin it is
     * pre-filled from the cached messages held by `HnRoomPublicChatUtils`, and
     * `addPublicChatSysData` appends to it directly.
     */
    private List<HnRoomPublicChatBean> mPublicData = new ArrayList<>();
    private String mRoomId;//当前房间id
    private HnRoomBiz mRoomBiz;
    private HnInputTextDialog mInputDialog;
    /**
     * Set to true by any touch down or move on the list. It is cleared when the list reaches its
     * bottom or the hint is tapped. While true, new messages do not scroll the list and are
     * counted into the hint instead.
     */
    private boolean mRecyclerMsgScroll = false;//用户是否正在滚动查看消息
    /**
     * Shown in the hint text; it goes back to 0 whenever the hint is hidden.
     */
    private int mRecyclerMsgNewNum = 0;//新有的消息数量
    /**
     * When true, the shared message cache is cleared and system and welcome lines are added; when
     * false, cached messages are restored instead.
     */
    private boolean isFirstJoin = true;

    private TtEnterRoomMessageModel.DBean mRoomBean;

    /**
     * Packs the arguments under the keys "mRoomId", "join" and "bean", which `initView` reads back
     * by the same names.
     */
    public static HnRoomChatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean mRoomBean,boolean isFirstJoin) {

        Bundle args = new Bundle();
        HnRoomChatFragment fragment = new HnRoomChatFragment();
        args.putString("mRoomId", roomId);
        args.putBoolean("join", isFirstJoin);
        args.putParcelable("bean", mRoomBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room_chat;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `EventBus` throws if the same subscriber registers twice, so the check keeps a repeated
        // `initView` on this instance from failing; `onDestroy` unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRoomId = getArguments().getString("mRoomId");
        mRoomBean = getArguments().getParcelable("bean");
        // The bean's own `isFirstJoin` is only the fallback for a missing key; `newInstance`
        // always stores "join", so the factory argument decides.
        isFirstJoin = getArguments().getBoolean("join",mRoomBean.isFirstJoin());
        mRoomBiz = new HnRoomBiz(mActivity);
        // Results of requests made with the default callback come back to this fragment's
        // `requestSuccess` and `requestFail`.
        mRoomBiz.setRequestCallback(this);

        initAdapter();
        initInputDialog();
        if (mActivity != null) {
            // The top margin clears the status bar plus a 44dp bar; with a 72px status bar at
            // density 3 it is 72 + 132 = 204px.
            resetMarginTop(StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtils.dp2px(mActivity, 44));
        }
    }

    /**
     * Returns early when `rlRoot` is not bound yet. The cast needs `rlRoot`'s parent to be a
     * `LinearLayout`; any other parent type throws `ClassCastException`.
     */
    public void resetMarginTop(int height) {
        if(rlRoot==null)
            return;

        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
        params.topMargin=height;
        rlRoot.setLayoutParams(params);
    }
    private void initAdapter() {
        // Clearing the shared cache on a first join keeps messages from an earlier room out of the
        // list; on a rejoin, the cached messages are copied in before the adapter is created.
        if (isFirstJoin)//如果是第一次进入
            HnRoomPublicChatUtils.getInstance().clearPublicData();
        else {
            mPublicData.addAll(HnRoomPublicChatUtils.getInstance().getPublicData());
        }
        AndroidViewExtKt.disableItemChangeAnimation(mRecycler);//解决Recyclerview刷新闪烁问题

        HnLinearLayoutManager layoutManager = new HnLinearLayoutManager(getActivity(), HnLinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(mActivity, 8)));

        mPublicChatAdapter = new HnRoomPublicChatAdapter(mPublicData);
        mRecycler.setAdapter(mPublicChatAdapter);
        mPublicChatAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Clicks on positions past the data items are ignored, so `getItem` is only called
            // with an index inside the data.
            if (position >= mPublicChatAdapter.getDefItemCount()) {
                return;
            }
            switch (view.getId()) {
                //查看用户主页
                case R.id.mTvSendName:
                    // The sender name opens the sender's home page, and the income name opens the
                    // mic user's.
                    HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserId());
                    break;
                case R.id.mTvIncomeName:
                    HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserMicId());
                    break;
                //收藏房间
                case R.id.mTvCollectRoom:
                    "Y".equals(mRoomBean.getCollect_flg());
                    break;
                default:
                    break;
            }
        });
        mPublicChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Same range guard as the child-click listener, since every branch below reads the
                // item at this position.
                if (position >= mPublicChatAdapter.getDefItemCount()) {
                    return;
                }
                // Type 14 opens the red packet detail with the mic user's avatar and name. This
                // check starts the else-if chain below, so a type 14 item does not reach the
                // final branch.
                if (14 == mPublicChatAdapter.getItem(position).getItemType()) {
                    LyRedpacketDetailActivity.Companion.start(mActivity,mPublicChatAdapter.getItem(position).getRepacketId(),mPublicChatAdapter.getItem(position).getUserMicAvatar(),mPublicChatAdapter.getItem(position).getUserMicName(),mPublicChatAdapter.getItem(position).getContent());
                }
                //房间卡片点击
                else if (16==mPublicChatAdapter.getItem(position).getItemType()){
                    // A room card only launches when the current room id is known and the card
                    // points at a different room; a card for this room does nothing.
                    if (!TextUtils.isEmpty(mRoomId)&&!mRoomId.equals(mPublicChatAdapter.getItem(position).getRoomId())) {
                        HnRoomEnterActivity.luncher(getActivity(), mPublicChatAdapter.getItem(position).getRoomId(), false,"",mPublicChatAdapter.getItem(position).getUserId());
                    }
                }else if (15==mPublicChatAdapter.getItem(position).getItemType()){
                    // Type 15 items open the user card only when they carry a user id.
                    if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())){
                        showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
                    }
                }else if (13==mPublicChatAdapter.getItem(position).getItemType()){//聊天室红包
                    // Red packets in the states "normal", "repeatGet" or "over" go straight to the
                    // detail page. Any other state opens the open dialog, which is built from this
                    // chat item.
                    if ("normal".equals(mPublicChatAdapter.getItem(position).getRepacketType())||"repeatGet".equals(mPublicChatAdapter.getItem(position).getRepacketType())||"over".equals(mPublicChatAdapter.getItem(position).getRepacketType())) {
                        LyRedpacketDetailActivity.Companion.start(mActivity,mPublicChatAdapter.getItem(position).getRepacketId(),mPublicChatAdapter.getItem(position).getUserAvater(),mPublicChatAdapter.getItem(position).getUserName(),mPublicChatAdapter.getItem(position).getContent());
                    }else {
                        HnRoomPublicChatBean bean=mPublicChatAdapter.getItem(position);
                        // The dialog data is copied from the chat item, with the duration fixed at
                        // "0" and the get type fixed at "room".
                        HnEnterRoomRedpacketBean.DataBean dataBean=new HnEnterRoomRedpacketBean.DataBean();
                        dataBean.setRoom_id(mRoomId);
                        dataBean.setContent(bean.getContent());
                        dataBean.setDuraiont_time("0");
                        dataBean.setUser_id(bean.getUserId());
                        dataBean.setUser_avatar(bean.getUserAvater());
                        dataBean.setUser_nickname(bean.getUserName());
                        dataBean.setT_id(bean.getRepacketId());
                        dataBean.setGet_type("room");
                        dataBean.setRedpacketType(bean.getRepacketType());
                        dataBean.setRedpacketMsg(bean.getRedpacketMsg());
                        LyRedpacketOpenDialog.Companion.newInstance(dataBean).setRedpacketListener(new LyRedpacketOpenDialog.RedpacketListener() {
                            @Override
                            public void newRedpacket(@Nullable LyOpenModel.RedpacketData.Sender bean1, String type, String msg) {
                                // Updates the clicked bean in place. "repeatGet" is stored as
                                // "normal", "return" is stored as "over", and any other type is
                                // kept as is. A bean that becomes "normal" or "over" therefore
                                // goes to the detail page on its next tap.
                                bean.setRedpacketMsg(msg);
                                switch (type){
                                    case "repeatGet":
                                        bean.setRepacketType("normal");
                                        break;
                                    case "return":
                                        bean.setRepacketType("over");
                                        break;
                                    default:
                                        bean.setRepacketType(type);
                                        break;
                                }

                                // Redraws only the row that holds this bean, found by its index in
                                // the adapter data.
                                mPublicChatAdapter.notifyItemChanged(mPublicChatAdapter.getData().indexOf(bean));
                            }
                        }).show(mActivity.getSupportFragmentManager(),"");
                    }
                }else if (9!=mPublicChatAdapter.getItem(position).getItemType()){
                    if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId()))
                        showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
                }

            }
        });
        // Returning false leaves the event to the RecyclerView so it still scrolls. On finger up,
        // reading mode ends only if the list cannot scroll further down, meaning the user stopped
        // at the newest item.
        mRecycler.setOnTouchListener((view, motionEvent) -> {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mRecyclerMsgScroll = true;
                    break;
                case MotionEvent.ACTION_UP:
                    //当不滚动时
                    if (!mRecycler.canScrollVertically(1)){
                        mRecyclerMsgScroll = false;
                    }
                    break;
                default:
                    break;
            }
            return false;
        });

        // When the list can scroll up but not down, it is at the bottom of a list taller than the
        // view; this hides the hint and resets the count. A list short enough to fit on screen
        // never meets this test.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当不滚动时
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    if (mRbHintNewMsg != null) {
                        mRbHintNewMsg.setVisibility(View.GONE);
                    }
                    mRecyclerMsgScroll = false;
                    mRecyclerMsgNewNum = 0;
                }
            }
        });
    }

    /**
     * 添加聊天消息的数据
     *
     * @param isNeed
     */
    private void addPublicChatSysData(boolean isNeed) {
        // Adds nothing when `isNeed` is false. Otherwise it appends, in order: the system notice
        // and the shown message as type 1, the welcome word as type 7 if it is not blank after
        // trimming, and always a type 2 line naming free-mic or queued-mic mode. For example, a
        // notice and a welcome word with an empty shown message give three items: types 1, 7 and
        // 2.
        if (isNeed) {
            if (!TextUtils.isEmpty(mRoomBean.getSystem_notice())) {
                HnRoomPublicChatBean bean = new HnRoomPublicChatBean
                        .Builder()
                        .setItemType(1)
                        .setContent(mRoomBean.getSystem_notice())
                        .build();
                mPublicData.add(bean);
            }
            if (!TextUtils.isEmpty(mRoomBean.getMsg_show())) {
                HnRoomPublicChatBean bean = new HnRoomPublicChatBean
                        .Builder()
                        .setItemType(1)
                        .setContent(mRoomBean.getMsg_show())
                        .build();
                mPublicData.add(bean);
            }
            if (!TextUtils.isEmpty(mRoomBean.getRoom_welcome_word())&&!TextUtils.isEmpty(mRoomBean.getRoom_welcome_word().trim())) {
                HnRoomPublicChatBean bean = new HnRoomPublicChatBean
                        .Builder()
                        .setItemType(7)
                        .setContent(mRoomBean.getRoom_welcome_word())
                        .build();
                mPublicData.add(bean);
            }

            HnRoomPublicChatBean positionBean = new HnRoomPublicChatBean.Builder().setItemType(2)
                    .setContent("free".equals(mRoomBean.getRoom_live_model())?"当前房间为自由麦模式":"当前房间为排麦模式")
                    .build();
            mPublicData.add(positionBean);
        }
    }

    private void initInputDialog() {
        mInputDialog = HnInputTextDialog.newInstance().setInputDialogListener(new InputDialogListener() {
            @Override
            public void onTextSend(String msg, boolean isDanmu, boolean isFullScreen) {
                // Sending is dropped when the fragment is detached, the room id is empty or the
                // text is empty.
                if (mActivity == null || TextUtils.isEmpty(mRoomId)) {
                    return;
                }
                if(TextUtils.isEmpty(msg))
                    return;
                // Uses its own callback, so the result of this send is handled here and not in the
                // fragment's `requestSuccess`.
                mRoomBiz.sendRoomMsg(mRoomId, msg, isDanmu, new BaseViewCallback() {
                    @Override
                    public void requestFail(String tag, int logic, String message) {
                        if (mActivity == null||mActivity.isFinishing()){
                            return;
                        }
                        mActivity.done();

                        // When muted, the text is still shown locally as a type 4 item that
                        // carries the forbidden flag and the server message. It is posted as a
                        // `RoomMsgSendModel`, so `roomMsgForbiddenAdd` adds it. The null check
                        // comes first because the builder calls `loadUserInfo()` many times.
                        if (logic == 10089) {//被禁言了
                            if (HnUserControl.getInstance().loadUserInfo() == null) {
                                return;
                            }
                            EventBus.getDefault().post(new RoomMsgSendModel(new HnRoomPublicChatBean.Builder()
                                    .setItemType(4)
                                    .setIsForbidden(true)
                                    .setForbiddenMsg(message)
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
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void requestSuccess(String tag, String json, Object obj) {
                        if (mActivity == null || mActivity.isFinishing()||mRoomBiz==null) {
                            return;
                        }
                        mActivity.done();
                        // Push data from the reply is passed to the host activity only when that
                        // activity is a `HnRoomActivity`.
                        TtRoomSendMessageModel bean = (TtRoomSendMessageModel) obj;
                        if(bean.getD()!=null&&bean.getD().getMsg_push_data()!=null&&getActivity() instanceof HnRoomActivity){
                            ((HnRoomActivity) getActivity()).matchImMessage(bean.getD().getMsg_push_data());
                        }
                    }

                    @Override
                    public void requesting() {

                    }
                });
            }

            @Override
            public void onTextMsg(String msg) {
            }
        });

        // The hint is set without the @ form, and the quick-chat choices come from the room bean.
        mInputDialog.setInputHint(ViewUtils.getStringById(R.string.please_input_chat_room), false);
        mInputDialog.setFastChatList(mRoomBean.getFast_chat() );
    }

    /**
     * Runs on the main thread through EventBus. Above 120 items the oldest is removed before each
     * add, so the list settles at 121: from 121, removing gives 120 and adding gives 121 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addChatPublicMsg(HnRoomPublicChatBean bean) {
        if (getActivity() == null || bean == null) {
            return;
        }
        if (mPublicChatAdapter != null) {
            if (mPublicChatAdapter != null && mPublicChatAdapter.getDefItemCount() > 120) {//评论多了之后 做删除
                mPublicChatAdapter.removeAt(0);
            }
            if (mPublicChatAdapter != null) {
                mPublicChatAdapter.setNowRoomId(mRoomId);
                mPublicChatAdapter.addData(bean);
            }
        }

        // While reading, each message raises the hint count; three messages arriving mid-read show
        // 3. Otherwise `setNewMsgGone` jumps to the newest item.
        if (mRecyclerMsgScroll) {//如果不能滚动
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum += 1;
                mRbHintNewMsg.setText(String.format(ViewUtils.getStringById(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {
            setNewMsgGone();
        }
    }

    //房间禁言通过禁言接口发送消息后走的界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMsgForbiddenAdd(RoomMsgSendModel model) {
        if (model == null || model.getBean() == null) {
            return;
        }
        addChatPublicMsg(model.getBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addChatPublicMsg(List<HnRoomPublicChatBean> beans) {
        if (getActivity() == null || beans == null) {
            return;
        }
        if (mPublicChatAdapter != null) {
            if (mPublicChatAdapter != null && mPublicChatAdapter.getDefItemCount() > 100) {//评论多了之后 做删除
                mPublicChatAdapter.removeAt(0);
            }
            if (mPublicChatAdapter != null) {
                mPublicChatAdapter.setNowRoomId(mRoomId);
                mPublicChatAdapter.addData(beans);
            }
            //不能滚动并且列表中的消息大于10条时
            if (mRecyclerMsgScroll && mPublicChatAdapter.getDefItemCount() > 10) {//如果不能滚动
                if (mRbHintNewMsg != null) {
                    mRbHintNewMsg.setVisibility(View.VISIBLE);
                    mRecyclerMsgNewNum += beans.size();
                    mRbHintNewMsg.setText(String.format(ViewUtils.getStringById(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
                }
            } else {
                setNewMsgGone();
            }
        }
    }

    //点击查看最新按钮
    @OnClick({R.id.mRbHintNewMsg,
            R.id.mTvChat,
            R.id.mIvGift
    })
    public void onViewClicked(View view) {
        // The chat entry casts the host to `HnRoomActivity` and shows a tip dialog instead of the
        // input when the user is shut up. The hint button jumps to the newest item, and the gift
        // icon opens the host's gift dialog.
        switch (view.getId()) {
            //发送消息
            case R.id.mTvChat:
                if(((HnRoomActivity)getActivity()).ismIsShutUp()){
                    mActivity.setTipDialog(ViewUtils.getStringById(R.string.you_have_notcan_send_chat), 3);
                    return;
                }
                showInputMsgDialog();
                break;
            case R.id.mRbHintNewMsg:
                setNewMsgGone();
                break;
            case R.id.mIvGift:
                ((HnRoomActivity) getActivity()).showGiftDialog(false);
                break;
        }
    }

    /**
     * 清空公聊数据
     */
    public void clearPublicData() {
        // Empties the adapter's data and redraws. It then appends the system lines through
        // `addPublicChatSysData(true)`, whatever `isFirstJoin` holds.
        mPublicChatAdapter.getData().clear();
        mPublicChatAdapter.notifyDataSetChanged();
        addPublicChatSysData(true);
    }


    @Override
    public void initData() {
        // Redraws any restored messages and jumps to the last one. The welcome lines are added
        // only on a first join with a room id and a biz object present.
        if (mPublicChatAdapter != null) {
            mPublicChatAdapter.notifyDataSetChanged();
            if (mPublicChatAdapter.getItemCount() > 0 && mRecycler != null) {
                mRecycler.scrollToPosition(mPublicChatAdapter.getData().size() - 1);
            }
        }
        if (isFirstJoin) {//如果是第一次进入房间
            if (mRoomBiz != null && !TextUtils.isEmpty(mRoomId)) {//如果刚加入房间 需展示欢迎数据
                addPublicChatSysData(isFirstJoin);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `initView`, ending EventBus delivery to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the gift image each time the fragment resumes.
        FrescoImageUtilsKt.loadResourceSized(mIvGift, R.drawable.gif_room_gift_nomarl);
    }

    /**
     * 设置应该是不显示
     */
    private void setNewMsgGone() {
        // Ends reading mode, resets the count, hides the hint and jumps to the last item without
        // animation.
        mRecyclerMsgScroll = false;
        mRecyclerMsgNewNum = 0;
        if (mRbHintNewMsg != null) {
            mRbHintNewMsg.setVisibility(View.GONE);
        }
        if (mRecycler != null) {
            mRecycler.scrollToPosition(mPublicChatAdapter.getData().size() - 1);
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int logic, String message) {
        // Failures of requests using the fragment-level callback are shown only as a toast.
        ToastUtils.showToast(message);
    }

    @Override
    public void requestSuccess(String tag, String json, Object obj) {
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        //请求聊天室聊天记录
        if ("RoomChatRecord".equals(tag)) {
            HnRoomChatRecordModel hnRoomChatRecordModel = (HnRoomChatRecordModel) obj;
            if (hnRoomChatRecordModel == null || hnRoomChatRecordModel.getD() == null || hnRoomChatRecordModel.getD().getList() == null || hnRoomChatRecordModel.getD().getList().size() <= 0) {
                addPublicChatSysData(isFirstJoin);
                return;
            }
            if (mPublicChatAdapter != null) {
                // `Collections.reverse` reorders the model's own list in place.
                Collections.reverse(hnRoomChatRecordModel.getD().getList());
                for (int i = 0; i < hnRoomChatRecordModel.getD().getList().size(); i++) {
                    HnRoomChatRecordModel.DBean.ListBean bean = hnRoomChatRecordModel.getD().getList().get(i);
                    // Only "word" items (type 4) and "expression" items (type 24) are turned into
                    // chat rows; any other `chat_type` is skipped.
                    if ("word".equals(bean.getChat_type())) {
                        mPublicChatAdapter.addData(0, new HnRoomPublicChatBean
                                .Builder()
                                .setItemType(4)
                                .setContent(bean.getContent())
                                .setUserId(bean.getUser_id())
                                .setUserName(bean.getUser_nickname())
                                .setUserAvater(bean.getUser_avatar())
                                .setUserTitleSource(bean.getUser_title_source())
                                .setUserSex(bean.getUser_gender())
                                .setUserRichLv(bean.getUser_rich_level())
                                .setUserType(bean.getUser_role_flg())
                                .setUserShowNew("Y".equals(bean.getUser_show_new()))
                                .setGuardType(bean.getUser_radio_guard_top_flg())
                                .setUserNumber(bean.getUser_number())
                                .setUserCharmLv(bean.getUser_charm_level())
                                .setUserNobilitySource(bean.getUser_nobility_source())
                                .setUser_agent_category(bean.getUser_agent_category())
                                .build());
                    } else if ("expression".equals(bean.getChat_type())) {
                        mPublicChatAdapter.addData(0, new HnRoomPublicChatBean
                                .Builder()
                                .setItemType(24)
                                .setContent(bean.getContent())
                                .setUserId(bean.getUser_id())
                                .setUserName(bean.getUser_nickname())
                                .setUserAvater(bean.getUser_avatar())
                                .setUserTitleSource(bean.getUser_title_source())
                                .setUserSex(bean.getUser_gender())
                                .setUserRichLv(bean.getUser_rich_level())
                                .setUserType(bean.getUser_role_flg())
                                .setUserShowNew("Y".equals(bean.getUser_show_new()))
                                .setGuardType(bean.getUser_radio_guard_top_flg())
                                .setUserNumber(bean.getUser_number())
                                .setUserCharmLv(bean.getUser_charm_level())
                                .setUserNobilitySource(bean.getUser_nobility_source())
                                .setUser_agent_category(bean.getUser_agent_category())
                                .build());
                    }
                }
                // System lines go after the history, and the list then animates to the last item;
                // any exception from that scroll is swallowed.
                addPublicChatSysData(isFirstJoin);
                try {
                    if (mRecycler != null) {
                        mRecycler.smoothScrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
                    }
                } catch (Exception e) {
                    //滚动失败时忽略
                }
            }
        } else if ("RoomSendRoomMsg".equals(tag)) {//发送消息
            // Same handling as the per-send callback in `initInputDialog`, for sends made with the
            // fragment-level callback.
            TtRoomSendMessageModel bean = (TtRoomSendMessageModel) obj;
            if(bean.getD()!=null&&bean.getD().getMsg_push_data()!=null&&getActivity() instanceof HnRoomActivity){
                ((HnRoomActivity) getActivity()).matchImMessage(bean.getD().getMsg_push_data());
            }
        }
    }

    /**
     * Builds the input dialog lazily if it does not exist, then shows it under the tag "roomInput"
     * in the child fragment manager.
     */
    private void showInputMsgDialog() {
        if (mInputDialog == null) {
            initInputDialog();
        }
        mInputDialog.show(getChildFragmentManager(), "roomInput");
    }

    /**
     * Shows a progress state before loading the user's room card, and both result paths call
     * `done()` to end it. On success, the data is cast to `TtUserMessageDialogModel.DBean`. The
     * "atUser" action sets the input hint to "@" plus the name and opens the input dialog.
     */
    private void showUserDialog(String toUid) {
        mActivity.showDoing("",null);
        HnUserControl.getInstance().loadRoomUserMessage(toUid, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String otherCode, String message, Object data) {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                mActivity.done();
                HnRoomUserMsgDialog.newInstance(((TtUserMessageDialogModel.DBean) data), toUid, mRoomId,true).setOnUserMsgClickListener((action, from) -> {
                    //@聊天
                    if ("atUser".equals(action)) {
                        if (mInputDialog == null) {
                            initInputDialog();
                        }
                        mInputDialog.setInputHint("@" + from, true);
                        showInputMsgDialog();
                    }
                }).show(mActivity.getSupportFragmentManager(),"userMessageDialog");

            }

            @Override
            public void onError(int logic, String message) {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                mActivity.done();
                ToastUtils.showToast(message);
            }
        });
    }
}
