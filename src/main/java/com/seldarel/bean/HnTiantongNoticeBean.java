/*
 * Holds one list of string flags, app_flg, which is null until setApp_flg assigns it.
 */
package com.seldarel.bean;

import java.util.List;

public class HnTiantongNoticeBean {

    private List<String> app_flg;

    public List<String> getApp_flg() {
        return app_flg;
    }

    public void setApp_flg(List<String> app_flg) {
        this.app_flg = app_flg;
    }
}
