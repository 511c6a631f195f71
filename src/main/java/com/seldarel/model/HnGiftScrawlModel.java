/*
 * Carries a list under d whose elements are HnGiftListModel's ItemsBean, so each entry has the
 * same gift fields as a catalogue item.
 */
package com.seldarel.model;

import java.util.List;

public class HnGiftScrawlModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Typed to another model's nested class, so renaming or moving ItemsBean breaks this file.
         */
        private List<HnGiftListModel.DBean.GiftBean.ItemsBean> list;

        public List<HnGiftListModel.DBean.GiftBean.ItemsBean> getList() {
            return list;
        }

        public void setList(List<HnGiftListModel.DBean.GiftBean.ItemsBean> list) {
            this.list = list;
        }
    }
}
