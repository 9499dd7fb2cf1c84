package com.quavalor.baseui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app, in whatever the system picks for it (a browser, a maps app).
 */
class BrowserHelper {
    companion object {
        fun openUrl(context: Context, url: String?) {
            url ?: return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
