/*
 * Starts an AliPay payment through the AliPay SDK's PayTask, bound to the Activity the caller
 * passes in.
 */
package com.quavalor.alipay

import android.app.Activity

import com.alipay.sdk.app.PayTask

import javax.inject.Inject

class AliPaySdkLauncherImp @Inject constructor() : AliPaySdkLauncher {
    override fun launchAliPaySdk(activity: Activity, orderString: String): Map<String, String> {
        val payTask = PayTask(activity)
        // The SDK's result map is returned unchanged, so callers must read its keys themselves.
        return payTask.payV2(orderString, true)
    }
}
