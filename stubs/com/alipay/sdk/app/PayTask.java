/*
 * Stand-in for the Alipay SDK's PayTask (billing): there is no payment service here, so payV2
 * always answers "not paid": resultStatus 6001 (the user left without paying), with empty memo
 * and result. No app code can change that answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * For test code only: when not null, payV2 answers with this resultStatus instead of 6001.
     * Nothing outside the tests sets it.
     */
    public static String testResultStatus = null;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
