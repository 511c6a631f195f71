package com.seldarel.model;

public class HnCollectInfoListModel extends BaseResponseModel {

    public static class CollectInfo {
    }

    public static class CollectInfoScene {

        private String collect_info_scene_remark;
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
