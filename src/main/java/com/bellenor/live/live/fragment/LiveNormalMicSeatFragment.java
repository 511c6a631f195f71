/*
 * Shows the room's mic seats as a four-column grid and keeps the seat list, mMicData, that the
 * adapter draws and the seat controller reads through getMicSeatUserData. The list works in one of
 * two modes, chosen by the "meIsHost" argument. In host mode each seat keeps a fixed slot at index
 * seat number minus one, and empty seats stay in the list. In guest mode only occupied seats are
 * listed, kept in ascending seat-number order, so an index is not a seat number. newInstance
 * stores the arguments, initView reads them, and initData then builds the list and adapter; each
 * incoming room message later changes entries and tells the adapter which items to redraw.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.control.HnUserControl;
import com.hn.library.recycler.GridSpaceItemDecoration;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.live.adapter.LiveRoomMicSeatNormalAdapter;
import com.bellenor.live.live.dialog.HnLiveRoomMicOperateDialog;
import com.bellenor.live.live.dialog.LiveRoomCharmRuleDialog;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 普通模式麦位布局
 */
public class LiveNormalMicSeatFragment extends HnBaseMicSeatFragment {
    /**
     * The seat grid. initView gives it a four-column layout manager, and initData attaches the
     * adapter.
     */
    @BindView(R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerMic;

    /**
     * Created in initData over mMicData. Every update method checks it for null because room
     * messages can arrive before initData has run.
     */
    private LiveRoomMicSeatNormalAdapter mMicAdapter;
    private String mRoomId;
    /**
     * Room snapshot taken from the "bean" argument. roomChangeRoomMessage and setWaitNumState
     * change its fields in place instead of replacing it.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnGridLayoutManager mLayoutManager;
    /**
     * Seat entries, returned as the same list object by getMicSeatUserData. Host mode: index =
     * seat number - 1, empty seats included. Guest mode: only occupied seats, sorted by seat
     * number.
     */
    private List<HnMicSeatVacancy> mMicData = new ArrayList<>();
    //麦位位置
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();
    //是否是进入房间
    private boolean isFirstJoin = true;
    //是否是主持
    private boolean meIsHost = false;

    //房间麦位数
    private int can_use_seat_count = 0;

    /**
     * Layout inflated for this fragment; it holds the view bound to mRecyclerMic.
     */
    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_live_room_normal_mic_seat;
    }

    @Override
    public void initData() {
        // The seat list is built from the room snapshot before the adapter is created, so the
        // adapter's first draw already has the seats.
        if (mRoomBean != null) {
            if (meIsHost) {
                hostAddMicData();
            } else {
                userAddMicData();
            }
        }

        // The layout listeners fill positions with set(i, ...), which needs the index to exist
        // already, so eight empty location slots (items 0 to 7) are added first.
        for (int i = 0; i < 8; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        mMicAdapter = new LiveRoomMicSeatNormalAdapter(mMicData, mActivity, mRoomBean.getRoom_category());
        // The heart display flag comes from the room snapshot; setShowHeart can change it later.
        mMicAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerMic.setAdapter(mMicAdapter);
        mMicAdapter.setOnItemClickListener(new LiveRoomMicSeatNormalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HnMicSeatVacancy seatEntity) {
                // A tap does nothing while the base class's showCanClickTouch() returns false.
                if (!showCanClickTouch()) {
                    return;
                }
                micAdapterItemClick(seatEntity, position);
            }

            @Override
            public void onItemHeartClick(int position, HnMicSeatVacancy seatEntity) {
                if (!showCanClickTouch()) {
                    return;
                }
                // A heart tap is ignored when the seat has no data or its user id is "0", meaning
                // nobody sits there.
                if (seatEntity == null || seatEntity.getSeat() == null || "0".equals(seatEntity.getSeat().getUser_id())) {
                    return;
                }
                // The controller receives a 1-based seat number as text: adapter position 2 gives
                // "3".
                mSeatController.onShowHeartGiftListDialog((position + 1) + "");
            }

        });
        //获取所有麦位位置
        mRecyclerMic.postDelayed(() -> {
            // The one-second delay gives the grid time for its first layout. The check stops the
            // location listener from being registered on a finishing activity.
            if (mActivity != null && !mActivity.isFinishing()) {
                getRecyclerItemLocation();
            }
        }, 1000);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The keys match those written by newInstance. mRoomBean must not be null here, because it
        // is read for the fallback value of "join".
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        // When the "join" argument is missing, the snapshot's own isFirstJoin() value is used.
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        meIsHost = getArguments().getBoolean("meIsHost");
        // Four columns, so eight seats show as two rows of four.
        mLayoutManager = new HnGridLayoutManager(mActivity, 4);
        mRecyclerMic.setLayoutManager(mLayoutManager);
        mRecyclerMic.addItemDecoration(new GridSpaceItemDecoration(2, false, 4));
        mRecyclerMic.setHasFixedSize(true);
    }

    /**
     * 获取麦氏布局和对应头像位置
     */
    private void getRecyclerItemLocation() {
        // Registers a one-shot layout listener that records the on-screen head position of each
        // seat into mMicLocationData.
        if (mRecyclerMic == null) {
            return;
        }
        mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null) {
                    return;
                }
                // A measured height of 10 px or less means the grid is not laid out yet; this pass
                // is skipped and the listener stays registered for the next layout.
                if (mRecyclerMic == null || mRecyclerMic.getMeasuredHeight() <= 10) {
                    return;
                }
                // Only items that have a bound view holder are measured. An off-screen item has no
                // holder and keeps its previous location entry.
                for (int i = 0; i < mMicAdapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder mHolder = mRecyclerMic.findViewHolderForAdapterPosition(i);
                    if (mHolder == null || !(mHolder instanceof LiveRoomMicSeatNormalAdapter.ViewHolder)) {
                        continue;
                    }
                    LiveRoomMicSeatNormalAdapter.ViewHolder mViewHolder = (LiveRoomMicSeatNormalAdapter.ViewHolder) mHolder;
                    int[] mHeadLocation = new int[2];
                    mViewHolder.mIvHead.getLocationOnScreen(mHeadLocation);
                    // Entry i holds the screen coordinates of item i's head view. Other components
                    // read these through getMicSeatUserLocationData.
                    mMicLocationData.set(i, new HnMicSeatLocationEntity(mHeadLocation[0], mHeadLocation[1]));
                }

                // The listener is removed through the window decor view's observer only after a
                // pass that got past the height check, so positions are recorded once per
                // registration.
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 添加主持麦位数据
     */
    private void hostAddMicData() {
        //主持有权麦位
        if (!TextUtils.isEmpty(mRoomBean.getCan_use_seat_count())) {
            // Integer.parseInt throws NumberFormatException if the count is not numeric.
            can_use_seat_count = Integer.parseInt(mRoomBean.getCan_use_seat_count());
            //添加后面的普通麦位
            if (mRoomBean.getRoom_seat() != null) {
                mMicData.clear();
                String cp_user_id = "";
                if (mRoomBean.getLike_cp() != null && !TextUtils.isEmpty(mRoomBean.getLike_cp().getCp_user_id())) {
                    cp_user_id = mRoomBean.getLike_cp().getCp_user_id();
                }
                // Reads entries 0 through can_use_seat_count, so room_seat must hold at least
                // count + 1 items. Example: a count of 8 reads nine entries, and skipping one
                // numbered "0" leaves eight seats.
                for (int i = 0; i < can_use_seat_count + 1; i++) {
                    // Entries whose seat number is "0" are left out of the grid.
                    if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                        if (!mRoomBean.getRoom_seat().get(i).haveUser()) {
                            HnMicSeatVacancy mVaccy = new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i));
                            // Empty seats get setShow(true) so that they appear in the host's
                            // grid.
                            mVaccy.setShow(true);
                            mMicData.add(mVaccy);
                        } else {
                            HnMicSeatVacancy mVaccy = new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i));
                            // The seat whose user matches the room's like_cp user id is marked as
                            // cp.
                            if (!TextUtils.isEmpty(cp_user_id) && cp_user_id.equals(mRoomBean.getRoom_seat().get(i).getUser_id())) {
                                mRoomBean.getRoom_seat().get(i).setCp(true);
                            }
                            mMicData.add(mVaccy);
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加用户麦位数据
     */
    private void userAddMicData() {
        // Without seat data the list is left as it was, empty on first entry.
        if (mRoomBean.getRoom_seat() == null || mRoomBean.getRoom_seat().size() <= 0) {
            return;
        }
        mMicData.clear();
        String cp_user_id = "";
        if (mRoomBean.getLike_cp() != null && !TextUtils.isEmpty(mRoomBean.getLike_cp().getCp_user_id())) {
            cp_user_id = mRoomBean.getLike_cp().getCp_user_id();
        }
        for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
            if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                HnMicSeatVacancy mVaccy = new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i));
                if (!TextUtils.isEmpty(cp_user_id) && cp_user_id.equals(mRoomBean.getRoom_seat().get(i).getUser_id())) {
                    mRoomBean.getRoom_seat().get(i).setCp(true);
                }
                // Guests only see occupied seats. Entries keep the server's order, which the
                // insertion logic in meIsUserRoomSeatUp relies on being ascending by seat number.
                if (mRoomBean.getRoom_seat().get(i).haveUser()) {
                    mMicData.add(mVaccy);
                }
            }
        }
    }

    /**
     * 主持上麦直接显示麦位
     *
     * @param positon
     */
    public void addHostMicData(int positon) {
        // Grows the list only when the index lies past its end; index 0 never grows it. Example:
        // size 3 and position 5 give zeroSize 3, so three empty open seats are appended at indices
        // 3, 4 and 5.
        if (positon > 0 && positon >= mMicData.size()) {
            int zeroSize = positon - mMicData.size() + 1;
            for (int k = 0; k < zeroSize; k++) {
                // Appends only while the list has at most seven entries, so it stops growing at
                // eight. After that, each remaining step marks the last entry open instead.
                if (mMicData.size() <= 7) {
                    HnMicSeatVacancy mVaccy = new HnMicSeatVacancy();
                    mVaccy.getSeat().setUser_id("0");
                    mVaccy.getSeat().setRoom_seat_open_flg("Y");
                    // Appends each new empty seat at the end, keeping existing seats in place.
                    mMicData.add(mVaccy);
                } else {
                    //这里是7个开启以上的麦位
                    mMicData.get(mMicData.size() - 1).getSeat().setRoom_seat_open_flg("Y");
                }
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void startAnimations(int position) {
        // Indexes outside the list are ignored; the index is a list index, not a seat number.
        if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).startAnimation();
        }
    }

    @Override
    public void cancelAllTimers() {
        // Forwarded to the adapter, which owns the countdown timers.
        if (mMicAdapter != null) {
            mMicAdapter.cancelAllTimers();
        }
    }

    @Override
    public void forceStopAllAnimations() {
        // Forwarded to the adapter, which owns the running seat animations.
        if (mMicAdapter != null) {
            mMicAdapter.forceStopAllAnimations();
        }
    }

    @Override
    public void openHeadSvga(boolean isOpen) {

    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity mIMMsg, int seatNum) {
        // Adds the emoticon id to the seat's list of emoticons to show; only that item is redrawn.
        if (seatNum >= 0 && seatNum < mMicData.size() && mMicData.get(seatNum).getSeat() != null) {
            mMicData.get(seatNum).getSeat().getEmojiEmojiIds().add(mIMMsg.getData().getEmoticon_id());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNum);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity mIMMsg, int seatNum, String heartNum) {
        // seatNum -1 means a bulk update. Each seat number n in the message writes to index n - 1
        // ("3" goes to index 2); numbers of 0 or less and indexes past the end are skipped, and
        // the grid is redrawn once at the end.
        if (seatNum == -1 && mIMMsg != null) {
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean mSeat : mIMMsg.getData().getRoom_seat()) {
                // parseInt throws on a non-numeric seat number, which aborts the rest of the bulk
                // update.
                int mPosition = Integer.parseInt(mSeat.getRoom_seat_number());
                if (mPosition > 0) {
                    mPosition = mPosition - 1;
                    if (mPosition < mMicData.size()) {
                        mMicData.get(mPosition).getSeat().setRoom_seat_heart_value(mSeat.getRoom_seat_heart_value());
                    }
                }
            }
            updateSeatData();
        } else if (seatNum >= 0 && seatNum < mMicData.size()) {
            mMicData.get(seatNum).getSeat().setRoom_seat_heart_value(heartNum);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNum);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean mIMMsg, int seatNum, String heartNum) {
        // Same mapping as roomMicSeatHeartCoin, but it reads the seat list from a gift message.
        if (seatNum == -1 && mIMMsg != null) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean mSeat : mIMMsg.getRoom_seat()) {
                int mPosition = Integer.parseInt(mSeat.getRoom_seat_number());
                if (mPosition > 0) {
                    mPosition = mPosition - 1;
                    if (mPosition < mMicData.size()) {
                        mMicData.get(mPosition).getSeat().setRoom_seat_heart_value(mSeat.getRoom_seat_heart_value());
                    }
                }
            }
            updateSeatData();
        } else if (seatNum >= 0 && seatNum < mMicData.size()) {
            mMicData.get(seatNum).getSeat().setRoom_seat_heart_value(heartNum);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNum);
            }
        }
    }

    @Override
    public void roomMicSeatLock(int seatId, String seatLockFlag) {
        if (seatId >= 0 && seatId < mMicData.size()) {
            // Stores the lock flag; "N" is treated as locked by the click handling in
            // micAdapterItemClick.
            mMicData.get(seatId).getSeat().setRoom_seat_open_flg(seatLockFlag);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatId);
            }
        }
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity mIMMsg, int position, String frameId, String mVoiceId) {
        if (position >= 0 && position < mMicData.size()) {
            // Three cases. A frame id means the local user changed their frame, so the values come
            // from HnUserControl's stored user info. A voice id changes only the sound wave.
            // Otherwise the sender's profile is copied only if they sit at this seat.
            if (!TextUtils.isEmpty(frameId)) {
                //自己更换头像框
                mMicData.get(position).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicData.get(position).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(mVoiceId)) {
                //改变波浪
                mMicData.get(position).getSeat().setUser_sound_wave_source(mIMMsg.getData().getFuser().getUser_sound_wave_source());
            } else {
                // The seat's user id must not be null here, or the equals call throws.
                if (mMicData.get(position).getSeat().getUser_id().equals(mIMMsg.getData().getFuser().getUser_id())) {
                    //改变该用户的头框等资料
                    mMicData.get(position).getSeat().setUser_avatar_frame(mIMMsg.getData().getFuser().getUser_avatar_frame());
                    mMicData.get(position).getSeat().setUser_avatar_frame_svga(mIMMsg.getData().getFuser().getUser_avatar_frame_svga());
                    mMicData.get(position).getSeat().setUser_frame_source(mIMMsg.getData().getFuser().getUser_frame_source());
                    mMicData.get(position).getSeat().setUser_sound_wave_source(mIMMsg.getData().getFuser().getUser_sound_wave_source());
                    mMicData.get(position).getSeat().setUser_avatar(mIMMsg.getData().getFuser().getUser_avatar());
                    mMicData.get(position).getSeat().setUser_nickname(mIMMsg.getData().getFuser().getUser_nickname());
                }
            }
            // The item is redrawn even when no branch changed it.
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * 跟换房间信息
     *
     * @param mRoomBean
     */
    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean mRoomBean) {
        // Ignored once the fragment is detached. Only the listed fields are copied into the
        // existing snapshot; seats, wait counts and other fields keep their earlier values.
        if (getActivity() == null) {
            return;
        }
        this.mRoomBean.setRoom_name(mRoomBean.getRoom_name());
        this.mRoomBean.setRoom_category(mRoomBean.getRoom_category());
        this.mRoomBean.setRoom_name(mRoomBean.getRoom_name());
        this.mRoomBean.setRoom_cover(mRoomBean.getRoom_cover());
        this.mRoomBean.setRoom_background(mRoomBean.getRoom_background());
        this.mRoomBean.setRoom_live_model(mRoomBean.getRoom_live_model());
        this.mRoomBean.setRoom_auth_flg(mRoomBean.getRoom_auth_flg());
        this.mRoomBean.setRoom_heart_stat_open_flg(mRoomBean.getRoom_heart_stat_open_flg());
    }

    private int getMineSeatPosition() {
        // Returns the current user's seat position; 0 is treated as the host seat and -1 as not on
        // a mic.
        return roomGetMineMicPosition();
    }

    @Override
    public int roomGetMineMicPosition() {
        // The seat controller is asked first, then a LiveRoomFragment parent. With neither
        // available the result is -1, which click handling treats as not on a mic.
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        }
        if (getParentFragment() instanceof LiveRoomFragment) {
            return ((LiveRoomFragment) getParentFragment()).getMineSeatPosition();
        }
        return -1;
    }

    @Override
    public void roomMicSeatVoiceChange(int seat, String voiceFlag, boolean mine) {
        if (seat >= 0 && seat < mMicData.size()) {
            // The local user's own voice state and the room's voice state for the seat are kept in
            // separate flags.
            if (mine) {
                mMicData.get(seat).getSeat().setMine_seat_voice_flg(voiceFlag);
            } else {
                mMicData.get(seat).getSeat().setRoom_seat_voice_flg(voiceFlag);
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seat);
            }
        }
    }

    @Override
    public void roomMicSearCountDown(int time, int seatId) {
        if (seatId >= 0 && seatId < mMicData.size()) {
            // Stores the countdown length on the seat; the adapter's timers read it when the item
            // is redrawn.
            mMicData.get(seatId).getSeat().setRoom_seat_count_down_duration(time);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatId);
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String mMagicalUrl, int position) {
        // A negative position carries a seat number: |position| + 1, so -2 means seat "3". The
        // seat is found by number because in guest mode list indexes differ from seat numbers.
        if (position < 0) {
            int giftPosition = Math.abs(position) + 1;
            if (mMicData.size() > 0) {
                for (int k = 0; k < mMicData.size(); k++) {
                    HnMicSeatVacancy mVacancy = mMicData.get(k);
                    if (mVacancy != null && mVacancy.getSeat() != null && !TextUtils.isEmpty(mVacancy.getSeat().getRoom_seat_number()) && mVacancy.getSeat().getRoom_seat_number().equals(giftPosition + "")) {
                        mMicData.get(k).getSeat().getMagicalUrls().add(mMagicalUrl);
                        if (mMicAdapter != null) {
                            mMicAdapter.notifyItemChanged(k);
                        }
                        // Only the first seat with that number gets the effect.
                        return;
                    }
                }
            }
        } else if (position < mMicData.size()) {
            if (mMicData.get(position).getSeat() != null) {
                mMicData.get(position).getSeat().getMagicalUrls().add(mMagicalUrl);
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity mIMMsg, int position, boolean ups) {
        // Host and guest lists keep different layouts, so each mode has its own up/down handling.
        if (meIsHost) {
            return meIsHostRoomSeatUp(mIMMsg, position, ups);
        }
        return meIsUserRoomSeatUp(mIMMsg, position, ups);
    }

    /**
     * 主持 上下麦
     *
     * @param mIMMsg
     * @param position
     * @param ups      true上麦  false下麦
     */
    private HnMicSeatVacancy meIsHostRoomSeatUp(HnRoomImMsgEntity mIMMsg, int position, boolean ups) {
        // The slot comes from the message's seat number minus one, not from position (seat "4"
        // gives index 3), while position selects the item to redraw.
        if (ups && position >= 0) {
            // parseInt or get throws if the seat number is not numeric or lies outside the list.
            HnMicSeatVacancy mTempSeatVacancy = mMicData.get(Integer.parseInt(mIMMsg.getData().getSeat_number()) - 1);
            if (mTempSeatVacancy.getSeat() == null) {
                mTempSeatVacancy.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                mTempSeatVacancy.getSeat().setRoom_seat_voice_flg("Y");
                mTempSeatVacancy.getSeat().setRoom_seat_open_flg("Y");
            }
            // Replaces the default "Y" voice flag set just above with the value from the message.
            mTempSeatVacancy.getSeat().setRoom_seat_voice_flg(mIMMsg.getData().getRoom_seat_voice_flg());
            mTempSeatVacancy.getSeat().setRoom_seat_number(mIMMsg.getData().getSeat_number());
            mTempSeatVacancy.getSeat().setUser_id(mIMMsg.getData().getFuser().getUser_id());
            mTempSeatVacancy.getSeat().setUser_avatar(mIMMsg.getData().getFuser().getUser_avatar());
            mTempSeatVacancy.getSeat().setUser_nickname(mIMMsg.getData().getFuser().getUser_nickname());
            mTempSeatVacancy.getSeat().setUser_gender(mIMMsg.getData().getFuser().getUser_gender());

            mTempSeatVacancy.getSeat().setUser_avatar_frame(mIMMsg.getData().getFuser().getUser_avatar_frame());
            mTempSeatVacancy.getSeat().setUser_frame_source(mIMMsg.getData().getFuser().getUser_frame_source());
            mTempSeatVacancy.getSeat().setUser_sound_wave_source(mIMMsg.getData().getFuser().getUser_sound_wave_source());
            // 是cp设置为cp，普通用户就取消cp
            mTempSeatVacancy.getSeat().setCp(mIMMsg.getData().getFuser().isCp());
            mTempSeatVacancy.getSeat().setUser_avatar_frame_svga(mIMMsg.getData().getFuser().getUser_avatar_frame_svga());
            mTempSeatVacancy.setShow(true);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
            // The updated entry is returned so the caller can use the seated user's data.
            return mTempSeatVacancy;
        } else {//下麦
            // In host mode, leaving a seat keeps its slot and resets it to the empty state: user
            // id "0", empty strings, and no cp.
            if (position != -1) {
                HnMicSeatVacancy mTempSeatVacancy = mMicData.get(position);
                mTempSeatVacancy.getSeat().setUser_id("0");
                mTempSeatVacancy.getSeat().setUser_avatar("");
                mTempSeatVacancy.getSeat().setUser_nickname("");
                mTempSeatVacancy.getSeat().setUser_avatar_frame("0");
                mTempSeatVacancy.getSeat().setUser_frame_source(null);
                mTempSeatVacancy.getSeat().setUser_avatar_frame_svga(null);
                mTempSeatVacancy.getSeat().setUser_sound_wave_source("");
                mTempSeatVacancy.getSeat().setUser_gender("");
                mTempSeatVacancy.getSeat().setCp(false);
                mTempSeatVacancy.setShow(true);
                //如果取消 则关闭动画
                if (mTempSeatVacancy.getAnimator() != null) {
                    // Stops any running animation so the emptied seat does not keep playing the
                    // last user's effect.
                    mTempSeatVacancy.getAnimator().forceStop();
                }
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(position);
                }
            }
            // Returns null for a leave, and for a join with a negative position.
            return null;
        }
    }

    /**
     * 客人 上下麦
     * 思路  用户上麦后，按麦位号顺序插入用户麦位
     *
     * @param mIMMsg
     * @param position
     * @param ups
     */
    private HnMicSeatVacancy meIsUserRoomSeatUp(HnRoomImMsgEntity mIMMsg, int position, boolean ups) {
        // Inserts before the first entry with a higher seat number, or after the last entry if the
        // new seat is higher than all of them. Example: [2,5] plus 3 goes in at index 1, giving
        // [2,3,5]; plus 7 gives [2,5,7]. A seat number already in the list matches neither branch,
        // so nothing is inserted and null is returned.
        if (ups && position >= 0) {
            HnMicSeatVacancy seat = null;
            if (mMicData.size() > 0) {
                if (mIMMsg != null && mIMMsg.getData() != null) {
                    int userSeatId = Integer.parseInt(mIMMsg.getData().getSeat_number());
                    for (int i = 0; i < mMicData.size(); i++) {
                        HnMicSeatVacancy mTempSeatVacancy = mMicData.get(i);
                        // Entries without a seat number are skipped while looking for the
                        // insertion point.
                        if (mTempSeatVacancy != null && mTempSeatVacancy.getSeat() != null && !TextUtils.isEmpty(mTempSeatVacancy.getSeat().getRoom_seat_number())) {
                            //循环麦位寻找插入位置
                            int seatId = Integer.parseInt(mTempSeatVacancy.getSeat().getRoom_seat_number());
                            if (userSeatId < seatId) {
                                //如果我的麦位排在该麦位之前则插入
                                seat = upSeat(mIMMsg, i);
                                break;
                            } else if (userSeatId > seatId && i == mMicData.size() - 1) {
                                //循环中麦位数据已到低最大数值
                                seat = upSeat(mIMMsg, i + 1);
                                break;
                            }
                        }
                    }
                }
            } else {
                // An empty list takes the new seat as its only entry.
                seat = upSeat(mIMMsg, 0);
            }
            // Head positions are measured again after the next layout, because the insertion moved
            // the items after it.
            updateLocation(position);
            return seat;
        } else {
            // position is 0-based, so the entry with seat number position + 1 is removed; the
            // entries after it move one index left.
            if (position != -1) {
                for (HnMicSeatVacancy mTempSeatVacancy : mMicData) {
                    if (mTempSeatVacancy.getSeat() != null && !TextUtils.isEmpty(mTempSeatVacancy.getSeat().getRoom_seat_number()) && mTempSeatVacancy.getSeat().getRoom_seat_number().equals((position + 1) + "")) {
                        mMicData.remove(mTempSeatVacancy);
                        //如果取消 则关闭动画
                        if (mTempSeatVacancy.getAnimator() != null) {
                            mTempSeatVacancy.getAnimator().forceStop();
                        }
                        // Leaving the loop right after remove keeps the for-each iterator from
                        // continuing over the changed list, which would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                updateSeatData();
            }
        }
        return null;
    }

    /**
     * 开始上麦
     *
     * @param mIMMsg
     * @param index
     */
    private HnMicSeatVacancy upSeat(HnRoomImMsgEntity mIMMsg, int index) {
        // Builds a new seat entry from the message's seat number and sender profile, inserts it at
        // index, and redraws the whole grid.
        HnMicSeatVacancy mTempSeatVacancy = new HnMicSeatVacancy();
        mTempSeatVacancy.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
        mTempSeatVacancy.getSeat().setRoom_seat_voice_flg("Y");
        mTempSeatVacancy.getSeat().setRoom_seat_open_flg("Y");
        // The message's voice flag overrides the default "Y" set two lines earlier.
        mTempSeatVacancy.getSeat().setRoom_seat_voice_flg(mIMMsg.getData().getRoom_seat_voice_flg());
        mTempSeatVacancy.getSeat().setUser_avatar_frame_svga(mIMMsg.getData().getFuser().getUser_avatar_frame_svga());
        mTempSeatVacancy.getSeat().setRoom_seat_number(mIMMsg.getData().getSeat_number());
        mTempSeatVacancy.getSeat().setUser_id(mIMMsg.getData().getFuser().getUser_id());
        mTempSeatVacancy.getSeat().setUser_avatar(mIMMsg.getData().getFuser().getUser_avatar());
        mTempSeatVacancy.getSeat().setUser_nickname(mIMMsg.getData().getFuser().getUser_nickname());
        mTempSeatVacancy.getSeat().setUser_gender(mIMMsg.getData().getFuser().getUser_gender());

        mTempSeatVacancy.getSeat().setUser_avatar_frame(mIMMsg.getData().getFuser().getUser_avatar_frame());
        mTempSeatVacancy.getSeat().setUser_frame_source(mIMMsg.getData().getFuser().getUser_frame_source());
        mTempSeatVacancy.getSeat().setUser_sound_wave_source(mIMMsg.getData().getFuser().getUser_sound_wave_source());
        // 是cp设置为cp，普通用户就取消cp
        mTempSeatVacancy.getSeat().setCp(mIMMsg.getData().getFuser().isCp());
        // 上个月排行榜
        mTempSeatVacancy.getSeat().setIs_last_month_super_user(mIMMsg.getData().getFuser().getIs_last_month_super_user());

        // add(index, ...) moves later entries right, so every item from index onward has a new
        // position.
        mMicData.add(index, mTempSeatVacancy);
        updateSeatData();
        return mTempSeatVacancy;
    }

    /**
     * 麦位数据更新
     */
    private void updateSeatData() {
        if (mMicAdapter != null) {
            // A full redraw is needed whenever entries are inserted, removed or reordered, because
            // item positions change.
            mMicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param lastSeatNum 上次麦位
     * @param seatNum     现在的麦位
     */
    @Override
    public void userChangeMicSeat(int lastSeatNum, int seatNum) {
        // The guest list holds only occupied seats in seat-number order, so its entries are found
        // by seat number, not index: the moved entries take each other's seat number and the list
        // is sorted again.
        if (!meIsHost) {
            for (HnMicSeatVacancy mTempSeatVacancy : mMicData) {
                // Example: guest seats [2,5] and a move from 2 to 4. Entry 2 becomes 4, no entry
                // holds 4, and sorting gives [4,5]. If the target seat is occupied, the two
                // entries simply trade numbers.
                if ((lastSeatNum + "").equals(mTempSeatVacancy.getSeat().getRoom_seat_number())) {
                    mTempSeatVacancy.getSeat().setRoom_seat_number(seatNum + "");
                } else if ((seatNum + "").equals(mTempSeatVacancy.getSeat().getRoom_seat_number())) {
                    mTempSeatVacancy.getSeat().setRoom_seat_number(lastSeatNum + "");
                }
            }
            // The comparator parses each seat number, so every entry must hold a numeric one or
            // the sort throws.
            Collections.sort(mMicData, (a, b) -> Integer.parseInt(a.getSeat().getRoom_seat_number()) - Integer.parseInt(b.getSeat().getRoom_seat_number()));
            updateSeatData();
            return;
        }

        // 记录上次的位置
        mMicData.get(lastSeatNum - 1).setSeatIndex(seatNum + "");
        // 现在麦位的位置
        mMicData.get(seatNum - 1).setSeatIndex(lastSeatNum + "");

        // Seat number, voice flag, countdown and heart value are swapped before the entries
        // themselves; the double swap leaves these per-seat values at their seat positions while
        // the users move.
        String lastNumber = mMicData.get(lastSeatNum - 1).getSeat().getRoom_seat_number();
        // Host mode: the arguments are 1-based seat numbers used as index + 1.
        mMicData.get(lastSeatNum - 1).getSeat().setRoom_seat_number(mMicData.get(seatNum - 1).getSeat().getRoom_seat_number());
        mMicData.get(seatNum - 1).getSeat().setRoom_seat_number(lastNumber);

        String tempVoice = mMicData.get(lastSeatNum - 1).getSeat().getRoom_seat_voice_flg();
        mMicData.get(lastSeatNum - 1).getSeat().setRoom_seat_voice_flg(mMicData.get(seatNum - 1).getSeat().getRoom_seat_voice_flg());
        mMicData.get(seatNum - 1).getSeat().setRoom_seat_voice_flg(tempVoice);

        int tempTime = mMicData.get(lastSeatNum - 1).getSeat().getRoom_seat_count_down_duration();
        mMicData.get(lastSeatNum - 1).getSeat().setRoom_seat_count_down_duration(mMicData.get(seatNum - 1).getSeat().getRoom_seat_count_down_duration());
        mMicData.get(seatNum - 1).getSeat().setRoom_seat_count_down_duration(tempTime);

        String lastHeart = mMicData.get(lastSeatNum - 1).getSeat().getRoom_seat_heart_value();
        mMicData.get(lastSeatNum - 1).getSeat().setRoom_seat_heart_value(mMicData.get(seatNum - 1).getSeat().getRoom_seat_heart_value());
        mMicData.get(seatNum - 1).getSeat().setRoom_seat_heart_value(lastHeart);

        // Example: user u1 at index 1 (seat "2") moves to seat 5. After the field swaps and this
        // list swap, index 4 holds u1's entry with seat number "5", and index 1 holds the other
        // entry with seat number "2".
        Collections.swap(mMicData, seatNum - 1, lastSeatNum - 1);

        if (mMicAdapter != null) {
            // Only the two swapped items are redrawn.
            mMicAdapter.notifyItemChanged(seatNum - 1);
            mMicAdapter.notifyItemChanged(lastSeatNum - 1);
        }
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Returns the list object itself; changes made by the caller reach the grid only after a
        // later notification.
        return mMicData;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        // Location entries by adapter index, filled in by the layout listeners.
        return mMicLocationData;
    }

    /**
     * 改变麦位数据
     *
     * @param result
     * @param seatNum
     */
    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> result, int seatNum) {
        // seatNum is a list index; result must have at least seatNum + 1 entries. Only that one
        // entry is replaced and redrawn.
        if (seatNum != -1) {
            //改变数据
            mMicData.set(seatNum, result.get(seatNum));
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNum);
            }
        } else {
            // -1 replaces all entries but keeps the same list object, so holders of the list from
            // getMicSeatUserData still see current data.
            mMicData.clear();
            mMicData.addAll(result);
            updateSeatData();
        }
    }

    /**
     * 隐藏其他麦位
     */
    public synchronized void hideOtherMic() {
        // Removes empty seats, which turns the list into the guest-style occupied-only form, so
        // index no longer equals seat number minus one.
        if (mMicData.size() > 0) {
            Iterator<HnMicSeatVacancy> iterator = mMicData.iterator();
            while (iterator.hasNext()) {
                HnMicSeatVacancy mSeat = iterator.next();
                if (mSeat.getSeat() == null) {
                    // The scan stops at the first entry without seat data, and later entries stay
                    // unchecked.
                    break;
                }
                if (!mSeat.getSeat().haveUser()) {
                    // Iterator.remove is used so the list can shrink during the scan without
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
            updateSeatData();
        }
    }

    /**
     * Arguments are stored under the keys that initView reads back.
     */
    public static LiveNormalMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean mRoomBean, boolean join, boolean meIsHst) {
        Bundle mBundle = new Bundle();
        LiveNormalMicSeatFragment mFragment = new LiveNormalMicSeatFragment();
        mBundle.putString("roomId", roomId);
        mBundle.putParcelable("bean", mRoomBean);
        mBundle.putBoolean("join", join);
        mBundle.putBoolean("meIsHost", meIsHst);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    private synchronized void micAdapterItemClick(HnMicSeatVacancy seatEntity, int position) {
        // Ignores taps on positions the list no longer holds.
        if (position >= mMicData.size()) {
            return;
        }
        if (seatEntity == null || seatEntity.getSeat() == null || "0".equals(seatEntity.getSeat().getUser_id())) {
            //我的麦序没有 （没有上麦）
            if (-1 == getMineSeatPosition()) {
                if (seatEntity != null && seatEntity.getSeat() != null && seatEntity.getSeat().haveUser()) {
                    //需要开启编辑资料弹层
                    if (mSeatController != null) {
                        mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                    }
                }
                return;
            }
            // Position 0 is the host. A locked seat ("N") opens the seat rules from seat_config;
            // any other flag opens the seat operation dialog.
            if (getMineSeatPosition() == 0) {//主播
                if (seatEntity != null && seatEntity.getSeat() != null && !TextUtils.isEmpty(seatEntity.getSeat().getRoom_seat_open_flg())) {
                    if ("N".equals(seatEntity.getSeat().getRoom_seat_open_flg())) {
                        //开启规则
                        if (mRoomBean != null && mRoomBean.getSeat_config() != null) {
                            LiveRoomCharmRuleDialog.newInstance(mRoomBean.getSeat_config()).show(getChildFragmentManager(), "liveRoomRuleDialog");
                        }
                    } else {
                        //需要开启麦位操作dialog
                        HnLiveRoomMicOperateDialog.newInstance(seatEntity.getSeat().getRoom_seat_open_flg(),//是否锁麦
                                mRoomBean.getRoom_heart_stat_open_flg(),//是否开启心动指数
                                seatEntity.getSeat().getRoom_seat_count_down_duration()).setOnItemClickListener(new HnLiveRoomMicOperateDialog.OnItemClickListener() {
                            @Override
                            public void onClearHeartbeat() {

                            }

                            @Override
                            public void onTimer(boolean isOpen) {

                            }

                            @Override
                            public void onClick(boolean isCloseMic, boolean isClearHeart) {
                                // Unless the choice was to close the seat, the online-user list
                                // opens to fill seat position + 1.
                                if (!isCloseMic) {
                                    // 不是关闭麦位
                                    HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, position + 1, false);
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "micOperate");
                    }
                }
            } else {
                //如果我当前在这个房间
                //需要切换麦位
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    if ("N".equals(seatEntity.getSeat().getRoom_seat_open_flg())) {
                        //锁麦 提示用户
                        ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                        return;
                    }
                    //切换麦序
                    if (mSeatController != null) {
                        // The controller receives the current seat and the 1-based target seat.
                        mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), (position + 1));
                    }
                }
            }
        } else {
            // Tapping an occupied seat opens that user's profile dialog.
            if (mSeatController != null) {
                mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
            }
        }
    }

    /**
     * 更新麦位位置
     *
     * @param mSeatNumber
     */
    public synchronized void updateLocation(int mSeatNumber) {
        // Works like getRecyclerItemLocation. The seat number argument does not limit the work;
        // every item with a bound holder is measured again.
        if (mRecyclerMic == null) {
            return;
        }
        mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null) {
                    return;
                }
                // Skips passes until the grid has a real height, and keeps the listener registered
                // for the next layout.
                if (mRecyclerMic == null || mRecyclerMic.getMeasuredHeight() <= 10) {
                    return;
                }
                for (int i = 0; i < mMicAdapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder mHolder = mRecyclerMic.findViewHolderForAdapterPosition(i);
                    if (mHolder == null || !(mHolder instanceof LiveRoomMicSeatNormalAdapter.ViewHolder)) {
                        continue;
                    }
                    LiveRoomMicSeatNormalAdapter.ViewHolder mViewHolder = (LiveRoomMicSeatNormalAdapter.ViewHolder) mHolder;
                    int[] mHeadLocation = new int[2];
                    mViewHolder.mIvHead.getLocationOnScreen(mHeadLocation);
                    // Overwrites the stored head position for item i with its position after the
                    // latest layout.
                    mMicLocationData.set(i, new HnMicSeatLocationEntity(mHeadLocation[0], mHeadLocation[1]));
                }

                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 通过会话id获取麦位id
     *
     * @param sessionId
     */
    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String sessionId) {
        // Finds the seat whose user the session id belongs to. A session id matches if it starts
        // with roomId + "_" + userId or equals the user id: with room "88" and user "1001",
        // "88_1001" matches.
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        RelativeLayout mRLUserArea = null;
        int mSeatSelfId = -1;
        String mUserId = "";
        for (int i = 0; i < mMicData.size(); i++) {
            // Every entry scanned must have seat data, because getSeat() is read without a null
            // check.
            if (sessionId.startsWith(mRoomId + "_" + mMicData.get(i).getSeat().getUser_id()) || sessionId.equals(mMicData.get(i).getSeat().getUser_id())) {
                mSeatSelfId = i;
                // The head area is only available while the item has a bound holder. An off-screen
                // seat gives no view, so the method returns null.
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    mRLUserArea = ((LiveRoomMicSeatNormalAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i)).mRlHead;
                }
                mUserId = mMicData.get(i).getSeat().getUser_id();
                break;
            }
        }
        if (mRLUserArea == null) {
            return null;
        }
        // No match, or an empty seat (user id "0"), gives null.
        if (-1 == mSeatSelfId || TextUtils.isEmpty(mUserId) || "0".equals(mUserId)) {
            return null;
        }
        return new HnRecomRoomViewEvent(mRLUserArea, mUserId, isLeftMicSeat(mSeatSelfId));
    }

    @Override
    public void setShowHeart(String showHeart) {
        // Before initData the adapter is null, so the flag is dropped; initData reads it from the
        // room snapshot instead.
        if (mMicAdapter != null) {
            mMicAdapter.setShowHeart(showHeart);
            updateSeatData();
        }
    }

    @Override
    public void setWaitNumState(String waitNum, int isFlg, String wait_location) {
        if (mRoomBean != null) {
            // waitNum must be numeric, and the snapshot's wait-count object must not be null.
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(waitNum));
            mRoomBean.setNew_wait_location(wait_location);
            // isFlg 0 sets wait_flg "Y" and 1 sets "N"; any other value leaves it unchanged.
            if (0 == isFlg) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == isFlg) {
                mRoomBean.setWait_flg("N");
            }
        }
    }
}
