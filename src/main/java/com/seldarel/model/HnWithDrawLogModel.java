/*
 * Carries a page of withdrawal records plus summary values: field d holds a DBean with a list of
 * ListBean rows, a shown start and end time, and a withdrawal total. Each row holds account,
 * amount, fee, times, status and related text, all as Strings. Every amount, date and status must
 * therefore be parsed or compared by the caller. Nothing here checks that the total matches the
 * sum of row amounts, or that rows fall inside the start and end times.
 */
package com.seldarel.model;

import java.util.List;

public class HnWithDrawLogModel extends BaseResponseModel {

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
         * These three summary fields use camelCase names while the row fields use snake_case. The
         * accessors follow each spelling exactly, so renaming a field of either style renames its
         * accessors too.
         */
        private String showStartTime;
        private String showEndTime;
        /**
         * The total is text, not a number. To check it against the rows, parse each money value
         * with a decimal type so binary rounding cannot creep in; for example, "10.50" and "4.50"
         * sum to 15.00.
         */
        private String withdrawTotal;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getWithdrawTotal() {
            return withdrawTotal;
        }

        public void setWithdrawTotal(String withdrawTotal) {
            this.withdrawTotal = withdrawTotal;
        }

        public static class ListBean {

            private String user_withdraw_account;
            /**
             * money and service_charge are separate Strings, and no net amount is computed here. A
             * value such as money minus fee has to be derived by the caller after parsing both.
             */
            private String money;
            private String service_charge;
            private String create_time;
            private String user_realname;
            private String category;
            private String detail;
            /**
             * Status is plain text to this class; no set of allowed values is enforced.
             */
            private String status;
            private String remark;
            /**
             * Create and check times are kept as given text, with no ordering check between them.
             */
            private String check_time;
            private String draw_number;
            private String consume;
            /**
             * create_date sits beside create_time; the two are independent fields, and neither is
             * derived from the other.
             */
            private String create_date;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getService_charge() {
                return service_charge;
            }

            public void setService_charge(String service_charge) {
                this.service_charge = service_charge;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUser_realname() {
                return user_realname;
            }

            public void setUser_realname(String user_realname) {
                this.user_realname = user_realname;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getDraw_number() {
                return draw_number;
            }

            public void setDraw_number(String draw_number) {
                this.draw_number = draw_number;
            }

            public String getConsume() {
                return consume;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getUser_withdraw_account() {
                return user_withdraw_account;
            }

            public void setUser_withdraw_account(String user_withdraw_account) {
                this.user_withdraw_account = user_withdraw_account;
            }
        }
    }
}
