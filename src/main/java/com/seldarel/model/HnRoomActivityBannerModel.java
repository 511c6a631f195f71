package com.seldarel.model;

import java.util.List;

public class HnRoomActivityBannerModel extends BaseResponseModel {

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
        }
    }
}
