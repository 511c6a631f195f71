/*
 * Interface of four String-to-String methods and one no-argument method returning int.
 */
package com.aliyun.aliyunface.api;

public interface k_2 {
   String a(String value);

   int b();

   String c(String value);

   String d(String value);

   String e(String value);
}
