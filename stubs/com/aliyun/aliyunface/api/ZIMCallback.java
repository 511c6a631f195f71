/*
 * Stand-in for Aliyun face verification's ZIMCallback (not served here).
 */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
