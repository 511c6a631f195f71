/*
 * Carries a gift list and a coin balance under d.
 */
package com.seldarel.model;

import java.util.List;

public class HnTreasureModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The elements reuse HnGiftListModel's nested ItemsBean type, so changes to that class
         * reshape this list. user_coin stays a String and needs parsing before any arithmetic.
         */
        private List<HnGiftListModel.DBean.GiftBean.ItemsBean> gift;
        private String user_coin;

        public List<HnGiftListModel.DBean.GiftBean.ItemsBean> getGift() {
            return gift;
        }

        public void setGift(List<HnGiftListModel.DBean.GiftBean.ItemsBean> gift) {
            this.gift = gift;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }
    }
}
