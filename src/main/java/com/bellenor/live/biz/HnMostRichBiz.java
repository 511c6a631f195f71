/*
 * Loads the big-gift ranking from one endpoint in two ways. It can load a paged list that goes to
 * the callback set with setCallback, or a single top entry that goes to a callback the caller
 * passes in. The callback is captured when each request is sent, so a later setCallback does not
 * redirect a request already in flight.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.bellenor.live.ui.chat.model.HnMostRichModel;

/**
 * 最豪气榜：公屏中送出的大额礼物记录
 */
public class HnMostRichBiz {
    private BaseViewCallback listener;

    public void setCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Shared by both public methods; type, page and page size go out as form fields, and the given
     * callback receives the tag with the parsed model.
     */
    private void load(final String tag, String type, int page, int pageSize, final BaseViewCallback callback) {
        OkGo.<HnMostRichModel>post(NetConstant.setHttpUrl("/live/publicchat/getGiftTopMsgRanking"))
                .params("type", type)
                .params("page", String.valueOf(page))
                .params("pagesize", String.valueOf(pageSize))
                .isMultipart(true)
                .execute(new JsonCallback<HnMostRichModel>(HnMostRichModel.class) {
                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                        // With a null callback, both success and failure are dropped without
                        // notice.
                        if (callback != null) {
                            callback.requestFail(tag, errCode, errMsg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMostRichModel data, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(tag, msg, data);
                        }
                    }
                });
    }

    /**
     * 榜单分页，每页 20 条
     */
    public void loadRankingList(int page, String type) {
        // The field's current value is passed here, so a list request made before setCallback
        // reports nowhere.
        load("Most_Rich_List", type, page, 20, listener);
    }

    /**
     * 榜首一条，用于置顶展示
     */
    public void loadFirstMaxRanking(BaseViewCallback callback) {
        // Always asks for type "max", page 1, size 1, and reports to the callback argument rather
        // than the field.
        load("Most_Rich_First", "max", 1, 1, callback);
    }
}
