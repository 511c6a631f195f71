/*
 * Carries customer-service data. d holds a list of id/title entries, a default reply text, a
 * service URL and a user record with a single avatar field. Unlike the sibling models, this one
 * has getters only. No method in it assigns a field, so every value stays null unless something
 * outside these methods fills it.
 */
package com.seldarel.model;

import java.util.List;

public class HnCustomerServiceModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;
        private String default_reply;
        private String customer_service_url;
        private UserBean user;

        public List<ListBean> getList() {
            return list;
        }

        public String getDefault_reply() {
            return default_reply;
        }

        public String getCustomer_service_url() {
            return customer_service_url;
        }

        public UserBean getUser() {
            return user;
        }

        public static class ListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class UserBean {
            private String user_avatar;

            public String getUser_avatar() {
                return user_avatar;
            }
        }
    }
}
