/*
 * Describes a PK room list response that extends the shared base response model and wraps its data
 * in d. The data block holds a rule text, a rule image value and a list of rooms, each room a set
 * of strings covering an invite flag, a mark, cover, id, name and number. All fields are plain and
 * unchecked, so getters return null until set.
 */
package com.bellenor.live.room.model.pk;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class HnRoomPkModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Rule text and rule_image are independent strings; one can be set while the other stays
         * null.
         */
        private String rule;

        private String rule_image;

        /**
         * Returned as stored, with no empty-list default, so callers must handle null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getRule() {
            return rule;
        }

        public String getRule_image() {
            return rule_image;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setRule_image(String rule_image) {
            this.rule_image = rule_image;
        }

        public static class ListBean {
            /**
             * A string flag, not a boolean; callers compare its text to read the room's invite
             * state.
             */
            private String in_invite_flg;

            private String mark;

            private String room_cover;

            private String room_id;

            private String room_name;

            private String room_number;

            public String getIn_invite_flg() {
                return in_invite_flg;
            }

            public String getMark() {
                return mark;
            }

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

            public void setIn_invite_flg(String in_invite_flg) {
                this.in_invite_flg = in_invite_flg;
            }

            public void setMark(String mark) {
                this.mark = mark;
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
        }
    }
}
