/*
 * Drives a platform-wide broadcast feature: it loads the broadcast configuration, sends a
 * broadcast paid with coins or a coupon, pages through past broadcasts and fetches the one now on
 * show. Each method sends an OkGo multipart POST and passes the parsed model, or the failure code
 * and message, to the BaseViewCallback set through setListener. Each reply is tagged with one of
 * the four string fields. On success the second argument is always null here, not an empty string,
 * so receivers must not dereference it. Replies that arrive while no listener is set are dropped.
 */
package com.bellenor.live.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnBroadCastConfigModel;
import com.seldarel.model.HnBroadCastCurrentModel;
import com.seldarel.model.HnBroadCastListModel;

public class HnBroadCastBiz {
    private Activity activity;
    private BaseViewCallback listener;
    public final String broadCastConfigTag = "BroadCastConfig"; // 加载配置
    public final String broadCastSendTag = "BroadCastSend"; // 发送
    public final String broadCastListTag = "BroadCastList"; // 获取列表
    public final String broadCastCurrentTag = "BroadCastCurrent"; // 获取当前播放的广播消息
    public HnBroadCastBiz(Activity activity) {
        this.activity = activity;
    }

    // 加载配置
    public void loadBroadCastConfig(){
        // No parameters are posted. The reply is parsed into HnBroadCastConfigModel.
        OkGo.<HnBroadCastConfigModel>post(NetConstant.setHttpUrl("/live/publicchat/getAllPlatformBroadcastConfig"))
                .isMultipart(true)
                .execute(new JsonCallback<HnBroadCastConfigModel>() {
                    @Override
                    public void onRequestSuccess(HnBroadCastConfigModel d, String msg) {
                        if(listener!=null){
                            listener.requestSuccess(broadCastConfigTag,null,d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(listener!=null){
                            listener.requestFail(broadCastConfigTag,code,msg);
                        }
                    }
                });
    }

    // 发送广播
    public void sendBroadCast(String content,String payCoin, String roomId, boolean userCoupon){
        // Every value is sent as a string. userCoupon becomes "Y" or "N", and content, payCoin and
        // roomId go as given with no checks.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("content",content);
        hnHashMap.put("pay_coin",payCoin);
        hnHashMap.put("room_id",roomId);
        hnHashMap.put("use_coupon",userCoupon?"Y":"N");
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/publicchat/sendAllPlatformBroadcast"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel d, String msg) {
                        if(listener!=null){
                            // Success carries only a plain BaseResponseModel, so the view learns
                            // that the send worked but gets no broadcast data back.
                            listener.requestSuccess(broadCastSendTag,null,d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(listener!=null){
                            listener.requestFail(broadCastSendTag,code,msg);
                        }
                    }
                });
    }

    // 获取列表
    public void loadBroadCastList(int page,String lastLogId){
        HnHashMap hnHashMap = new HnHashMap();
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves
        // last_log_id out of the request.
        if(!TextUtils.isEmpty(lastLogId)){
            hnHashMap.put("last_log_id",lastLogId);
        }
        // The page number goes as text with a fixed page size of 20, so page 3 is sent as "3".
        hnHashMap.put("page",page+"");
        hnHashMap.put("pagesize","20");
        OkGo.<HnBroadCastListModel>post(NetConstant.setHttpUrl("/live/publicchat/allPlatformBroadcastList"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnBroadCastListModel>() {
                    @Override
                    public void onRequestSuccess(HnBroadCastListModel d, String msg) {
                        if(listener!=null){
                            listener.requestSuccess(broadCastListTag,null,d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(listener!=null){
                            listener.requestFail(broadCastListTag,code,msg);
                        }
                    }
                });
    }

    // 获取当前播放的广播消息
    public void loadBroadCastCurrent(){
        // No parameters are posted. The broadcast now on show comes back as
        // HnBroadCastCurrentModel under broadCastCurrentTag.
        OkGo.<HnBroadCastCurrentModel>post(NetConstant.setHttpUrl("/live/publicchat/getCurrentShowBroadcast"))
                .isMultipart(true)
                .execute(new JsonCallback<HnBroadCastCurrentModel>() {
                    @Override
                    public void onRequestSuccess(HnBroadCastCurrentModel d, String msg) {
                        if(listener!=null){
                            listener.requestSuccess(broadCastCurrentTag,null,d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(listener!=null){
                            listener.requestFail(broadCastCurrentTag,code,msg);
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener. Requests still in flight report to whichever listener is set
     * when their reply arrives.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
