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

    public static class DataBean {

        private String getDevice_id;

        public String getGetDevice_id() {
            return getDevice_id;
        }

        public void setGetDevice_id(String getDevice_id) {
            this.getDevice_id = getDevice_id;
        }
    }
}
