package com.seldarel.model;

import java.util.List;

public class HnInvitePeopleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        private String user_invite_total;
        private String user_invite_affect_total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUser_invite_total() {
            return user_invite_total;
        }

        public void setUser_invite_total(String user_invite_total) {
            this.user_invite_total = user_invite_total;
        }

        public String getUser_invite_affect_total() {
            return user_invite_affect_total;
        }

        public void setUser_invite_affect_total(String user_invite_affect_total) {
            this.user_invite_affect_total = user_invite_affect_total;
        }

        public static class ListBean {
        }
    }
}
