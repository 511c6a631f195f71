package com.bellenor.live.live.bean.topic;

import com.seldarel.model.BaseResponseModel;

public class HnRoomTopicCategoryModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String list;

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
