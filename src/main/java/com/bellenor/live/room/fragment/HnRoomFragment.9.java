package com.bellenor.live.room.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeUtils;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.bean.HnGiftScrawlSendBean;
import com.seldarel.event.HnGiftEvent;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.dialog.HnRoomCamptionDialog;
import com.bellenor.live.room.dialog.HnRoomFirstCardDialog;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.manager.HnGetBitmapControl;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.ui.account.dailog.FirstRechargeDialog;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiPosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HnRoomFragment extends BaseFragment implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    private String mRoomId;

    @BindView(R.id.mIvShareMusic)
    public TextView mIvShareMusic;
    //波纹
    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;
    //先上麦斗三加一
    @BindView(R.id.mRlBossOrder)
    public LinearLayout mRlBossOrder;
    @BindView(R.id.mTvGoMicUserNum)
    public TextView mTvGoMicUserNum;
    @BindView(R.id.mTvBossUserNum)
    public TextView mTvBossUserNum;
    @BindView(R.id.mTvGoBossMic)
    public TextView mTvGoBossMic;
    @BindView(R.id.mTvGoMic)
    public TextView mTvGoMic;

    private float mScreenW;
    private float mScreenH;

    private Gson mGson;//JSON 帮助类


    private boolean MINE_MIC_SERVER_OPEN;//文档标记：麦上用户,服务器端麦克状态(Y,开+true,N,关-false)
    private HnBaseMicSeatFragment mSeatFragment;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;

    private long mClickTime;//点击时间
    private long mRecommendRoomTime;//最近一次自己说话的时间

    private boolean mFreeGiftPacketPopShow;//免费礼物是否弹出

    @SuppressLint("CheckResult")
    private synchronized void setScrawlGift(String roomcategory, String userid, HnRoomImGiftMsgEntity.DataBean dataBean) {
        if (TextUtils.isEmpty(roomcategory)) {
            return;
        }
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();//初始化JSON帮助类
        }
        // Any parse or loader exception is swallowed here, so a malformed graffiti payload shows
        // nothing and reports nothing.
        try {//GsonFormat的时候会抛异常(原因->json转换错误)
            List<HnGiftScrawlSendBean> data = mGson.fromJson(roomcategory, new TypeToken<ArrayList<HnGiftScrawlSendBean>>() {
            }.getType());
            // An empty or null parse ends the method without calling the bitmap loader, so no
            // animation is queued for that message.
            if (data == null || data.size() == 0) {
                return;
            }
            final List<GraffitiPosition> mPointData = new ArrayList<>();
            HnGetBitmapControl.putImgs(mActivity, data, new HnGetBitmapControl.UploadCallback() {
                @Override
                public void onSuccess(HashMap<String, Bitmap> map) {
                    for (int i = 0; i < data.size(); i++) {
                        // Each point is scaled from the sender's canvas to this screen using the
                        // first element's W and H for every point, so all points in one list are
                        // assumed to share one canvas size. Example: x=270 on a canvas 540 wide,
                        // with mScreenW 1080, gives 540.
                        mPointData.add(i, new GraffitiPosition(
                                (data.get(i).getX() * mScreenW) / data.get(0).getW(),
                                (data.get(i).getY() * mScreenH) / data.get(0).getH(),
                                new HnGiftEvent(data.get(i).getModel().getGift_id(), data.get(i).getModel().getGift_coin(),
                                        data.get(i).getModel().getGift_logo()), 0));
                    }
                    // The callback can arrive after the fragment is detached; without this check
                    // the cast and call would fail on a null activity.
                    if (getActivity() != null) {
                        ((HnRoomActivity) HnRoomFragment.this.getActivity()).addRoomBigAnim(new HnBigGiftBean(userid, true, mPointData, map, dataBean));//涂鸦礼物
                    }
                    // The list is cleared only after the points and the animation bean are built
                    // from it, on both success and error.
                    if (data != null) {
                        data.clear();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (data != null) {
                        data.clear();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //设置房间信息(设置房间座位的位置)
    private synchronized void setSeatData() {
        List<HnMicSeatVacancy> seatVacancies = new ArrayList<>();
        // The own mic controls are hidden first and shown again only by setUpMicSeat, so a user
        // who is not found on any seat stays hidden.
        setRoomMineMicVisibility(false);
        if (mRoomBean == null || mRoomBean.getRoom_seat() == null) {
            return;
        }
        for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
            //轮播房间不需要添加座位
            if (!"circle".equals(mRoomBean.getRoom_category()) && !"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()) &&
                    //斗三加一多一个主持的麦位,不用添加此座位位置
                    !"9".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                seatVacancies.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));//初始化座位的图标
            }
            //查找"我"讲我的信息加上.
            //Room_seat_voice_flg 这个字段的定义: Y开麦 , N不开麦
            if (HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_seat().get(i).getUser_id())) {
                // The seat number is parsed here and again in setUpMicSeat; a non-numeric seat
                // number throws NumberFormatException from this method.
                setMineSeatPostion(new Integer(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()));
                //查找"我"的座位,在房间的对应位置,初始化座位,即我的位置,和麦的状态
                if ("Y".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_voice_flg())) {
                    // This records the mic state reported by the server for the user's seat, which
                    // is separate from the local mute state set in setUpMicSeat.
                    MINE_MIC_SERVER_OPEN = true;//服务器上的麦开启状态
                    setUpMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()), true, false);//设置我的 座位位置
                } else {
                    MINE_MIC_SERVER_OPEN = false;//服务器上的麦关闭状态
                    setUpMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()), false, false);//设置我的 座位位置
                }
            }
        }
        if (mSeatFragment != null) {
            mSeatFragment.seatMicSeatDate(seatVacancies);//把需要的麦位的数据传入进去
        }
    }

    //设置分享音乐的显示
    private void setShareMusicVisibility(boolean mShareMusicVisibility) {
        if (mIvShareMusic != null) {
            mIvShareMusic.setVisibility(mShareMusicVisibility ? View.VISIBLE : View.GONE);
        }
    }

    //自己说话时记录时间
    private void setSoundLevelUpdate(boolean own) {
        if (own) {
            try {
                //记录时间
                mRecommendRoomTime = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
    }

    private synchronized void setSvgaSpeakHalo(final SVGAImageView svga, String url, boolean isCurrentCaptain) {
        try {
            // Any running halo animation is stopped and cleared before the new one loads, so two
            // halos never overlay.
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            // The default halo is played whenever the URL is empty or the user is not captain,
            // even if a URL was supplied.
            if (TextUtils.isEmpty(url) || !isCurrentCaptain) {//没有动画地址 或 不是队长
                LogWriter.writeLog("派对房缓存", "svga文件：主持默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                        //设置动画
                        if (svga != null) {
                            svga.setVideoItem(svgaVideoEntity);
                        }
                        return null;
                    }
                }, HnRoomFragment::defaultSvgaSpeakHaloDone);//播放默认
            } else {
                SvgaPlayerKt.loadSvga(url, new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                        //设置动画
                        if (svga != null) {
                            svga.setVideoItem(svgaVideoEntity);
                        }
                        return null;
                    }
                }, () -> svgaSpeakHaloLoaded());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置我上麦
    private synchronized void setUpMicSeat(int mic, boolean isOpenMicro, boolean isUpSeat) {
        /**
         * 不管上不上麦，都设置一下自己的座位位置
         */
        setMineSeatPostion(mic);
        setRoomMineMicVisibility(true);
        setShareMusicVisibility(true);
        //set麦克风的状态
        setMicMuteState(isOpenMicro, isUpSeat);
        upOrDownMicChangeTeamStepName();
        // Seat 0 is the owner's seat, and the owner is always muted here, after the requested mic
        // state has been applied.
        if (getMineSeatPosition() == 0) {
            setMineMuteState(true);//房主禁麦
        }
    }

    //开黑房中 -> 排麦人数
    private synchronized void setWaitBossMicNum() {
        if (mRoomBean == null || mRlBossOrder == null || mActivity == null) {
            return;
        }
        if (!"order".equals(mRoomBean.getRoom_category())) {
            mRlBossOrder.setVisibility(View.GONE);
            return;
        }
        mRlBossOrder.setVisibility(View.VISIBLE);
        // The text is reset on every call, so the seat 9 branch below is the only case that
        // overrides it.
        mTvGoBossMic.setText("点单");
        // Seat 0 is the captain. The captain and users queued in the boss line see the boss wait
        // count, while seat 9 instead gets the button text changed to leave the mic.
        if (getMineSeatPosition() == 0) {//队长
            mTvBossUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getBossWaitNum());
            mTvBossUserNum.setVisibility(View.VISIBLE);
        } else if (TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())) {//我在等待的位置
            mTvBossUserNum.setVisibility(View.VISIBLE);
            mTvBossUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getBossWaitNum());
        } else if (getMineSeatPosition() == 9) {
            mTvBossUserNum.setVisibility(View.GONE);
            mTvGoBossMic.setText("下麦");
        } else {//隐藏掉，我不在这个现在，不显示排队人数
            mTvBossUserNum.setVisibility(View.GONE);
        }
    }

    //排麦人数的显示 -> 排序数字
    private synchronized void setWaitMicNum() {
        // mRoomBean is used here without a null check, so callers must ensure it is set.
        if ("free".equals(mRoomBean.getRoom_live_model())) {
            // In free mode a mic seat position of zero or above counts as seated. In the other
            // modes, the stored seat position is compared against 0 and 9.
            if (getMineMicSeatPosition() >= 0) {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("下麦");
                }
            } else {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("上麦");
                }
            }
        } else {
            if (mRlBossOrder != null) {
                if (getMineSeatPosition() == 0 || 9 == getMineSeatPosition()) {
                    if ("order".equals(mRoomBean.getRoom_category())) {
                        mRlBossOrder.setVisibility(View.VISIBLE);
                    } else {
                        mRlBossOrder.setVisibility(View.GONE);
                    }
                } else {
                    mRlBossOrder.setVisibility(View.GONE);
                }
            }

            // A negative ordinary wait count is clamped to 0 before it is shown, so the seat
            // fragment never receives a negative number.
            if (mRoomBean.getNew_room_seat_wait_count().getOrdinary() < 0) {
                mRoomBean.getNew_room_seat_wait_count().setOrdinary(0);
            }
            if ("order".equals(mRoomBean.getRoom_category())) {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("试音");
                }
            } else {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("上麦");
                }
            }
            if (mSeatFragment != null) {
                mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", -1, mRoomBean.getNew_wait_location());
            }
            if (mTvGoMicUserNum == null) {
                return;
            }
            if (getMineSeatPosition() == 0) {//队长左下角显示的总人数
                mTvGoMicUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum());
                mTvGoMicUserNum.setVisibility(View.VISIBLE);
            } else if (TtRoomConstans.isRoomWaitNormal(mRoomBean.getNew_wait_location())) {//我在等待的位置
                mTvGoMicUserNum.setVisibility(View.VISIBLE);
                mTvGoMicUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum());
            } else if (getMineSeatPosition() > 0 && 9 != getMineSeatPosition()) {
                mTvGoMicUserNum.setVisibility(View.GONE);
                if (mTvGoMic != null) {
                    mTvGoMic.setText("下麦");
                }
            } else {//隐藏掉，我不在这个现在，不显示排队人数
                mTvGoMicUserNum.setVisibility(View.GONE);
            }
        }
    }


    //开黑房需求弹窗
    private synchronized void showBossOrderMessage() {
        // Nothing is shown without an order that has an id, and only the order seat fragment can
        // display the boss's request.
        if (mOrderBean == null || !mOrderBean.haveId()) {
            return;
        }
        if (mSeatFragment != null) {
            if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                ((HnOrderMicSeatFragment) mSeatFragment).setBossNeedInfo(mOrderBean);
            }
        }
    }

    private void showCamptionDialog() {
        HnRoomCamptionDialog.newInstance(mRoomId).setOnCamptionListener(new HnRoomCamptionDialog.OnCamptionListener() {
            @Override
            public void onSureClick() {
            }
        }).show(getChildFragmentManager(), "camptionDialog");
    }

    //检测点击间隔
    private boolean showCanClickTouch() {
        // Taps within 1000 ms of the last accepted tap are rejected. Rejected taps do not move
        // mClickTime, so the window is measured from the last accepted tap.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        } else {
            mClickTime = System.currentTimeMillis();
            return true;
        }
    }

    //显示首次进入弹框
    private void showFirstEnterRoomDialog(String end_time, String title, String title2) {
        HnRoomFirstCardDialog.newInstance(end_time, title, title2).setListener(new HnRoomFirstCardDialog.OnUseListener() {
            @Override
            public void onUse() {
                if (getActivity() == null) {
                    return;
                }
                ((HnRoomActivity) HnRoomFragment.this.getActivity()).showGiftDialog(mFreeGiftPacketPopShow, true);
                // The flag is cleared after the gift dialog is opened, so the free gift packet
                // pops at most once per set.
                mFreeGiftPacketPopShow = false;
            }
            @Override
            public void dismiss() {

            }
        }).show(getChildFragmentManager(), "");
    }

    private synchronized void showFirstRecharge() {
        //没有首充地址时不显示首次充值
        if (TextUtils.isEmpty(HnUserControl.getInstance().getDeviceFirstRechargeUrl())) {
            return;
        }
        //今天有加载过，不进行加载
        long first_recharge = SharedPrefs.getLong("FIRST_RECHARGE_ACTIVITY", 0L);
        boolean today = TimeUtils.isToday(first_recharge);
        if (!today) {
            // The method returns early while the activity is missing or finishing, or before the
            // room data is loaded, and in those cases no time is saved, so a later call can still
            // show the dialog.
            if (mActivity == null || getActivity() == null||getActivity().isFinishing())
                return;
            if (mRoomBean == null)
                return;
            // The time is saved before the dialog is shown, so the dialog appears at most once per
            // day even if showing it fails.
            SharedPrefs.putLong2("FIRST_RECHARGE_ACTIVITY", System.currentTimeMillis() / 1000);
            FirstRechargeDialog.newInstance().show(getChildFragmentManager(), "");
        }
    }

}
