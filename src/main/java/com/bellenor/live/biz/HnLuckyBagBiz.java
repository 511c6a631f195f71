/*
 * Calls the live-room lucky bag endpoints to fetch the configuration, fetch the open logs and open
 * a bag. Each call is a multipart POST whose reply goes to an optional BaseViewCallback under an
 * action tag. Only the log reply is reshaped: a marker entry is inserted after every four detail
 * rows on an io thread, and the model is then delivered on the main thread. openLuckyBag always
 * signals requesting() and fetchConfig does so only when asked, while fetchLogs never does.
 */
package com.bellenor.live.biz;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnLiveRoomLuckyBagLogModel;
import com.seldarel.model.HnLuckyBagConfigModel;
import com.seldarel.model.HnLuckyBagOpenModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝箱业务
 */
public class HnLuckyBagBiz {
    /**
     * Action tags that tell a listener callback which request it belongs to.
     */
    public String openLuckyBagAction = "open_lucky_bag";
    public String openLuckyBagLogAction = "open_lucky_bag_log";
    public String luckyBagConfigAction = "open_lucky_bag_config";

    private BaseActivity activity;
    /**
     * Optional callback receiver; every use null-checks it.
     */
    private BaseViewCallback listener;

    public HnLuckyBagBiz(BaseActivity activity) {
        this.activity = activity;
    }

    public HnLuckyBagBiz() {
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /***
     * 获取宝箱配置
     */
    public void fetchConfig(boolean get_conf, boolean isShowProgress) {
        // The progress callback is opt-in through isShowProgress. get_conf is sent as Y or N.
        if (isShowProgress && listener != null) listener.requesting();
        PostRequest<HnLuckyBagConfigModel> postRequest = OkGo.<HnLuckyBagConfigModel>post(NetConstant.setHttpUrl("/room/live/luckyBagConfig"))
                .params("get_conf", get_conf ? "Y" : "N").isMultipart(true);
        postRequest.execute(new JsonCallback<HnLuckyBagConfigModel>() {
            @Override
            public void onRequestSuccess(HnLuckyBagConfigModel baseModel, String message) {
                if (listener != null)
                    listener.requestSuccess(luckyBagConfigAction, "", baseModel);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null)
                    listener.requestFail(luckyBagConfigAction, code, msg);
            }
        });
    }

    /***
     * 获取宝箱日志
     */
    public void fetchLogs(boolean isReceiver) {
        // Sends type=get when isReceiver is true and type=send otherwise.
        PostRequest<HnLiveRoomLuckyBagLogModel> postRequest = OkGo.<HnLiveRoomLuckyBagLogModel>post(NetConstant.setHttpUrl("/room/live/openLuckyBagLog"))
                .params("type", isReceiver ? "get" : "send").isMultipart(true);
        postRequest.execute(new JsonCallback<HnLiveRoomLuckyBagLogModel>() {
            @Override
            @SuppressLint("CheckResult")
            public void onRequestSuccess(HnLiveRoomLuckyBagLogModel baseModel, String message) {
                // observeOn(io) runs the map step on an io thread, and the result is moved back to
                // the main thread before the listener is called.
                Observable.just(baseModel).observeOn(Schedulers.io()).map(new Function<HnLiveRoomLuckyBagLogModel, HnLiveRoomLuckyBagLogModel>() {
                    @Override
                    public HnLiveRoomLuckyBagLogModel apply(@NonNull HnLiveRoomLuckyBagLogModel hnLiveRoomLuckyBagLogModel) throws Exception {
                        if (hnLiveRoomLuckyBagLogModel.getD() != null && hnLiveRoomLuckyBagLogModel.getD().getList() != null) {
                            for (HnLiveRoomLuckyBagLogModel.ListDTO al : hnLiveRoomLuckyBagLogModel.getD().getList()) {
                                // Each entry's detail list is rebuilt into a new list that
                                // replaces the old one.
                                List<HnLiveRoomLuckyBagLogModel.UserJungleStarLogDetailDTO> res = new ArrayList<>();

                                if (al.getUser_jungle_star_log_detail() != null) {
                                    for (int i = 0; i < al.getUser_jungle_star_log_detail().size(); i++) {
                                        // A new entry with itemType 1 goes before rows 4, 8, 12
                                        // and so on. A list of 9 rows becomes 11: rows 0-3,
                                        // marker, rows 4-7, marker, row 8. Lists of four rows or
                                        // fewer get no marker.
                                        if (i % 4 == 0 && i != 0) {
                                            //每隔4个插入一个itemType为1的项
                                            HnLiveRoomLuckyBagLogModel.UserJungleStarLogDetailDTO btn = new HnLiveRoomLuckyBagLogModel.UserJungleStarLogDetailDTO();
                                            btn.setItemType(1);
                                            res.add(btn);
                                        }
                                        res.add(al.getUser_jungle_star_log_detail().get(i));
                                    }
                                }
                                // A null detail list is replaced by an empty one.
                                al.setUser_jungle_star_log_detail(res);
                            }
                        }

                        return hnLiveRoomLuckyBagLogModel;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(hnLiveRoomLuckyBagLogModel -> {
                            if (listener != null)
                                listener.requestSuccess(openLuckyBagLogAction, "", hnLiveRoomLuckyBagLogModel);
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null)
                    listener.requestFail(openLuckyBagLogAction, code, msg);
            }
        });



    }

    /***
     * 开启宝箱
     */
    public void openLuckyBag(String to_user_id, String number) {
        // to_user_id and number are sent as the given strings, after requesting() is signalled.
        if (listener != null) listener.requesting();
        PostRequest<HnLuckyBagOpenModel> postRequest = OkGo.<HnLuckyBagOpenModel>post(NetConstant.setHttpUrl("/room/live/openLuckyBag"))
                .params("to_user_id", to_user_id)
                .params("number", number)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnLuckyBagOpenModel>() {
            @Override
            public void onRequestSuccess(HnLuckyBagOpenModel baseModel, String message) {
                if (listener != null)
                    listener.requestSuccess(openLuckyBagAction, "", baseModel);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null)
                    listener.requestFail(openLuckyBagAction, code, msg);
            }
        });
    }
}
