/*
 * Response body in which d carries the current tier and that tier's reward items. The fields under
 * d have getters only and are filled during parsing.
 */
package com.bellenor.live.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * 召回/充值礼包：当前档位及该档位的奖励
 */
public class RecallRewardModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * 档位，从 0 开始
         */
        private int tier;
        private List<RewardItem> list;

        public int getTier() {
            return tier;
        }

        public List<RewardItem> getList() {
            return list;
        }
    }

    /**
     * RewardItem is nested in the outer class, not in DBean, so it is referenced as
     * RecallRewardModel.RewardItem.
     */
    public static class RewardItem {
        private String reward_img;
        private String reward_desc;

        public String getReward_img() {
            return reward_img;
        }

        public String getReward_desc() {
            return reward_desc;
        }
    }
}
