/*
 * Carries a list of one-field entries: field d holds a DBean whose list holds ListBean items, each
 * wrapping a single voice_word_value String. The list may be null or empty, and entries are stored
 * without filtering or deduplication.
 */
package com.seldarel.model;

import java.util.List;

public class HnVoiceWordModel extends BaseResponseModel {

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

            private String voice_word_value;

            public String getVoice_word_value() {
                return voice_word_value;
            }

            public void setVoice_word_value(String voice_word_value) {
                this.voice_word_value = voice_word_value;
            }
        }
    }
}
