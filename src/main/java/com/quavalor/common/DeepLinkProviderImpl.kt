/*
 * Resolves deep-link base URLs per environment. One optional custom URL, stored through
 * setCustomDeepLink, replaces the UAT and BRT defaults for every DeepLinkKeys value, while the PRD
 * URL stays fixed.
 */
package com.quavalor.common

import com.quavalor.baseui.deeplink.CustomDeepLinkProvider
import com.quavalor.baseui.deeplink.DeepLinkKeys

class DeepLinkProviderImpl : CustomDeepLinkProvider {

    /**
     * Stays null until setCustomDeepLink gets a non-empty URL, and nothing resets it afterwards.
     */
    private var customDeepLinkUrl: String? = null

    companion object {
        private const val DEFAULT_URL_UAT = "https://aws-saaturbouat.airline.example/"
        private const val DEFAULT_URL_COMPLEX_PASS_UAT = "https://aws-saaturbostg.airline.example/"

        private const val DEFAULT_URL_BRT = "https://aws-saaturbo-br.airline.example/"
        private const val DEFAULT_URL_LIVE_CHART = "https://directline.botframework.com/v3/"
        private const val DEFAULT_URL_PRD = "https://www.airline.example/"
    }

    /**
     * Example: with no custom URL, DEEP_LINK_COMPLEX_PASSWORD gives the stg host; after a
     * non-empty URL is set, all three keys return that URL.
     */
    override fun getCustomDeepLinkUat(type: DeepLinkKeys): String {
        return when (type) {
            DeepLinkKeys.DEEP_LINK_COMMON -> customDeepLinkUrl ?: DEFAULT_URL_UAT
            DeepLinkKeys.DEEP_LINK_COMPLEX_PASSWORD -> customDeepLinkUrl ?: DEFAULT_URL_COMPLEX_PASS_UAT
            DeepLinkKeys.DEEP_LINK_LIVE_CHART -> customDeepLinkUrl ?: DEFAULT_URL_LIVE_CHART
        }
    }

    override fun getCustomDeepLinkBrt(type: DeepLinkKeys): String {
        // A custom deep link, when set, takes precedence over the BRT defaults.
        return when (type) {
            DeepLinkKeys.DEEP_LINK_COMMON,
            DeepLinkKeys.DEEP_LINK_COMPLEX_PASSWORD -> customDeepLinkUrl ?: DEFAULT_URL_BRT
            DeepLinkKeys.DEEP_LINK_LIVE_CHART -> customDeepLinkUrl ?: DEFAULT_URL_LIVE_CHART
        }
    }

    override fun getCustomDeepLinkPrd(): String = DEFAULT_URL_PRD

    override fun setCustomDeepLink(url: String?) {
        // Null or empty input is ignored, so an earlier custom URL is kept rather than cleared.
        if ((url?.length ?: 0) > 0) {
            customDeepLinkUrl = url ?: ""
        }
    }

}
