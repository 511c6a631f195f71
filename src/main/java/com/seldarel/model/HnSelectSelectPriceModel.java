package com.seldarel.model;

import java.util.List;

public class HnSelectSelectPriceModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String can_use;
            private String is_selected;
            private String technician_level_level;
            private List<String> price_list;

            public String getCan_use() {
                return can_use;
            }

            public void setCan_use(String can_use) {
                this.can_use = can_use;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
            }

            public String getTechnician_level_level() {
                return technician_level_level;
            }

            public void setTechnician_level_level(String technician_level_level) {
                this.technician_level_level = technician_level_level;
            }

            public List<String> getPrice_list() {
                return price_list;
            }

            public void setPrice_list(List<String> price_list) {
                this.price_list = price_list;
            }
        }
    }
}
