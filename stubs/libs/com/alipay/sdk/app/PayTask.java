// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry here serves.
// Billing service: not rebuilt. Every payment answers unpaid (resultStatus "4000", failed);
// only a test may make it answer paid, through answerPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test-only: a test sets this to true to have payV2 answer paid ("9000"). Never set by the app. */
    public static volatile boolean answerPaidForTest = false;

    public PayTask(Activity activity) {
    }

    /** Pays the order; answers the result map (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "Alipay is not available on this device");
        }
        return result;
    }
}
