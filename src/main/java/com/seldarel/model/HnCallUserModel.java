/*
 * Response model whose payload d is a single HnCallVoiceBean describing one voice call.
 */
package com.seldarel.model;

import com.seldarel.bean.HnCallVoiceBean;

public class HnCallUserModel extends BaseResponseModel {

    private HnCallVoiceBean d;

    public HnCallVoiceBean getD() {
        return d;
    }

    public void setD(HnCallVoiceBean d) {
        this.d = d;
    }


}
