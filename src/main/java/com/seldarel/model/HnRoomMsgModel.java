package com.seldarel.model;

public class HnRoomMsgModel extends BaseResponseModel {

    public static class DataBean {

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
    }
}
