/*
 * Models a response whose DBean payload lists ListBean entries, each describing one seat emoticon
 * with an id, name, icon and gif, plus nobility_flg, nobility_show_flg and nobility_name. Every
 * field is a String and each accessor stores or returns it as given, so list order and any
 * duplicate ids come through unchanged.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomMicEmjioModel extends BaseResponseModel {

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

        /**
         * Same list object in and out; setList does not copy it and getList does not wrap it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * seat_emoticon_icon and seat_emoticon_gif are separate strings and nothing requires
             * both to be present; either may be null.
             */
            private String seat_emoticon_icon;
            private String seat_emoticon_name;
            /**
             * nobility_flg and nobility_show_flg are independent String flags; nothing here ties
             * one to the other, so code gating an entry must test each as needed.
             */
            private String nobility_flg;
            private String nobility_show_flg;
            private String seat_emoticon_gif;
            /**
             * seat_emoticon_id is text, so matching ids must use equals rather than ==, which
             * compares references.
             */
            private String seat_emoticon_id;
            /**
             * nobility_name is null when never set, whatever nobility_flg holds.
             */
            private String nobility_name;

            public String getSeat_emoticon_icon() {
                return seat_emoticon_icon;
            }

            public void setSeat_emoticon_icon(String seat_emoticon_icon) {
                this.seat_emoticon_icon = seat_emoticon_icon;
            }

            public String getSeat_emoticon_name() {
                return seat_emoticon_name;
            }

            public void setSeat_emoticon_name(String seat_emoticon_name) {
                this.seat_emoticon_name = seat_emoticon_name;
            }

            public String getNobility_flg() {
                return nobility_flg;
            }

            public void setNobility_flg(String nobility_flg) {
                this.nobility_flg = nobility_flg;
            }

            public String getNobility_show_flg() {
                return nobility_show_flg;
            }

            public void setNobility_show_flg(String nobility_show_flg) {
                this.nobility_show_flg = nobility_show_flg;
            }

            public String getSeat_emoticon_gif() {
                return seat_emoticon_gif;
            }

            public void setSeat_emoticon_gif(String seat_emoticon_gif) {
                this.seat_emoticon_gif = seat_emoticon_gif;
            }

            public String getSeat_emoticon_id() {
                return seat_emoticon_id;
            }

            public void setSeat_emoticon_id(String seat_emoticon_id) {
                this.seat_emoticon_id = seat_emoticon_id;
            }

            public String getNobility_name() {
                return nobility_name;
            }

            public void setNobility_name(String nobility_name) {
                this.nobility_name = nobility_name;
            }
        }
    }
}
