/*
 * Carries a redeem result under d: user_coin, a message and a list of RewardItemBean entries, each
 * with type, id, number and url strings. Unlike the sibling models, d and the DBean fields have
 * getters but no setters. RewardItemBean is also nested directly in the outer class rather than
 * inside DBean.
 */
package com.seldarel.model;

import java.util.List;

public class HnGiftRedemptionRedeemModel extends BaseResponseModel {

    /**
     * Nothing in this class assigns d, so it reads null unless something writes it without a
     * setter.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_coin;
        private String message;
        private List<RewardItemBean> list;

        public String getUser_coin() {
            return user_coin;
        }

        public String getMessage() {
            return message;
        }

        public List<RewardItemBean> getList() {
            return list;
        }
    }

    public static class RewardItemBean {

        private String type;
        private String id;
        private String number;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
