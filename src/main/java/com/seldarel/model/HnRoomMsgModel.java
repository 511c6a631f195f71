/*
 * Holds a response whose DataBean payload pairs a room type with a list of text fragments, each
 * with its own color string. Unlike the sibling models, the payload sits in a field named data, so
 * it is read with getData() rather than getD().
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomMsgModel extends BaseResponseModel {

    private DataBean data;

    public static class DataBean {

        private String room_type;
        private List<ContentBean> content;

        /**
         * One fragment of the message. The color is raw text that is neither checked nor parsed
         * here, so a caller must handle whatever format it expects.
         */
        public static class ContentBean {

            private String text;
            private String color;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
