/*
 * Stand-in (OkServer, not served here): the name some callers use for OkDownload.
 */
package com.lzy.okserver;

public class b_2 extends OkDownload {

    private b_2() {
    }
}
