/*
 * Copies the three string entries of a payment result map into fields that the getters and
 * toString read. A null map leaves all three fields null, and a missing key leaves its own field
 * null.
 */
package pay;

import java.util.Map;

/**
 * Result map of an Alipay app payment: resultStatus ("9000" is success), result and memo.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
