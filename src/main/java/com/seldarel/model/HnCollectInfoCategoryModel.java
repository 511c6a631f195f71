/*
 * Wraps a response whose DBean holds a content url, a list of CollectInfo id/title pairs and a
 * list of time-range strings. CollectInfo is nested in the outer class, not in DBean, and is a
 * different type from HnCollectInfoListModel.CollectInfo despite sharing its simple name, so code
 * that uses both must qualify one of them.
 */
package com.seldarel.model;

import java.util.List;

public class HnCollectInfoCategoryModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String content_url;
        private List<CollectInfo> list;
        /**
         * A plain list of Strings; neither the number of entries nor their meaning is checked
         * here.
         */
        private List<String> time_range;

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public List<CollectInfo> getList() {
            return list;
        }

        public void setList(List<CollectInfo> list) {
            this.list = list;
        }

        public List<String> getTime_range() {
            return time_range;
        }

        public void setTime_range(List<String> time_range) {
            this.time_range = time_range;
        }
    }

    public static class CollectInfo {

        private String collect_info_id;
        private String collect_info_title;

        public String getCollect_info_id() {
            return collect_info_id;
        }

        public void setCollect_info_id(String collect_info_id) {
            this.collect_info_id = collect_info_id;
        }

        public String getCollect_info_title() {
            return collect_info_title;
        }

        public void setCollect_info_title(String collect_info_title) {
            this.collect_info_title = collect_info_title;
        }
    }
}
