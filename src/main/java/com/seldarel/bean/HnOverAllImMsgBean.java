/*
 * Holds a msg string and a nested DataBean that carries one device_id string.
 */
package com.seldarel.bean;

public class HnOverAllImMsgBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer instance. data is null until setData
     * assigns one, so callers must check it before reading device_id.
     */
    public static class DataBean {

        private String device_id;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }
    }
}
