/*
 * Twelve public int constants and nothing else; the values fall in groups at 100 and 200, near
 * 1000, near 2000 and near 3000.
 */
package com.aliyun.aliyunface.api;

public class h_2 {
    public static final int a = 100;
    public static final int b = 200;
    public static final int c = 1000;
    public static final int d = 1001;
    public static final int e = 1003;
    public static final int f = 1004;
    public static final int g = 1005;
    public static final int h = 2006;
    public static final int i = 2002;
    public static final int j = 2003;
    public static final int k = 3001;
    public static final int l = 3002;
}
