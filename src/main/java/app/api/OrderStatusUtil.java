/*
 * Maps skill order_status strings to labels in either the buyer's or the provider's wording, and
 * tells whether a status is in the refund flow. Codes are compared as exact strings, so "09" or "
 * 9" match nothing.
 */
package app.api;

/**
 * 技能订单状态（order_status）：
 * 0 待付款，1 待接单，2 / 13 已接单待服务，3 服务中，4 / 12 待确认完成，5 待评价，6 已完成，
 * 7 已取消，8 已拒单，9 退款中，10 已退款，11 退款被拒，14 已超时。
 */
public class OrderStatusUtil {

    /**
     * 订单是否处于退款流程（退款中、已退款、退款被拒），此时进入退款详情页。
     */
    public static boolean isRefundStatus(String status) {
        // Calling equals on the literal accepts null, which simply counts as not refunding.
        return "9".equals(status) || "10".equals(status) || "11".equals(status);
    }

    public static boolean isRefund(String status) {
        return isRefundStatus(status);
    }

    public static boolean isRefunding(String status) {
        // This is true for all three refund codes (9, 10 and 11), not only for 9.
        return isRefundStatus(status);
    }

    /**
     * 状态文字；userSide 为下单方视角，否则为接单方视角。
     */
    public static String getStatusText(String status, boolean userSide) {
        if (status == null) {
            return "";
        }
        // Codes 2 and 13 share a label, as do 4 and 12. Unknown codes such as "15" reach default
        // and give "".
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return userSide ? "等待接单" : "待接单";
            case "2":
            case "13":
                return userSide ? "已接单" : "待服务";
            case "3":
                return "服务中";
            case "4":
            case "12":
                return userSide ? "待确认完成" : "等待对方确认";
            case "5":
                return "待评价";
            case "6":
                return "已完成";
            case "7":
                return "已取消";
            case "8":
                return "已拒单";
            case "9":
                return "退款中";
            case "10":
                return "已退款";
            case "11":
                return "退款被拒";
            case "14":
                return "已超时";
            default:
                return "";
        }
    }
}
