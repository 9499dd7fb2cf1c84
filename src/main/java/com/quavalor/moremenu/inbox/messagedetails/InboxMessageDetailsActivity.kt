/*
 * Shows an HTML string supplied by the caller in a WebView, on a screen that offers a close
 * button. The companion start method puts the string into the launching Intent and starts the
 * screen for a result from a fragment, and onCreate reads it back and renders it.
 */
package com.quavalor.moremenu.inbox.messagedetails

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.quavalor.R
import com.quavalor.baseui.BaseActivity

class InboxMessageDetailsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_WEBVIEW_DATA = "WEBVIEW_DATA"

        fun start(fragment: Fragment, webviewData: String, requestCode: Int) {
            val intent = Intent(fragment.context, InboxMessageDetailsActivity::class.java)
            intent.putExtra(EXTRA_WEBVIEW_DATA, webviewData)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    @BindView(R.id.messageDetailsWebView) lateinit var messageDetailsWebView: WebView

    override fun enableCloseButton(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_inbox_message_details_activity
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The string is rendered as text/html in utf-8. The base URL is null, so the page has no
        // real origin and relative links resolve against about:blank.
        messageDetailsWebView.loadDataWithBaseURL(null, intent.getStringExtra(EXTRA_WEBVIEW_DATA), "text/html", "utf-8", "")
    }
}
