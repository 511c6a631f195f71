/*
 * Stand-in for Aliyun face verification's ZIMResponse (Aliyun ZIM SDK, not served here): the outcome of
 * one verification.
 */
package com.aliyun.aliyunface.api;

public class ZIMResponse {

    /** 1000 passed, 1001 system error (the service could not run), 1003 cancelled by the user. */
    public int code;
    public String reason;
    public String msg;
}
