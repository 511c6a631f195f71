/*
 * A flat holder with no d wrapper that groups one month of income: year and month as separate
 * strings, the month total, and day entries of the type borrowed from HnLiveRoomIncomeModel.
 */
package com.seldarel.model;

import java.util.List;

public class HnLiveRoomIncomeRvModel extends BaseResponseModel {

    private String year;
    private String month;
    private String month_total_dot;
    private List<HnLiveRoomIncomeModel.DBean.MonthListBean> month_list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth_total_dot() {
        return month_total_dot;
    }

    public void setMonth_total_dot(String month_total_dot) {
        this.month_total_dot = month_total_dot;
    }

    public List<HnLiveRoomIncomeModel.DBean.MonthListBean> getMonth_list() {
        return month_list;
    }

    /**
     * Keeps the caller's list rather than a copy, so the same entry objects may also belong to an
     * income response.
     */
    public void setMonth_list(List<HnLiveRoomIncomeModel.DBean.MonthListBean> month_list) {
        this.month_list = month_list;
    }
}
