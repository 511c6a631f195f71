/*
 * Holds a response payload in d, whose DBean groups five lists that all use
 * HnMallListModel.DBean.ListBean as their element type. The item class that describes the single
 * mall list therefore also describes every entry here. The model only stores and returns these
 * lists and builds none itself.
 */
package com.seldarel.model;

import java.util.List;

public class HnMallIntegralModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Each list field is null until its setter runs, and the getters return that same
         * reference, so a caller may get null, and any change made to a returned list shows
         * through this model.
         */
        private List<HnMallListModel.DBean.ListBean> avatar_frame;
        private List<HnMallListModel.DBean.ListBean> bubble;
        private List<HnMallListModel.DBean.ListBean> mount;
        private List<HnMallListModel.DBean.ListBean> entrance_effects;
        private List<HnMallListModel.DBean.ListBean> sound_wave;

        public List<HnMallListModel.DBean.ListBean> getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(List<HnMallListModel.DBean.ListBean> avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public List<HnMallListModel.DBean.ListBean> getBubble() {
            return bubble;
        }

        public void setBubble(List<HnMallListModel.DBean.ListBean> bubble) {
            this.bubble = bubble;
        }

        public List<HnMallListModel.DBean.ListBean> getMount() {
            return mount;
        }

        public void setMount(List<HnMallListModel.DBean.ListBean> mount) {
            this.mount = mount;
        }

        public List<HnMallListModel.DBean.ListBean> getEntrance_effects() {
            return entrance_effects;
        }

        public void setEntrance_effects(List<HnMallListModel.DBean.ListBean> entrance_effects) {
            this.entrance_effects = entrance_effects;
        }

        public List<HnMallListModel.DBean.ListBean> getSound_wave() {
            return sound_wave;
        }

        public void setSound_wave(List<HnMallListModel.DBean.ListBean> sound_wave) {
            this.sound_wave = sound_wave;
        }
    }
}
