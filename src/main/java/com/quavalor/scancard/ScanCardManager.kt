package com.quavalor.scancard

import androidx.activity.ComponentActivity

interface ScanCardManager {
    /**
     * Must succeed before scanCard is called, because it registers the scan launcher.
     */
    fun initScanCardSdk(activity: ComponentActivity, callBack: ScanCardSdkInitCallBack)

    /**
     * To launch the SDK interface for scan a card
     *
     * @param scanCardResultCallback   the callback for the scan card result
     */
    fun scanCard(scanCardResultCallback: ScanCardResultCallBack)
}
