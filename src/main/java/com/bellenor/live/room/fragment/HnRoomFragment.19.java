package com.bellenor.live.room.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import banner.BannerViewHolder;
import butterknife.BindView;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.network.NetworkHelper;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.bean.HnMediaFileInfo;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.utils.StringHelper;
import com.bellenor.live.widget.HnPileView;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    /**
     * Shows the progress indicator, loads this user's data for the current room and opens the user
     * card dialog on success. Both the error and success callbacks dismiss the indicator, but only
     * while the fragment is still attached to its activity.
     */
    private synchronized void showUserDialog(String userId, boolean showSelectBlind) {

        synchronized (this){
            if (getActivity() != null && mActivity != null) {
                mActivity.showDoing("", null);
                HnUserControl.getInstance().loadRoomUserMessage(
                        userId, mRoomId, new HnUserControl.ActionListener() {
                            private void handleUserMessageClick(String action, String content) {
                                // "atUser" fills the input hint with "@" plus the clicked user's
                                // content and opens the input dialog, creating the dialog first if
                                // it has never been built.
                                if ("atUser".equals(action)) {
                                    if (mInputDialog == null) {
                                        initInputDiaolog();
                                    }
                                    mInputDialog.setHint("@" + content, true);
                                    showInputMsgDialog(true);
                                } else if ("downMicMine".equals(action)) {
                                    if(HnRoomFragment.this.mActivity!=null)
                                        updateHostBgSvga(null);
                                    mMineSeatPosition = -1;
                                    if (mSeatFragment != null && mSeatFragment instanceof HnOrderMicSeatFragment) ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                if (getActivity() != null && mActivity != null) {
                                    mActivity.done();
                                    ToastUtils.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(String type, String content, Object data) {
                                if (getActivity() != null && mActivity != null) {
                                    mActivity.done();
                                    synchronized (this){
                                        HnRoomUserMsgDialog.newInstance(
                                                (TtUserMessageDialogModel.DBean) data, userId,mRoomId,true,showSelectBlind,getMineMicSeatPosition())
                                                .setOnUserMsgClickListener((s, s1) -> handleUserMessageClick(s, s1))
                                                .show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                                    }
                                }
                            }
                        });
            }
        }

    }


    public void setCollect(String roomId) {
        HnUserControl.getInstance().setRoomCollect(roomId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onError(int errorCode, String msg) {
                if (getActivity() == null) return;
                // Error code 10031 is reported silently; every other failure shows its message.
                if (10031 != errorCode) ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(String type, String content, Object data) {
                if (getActivity() == null) return;
                // The content holds the flag as it was before the toggle, so the stored flag is
                // flipped: "Y" becomes "N" and anything else becomes "Y".
                if ("Y".equals(content)) mRoomBean.setCollect_flg("N");
                else mRoomBean.setCollect_flg("Y");
                // Drops any queued handler message of this kind, so a pending one cannot act after
                // the collect state has already changed.
                if (mHandler != null) mHandler.removeMessages(65570);

                setCollect();
                // Only non-owners broadcast the change. The event carries 1 when the room became
                // collected (content "N") and 0 otherwise.
                if (!TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg()))
                    EventBus.getDefault().post(new EventBusBean("N".equals(content) ? 1 : 0, "Collect_Room_State", mRoomBean));

                // Chat items of type 10 are marked as collected so their rows redraw without the
                // collect prompt. This loop runs before the adapter null check below.
                for (int i = 0; i < mPublicChatAdapter.getData().size(); i++) {
                    if (10 == mPublicChatAdapter.getItem(i).getItemType()) {
                        (mPublicChatAdapter.getItem(i)).setCollectFlg(true);
                    }
                }
                if (mPublicChatAdapter != null) mPublicChatAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Stores the new host effect and background sources on the room bean, then pushes the
     * background to the activity. Nothing happens until both the room bean and the host effect
     * view exist.
     */
    public void updateHostBgSvga(String BgSVGA, String BgSP, String effectsSP) {
        if (mRoomBean != null && mSVGARoomHostBg != null) {
            mRoomBean.setHost_seat_effects_source(effectsSP);
            // An empty effect source stops the host effect animation and hides it. INVISIBLE keeps
            // its layout space.
            if (TextUtils.isEmpty(effectsSP)) {
                mSVGARoomHostBg.clear();
                mSVGARoomHostBg.setVisibility(View.INVISIBLE);
            } else {
                initHostBgSvga();
            }
            mRoomBean.setRoom_background_img(BgSVGA);
            mRoomBean.setRoom_background_source(BgSP);
            ((HnRoomActivity) mActivity).updateRoomBg(BgSVGA,BgSP);
            ((HnRoomActivity) mActivity).setRoomBg(mRoomBean.getRoom_category(), mRoomBean.getRoom_background());
        }
    }


    /**
     * Same flow as the two-argument overload, but it also passes isOtherRoom to the dialog. Its
     * "downMicMine" branch does not reset the host background effect.
     */
    private synchronized void showUserDialog(String userId, boolean showSelectBlind, boolean isOtherRoom) {
        if (getActivity() != null && mActivity != null) {
            mActivity.showDoing("", null);
            HnUserControl.getInstance().loadRoomUserMessage(
                    userId, mRoomId, new HnUserControl.ActionListener() {
                        private void handleUserMessageClick(String action, String content) {
                            if ("atUser".equals(action)) {
                                if (mInputDialog == null) {
                                    initInputDiaolog();
                                }
                                mInputDialog.setHint("@" + content, true);
                                showInputMsgDialog(true);
                            } else if ("downMicMine".equals(action)) {
                                mMineSeatPosition = -1;
                                if (mSeatFragment != null && mSeatFragment instanceof HnOrderMicSeatFragment)
                                    ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            if (getActivity() != null && mActivity != null) {
                                mActivity.done();
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String type, String content, Object data) {
                            if (getActivity() != null && mActivity != null) {
                                mActivity.done();
                                synchronized (this){
                                    HnRoomUserMsgDialog.newInstance(
                                            (TtUserMessageDialogModel.DBean) data, userId,mRoomId,true,showSelectBlind,getMineMicSeatPosition(),isOtherRoom)
                                            .setOnUserMsgClickListener((s, s1) -> handleUserMessageClick(s, s1))
                                            .show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                                }
                            }
                        }
                    });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(EventBusBean event) {
        if (AppConstants.MessageEvent.NETWORK_CHANGE_HINT.equals(event.getType())) {
            // The activity gets IM state 2 when there is no network and 0 for any connected
            // network type.
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).setImConnectState(NetworkHelper.NetworkType.NETWORK_NO == NetworkHelper.getNetworkType() ? 2 : 0);
        }
        else if ("room_heart_reconnect_im".equals(event.getType())) {
            // A heartbeat reconnect also refreshes the top-three audience display so it catches up
            // with the rejoined session.
            judgeLoginReconnect();
            if (getActivity() instanceof HnRoomActivity) ((HnRoomActivity) getActivity()).refreshAudienceTop3();
        }
        else if ("Change_HeadWear_Success".equals(event.getType())) {
            // Seat position 0 is the host slot, 9 is the boss slot, and other positive values map
            // to mic-seat index position - 1. For example, position 3 updates seat index 2.
            if (getMineSeatPosition() == 0) {
                mHostMessage.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mHostMessage.setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                mHostMessage.setUser_avatar_frame_svga(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame_svga());
                if (mIvHeadWear != null) {
                    // The head-wear view is hidden and released only when both the frame source
                    // and the SVGA frame are empty. Otherwise it shows the frame, with the SVGA
                    // path made absolute.
                    if (TextUtils.isEmpty(mHostMessage.getUser_frame_source())&&TextUtils.isEmpty(mHostMessage.getUser_avatar_frame_svga())){
                        mIvHeadWear.setVisibility(View.GONE);
                        mIvHeadWear.release();
                    }
                    else{
                        mIvHeadWear.setVisibility(View.VISIBLE);
                        mIvHeadWear.updateFrame(mHostMessage.getUser_frame_source(), StringHelper.toAbsoluteUrl(mHostMessage.getUser_avatar_frame_svga()));
                    }

                }
            }
            if (getMineSeatPosition() == 9) {
                if(mBossMessage == null) {
                    // This return leaves the whole event handler, not just this branch.
                    return;
                }
                mBossMessage.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mBossMessage.setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                if (mIvBossHeadWear != null) {
                    if (TextUtils.isEmpty(mBossMessage.getUser_frame_source())&&TextUtils.isEmpty(mBossMessage.getUser_avatar_frame_svga())){
                        mIvBossHeadWear.setVisibility(View.GONE);
                        mIvBossHeadWear.release();
                    }
                    else{
                        mIvBossHeadWear.setVisibility(View.VISIBLE);
                        // Unlike the host branch, the boss branch passes the SVGA frame path
                        // unchanged.
                        mIvBossHeadWear.updateFrame(mBossMessage.getUser_frame_source(), mBossMessage.getUser_avatar_frame_svga());
                    }
                }
            } else if (getMineSeatPosition() > 0) {
                if (mSeatFragment != null)
                mSeatFragment.roomMicSeatUserMessageChange(null, getMineSeatPosition() - 1, HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame(), null);
            }
        }
        else if ("Change_SpeakHalo_Success".equals(event.getType())) {
            // Same seat mapping as the head-wear change: host at 0, boss at 9, mic seats at
            // position - 1.
            if (getMineSeatPosition() == 0) {
                if (mHostMessage != null)
                    mHostMessage.setUser_sound_wave_source(
                            HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
                setSvgaSpeakHalo(mSVGASpeak, HnUserControl.getInstance()
                        .loadUserInfo().getUser_sound_wave_source(), true);
            }
            if (getMineSeatPosition() == 9) {
                if (mBossMessage != null) mBossMessage.setUser_sound_wave_source(HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
                setSvgaSpeakHalo(mSVGABossSpeak, HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source(), true);
            } else if (getMineSeatPosition() > 0) {
                if (mSeatFragment != null)
                    mSeatFragment.roomMicSeatUserMessageChange(null, getMineSeatPosition() - 1, null, HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
            }
        }
        else if ("User_Not_InThisRoom".equals(event.getType())) {
            ToastUtils.showToast("房间服务断开，请重新进入");
            // Marks the leave as complete before leaving the channel and finishing. The
            // isFinishing check keeps a repeated event from running this twice.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                setUserLeaveChannel();
                getActivity().finish();
            }
        } else if ("rand_reward_start".equals(event.getType())) {
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            // An empty reward id or "0" means no red packet, so the activity timer is only set for
            // a real id.
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getRand_reward_id()) && !"0".equals(betweenEndBean.getData().getRand_reward_id()) && getActivity() != null) {
                ((HnRoomActivity) getActivity()).setRoomRedpacketId(betweenEndBean.getData().getRand_reward_id(),betweenEndBean.getData().getEnd_duration());
            }
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                // Item type 1 carries the server's display text as a plain chat line.
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }else if("rand_reward_show".equals(event.getType())){
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }else if("rand_reward_end".equals(event.getType())){
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }

    }

    /**
     * Appends one chat item and caps the list. While the user has scrolled away
     * (mRecyclerMsgScroll), the new-message badge count grows; otherwise the badge is hidden.
     */
    private synchronized void addPublicChatData(HnRoomPublicChatBean bean) {
        if (bean == null || mPublicChatAdapter == null) return;
        // keep the chat list bounded by dropping the oldest message
        if (mPublicChatAdapter.getDefItemCount() > 80) mPublicChatAdapter.removeAt(0);
        mPublicChatAdapter.setNowRoomId(mRoomId);
        mPublicChatAdapter.addData(bean);
        if (mRecyclerMsgScroll) {
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum++;
                mRbHintNewMsg.setText(String.format(ViewUtils.getString(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {
            setNewMsgGone(false);
        }
        // type 18 and forbidden messages are not forwarded to other listeners
        if (18 != bean.getItemType() && !bean.isForbidden()) EventBus.getDefault().post(bean);
    }

    private synchronized void addPublicChatData(List<HnRoomPublicChatBean> list) {
        if (list == null || list.size() == 0 || mPublicChatAdapter == null) return;
        // Only one old item is removed, even when a whole list is appended.
        if (mPublicChatAdapter.getDefItemCount() > 80) mPublicChatAdapter.removeAt(0);
        mPublicChatAdapter.setNowRoomId(mRoomId);
        mPublicChatAdapter.addData(list);
        if (mRecyclerMsgScroll) {
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum += list.size();
                mRbHintNewMsg.setText(String.format(ViewUtils.getString(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {
            setNewMsgGone(false);
        }
        // The whole list is posted as one event, with none of the type 18 or forbidden filtering
        // used for single items.
        EventBus.getDefault().post(list);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room;
    }

    @Override
    public void onChangeTvGoMicAndNumBackground(int background) {}

    public void onGroupDelete(String groupId) {}

    public void onJoinGroupCallback(int code, String msg) {}

    @Override
    public void onMusicSeekTo(long position) {}

    @Override
    public void onSoundEffectStart(HnMediaFileInfo info) {}

    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;

    private HnInputTextDialog mInputDialog;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    public
    @BindView(R.id.mSVGASpeak)
    SVGAImageView mSVGASpeak;
    public
    @BindView(R.id.mSVGABossSpeak)
    SVGAImageView mSVGABossSpeak;
    public
    @BindView(R.id.mIvHeadWear)
    HnHeadWearContainerView mIvHeadWear;
    public
    @BindView(R.id.mIvBossHeadWear)
    HnHeadWearContainerView mIvBossHeadWear;
    public
    @BindView(R.id.mSVGARoomHostBg)
    SVGAImageView mSVGARoomHostBg;

    public
    @BindView(R.id.mRbHintNewMsg)
    RoundButton mRbHintNewMsg;

    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private HnBaseMicSeatFragment mSeatFragment;
    private boolean mRecyclerMsgScroll;
    private int mRecyclerMsgNewNum;

    private int mMineSeatPosition;

    /**
     * Receives a loaded SVGA animation entity once it is available.
     */
    public interface OnCacheLoadCallBack {
        void callback(SVGAVideoEntity entity);
    }

    /**
     * Banner page that alternates between the weekly rank avatars and the room hot value.
     */
    public
    class HnBannerRankViewHolder implements BannerViewHolder<String> {
        private HnPileView mRecyclerRank;
        private LinearLayout mLl1;
        private TextView mTvFreeGiftRank;
        private boolean isfirst =true;
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.room_banner_rank_viewholder, null);
            mLl1 = view.findViewById(R.id.mLl1);
            mTvFreeGiftRank = view.findViewById(R.id.mTvFreeGiftRank);
            mRecyclerRank = view.findViewById(R.id.mRecyclerRank);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Even banner positions show the weekly rank avatars and odd positions show the hot
            // value. For example, position 5 shows the hot value.
            switch (position % 2) {
                case 0:
                    mLl1.setVisibility(View.VISIBLE);
                    mTvFreeGiftRank.setVisibility(View.GONE);
                    // Avatars arrive as one comma-separated string. The pile view is reset only
                    // when that string differs from what it already shows, which avoids reloading
                    // images on every bind.
                    if (!TextUtils.isEmpty(mRoomBean.getWeek_rank_top_avatar()) && !mRoomBean.getWeek_rank_top_avatar().equals(mRecyclerRank.getData())){
                        mRecyclerRank.setUrls(Arrays.asList(mRoomBean.getWeek_rank_top_avatar().split(",")));
                    } else if (!TextUtils.isEmpty(mRecyclerRank.getData())) {
                        mRecyclerRank.clearUrls();
                    } else if (isfirst){
                        isfirst = false;
                        mRecyclerRank.clearUrls();
                    }
                    break;
                case 1:
                    mLl1.setVisibility(View.GONE);
                    mTvFreeGiftRank.setVisibility(View.VISIBLE);
                    mTvFreeGiftRank.setText(mRoomBean.getRoomHotInfoValue());
                    break;
            }
        }
    }
}
