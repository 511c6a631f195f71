package com.bellenor.live.room.fragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity;
import com.example.redpacketlibrary.dialog.LyRedpacketOpenDialog;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.RxIntervalExtKt;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnRecommendRoomModel;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.manager.HnGifListener;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.ui.web.HnWebActivity;

import waitmic.DismissResult;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.flBroadCast)
    public FrameLayout flBroadCast;
    private HnRoomBroadCastFragment mRoomBroadCastFragment;

    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;
    @BindView(R.id.mIvBossMicEmoji)
    public GifImageView mIvBossMicEmoji;
    @BindView(R.id.mIvMicHostEmoji)
    public GifImageView mIvMicHostEmoji;
    private String mRoomId;
    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private boolean mRecyclerMsgScroll;
    private HnRoomMessageBuffer msgBuffer;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private List<HnRoomActivityBannerModel.DBean.ListBean> mBannerData;
    private List<HnRecommendRoomModel.DBean.ListBean> mBannerRecommRoomData;

    private void onPublicChatItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //类型8的条目点击不做处理
        if (position < 0 || position >= mPublicChatAdapter.getDefItemCount() || 8
                == mPublicChatAdapter.getItem(position).getItemType()) {
            return;
        }
        if (14
                == mPublicChatAdapter.getItem(position).getItemType()) {
            LyRedpacketDetailActivity.Companion.start(mActivity,
                    mPublicChatAdapter.getItem(position).getRepacketId(), mPublicChatAdapter.getItem(position).getUserMicAvatar(),
                    mPublicChatAdapter.getItem(position).getUserMicName(),
                    mPublicChatAdapter.getItem(position).getContent());
        } else if (16
                == mPublicChatAdapter.getItem(position).getItemType()) {
            // This only jumps when the current room id is known and differs from the item's room
            // id, so tapping an item from the same room does nothing.
            if (!TextUtils.isEmpty(mRoomId) && !mRoomId.equals(mPublicChatAdapter.getItem(position).getRoomId())) {
                HnRoomEnterActivity.luncher(getActivity(), mPublicChatAdapter.getItem(position).getRoomId(), false,
                        "", mPublicChatAdapter.getItem(position).getUserId());
            }
        } else if (15
                == mPublicChatAdapter.getItem(position).getItemType()) {
            if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())) {
                showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
            }
        } else if (13
                == mPublicChatAdapter.getItem(position).getItemType()) {
            // The "normal" and "repeatGet" packet types go straight to the detail page. Every
            // other type, including null, opens the grab dialog.
            if ("normal".equals(mPublicChatAdapter.getItem(position).getRepacketType())
                    || "repeatGet".equals(mPublicChatAdapter.getItem(position).getRepacketType())) {
                LyRedpacketDetailActivity.Companion.start(mActivity,
                        mPublicChatAdapter.getItem(position).getRepacketId(), mPublicChatAdapter.getItem(position).getUserAvater(),
                        mPublicChatAdapter.getItem(position).getUserName(), mPublicChatAdapter.getItem(position).getContent());
            } else {
                // A dialog bean is built from the chat item for packets not yet opened. The
                // duration is fixed at "0" and the get type at "room" for packets opened from
                // chat.
                HnRoomPublicChatBean chatBean = mPublicChatAdapter.getItem(position);
                HnEnterRoomRedpacketBean.DataBean bean = new HnEnterRoomRedpacketBean.DataBean();
                bean.setRoom_id(mRoomId);
                bean.setContent(chatBean.getContent());
                bean.setDuraiont_time("0");
                bean.setUser_id(chatBean.getUserId());
                bean.setUser_avatar(chatBean.getUserAvater());
                bean.setUser_nickname(chatBean.getUserName());
                bean.setT_id(chatBean.getRepacketId());
                bean.setGet_type("room");
                bean.setRedpacketType(chatBean.getRepacketType());
                bean.setRedpacketMsg(chatBean.getRedpacketMsg());
                // The dialog's result type is mapped back onto the chat bean: "over" and "return"
                // both become "over", "repeatGet" becomes "normal", and any other type is stored
                // as given. This decides whether the next tap opens the detail page or the dialog
                // again.
                LyRedpacketOpenDialog.Companion.newInstance(bean).setRedpacketListener((openModel, type, msg) -> {
                    chatBean.setRedpacketMsg(msg);
                    switch (type) {
                        case "over":
                        case "return":
                            chatBean.setRepacketType("over");
                            break;
                        case "repeatGet":
                            chatBean.setRepacketType("normal");
                            break;
                        default:
                            chatBean.setRepacketType(type);
                            break;
                    }
                    // The index is looked up again by identity instead of reusing position,
                    // because the list may have shifted while the dialog was open. If the bean is
                    // gone, indexOf gives -1.
                    mPublicChatAdapter.notifyItemChanged(mPublicChatAdapter.getData().indexOf(chatBean));
                }).show(mActivity.getSupportFragmentManager(), "");
            }
        } else if (9
                == mPublicChatAdapter.getItem(position).getItemType()) {
            return;
        } else {
            if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())) {
                showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
            }
        }
    }

    private boolean onPublicChatTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Auto-scroll is blocked only while the user is at a non-bottom position. After
                // lifting a finger at the bottom, the flag clears so new messages follow again.
                // Returning false lets the RecyclerView still handle the touch.
                if (mRecyclerMsg!=null&&!mRecyclerMsg.canScrollVertically(1)) {
                    //聊天设置状态为不滑动
                    mRecyclerMsgScroll = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mRecyclerMsgScroll = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mRecyclerMsgScroll = true;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 广播结束
     */

    private void onBroadCastClose(Object message) {
        if (flBroadCast != null) flBroadCast.setVisibility(View.GONE);
        if (mRoomBroadCastFragment != null) {
            try {
                // The remove is skipped if the tag is not found. The reference is cleared either
                // way, and commitAllowingStateLoss avoids a crash when the close arrives after
                // state has been saved.
                if (getChildFragmentManager().findFragmentByTag("broadCastFragment") != null)
                    getChildFragmentManager().beginTransaction().remove(mRoomBroadCastFragment).commitAllowingStateLoss();
                mRoomBroadCastFragment = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resetViewParams();
    }

    private void onImOrSocketLeave() {
        if (null != mActivity && !mActivity.isFinishing()) {
            // Complete-leave is marked before the channel is left and the activity finishes, so
            // the activity knows this exit was forced.
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
            setUserLeaveChannel();
            mActivity.finish();
        }
    }

    private void onBannerClick(int position) {
        // The position is checked against the list size. Only category "1" with a non-empty target
        // opens a web page.
        if (getActivity() != null && position < mBannerData.size()
                && "1".equals(mBannerData.get(position).getActivity_target_category_id())
                && !TextUtils.isEmpty(mBannerData.get(position).getActivity_target_info())) {
            HnWebActivity.start(mActivity, mBannerData.get(position).getActivity_name(),
                    mBannerData.get(position).getActivity_target_info(), "activity",
                    mBannerData.get(position).getActivity_id(), mBannerData.get(position).getShare_flg());
        }
    }

    private void onRecommendRoomBannerClick(int position) {
        // This ignores a recommended room that is the current room, and does nothing while the
        // current room id is empty.
        if (getActivity() != null && position < mBannerRecommRoomData.size()
                && !TextUtils.isEmpty(mRoomId) && !mRoomId.equals(mBannerRecommRoomData.get(position).getRoom_id())) {
            HnRoomEnterActivity.luncher(mActivity, mBannerRecommRoomData.get(position).getRoom_id(), false,
                    "", "");
        }
    }

    private void onWaitMicAdd(DismissResult result) {
        if(null==result||mRoomBean==null)return;
        mRoomBean.setWait_flg(result.getWaitFlg());
        // The wait location is "ordinary" only while the wait flag reads true, and null otherwise.
        mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "ordinary" : null);
        // Integer.parseInt throws NumberFormatException if the wait count is empty or not numeric,
        // and the count is not updated in that case.
        mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
        setWaitMicNum();
    }

    private void onWaitMicRemove(DismissResult result) {
        if( null==result||mRoomBean==null)return;
        // Removal always clears the user's own wait state, whatever the server flag says, but it
        // still takes the count from the result.
        mRoomBean.setWait_flg("N");
        mRoomBean.setNew_wait_location(null);
        mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
        setWaitMicNum();
    }

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;

    private void loadBossEmoji() {
        if (mBossMessage != null && !TextUtils.isEmpty(mBossMessage.getUser_id())) {
            // Emoji ids form a queue. The head is played, removed when playback ends, and then the
            // next one is played, until the list is empty or the seat has no user.
            if (mBossMessage.getEmojiEmojiIds().size() == 0) return;
            //加载动画
            loadGifEmoji(mIvBossMicEmoji, (String) mBossMessage.getEmojiEmojiIds().get(0), new HnGifListener() {
                @Override
                public void gifPlayComplete(GifImageView view, int position) {
                    //这里清除掉表情显示
                    if (mIvBossMicEmoji != null) mIvBossMicEmoji.setVisibility(View.GONE);
                    // If the seat was vacated during playback, the queue is left as it is and
                    // playback stops.
                    if (!mBossMessage.haveUser()) return;
                    if (mBossMessage.getEmojiEmojiIds().size() > 0)
                        mBossMessage.getEmojiEmojiIds().remove(0);
                    if (mBossMessage.getEmojiEmojiIds() != null && mBossMessage.getEmojiEmojiIds().size() > 0) {
                        //继续加载动画
                        loadBossEmoji();
                    }
                }
            });
        }
    }

    /**
     * A missing file reports completion right away so the queue keeps moving. Any exception, such
     * as a missing Hawk entry, is swallowed and does not report completion, which stalls that
     * seat's queue.
     */
    private synchronized void loadGifEmoji(GifImageView gifImageView, String emotionId, HnGifListener gifListener) {
        try {
            HnEmojiDownBean downBean = (HnEmojiDownBean) Hawk.get("emoji_id_" + emotionId);
            File file = new File(downBean.getEmojiSourcePath());
            if (!file.exists()) {
                if (gifListener != null) gifListener.gifPlayComplete(gifImageView, 0);
                return;
            }
            GifDrawable gifFromResource = new GifDrawable(downBean.getEmojiSourcePath());
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifImageView.setImageDrawable(gifFromResource);
            // Each GIF is shown for a fixed 3 seconds (3 * 1000 ms), then stopped and reported
            // complete, however long the animation is.
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gifFromResource != null) gifFromResource.stop();
                    if (gifListener != null) gifListener.gifPlayComplete(gifImageView, 0);
                    if (gifFromResource != null && gifFromResource.v()) {
                        gifFromResource.w();
                    }
                }
            }, 3 * 1000);
        } catch (Exception e) {
        }
    }

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;

    private void loadHostEmoji() {
        if (mHostMessage != null && !TextUtils.isEmpty(mHostMessage.getUser_id())) {
            // This mirrors the boss emoji queue for the host seat, with its own view and seat
            // bean.
            if (mHostMessage.getEmojiEmojiIds().size() == 0) return;
            //加载动画
            loadGifEmoji(mIvMicHostEmoji, (String) mHostMessage.getEmojiEmojiIds().get(0), new HnGifListener() {
                @Override
                public void gifPlayComplete(GifImageView view, int position) {
                    //这里清除掉表情显示
                    if (mIvMicHostEmoji != null) mIvMicHostEmoji.setVisibility(View.GONE);
                    if (!mHostMessage.haveUser()) return;
                    if (mHostMessage.getEmojiEmojiIds().size() > 0)
                        mHostMessage.getEmojiEmojiIds().remove(0);
                    if (mHostMessage.getEmojiEmojiIds() != null && mHostMessage.getEmojiEmojiIds().size() > 0) {
                        //继续加载动画
                        loadHostEmoji();
                    }
                }
            });
        }
    }

    private void loadTestLoopData() {
        // Every 10 seconds after a 1-second start, two fixed type 4 chat rows are pushed into the
        // message buffer. The completion callback does nothing.
        RxIntervalExtKt.startIntervalObservable(1, 10 * 1000, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                HnRoomPublicChatBean bean = new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setUserId("2940084")
                        .setUserNumber("999114")
                        .setUserAvater("https://cdn.example/image/2022/02/07/1644223042367.png")
                        .setUserMicName("Demo")
                        .setUserSex("female")
                        .setContent("感谢咱们阿花小可爱111111")
                        .setUserRichLv("37")
                        .setUserCharmLv("41")
                        .setFans_group_user_level("3")
                        .setUserNobilitySource("https://cdn.example/image/20211110/1636535233875665.png")
                        .setIs_last_month_super_user("N")
                        .setUserShowNew(false)
                        .build();
                HnRoomPublicChatBean bean2 = new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setUserId("2940084")
                        .setUserNumber("999114")
                        .setUserAvater("https://cdn.example/image/2022/02/07/1644223042367.png")
                        .setUserMicName("Demo")
                        .setUserSex("female")
                        .setContent("感谢咱们阿花小可爱2222222")
                        .setUserRichLv("37")
                        .setUserCharmLv("41")
                        .setFans_group_user_level("3")
                        .setUserNobilitySource("https://cdn.example/image/20211110/1636535233875665.png")
                        .setIs_last_month_super_user("N")
                        .setUserShowNew(false)
                        .build();
                msgBuffer.addDataToBuffer(bean);
                msgBuffer.addDataToBuffer(bean2);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        }, TimeUnit.SECONDS);
    }

}
