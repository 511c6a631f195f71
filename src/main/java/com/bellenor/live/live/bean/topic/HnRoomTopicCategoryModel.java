/*
 * Response model for the room topic categories: d wraps one list of category id and title pairs.
 * Each ListBean is a mutable holder. The list is stored and returned by reference, so a caller
 * that changes it changes the model.
 */
package com.bellenor.live.live.bean.topic;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomTopicCategoryModel extends BaseResponseModel {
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

        /**
         * One category. Its id is a string, so matching it against another id must compare text,
         * not numbers.
         */
        public static class ListBean {
            private String room_topic_category_id;
            private String room_topic_category_title;

            public String getRoom_topic_category_id() {
                return room_topic_category_id;
            }

            public void setRoom_topic_category_id(String room_topic_category_id) {
                this.room_topic_category_id = room_topic_category_id;
            }

            public String getRoom_topic_category_title() {
                return room_topic_category_title;
            }

            public void setRoom_topic_category_title(String room_topic_category_title) {
                this.room_topic_category_title = room_topic_category_title;
            }
        }
    }
}
