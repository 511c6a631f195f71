/*
 * Response bean for a room game list, filled by Gson from the response's d object and its nested
 * list. Each ListBean is one game entry with plain get/set accessors and no logic.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomAddGameListModel extends BaseResponseModel {
    /**
     * Null when the response has no d object, so callers check it before reading the list.
     */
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
             * The boolean flags default to false when the JSON omits them, while the String fields
             * stay null.
             */
            private boolean delete;
            private boolean checked;
            /**
             * Held as a String while checked is a boolean, so tests on it compare text rather than
             * truth values.
             */
            private String selected;
            private String type;
            /**
             * Each entry carries two separate String identifiers, room_game_id and
             * room_game_config_id; no accessor derives one from the other.
             */
            private String room_game_id;
            private String room_game_config_id;
            private String room_game_name;
            private String room_game_detail;

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRoom_game_id() {
                return room_game_id;
            }

            public void setRoom_game_id(String room_game_id) {
                this.room_game_id = room_game_id;
            }

            public String getRoom_game_config_id() {
                return room_game_config_id;
            }

            public void setRoom_game_config_id(String room_game_config_id) {
                this.room_game_config_id = room_game_config_id;
            }

            public String getRoom_game_name() {
                return room_game_name;
            }

            public void setRoom_game_name(String room_game_name) {
                this.room_game_name = room_game_name;
            }

            public String getRoom_game_detail() {
                return room_game_detail;
            }

            public void setRoom_game_detail(String room_game_detail) {
                this.room_game_detail = room_game_detail;
            }
        }
    }
}
