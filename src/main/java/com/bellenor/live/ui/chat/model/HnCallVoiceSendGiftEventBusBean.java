/*
 * Holds one HnGiftSendSucceccBean reference, set through either the one-argument constructor or
 * the setter; the no-argument constructor leaves it null, and no value is checked or copied.
 */
package com.bellenor.live.ui.chat.model;

import com.seldarel.bean.HnGiftSendSucceccBean;

public class HnCallVoiceSendGiftEventBusBean {

    public HnCallVoiceSendGiftEventBusBean() {
    }

    public HnGiftSendSucceccBean getHnGiftSendSucceccBean() {
        return hnGiftSendSucceccBean;
    }

    public void setHnGiftSendSucceccBean(HnGiftSendSucceccBean hnGiftSendSucceccBean) {
        this.hnGiftSendSucceccBean = hnGiftSendSucceccBean;
    }

    public HnCallVoiceSendGiftEventBusBean(HnGiftSendSucceccBean hnGiftSendSucceccBean) {
        this.hnGiftSendSucceccBean = hnGiftSendSucceccBean;
    }

    private HnGiftSendSucceccBean hnGiftSendSucceccBean;
}
