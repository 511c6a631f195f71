/*
 * Holds a response whose payload d wraps a list of sound effect entries, each with a name, an id
 * and a source string. The outer model, DBean and ListBean nest one inside the next, so callers
 * reach an entry through getD().getList(). Any level can be null when it was never set.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomSoundEffectModel extends BaseResponseModel {

    /**
     * Stays null until setD is called, and getD returns it unchanged, so callers check it before
     * reading the list.
     */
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

            private String sound_effect_name;
            private String sound_effect_id;
            private String sound_effect_source;

            public String getSound_effect_name() {
                return sound_effect_name;
            }

            public void setSound_effect_name(String sound_effect_name) {
                this.sound_effect_name = sound_effect_name;
            }

            public String getSound_effect_id() {
                return sound_effect_id;
            }

            public void setSound_effect_id(String sound_effect_id) {
                this.sound_effect_id = sound_effect_id;
            }

            public String getSound_effect_source() {
                return sound_effect_source;
            }

            public void setSound_effect_source(String sound_effect_source) {
                this.sound_effect_source = sound_effect_source;
            }
        }
    }
}
