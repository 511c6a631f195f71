/*
 * Models a response whose d member wraps a list of ListBean entries, each holding four strings for
 * one party license: coin, id, icon and name. Every accessor stores or returns the reference as
 * given, with no checks, so d, the list and each field stay null until something sets them.
 */
package com.seldarel.model;

import java.util.List;

public class HnMallPartyRoomLicenseModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * getList hands back this same list object, so adding or removing entries through it
         * changes the bean itself; a null list and an empty list are not told apart here.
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
             * The coin amount is a String, not a number; code that sorts or sums licenses by price
             * must parse it first and cope with a null or non-numeric value.
             */
            private String party_license_coin;
            private String party_license_id;
            private String party_license_icon;
            private String party_license_name;

            public String getParty_license_coin() {
                return party_license_coin;
            }

            public void setParty_license_coin(String party_license_coin) {
                this.party_license_coin = party_license_coin;
            }

            public String getParty_license_id() {
                return party_license_id;
            }

            public void setParty_license_id(String party_license_id) {
                this.party_license_id = party_license_id;
            }

            public String getParty_license_icon() {
                return party_license_icon;
            }

            public void setParty_license_icon(String party_license_icon) {
                this.party_license_icon = party_license_icon;
            }

            public String getParty_license_name() {
                return party_license_name;
            }

            public void setParty_license_name(String party_license_name) {
                this.party_license_name = party_license_name;
            }
        }
    }
}
