/*
 * Wraps a response whose DBean holds a list of CollectInfo entries, each with an id, a title, a
 * purpose and a list of CollectInfoScene entries. Each scene gives a remark and a times value. The
 * three levels nest as DBean to CollectInfo to CollectInfoScene, though all are declared directly
 * inside the outer class. This CollectInfo is a separate, wider type than
 * HnCollectInfoCategoryModel.CollectInfo, so neither can be assigned to the other.
 */
package com.seldarel.model;

import java.util.List;

public class HnCollectInfoListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<CollectInfo> list;

        public List<CollectInfo> getList() {
            return list;
        }

        public void setList(List<CollectInfo> list) {
            this.list = list;
        }
    }

    public static class CollectInfo {

        private String collect_info_id;
        private String collect_info_title;
        private String collect_info_purpose;
        /**
         * A nested list on each entry, null until set, so walking the scenes needs a null check at
         * both the entry level and the list level.
         */
        private List<CollectInfoScene> collect_info_scene;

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

        public String getCollect_info_purpose() {
            return collect_info_purpose;
        }

        public void setCollect_info_purpose(String collect_info_purpose) {
            this.collect_info_purpose = collect_info_purpose;
        }

        public List<CollectInfoScene> getCollect_info_scene() {
            return collect_info_scene;
        }

        public void setCollect_info_scene(List<CollectInfoScene> collect_info_scene) {
            this.collect_info_scene = collect_info_scene;
        }
    }

    public static class CollectInfoScene {

        private String collect_info_scene_remark;
        /**
         * Kept as a String, so any count or numeric use of it needs parsing by the caller.
         */
        private String collect_info_times;

        public String getCollect_info_scene_remark() {
            return collect_info_scene_remark;
        }

        public void setCollect_info_scene_remark(String collect_info_scene_remark) {
            this.collect_info_scene_remark = collect_info_scene_remark;
        }

        public String getCollect_info_times() {
            return collect_info_times;
        }

        public void setCollect_info_times(String collect_info_times) {
            this.collect_info_times = collect_info_times;
        }
    }
}
