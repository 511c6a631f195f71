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

        private List<String> avatar_frame;
        private List<String> bubble;
        private List<String> mount;
        private List<String> entrance_effects;
        private List<String> sound_wave;

        public List<String> getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(List<String> avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public List<String> getBubble() {
            return bubble;
        }

        public void setBubble(List<String> bubble) {
            this.bubble = bubble;
        }

        public List<String> getMount() {
            return mount;
        }

        public void setMount(List<String> mount) {
            this.mount = mount;
        }

        public List<String> getEntrance_effects() {
            return entrance_effects;
        }

        public void setEntrance_effects(List<String> entrance_effects) {
            this.entrance_effects = entrance_effects;
        }

        public List<String> getSound_wave() {
            return sound_wave;
        }

        public void setSound_wave(List<String> sound_wave) {
            this.sound_wave = sound_wave;
        }
    }
}
