/*
 * Wraps the golden-egg game's server calls and reports each result to one shared BaseViewCallback.
 * Most methods call requesting() first, post a multipart form with OkGo, and then pass the parsed
 * model to requestSuccess or the error to requestFail. Results are told apart only by the tag
 * fields below, so a view that issues several calls must switch on the tag. Every response handler
 * reads the callback through getCallback when the response arrives, so setCallback must be called
 * before results are needed. Buying hammers also stores the returned coin balance in
 * HnUserControl, and a successful break posts a ROOM_EGG_BREAK event on the default EventBus.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnRoomPushConst;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnEggRankModel;
import com.seldarel.model.HnEggRankNotifyModel;
import com.seldarel.model.HnEggWinningsLogModel;
import com.seldarel.model.HnUserEggInfoModel;
import com.bellenor.live.ui.eggfrenzy.model.HnEggHammerModel;

import org.greenrobot.eventbus.EventBus;

public class HnEggBiz {
    /**
     * Single listener shared by every request. It stays null until setCallback is called, and
     * while it is null all loading, success and failure notifications are skipped without error.
     */
    private BaseViewCallback callback;
    /**
     * Kept from the constructor for the lifetime of this object; none of the request methods below
     * read it.
     */
    private BaseActivity activity;

    // 取得用户金蛋信息
    public final String userEggInfoTag = "UserEggInfo";
    // 购买金锤
    public final String buyHammerTag = "UserEggBuyHammer";
    // 取得当前房间的砸金蛋记录
    public final String nowHammerLogTag = "UserNowHammerEggLog";
    // 取得当前用户近期中奖纪录
    public final String winningsLogTag = "UserEggWinningsLog";
    // 设置是否接收全站砸金蛋中奖飘屏
    public final String setAllRoomHintTag = "UserEggSetAllRoomHint";
    // 取得金蛋排行榜
    public final String rankTag = "UserEggRank";
    // 取得中奖数据
    public final String rankNotifyTag = "UserEggRankNotify";
	/**
	 * 通用砸蛋接口
	 */
	public final String hammerTag = "UserEggHammer";

    /**
     * Does not set a listener, so setCallback has to follow before results can reach a view.
     */
    public HnEggBiz(BaseActivity activity) {
        this.activity = activity;
    }

    // 取得用户金蛋信息
    public void loadEggInfo(final String room_id){
        // The loading notice goes out before the request is sent, so the view can show progress
        // until requestSuccess or requestFail arrives with userEggInfoTag.
        if(callback != null){
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("room_id",room_id);
        // The room id travels as a multipart form field, and the response is parsed into
        // HnUserEggInfoModel before it reaches the handlers below.
        OkGo.<HnUserEggInfoModel>post(NetConstant.setHttpUrl("/live/egg/info"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserEggInfoModel>() {
                    @Override
                    public void onRequestSuccess(HnUserEggInfoModel dataModel, String info) {
                        // The callback is read again here rather than captured when the request
                        // started, so whichever listener is set when the response lands gets it;
                        // if none is set, the result is dropped.
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(userEggInfoTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(userEggInfoTag, error, msg);
                        }
                    }
                });
    }

    // 使用金锤砸蛋
    public void breakEgg(final int number, final String room_id, boolean isShowLoading){
        // Passing false for isShowLoading skips only the loading notice; success and failure still
        // reach the callback, which suits repeated breaks that should not flash a spinner.
        if(isShowLoading && callback != null){
            callback.requesting();
        }
        // The hammer count is sent as its decimal text, so 10 becomes "10", and client_send_flg is
        // always "Y".
        OkGo.<HnEggHammerModel>post(NetConstant.setHttpUrl("/live/egg/break"))
                .params("number",number+"")//锤子个数
                .params("room_id",room_id)//房间id
                .params("client_send_flg","Y")
                .isMultipart(true)
                .execute(new JsonCallback<HnEggHammerModel>() {
                    @Override
                    public void onRequestSuccess(HnEggHammerModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(hammerTag, null, dataModel);
                        }
                        // The event is posted after the callback and whether or not a callback is
                        // set, so EventBus subscribers hear of every successful break; a failed
                        // break posts nothing.
                        EventBus.getDefault().post(new HnRoomPushConst("ROOM_EGG_BREAK",dataModel));
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(hammerTag, error, msg);
                        }
                    }
                });
    }

    // 购买金锤，成功后更新用户金币
    public void buyHammer(String room_id, int number){
        // Both values go in one HnHashMap; number is turned into text, for example 5 becomes "5".
        if(callback != null){
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("room_id",room_id);
        maps.put("number",number+"");
        OkGo.<HnUserEggInfoModel>post(NetConstant.setHttpUrl("/live/egg/buyHammer"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserEggInfoModel>() {
                    @Override
                    public void onRequestSuccess(HnUserEggInfoModel dataModel, String info) {
                        // The balance is stored before the callback fires, so a view reading
                        // HnUserControl inside requestSuccess already sees it; for example, a
                        // user_coin of 1200 is stored as "1200". A null model or null data leaves
                        // the stored balance unchanged.
                        if (dataModel != null && dataModel.getD() != null){
                            HnUserControl.getInstance().setUserCoin(dataModel.getD().getUser_coin() + "");
                        }
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(buyHammerTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(buyHammerTag, error, msg);
                        }
                    }
                });
    }

    // 取得当前房间砸金蛋礼物记录
    public void loadNowHammerLog(String room_id){
        // Same flow as loadEggInfo; the raw BaseResponseModel is handed on unchanged under
        // nowHammerLogTag, with no parsing of log entries here.
        if(callback != null){
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("room_id",room_id);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl(""))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(nowHammerLogTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(nowHammerLogTag, error, msg);
                        }
                    }
                });
    }

    // 取得当前用户近期中奖记录
    public void loadWinningsLog(){
        // The request carries no form fields and never calls requesting(), so any loading
        // indicator for this list is up to the caller.
        OkGo.<HnEggWinningsLogModel>post(NetConstant.setHttpUrl("/live/egg/myHistory"))
                .execute(new JsonCallback<HnEggWinningsLogModel>() {
                    @Override
                    public void onRequestSuccess(HnEggWinningsLogModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(winningsLogTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(winningsLogTag, error, msg);
                        }
                    }
                });
    }

    // 设置是否接收中奖飘屏
    public void updateHintSetting(final String gift_notice){
        // There is no loading notice. The value is sent unchanged as notice_gift_flg and echoed
        // back as the second argument of requestSuccess, so the view can apply the setting it
        // asked for without reading the response.
        HnHashMap maps = new HnHashMap();
        maps.put("notice_gift_flg",gift_notice);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/egg/updateSetting"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(setAllRoomHintTag, gift_notice,dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(setAllRoomHintTag,error,msg);
                        }
                    }
                });
    }

    // 取得金蛋排行榜
    public void loadRank(boolean category_day){
        // category取值:week(周榜),day(日榜)
        HnHashMap maps = new HnHashMap();
        // True picks the daily board and false the weekly one; no other category can be requested
        // through this method.
        maps.put("category",category_day ? "day" : "week");
        OkGo.<HnEggRankModel>post(NetConstant.setHttpUrl("/live/rank/egg"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnEggRankModel>() {
                    @Override
                    public void onRequestSuccess(HnEggRankModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(rankTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(rankTag, error, msg);
                        }
                    }
                });
    }

    // 获取中奖记录，通知
    public void loadRankNotify(){
        // Like loadWinningsLog, this sends no parameters and no loading notice; the parsed
        // HnEggRankNotifyModel is delivered under rankNotifyTag.
        OkGo.<HnEggRankNotifyModel>post(NetConstant.setHttpUrl("/live/egg/rewardLog"))
                .execute(new JsonCallback<HnEggRankNotifyModel>() {
                    @Override
                    public void onRequestSuccess(HnEggRankNotifyModel dataModel, String info) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestSuccess(rankNotifyTag, null, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(HnEggBiz.getCallback(HnEggBiz.this) != null){
                            HnEggBiz.getCallback(HnEggBiz.this).requestFail(rankNotifyTag, error, msg);
                        }
                    }
                });
    }

    /**
     * Static accessor the anonymous response handlers use so that they always read the current
     * value of the callback field.
     */
    public static BaseViewCallback getCallback(HnEggBiz biz) {
        return biz.callback;
    }

    /**
     * May be called at any time; a new listener, or null, also applies to requests that are
     * already in flight.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }
}
