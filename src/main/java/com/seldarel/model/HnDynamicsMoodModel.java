/*
 * Carries a list of moods. d wraps a List of ListBean, each entry holding an id, a word and an
 * icon, all Strings that stay null until set. The classes only store and return references, so
 * edits made through the returned list show up here.
 */
package com.seldarel.model;

import java.util.List;

public class HnDynamicsMoodModel extends BaseResponseModel {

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

            private String mood_id;
            private String mood_word;
            /**
             * Stored as given; nothing here resolves or checks it.
             */
            private String mood_icon;

            public String getMood_id() {
                return mood_id;
            }

            public void setMood_id(String mood_id) {
                this.mood_id = mood_id;
            }

            public String getMood_word() {
                return mood_word;
            }

            public void setMood_word(String mood_word) {
                this.mood_word = mood_word;
            }

            public String getMood_icon() {
                return mood_icon;
            }

            public void setMood_icon(String mood_icon) {
                this.mood_icon = mood_icon;
            }
        }
    }
}
