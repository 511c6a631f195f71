/*
 * Carries two independent lists in one payload: field d holds a DBean with voice_word entries (id,
 * title, value) and topic entries (id, name). Each entry is a nested bean of Strings. No field
 * links a word to a topic, and either list may be null or empty.
 */
package com.seldarel.model;

import java.util.List;

public class HnVoiceRecodContentModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Both list references are stored and returned as given, so a caller that changes a
         * returned list changes the bean.
         */
        private List<VoiceWordBean> voice_word;
        private List<TopicBean> topic;

        public List<VoiceWordBean> getVoice_word() {
            return voice_word;
        }

        public void setVoice_word(List<VoiceWordBean> voice_word) {
            this.voice_word = voice_word;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public void setTopic(List<TopicBean> topic) {
            this.topic = topic;
        }

        public static class TopicBean {

            /**
             * Identifiers are Strings, so compare or sort them numerically only after parsing,
             * since "100" orders before "20" as text.
             */
            private String topic_id;
            private String topic_name;

            public String getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }
        }

        public static class VoiceWordBean {

            /**
             * All three values are kept as given; the title and the value are separate fields, and
             * neither is derived from the other.
             */
            private String voice_word_id;
            private String voice_word_title;
            private String voice_word_value;

            public String getVoice_word_id() {
                return voice_word_id;
            }

            public void setVoice_word_id(String voice_word_id) {
                this.voice_word_id = voice_word_id;
            }

            public String getVoice_word_title() {
                return voice_word_title;
            }

            public void setVoice_word_title(String voice_word_title) {
                this.voice_word_title = voice_word_title;
            }

            public String getVoice_word_value() {
                return voice_word_value;
            }

            public void setVoice_word_value(String voice_word_value) {
                this.voice_word_value = voice_word_value;
            }
        }
    }
}
