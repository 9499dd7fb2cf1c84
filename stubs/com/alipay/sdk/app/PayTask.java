package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call (com.alipay.sdk, not served by any Maven registry).
 * Payment is billing, which is not rebuilt here: no Alipay app or cashier page is reached, so every
 * payment ends unpaid, the way the SDK reports a payment the user left: result status "6001" and an
 * empty result.
 */
public class PayTask {
    public static final String UNPAID_STATUS = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The SDK's raw result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID_STATUS);
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
