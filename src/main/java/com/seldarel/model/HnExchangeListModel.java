/*
 * Describes a set of exchange options under d: a list of ListBean entries, each with consume, coin
 * and combo_id, plus one separate custom_exchange_combo with its own combo_id and coin. Both inner
 * types carry combo_id and coin strings, though only ListBean has consume; nothing here links the
 * two or checks them against each other.
 */
package com.seldarel.model;

import java.util.List;

public class HnExchangeListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        /**
         * Null when not set, independently of list, so a caller may find one present and the other
         * absent.
         */
        private CustomExchangeComboBean custom_exchange_combo;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public CustomExchangeComboBean getCustom_exchange_combo() {
            return custom_exchange_combo;
        }

        public void setCustom_exchange_combo(CustomExchangeComboBean custom_exchange_combo) {
            this.custom_exchange_combo = custom_exchange_combo;
        }

        public static class ListBean {

            private String consume;
            private String coin;
            private String combo_id;

            public String getConsume() {
                return consume;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getCombo_id() {
                return combo_id;
            }

            public void setCombo_id(String combo_id) {
                this.combo_id = combo_id;
            }
        }

        /**
         * Has no consume field, so code that reads consume from a ListBean cannot be reused on
         * this type unchanged.
         */
        public static class CustomExchangeComboBean {

            private String combo_id;
            private String coin;

            public String getCombo_id() {
                return combo_id;
            }

            public void setCombo_id(String combo_id) {
                this.combo_id = combo_id;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}
