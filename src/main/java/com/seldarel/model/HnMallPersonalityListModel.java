/*
 * Describes a response that groups items into sections: d holds a list of ListBean sections, and
 * each section carries a title, a subtitle, a category string and its own list of items. The items
 * reuse the element type of HnMallListModel's list, so any field added to that type shows up in
 * these sections too.
 */
package com.seldarel.model;

import java.util.List;

public class HnMallPersonalityListModel extends BaseResponseModel {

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

            /**
             * Typed as HnMallListModel.DBean.ListBean, so this class depends on that nested class;
             * moving or renaming it breaks this field and both of its accessors.
             */
            private List<HnMallListModel.DBean.ListBean> item;
            private String title_name;
            private String subtitle_name;
            private String category;

            public List<HnMallListModel.DBean.ListBean> getItem() {
                return item;
            }

            public void setItem(List<HnMallListModel.DBean.ListBean> item) {
                this.item = item;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getSubtitle_name() {
                return subtitle_name;
            }

            public void setSubtitle_name(String subtitle_name) {
                this.subtitle_name = subtitle_name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }
    }
}
