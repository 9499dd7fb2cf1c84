/*
 * Resizes a sign-in web view for specific login pages: when the URL contains a known host fragment
 * and the device is a tablet, the view gets a fixed height.
 */
package com.evsanor.pressreader.android.socialSignIn

import android.view.View

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.utils.extensions.pixelToDp

class SocialSignInResolver {

    private fun handleRoehamptonIssue(webView: View) {
        if (GlobalConfiguration.isTablet()) {
            webView.layoutParams.height = webView.context.pixelToDp(500)
            // Changing layoutParams alone does not trigger a remeasure, so requestLayout is needed
            // for the new height to apply.
            webView.requestLayout()
        }
    }

    fun resolve(url: String, webView: View) {
        when {
            url.contains("sts.roehampton.ac") -> handleRoehamptonIssue(webView)
        }
    }
}
