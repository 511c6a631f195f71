/*
 * Single-method callback shape that takes one String and returns nothing.
 */
package com.aliyun.aliyunface.api;

public interface i_2 {
    void a(String value);
}
