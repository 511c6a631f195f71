/*
 * Stand-in (OkServer, not served here): the name some callers use for DownloadListener.
 */
package com.lzy.okserver.download;

public abstract class a_2 extends DownloadListener {

    public a_2(Object tag) {
        super(tag);
    }
}
