/*
 * Carries a list of entries under d, each with special_number, special_number_name,
 * special_number_coin and special_number_id strings; the classes only store and return values.
 */
package com.seldarel.model;

import java.util.List;

public class HnGoodNumberModel extends BaseResponseModel {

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
             * A String, so leading zeros as in "0088" are kept, which parsing to int would drop.
             */
            private String special_number;
            private String special_number_name;
            /**
             * A string, so summing or comparing amounts needs Integer.parseInt or similar; null or
             * non-digit text throws NumberFormatException.
             */
            private String special_number_coin;
            /**
             * Distinct from special_number; nothing here ensures either is unique in the list.
             */
            private String special_number_id;

            public String getSpecial_number() {
                return special_number;
            }

            public void setSpecial_number(String special_number) {
                this.special_number = special_number;
            }

            public String getSpecial_number_name() {
                return special_number_name;
            }

            public void setSpecial_number_name(String special_number_name) {
                this.special_number_name = special_number_name;
            }

            public String getSpecial_number_coin() {
                return special_number_coin;
            }

            public void setSpecial_number_coin(String special_number_coin) {
                this.special_number_coin = special_number_coin;
            }

            public String getSpecial_number_id() {
                return special_number_id;
            }

            public void setSpecial_number_id(String special_number_id) {
                this.special_number_id = special_number_id;
            }
        }
    }
}
