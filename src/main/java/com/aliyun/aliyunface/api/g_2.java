/*
 * Plain holder with one public int field and four public String fields, and no behavior.
 */
package com.aliyun.aliyunface.api;

public class g_2 {
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
}
