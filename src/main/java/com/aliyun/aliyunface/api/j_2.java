/*
 * Plain holder with one public int field and one public String field.
 */
package com.aliyun.aliyunface.api;

public class j_2 {
    public int a;
    public String b;
}
