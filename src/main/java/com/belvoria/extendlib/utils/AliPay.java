/*
 * Pays an order through the Alipay SDK: builds the order string from the subject, order id,
 * amount and notify url, runs the SDK's pay task off the main thread and reports the result
 * status on the main thread. Only status 9000 counts as paid.
 */
package com.belvoria.extendlib.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPay {

    /** 支付宝：订单支付成功 */
    private static final String PAY_SUCCESS = "9000";

    public interface AliPayCallBack {
        void doSuccess(String resultStatus);

        void doFailure(String resultStatus);
    }

    public static void pay(Activity activity, String subject, String orderId, String money, String notifyUrl,
                           AliPayCallBack callBack) {
        String orderInfo = "subject=" + CharToolsUtil.getURLEncoderString(subject)
                + "&out_trade_no=" + CharToolsUtil.getURLEncoderString(orderId)
                + "&total_amount=" + CharToolsUtil.getURLEncoderString(money)
                + "&notify_url=" + CharToolsUtil.getURLEncoderString(notifyUrl);
        TaskService.getInstance().doBackTask(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String resultStatus = result.get("resultStatus");
            TaskService.getInstance().postTaskInMain(() -> {
                if (PAY_SUCCESS.equals(resultStatus)) {
                    callBack.doSuccess(resultStatus);
                } else {
                    callBack.doFailure(resultStatus);
                }
            });
        });
    }
}
