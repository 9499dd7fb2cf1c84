/*
 * Routes taps on links in text to an external web viewer, first swapping four custom-scheme
 * addresses for URLs from the app configuration. The companion factory hands the base class a
 * callback that captures the caller's context and sends each tapped URL through that mapping.
 */
package com.evsanor.pressreader.android.core.utils

import android.content.Context
import android.text.method.MovementMethod
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.ui.CustomLinkMovementMethod

public class LicenseLinkMovementMethod : CustomLinkMovementMethod() {
    public companion object {
        private fun navigateToLink(context: Context?, url: String) {
            // Configuration is read again on every tap, so the mapped URLs reflect its current
            // values.
            val configuration = ServiceLocator.getInstance().appConfiguration
            val link = when (url) {
                "pressreader://fair-usage" -> configuration.aboutInfo.fairUsage
                "pressreader://privacy" -> configuration.aboutInfo.privacyPolicyUrl
                "pressreader://cookie-policy" -> configuration.aboutInfo.cookiePolicyUrl
                "pressreader://terms-of-use" -> configuration.aboutInfo.legalUrl
                else -> url
            }
            ServiceLocator.getInstance().getNavigationController().launchExternalWebViewer(context, link)
        }

        fun getInstance(context: Context?): MovementMethod {
            return CustomLinkMovementMethod.getInstance { url -> navigateToLink(context, url!!) }
        }
    }
}
