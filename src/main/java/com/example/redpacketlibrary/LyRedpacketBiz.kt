/*
 * Posts a red-packet detail request for one id and hands the result to the registered
 * BaseViewCallback, tagging both outcomes with the same tag so a shared callback can tell them
 * apart. setCallback must be called before the response arrives, because results are dropped while
 * the callback is null.
 */
package com.example.redpacketlibrary

import com.example.redpacketlibrary.bean.LyRedpacketDetailModel
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo

class LyRedpacketBiz(activity: BaseActivity?) {
    val tag = "RedpacketDetail"
    private var callback: BaseViewCallback? = null
    private var activity: BaseActivity? = null

    init {
        this.activity = activity
    }

    fun requestDetail(id: String){
        OkGo.post<LyRedpacketDetailModel>(NetConstant.setHttpUrl("/live/redenvelopet/RedEnvelopeDetail"))
            .params("t_id",id)
            .execute(object : JsonCallback<LyRedpacketDetailModel>(){
                override fun onRequestFailure(code: Int, msg: String) {
                    callback?.requestFail(tag, code, msg)
                }

                override fun onRequestSuccess(model: LyRedpacketDetailModel?, response: String) {
                    // Success passes an empty message along with the parsed model, which may be
                    // null.
                    callback?.requestSuccess(tag, "", model)
                }
            })
    }

    fun setCallback(callback: BaseViewCallback?) {
        this.callback = callback
    }
}
