package com.seldarel.event;

public class HnFirstRechargeEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String reward_list;

        public String getReward_list() {
            return reward_list;
        }

        public void setReward_list(String reward_list) {
            this.reward_list = reward_list;
        }
    }
}
