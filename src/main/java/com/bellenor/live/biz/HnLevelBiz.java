/*
 * Fetches the user's two level profiles from separate POST endpoints with no parameters. Both
 * replies are parsed into HnRichLevelModel and handed to a shared BaseViewCallback. The
 * richLevelKey or charmLevelKey tag is the only thing that tells the listener which level arrived.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRichLevelModel;

public class HnLevelBiz {
    private BaseActivity activity;
    /**
     * Looked up again inside each callback, so results are lost while it is null.
     */
    private BaseViewCallback requestListener;
    /**
     * The listener must branch on these keys, because both loads deliver the same model type.
     */
    public final String richLevelKey="RichLevel";
    public final String charmLevelKey="CharmLevel";

    public void setRequestListener(BaseViewCallback requestListener) {
        this.requestListener = requestListener;
    }

    public BaseViewCallback getRequestListener() {
        return requestListener;
    }

    public HnLevelBiz(BaseActivity activity){
        this.activity=activity;
    }

    /**
     * No requesting() call precedes the request; the listener sees only success or failure.
     */
    public void loadRichLevel(){
        OkGo.<HnRichLevelModel>post(NetConstant.setHttpUrl("/user/profile/richLevel"))
                .execute(new JsonCallback<HnRichLevelModel>() {

                    @Override
                    public void onRequestSuccess(HnRichLevelModel response, String msg) {
                        if (getRequestListener()!=null) {
                            // Null is passed as the message argument, and the parsed model is the
                            // third argument.
                            getRequestListener().requestSuccess(richLevelKey, null, response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null) {
                            getRequestListener().requestFail(richLevelKey, status, msg);
                        }
                    }

                });
    }

    public void loadCharmLevel(){
        // Charm levels are parsed with the same HnRichLevelModel as rich levels, so any field
        // change to that model affects both loads.
        OkGo.<HnRichLevelModel>post(NetConstant.setHttpUrl("/user/profile/charmLevel"))
                .execute(new JsonCallback<HnRichLevelModel>() {

                    @Override
                    public void onRequestSuccess(HnRichLevelModel response, String msg) {
                        if (getRequestListener()!=null) {
                            getRequestListener().requestSuccess(charmLevelKey, null, response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null) {
                            // The status and message from JsonCallback are forwarded unchanged
                            // under charmLevelKey.
                            getRequestListener().requestFail(charmLevelKey, status, msg);
                        }
                    }

                });
    }

}
