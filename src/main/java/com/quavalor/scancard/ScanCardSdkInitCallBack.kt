/*
 * Reports whether SDK setup finished or failed, with a readable reason.
 */
package com.quavalor.scancard

interface ScanCardSdkInitCallBack {
    fun onScanCardSdkInitSuccess()
    fun onScanCardSdkInitFailed(error: String?)
}
