package com.bellenor.live.room.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.seldarel.model.HnRecommendRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomNotifyBean;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.anim.GiftModel;
import java.util.ArrayList;
import java.util.List;

//房间主页面
public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
    private TtEnterRoomMessageModel.DBean mRoomBean;
    @BindView(R.id.mRlGoMic)
    public LinearLayout mRlGoMic;
    @BindView(R.id.mIvMic)
    public ImageView mIvMic;
    private GiftAnimationControl mGiftAnimationControl;
    private List<HnRecommendRoomModel.DBean.ListBean> mBannerRecommRoomData;
    private ArrayList<String> randomMic;
    private long mRecommendRoomTime;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;

    private HnBaseMicSeatFragment mSeatFragment;
    private String mRoomId;

    //随机麦位
    private String getRandomMicPos() {
        // Candidates are rebuilt on every call, so seats taken or closed since the last call never
        // linger in the list.
        randomMic.clear();
        // Circle rooms only look at the first five seat entries, so room_seat must hold at least
        // five of them or get(m) throws.
        if ("circle".equals(mRoomBean.getRoom_category())) {
            // 5个麦
            for (int m = 0; m < 5; m++) {
                // 去除房主麦
                if (mRoomBean.getRoom_seat().get(m) == null || mRoomBean.getRoom_seat().get(m).haveUser() || "0".equals(mRoomBean.getRoom_seat().get(m).getRoom_seat_number())) {
                    // 去除有人的麦，去除房主麦
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(m).getRoom_seat_open_flg())) {
                    // 去除关闭的座位
                    continue;
                }
                randomMic.add(mRoomBean.getRoom_seat().get(m).getRoom_seat_number());
            }
        } else {
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                // Seat number "0" is the host seat and is never offered, the same as in the circle
                // branch.
                if (mRoomBean.getRoom_seat().get(i) == null || mRoomBean.getRoom_seat().get(i).haveUser() || String.valueOf(0).equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_open_flg())) {
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_open_flg())) {
                    continue;
                }
                randomMic.add(mRoomBean.getRoom_seat().get(i).getRoom_seat_number());
            }
        }
        LogUtil.log("所有麦位：", "randomMic：" + randomMic.toString());
        if (randomMic.size() > 0) {
            // Picks an index in [0, size). With three free seats, a random value of 0.7 gives 2.1,
            // which truncates to index 2.
            int result = (int) (Math.random() * randomMic.size());
            LogUtil.log("随机生成麦位：", "result mic：" + randomMic.get(result));
            if (randomMic.get(result) == null) {
                // "-1" means no seat could be chosen. It is also returned when no free, open,
                // non-host seat exists.
                return "-1";
            } else {
                return randomMic.get(result);
            }
        }
        return "-1";
    }
    //以下是推荐房间
    private void getRecommendRoom(HnRecomRoomViewEvent recomEvent) {
        HnHashMap map = new HnHashMap();
        map.put("to_user_id", recomEvent.getUserId());
        OkGo.<HnRecommendRoomModel>post(NetConstant.setHttpUrl("/user/Organization/userRoomList"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<HnRecommendRoomModel>() {
                    @Override
                    public void onRequestSuccess(HnRecommendRoomModel response, String msg) {
                        // The response may arrive after the fragment has left its activity. In
                        // that case the popup is not shown.
                        if (getActivity() == null) {
                            return;
                        }
                        // An empty or missing list keeps the previous banner data and shows no
                        // popup.
                        if (response.getD() == null || response.getD().getList() == null || response.getD().getList().size() == 0) {
                            return;
                        }
                        if (mBannerRecommRoomData == null) {
                            mBannerRecommRoomData = new ArrayList<>();
                        }
                        // The list is replaced, not appended, so the popup only shows the latest
                        // server list.
                        mBannerRecommRoomData.clear();
                        mBannerRecommRoomData.addAll(response.getD().getList());
                        showRecommendRoomPop(recomEvent.getView(), recomEvent.isLeft());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }

    private void getRecommendRoomUserId(String userId) {
        // Recommendations are only fetched while this fragment is visible and the room has top
        // recommendation turned on.
        if (!isVisibleToUser) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        if (!"Y".equals(mRoomBean.getTop_recommend_room_flg())) {
            return;
        }
        // At most one recommendation request every 30 seconds. With a last request at t = 100000
        // ms, the next is allowed only after t = 130000 ms.
        if (System.currentTimeMillis() - mRecommendRoomTime <= 30 * 1000) {
            //30秒之内不做操作
            return;
        }
        if (mSeatFragment == null) {
            return;
        }
        // The timestamp is set before the seat lookup and the request. A null event or a failed
        // request still starts a new 30-second quiet window.
        mRecommendRoomTime = System.currentTimeMillis();
        HnRecomRoomViewEvent recomEvent = mSeatFragment.getRoomUserMicId(userId);
        if (recomEvent == null) {
            return;
        }
        getRecommendRoom(recomEvent);
    }

    private void giftMsgShow(HnRoomImGiftMsgEntity.DataBean model, String sendType) {
        //判断是否是在本房间
        if (TextUtils.isEmpty(mRoomId) || !mRoomId.equals(model.getRoom_id())) {
            return;
        }
        //是否已显示旧宝箱
        if ("Y".equals(model.getOld_treasure_show())) {
            return;
        }
        //首页热度改变
        if (model.getRoom_hot_value() != null) {
            // The hot value is only applied when it names this room and carries both a rank index
            // and a value.
            if (!TextUtils.isEmpty(model.getRoom_hot_value().getRoom_id()) && mRoomId.equals(model.getRoom_hot_value().getRoom_id()) &&
                    !TextUtils.isEmpty(model.getRoom_hot_value().getRank_index()) && !TextUtils.isEmpty(model.getRoom_hot_value().getHot_value())) {
                changeHomeHotValue("Y", model.getRoom_hot_value());
            }
        }
        if (model.getUser_list() == null || model.getUser_list().isEmpty()) {
            return;
        }
        if ("send_treasure_user".equals(sendType)) {
            if (model.getGift_list() != null && !model.getGift_list().isEmpty()) {
                for (HnRoomImGiftMsgEntity.DataBean.GiftBean giftModel : model.getGift_list()) {
                    // gift_number must be a plain integer string, or Integer.parseInt throws and
                    // stops the rest of this message.
                    mGiftAnimationControl.loadGift(GiftModel.create(
                            giftModel.getGift_id(), giftModel.getGift_name(), Integer.parseInt(giftModel.getGift_number()), giftModel.getGift_logo(),
                            model.getFuser().getUser_id(), model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(),
                            model.getUser_list().get(0).getUser_nickname(), model.getUser_list().get(0).getUser_id(),
                            model, false, true));
                    // The magical source is copied onto the shared model before showGiftAnim, so
                    // each treasure gift's animation reads its own source.
                    model.setGift_magical_source(giftModel.getGift_magical_source());
                    showGiftAnim(model, model.getUser_list(), model.getFuser(), giftModel.getGift_id(), giftModel.getGift_logo(), giftModel.getGift_name(),
                            giftModel.getGift_source(), giftModel.getGift_mp4_source(), "", giftModel.getSingle_duration());
                }
                // 宝箱消息
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(33)
                        .setUserId(model.getFuser().getUser_id())
                        .setUserName(model.getFuser().getUser_nickname())
                        .setUserSex(model.getFuser().getUser_gender())
                        .setUserMicId(model.getUser_list().get(0).getUser_id())
                        .setUserMicName(model.getUser_list().get(0).getUser_nickname())
                        .setGiftList(model.getGift_list())
                        .setTreasureIcon(model.getTreasure_icon())
                        .setTreasureNum(model.getTreasure_number())
                        .setTreasureName(model.getTreasure_name())
                        .build(), null);
            }
        } else {
            // A single recipient gets only the queued gift animation. Several recipients also get
            // showGiftAnim and one chat line each.
            if (model.getUser_list().size() == 1) {
                mGiftAnimationControl.loadGift(GiftModel.create(
                        model.getGift_id(), model.getGift_name(), Integer.parseInt(model.getGift_number()), model.getGift_logo(),
                        model.getFuser().getUser_id(), model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(),
                        model.getUser_list().get(0).getUser_nickname(), model.getUser_list().get(0).getUser_id(),
                        model, true, !TextUtils.isEmpty(model.getTreasure_name()), model.getUser_list().get(0).getIntimacy_relation()));
            } else {
                showGiftAnim(model, model.getUser_list(), model.getFuser(), model.getGift_id(), model.getGift_logo(), model.getGift_name(),
                        model.getGift_source(), model.getGift_mp4_source(), model.getSpecial_gift_json_url(), model.getSingle_duration());
                // Treasure chat rows are collected here and added in one batch after the loop.
                // Rows without a treasure are added one by one.
                List<HnRoomPublicChatBean> publicChatBeans = new ArrayList<>();
                //在本房间送礼物
                //判断是否有宝箱
                if (!TextUtils.isEmpty(model.getTreasure_name())) {
                    for (HnRoomImGiftMsgEntity.DataBean.UserListBean userBean : model.getUser_list()) {
                        //显示礼物动画
                        mGiftAnimationControl.loadGift(GiftModel.create(model.getGift_id(), model.getGift_name(),
                                Integer.parseInt(model.getGift_number()), model.getGift_logo(), model.getFuser().getUser_id(),
                                model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(), userBean.getUser_nickname(),
                                userBean.getUser_id(), model, false, true));
                        //显示宝箱
                        publicChatBeans.add(new HnRoomPublicChatBean.Builder()
                                .setItemType(17)
                                .setUserId(model.getFuser().getUser_id())
                                .setUserName(model.getFuser().getUser_nickname())
                                .setUserSex(model.getFuser().getUser_gender())
                                .setUserMicId(userBean.getUser_id())
                                .setUserMicName(userBean.getUser_nickname())
                                .setGiftNumber(model.getGift_number())
                                .setGiftName(model.getGift_name())
                                .setGiftLogo(model.getGift_logo())
                                .setTreasureIcon(model.getTreasure_icon())
                                .setTreasureNum(model.getTreasure_number())
                                .setTreasureName(model.getTreasure_name())
                                .build());
                    }
                } else {
                    //没有宝箱
                    for (HnRoomImGiftMsgEntity.DataBean.UserListBean userBean : model.getUser_list()) {
                        //显示礼物动画
                        mGiftAnimationControl.loadGift(GiftModel.create(model.getGift_id(), model.getGift_name(),
                                Integer.parseInt(model.getGift_number()), model.getGift_logo(), model.getFuser().getUser_id(),
                                model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(), userBean.getUser_nickname(),
                                userBean.getUser_id(), model, false, false, userBean.getIntimacy_relation()));
                        //显示聊天
                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(6)
                                .setContent(userBean.getIntimacy_relation())
                                .setUserId(model.getFuser().getUser_id())
                                .setUserName(model.getFuser().getUser_nickname())
                                .setUserSex(model.getFuser().getUser_gender())
                                .setUserMicId(userBean.getUser_id())
                                .setUserMicName(userBean.getUser_nickname())
                                .setGiftNumber(model.getGift_number())
                                .setGiftLogo(model.getGift_logo())
                                .setGiftName(model.getGift_name())
                                .build(), null);
                    }
                }
                // The batch list is cleared only after it has been handed over.
                addPublicChatData(null, publicChatBeans);
                publicChatBeans.clear();
            }
        }
        mRoomBean.setRoom_total_rich(model.getRoom_total_rich());

        //保存第一麦麦位用户榜单
        if (!TextUtils.isEmpty(model.getWeek_rank_top_avatar())) {
            // A blank avatar keeps the previously stored top-ranked avatar rather than clearing
            // it.
            mRoomBean.setWeek_rank_top_avatar(model.getWeek_rank_top_avatar());
        }
        if (mActivity != null && mRoomBean != null) {
            ((HnRoomActivity) mActivity).updateHeadRank(mRoomBean.getWeek_rank_top_avatar());
        }

        //判断是否是房主，获取对应的热度
        if (model.getRoom_seat() != null && model.getRoom_seat().size() > 0) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean otherMicBean : model.getRoom_seat()) {
                // Seat number 0 is the host seat. The number must parse as an integer, or this
                // loop throws.
                if (Integer.parseInt(otherMicBean.getRoom_seat_number()) != 0) {
                    continue;
                }
                if (mHostMessage == null) {
                    // The host record is created on demand so the heart value can be stored even
                    // before host details arrive.
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_heart_value(otherMicBean.getRoom_seat_heart_value());
                setHostHeart();
                // Only the first host seat in the message is used.
                break;
            }
            if (mSeatFragment != null) {
                // Seat heart values are pushed to the seat fragment whenever the message carries
                // any seats, host or not.
                mSeatFragment.roomMicSeatHeartCoinGift(model, -1, "0");
            }
        }
        // Team-battle and friend rooms each take their own extra score, and only when the message
        // includes it.
        if ("team_battles".equals(mRoomBean.getRoom_category())) {
            //团战
            if (mSeatFragment != null && model.getRoom_team_battles_value() != null) {
                mSeatFragment.teamBattlesValueChange(model.getRoom_team_battles_value());
            }
        } else if ("friend".equals(mRoomBean.getRoom_category())) {
            //好友房
            if (mSeatFragment != null && model.getRoom_friend_hat_info() != null) {
                mSeatFragment.setMicSeatHeartLevel(model.getRoom_friend_hat_info());
            }
        }
        updataMarqueeData();
    }
    //砸蛋通知
    private void hammerEggNotify(HnRoomImMsgEntity model, boolean fromMine) {
        // Only egg results from the current user produce notices and public chat rows.
        if (fromMine) {
            if (model.getData().getFuser() == null) {
                return;
            }
            // Public chat rows are gathered across all gifts and added at once after the loop.
            List<HnRoomPublicChatBean> publicChatBeans = new ArrayList<>();
            for (HnRoomImMsgEntity.DataBean.GiftListBean giftModel : model.getData().getGift_list()) {
                HnRoomNotifyBean notifyBean;
                if (fromMine) {
                    notifyBean = new HnRoomNotifyBean("eggAllRoom",
                            model.getData().getFuser().getUser_nickname(),
                            model.getData().getFuser().getUser_avatar(), giftModel.getGift_name(), giftModel.getGift_logo(),
                            giftModel.getGift_number(), giftModel.getGift_coin(), true, model.getData().getMsg());
                } else {
                    notifyBean = new HnRoomNotifyBean("eggSingleRoom",
                            model.getData().getFuser().getUser_nickname(),
                            model.getData().getFuser().getUser_avatar(), giftModel.getGift_name(), giftModel.getGift_logo(),
                            giftModel.getGift_number(), giftModel.getGift_coin(), true, model.getData().getMsg());
                }
                addNotifyAnim(notifyBean);

                //是否显示在公屏
                if (HnAppConfigUtil.canShowPublicSuper()) {
                    publicChatBeans.add(new HnRoomPublicChatBean.Builder()
                            .setItemType(9)
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nickname())
                            .setUserAvater(model.getData().getFuser().getUser_avatar())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setGiftName(giftModel.getGift_name())
                            .setGiftNumber(giftModel.getGift_number())
                            .setGiftLogo(giftModel.getGift_logo())
                            .setGiftCoin(giftModel.getGift_coin())
                            .setRoomId(model.getData().getRoom_id())
                            .setMsg(model.getData().getMsg())
                            .build());
                }
            }

            addPublicChatData(null, publicChatBeans);
            publicChatBeans.clear();
        }
    }
    private void hideVoiceOnlyViews() {
        // The views are null-checked because they are bound by ButterKnife and may not be bound
        // yet.
        if (mRlGoMic != null) {
            mRlGoMic.setVisibility(View.GONE);
        }
        if (mIvMic != null) {
            mIvMic.setVisibility(View.GONE);
        }
    }
}
