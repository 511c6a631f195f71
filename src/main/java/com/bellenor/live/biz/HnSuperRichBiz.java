/*
 * Loads the super-user ranking for one period and reports it to an optional BaseViewCallback under
 * rankListTag. The type value (TYPE_NOW or TYPE_LAST) picks the period, and the caller sets the
 * page size. No page number is sent, and requesting() is never called.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnSuperRichRankModel;

/**
 * 描述:跟超级富豪相关的网络请求
 **/

public class HnSuperRichBiz {
    /**
     * These values are sent as the type parameter of loadRankList.
     */
    public static final String TYPE_NOW = "now";
    public static final String TYPE_LAST = "last";
    private BaseViewCallback listener;

    public final String rankListTag = "RichRankList";

    /**
     * 加载排行榜
     *
     * @param type      now当前排行榜 last，上周排行榜
     * @param page_size 每页条数
     */
    public void loadRankList(String type, int page_size) {
        // page_size is turned into a string, so 10 is sent as pagesize="10". The request is not
        // multipart.
        OkGo.<HnSuperRichRankModel>post(NetConstant.setHttpUrl("/user/user/superUserRanking"))
                .params("type", type).params("pagesize", page_size + "")
                .execute(new JsonCallback<HnSuperRichRankModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(rankListTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnSuperRichRankModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(rankListTag, "", model);
                    }
                });
    }

    /**
     * Set this before calling loadRankList, or the result is dropped when it arrives.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
