package com.bellenor.live.room.fragment;

import android.view.View;

import butterknife.BindView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import java.util.Objects;

/**
 * Handles failed room requests: each request key picks its own reaction, mostly showing the
 * server's error text to the user.
 */
public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback,HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;//活动轮播

    private HnBaseMicSeatFragment mSeatFragment;//麦位view
    private HnRoomBiz mRoomBiz;
    private TtEnterRoomMessageModel.DBean mRoomBean;

    @Override
    public void requestFail(final String key, final int code, final String errorText) {
        // The callback can arrive after the fragment has lost its activity or business object, so
        // it is dropped then.
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        mActivity.done();
        if (mRoomBiz.RoomGotoHostSeat.equals(key)) {//上主持麦
            ToastUtils.showToast(errorText);
        } else if (mRoomBiz.RoomLeaveMicSeat.equals(key)) {//下麦
            ToastUtils.showToast(errorText);
        }  else if (mRoomBiz.RoomGotoSeat.equals(key)) {//上麦
            // Code 10022 on taking a seat puts the user into the wait queue: the flag is set and
            // the ordinary wait count and position are shown, then the toast still follows.
            if (code==10022){
                mRoomBean.setWait_flg("Y");
                if (mSeatFragment!=null){
                    mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary()+"",0,mRoomBean.getNew_wait_location());
                }
                setWaitMicNum();
            }
            ToastUtils.showToast(errorText);
        } else if (mRoomBiz.ActivityBanner.equals(key)) {//活动
            // A failed banner load hides the banner instead of showing an error.
            if (null != mBannerActivity) {
                mBannerActivity.setVisibility(View.GONE);
            }
        }else if (mRoomBiz.RoomSendRoomMsg.equals(key)) {//消息
            ToastUtils.showMessage(errorText);
        }else if (mRoomBiz.RoomMicLock.equals(key)) {//锁麦
            ToastUtils.showMessage(errorText);
        } else if (!mRoomBiz.RoomPKInfo.equals(key)) {
            ToastUtils.showMessage(errorText);
        }
    }


}
