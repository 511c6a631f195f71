/*
 * Holds no state: both calls take their BaseViewCallback per request, post multipart fields
 * through OkGo and report the reply or failure straight back. requestCertificationInit starts a
 * real-name check from client meta info. queryCertificationResult then asks for the outcome by
 * certify and order ids.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnAliMetaInfoModel;
import com.seldarel.model.HnAliResultModel;

public class HnRealNameBiz {

    //初始化金融级实人认证
    public void requestCertificationInit(BaseViewCallback listener, String metaInfo) {
        // metaInfo is sent under the field name mate_info alongside a fixed
        // certification_category, and the parsed HnAliMetaInfoModel is handed back whole.
        OkGo.<HnAliMetaInfoModel>post(NetConstant.setHttpUrl("/user/profile/financialRiskCertificationInit"))
                .params("certification_category", "ali_cloud")
                .params("mate_info", metaInfo)
                .isMultipart(true)
                .execute(new JsonCallback<HnAliMetaInfoModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // Both methods report with the same key, so a listener shared by them can
                        // tell the replies apart only by the model's type.
                        if (null != listener) listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnAliMetaInfoModel responseModel, String msg) {
                        if (null != listener) listener.requestSuccess("", "", responseModel);
                    }
                });
    }

    //查询实人认证结果
    public void queryCertificationResult(BaseViewCallback listener, String certifyId, String orderId) {
        // certifyId and orderId are sent exactly as given, with no empty or null check.
        OkGo.<HnAliResultModel>post(NetConstant.setHttpUrl("/user/profile/financialRiskCertificationResult"))
                .params("certify_id", certifyId)
                .params("order_id", orderId)
                .isMultipart(true)
                .execute(new JsonCallback<HnAliResultModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (null != listener) listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnAliResultModel responseModel, String msg) {
                        if (null != listener) listener.requestSuccess("", "", responseModel);
                    }
                });
    }
}
