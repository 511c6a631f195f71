/*
 * Holds a type/msg/data response whose data describes a room background: the room id, a background
 * image, its source and a separate background value. Every field is a mutable String with a getter
 * and setter pair. Nothing is parsed or validated, so missing values simply stay null.
 */
package com.bellenor.live.live.bean;

public class HnLiveRoomUpdateBgModel {

    private String type;
    private String msg;
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps both room_background_img and background; nothing here decides which one a caller
     * should use.
     */
    public static class DataBean {

        private String room_id;
        private String room_background_img;
        private String room_background_source;
        private String background;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_background_img() {
            return room_background_img;
        }

        public void setRoom_background_img(String room_background_img) {
            this.room_background_img = room_background_img;
        }

        public String getRoom_background_source() {
            return room_background_source;
        }

        public void setRoom_background_source(String room_background_source) {
            this.room_background_source = room_background_source;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }
    }
}
