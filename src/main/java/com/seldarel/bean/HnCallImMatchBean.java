/*
 * Pairs a type string with a HnCallVoiceBean held in data; both are null until set.
 */
package com.seldarel.bean;

public class HnCallImMatchBean {

    private HnCallVoiceBean data;
    private String type;

    public HnCallVoiceBean getData() {
        return data;
    }

    public void setData(HnCallVoiceBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds a single call_id string; the data field above uses HnCallVoiceBean, not this type.
     */
    public static class DataBean {

        private String call_id;

        public String getCall_id() {
            return call_id;
        }

        public void setCall_id(String call_id) {
            this.call_id = call_id;
        }
    }
}
