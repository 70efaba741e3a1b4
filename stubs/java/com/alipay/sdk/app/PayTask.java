/* Stand-in for Alipay's PayTask (a payment service, not served here): payV2 answers that the
 * payment was not made (resultStatus "6001", as when the user leaves the cashier). A test that needs
 * a paid answer sets the system property zhaopin.alipay.resultStatus (e.g. "9000"); nothing else
 * sets it. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_PROPERTY = "zhaopin.alipay.resultStatus";

    public PayTask(Activity activity) {
    }

    /** Blocks like the real cashier would, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = System.getProperty(RESULT_PROPERTY, "6001");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
