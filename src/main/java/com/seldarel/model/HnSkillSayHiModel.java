/*
 * Holds greeting entries in three lists: a general list plus a female list and a male list. Each
 * list is made of ListBean items with category, content, voice duration, two ids and a status, all
 * stored as received. ListBean also has a mutable isPlaying flag that defaults to false and
 * changes only through setPlaying.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillSayHiModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The three lists are independent, and any of them may be null when not set. The same
         * ListBean type serves all three.
         */
        private List<ListBean> list;
        private List<ListBean> female_list;
        private List<ListBean> male_list;

        public List<ListBean> getFemale_list() {
            return female_list;
        }

        public void setFemale_list(List<ListBean> female_list) {
            this.female_list = female_list;
        }

        public List<ListBean> getMale_list() {
            return male_list;
        }

        public void setMale_list(List<ListBean> male_list) {
            this.male_list = male_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String category;
            /**
             * Stored as a string; this class does no numeric parsing and fixes no unit.
             */
            private String voice_duration;
            private String content;
            /**
             * id is a primitive int and reads 0 when unset. say_hi_id is a separate string
             * identifier.
             */
            private int id;
            private String say_hi_id;
            private String status;
            /**
             * Defaults to false. setPlaying and isPlaying are its only accessors, and nothing in
             * this class resets it.
             */
            private boolean isPlaying;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getVoice_duration() {
                return voice_duration;
            }

            public void setVoice_duration(String voice_duration) {
                this.voice_duration = voice_duration;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSay_hi_id() {
                return say_hi_id;
            }

            public void setSay_hi_id(String say_hi_id) {
                this.say_hi_id = say_hi_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            /**
             * The parameter is also named isPlaying and shadows the field, so the assignment needs
             * this.isPlaying to take effect.
             */
            public void setPlaying(boolean isPlaying) {
                this.isPlaying = isPlaying;
            }
        }
    }
}
