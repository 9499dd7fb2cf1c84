/*
 * Contract for starting an AliPay payment from an Activity and getting its result back as
 * key-value pairs.
 */
package com.quavalor.alipay

import android.app.Activity

interface AliPaySdkLauncher {
    fun launchAliPaySdk(activity: Activity, orderString: String): Map<String, String>
}
