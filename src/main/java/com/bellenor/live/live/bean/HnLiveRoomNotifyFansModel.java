/*
 * Response model whose nested DBean carries a message and a seconds count. DBean exposes getters
 * only, so nothing in this code writes msg or seconds.
 */
package com.bellenor.live.live.bean;

import com.seldarel.model.BaseResponseModel;

public class HnLiveRoomNotifyFansModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String msg;
        private int seconds;

        public String getMsg() {
            return msg;
        }

        public int getSeconds() {
            return seconds;
        }
    }
}
