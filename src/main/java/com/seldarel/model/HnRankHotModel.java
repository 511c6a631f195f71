/*
 * Holds a room ranking response whose payload is a list of ListBean entries. Each entry has a
 * room's id, name, cover, live_status and room_hot_rank_total_value.
 */
package com.seldarel.model;

import java.util.List;

public class HnRankHotModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Stored by reference from setList, and entries keep the order they were given because
         * nothing here sorts them by total value.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry's fields start null; an entry may lack room_id, and nothing here rejects it.
         */
        public static class ListBean {

            private String room_name;
            private String room_cover;
            /**
             * Text, not a number: sorting "900" and "1200" as strings puts "1200" first, so parse
             * before comparing.
             */
            private String room_hot_rank_total_value;
            /**
             * A string flag whose values are not checked here.
             */
            private String live_status;
            private String room_id;

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_hot_rank_total_value() {
                return room_hot_rank_total_value;
            }

            public void setRoom_hot_rank_total_value(String room_hot_rank_total_value) {
                this.room_hot_rank_total_value = room_hot_rank_total_value;
            }

            public String getLive_status() {
                return live_status;
            }

            public void setLive_status(String live_status) {
                this.live_status = live_status;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }
        }
    }
}
