/*
 * Stand-in for the Alipay SDK's PayTask (billing): there is no payment service here, so payV2
 * always answers "not paid": resultStatus 6001 (the user left without paying), with empty memo
 * and result, whatever it is given.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
