package com.hn.library.base;

/**
 * Callback of the biz classes: a request starts, answers with data, or fails.
 */
public interface BaseViewCallback {

    /**
     * 请求开始
     */
    void requesting();

    /**
     * 请求成功
     *
     * @param type     请求标识
     * @param response 原始响应或提示信息
     * @param obj      解析后的数据
     */
    void requestSuccess(String type, String response, Object obj);

    /**
     * 请求失败
     *
     * @param type 请求标识
     * @param code 错误码
     * @param msg  错误信息
     */
    void requestFail(String type, int code, String msg);
}
