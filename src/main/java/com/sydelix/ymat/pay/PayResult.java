/*
 * The constructor copies the two entries out of the raw map. A missing key leaves its field null,
 * and a null map throws NullPointerException.
 */
package com.sydelix.ymat.pay;

import java.util.Map;

/**
 * The Alipay result map: keys "resultStatus" ("9000" = success) and "result".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
