/*
 * Response model for room topics: d wraps a list of topics. Each topic has an id, its content
 * text, a selected marker and an optional background resource. The list is stored and returned by
 * reference, so edits made through a returned list show up in the model.
 */
package com.bellenor.live.live.bean.topic;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomTopicModel extends BaseResponseModel {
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
            /**
             * Selection is a string, not a boolean, so callers have to test its text.
             */
            private String selected;
            private String room_topic_id;
            /**
             * An Integer rather than an int, so it stays null until set. Unboxing it into an int
             * without a null check throws a NullPointerException.
             */
            private Integer bgRes;
            private String room_topic_content;

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getRoom_topic_id() {
                return room_topic_id;
            }

            public void setRoom_topic_id(String room_topic_id) {
                this.room_topic_id = room_topic_id;
            }

            public Integer getBgRes() {
                return bgRes;
            }

            public void setBgRes(Integer bgRes) {
                this.bgRes = bgRes;
            }

            public String getRoom_topic_content() {
                return room_topic_content;
            }

            public void setRoom_topic_content(String room_topic_content) {
                this.room_topic_content = room_topic_content;
            }
        }
    }
}
