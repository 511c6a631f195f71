/*
 * Nests three levels: the outer bean holds a type string and a DataBean, which holds a TopicBean
 * with a topic category id and a topic id. Each level is null until its setter runs. Reading a
 * topic id therefore means null-checking data and topic first.
 */
package com.seldarel.event;

public class HnRoomTopicEventBusBean {

    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private TopicBean topic;

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        /**
         * Both ids are independent Strings; nothing here ties a topic id to its category id.
         */
        public static class TopicBean {

            private String room_topic_category_id;
            private String room_topic_id;

            public String getRoom_topic_category_id() {
                return room_topic_category_id;
            }

            public void setRoom_topic_category_id(String room_topic_category_id) {
                this.room_topic_category_id = room_topic_category_id;
            }

            public String getRoom_topic_id() {
                return room_topic_id;
            }

            public void setRoom_topic_id(String room_topic_id) {
                this.room_topic_id = room_topic_id;
            }
        }
    }
}
