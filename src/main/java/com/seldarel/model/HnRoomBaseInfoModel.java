/*
 * Wraps a single string, room_agora_chat_id, inside a nested DBean reachable through getD; both
 * levels stay null until set.
 */
package com.seldarel.model;

public class HnRoomBaseInfoModel extends BaseResponseModel {

    /**
     * Null until setD is called.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String room_agora_chat_id;

        public String getRoom_agora_chat_id() {
            return room_agora_chat_id;
        }

        public void setRoom_agora_chat_id(String room_agora_chat_id) {
            this.room_agora_chat_id = room_agora_chat_id;
        }
    }
}
