/*
 * Posts to the basic config endpoint and reports the outcome through the callback, without writing
 * any cache or state. Success requires a non-null model with c equal to 0 and a non-null d. Any
 * other response becomes a failure holding an IllegalStateException with the server's m message or
 * a fixed fallback text.
 */
package com.hn.library.newconfig.data

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnConfigModel

/**
 * OkGo 实现的远程配置数据源。
 *
 * 封装基础配置接口请求与响应解析，不负责任何缓存与状态写入。
 * 失败结果直接向调用方暴露错误，由上层决定降级路径。
 */
class OkGoAppConfigRemoteDataSource : ConfigLoader {
    override fun fetch(onResult: (Result<HnConfigModel.DBean>) -> Unit) {
        OkGo.post<HnConfigModel>(NetConstant.setHttpUrl("/app/basic/config"))
            .execute(object : JsonCallback<HnConfigModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    // The HTTP code is dropped, and only the message reaches the exception.
                    onResult.invoke(Result.failure<HnConfigModel.DBean>(IllegalStateException(msg ?: "network error")))
                }

                override fun onRequestSuccess(model: HnConfigModel?, msg: String?) {
                    if (model != null && model.c == 0 && model.d != null) {
                        onResult.invoke(Result.success(model.d))
                    } else {
                        onResult.invoke(Result.failure<HnConfigModel.DBean>(IllegalStateException(model?.m ?: "config error")))
                    }
                }
            })
    }
}
