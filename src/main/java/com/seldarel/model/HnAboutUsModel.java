/*
 * Extends BaseResponseModel with a DBean holding a slogan and a list of ServiceListBean entries,
 * each made of a name, an icon_url and a value string.
 */
package com.seldarel.model;

public class HnAboutUsModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String slogan;
        /**
         * Declared with the fully qualified java.util.List instead of an import. The list is null
         * until set and may be empty, so callers should check both before iterating.
         */
        private java.util.List<ServiceListBean> service_list;

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public java.util.List<ServiceListBean> getService_list() {
            return service_list;
        }

        public void setService_list(java.util.List<ServiceListBean> service_list) {
            this.service_list = service_list;
        }

        /**
         * Each entry's three strings are stored and returned unchanged, with no parsing or
         * validation, and each may be null on its own.
         */
        public static class ServiceListBean {

            private String name;
            private String icon_url;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
