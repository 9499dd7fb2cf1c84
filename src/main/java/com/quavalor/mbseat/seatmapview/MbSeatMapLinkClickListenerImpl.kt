package com.quavalor.mbseat.seatmapview

import android.app.Activity
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import javax.inject.Inject

class MbSeatMapLinkClickListenerImpl @Inject constructor(private var webViewLauncher: WebViewLauncher) :
    SeatMapLinkClickListener {

    /**
     * Opens the link in a web view with no toolbar title.
     */
    override fun onSeatMapLinkClicked(activity: Activity, link: String) {
        webViewLauncher.launchWebView(activity, link)
    }
}
