/*
 * Describes a response listing received PK invites; it extends the shared base response model and
 * wraps its data in d, which holds a rule string and a list of entries. Each entry pairs a room's
 * cover, id, name and number with the invite's id and creation time, all as strings. Nothing is
 * validated or defaulted, so any getter can return null.
 */
package com.bellenor.live.room.model.pk;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class HnRoomPkReceiveModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String rule;

        /**
         * No empty-list fallback; a missing list stays null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getRule() {
            return rule;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public static class ListBean {
            private String room_cover;

            private String room_id;

            private String room_name;

            private String room_number;

            /**
             * Kept as a string with no parsing, so any time arithmetic or ordering needs
             * conversion by the caller.
             */
            private String room_pk_invite_create_time;

            /**
             * Held apart from room_id: the invite id names the invite while room_id names the
             * room, and the two are set separately.
             */
            private String room_pk_invite_id;

            public String getRoom_cover() {
                return room_cover;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getRoom_name() {
                return room_name;
            }

            public String getRoom_number() {
                return room_number;
            }

            public String getRoom_pk_invite_create_time() {
                return room_pk_invite_create_time;
            }

            public String getRoom_pk_invite_id() {
                return room_pk_invite_id;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public void setRoom_pk_invite_create_time(String room_pk_invite_create_time) {
                this.room_pk_invite_create_time = room_pk_invite_create_time;
            }

            public void setRoom_pk_invite_id(String room_pk_invite_id) {
                this.room_pk_invite_id = room_pk_invite_id;
            }

        }
    }
}
