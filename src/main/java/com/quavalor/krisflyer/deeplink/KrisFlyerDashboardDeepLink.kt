package com.quavalor.krisflyer.deeplink

import javax.inject.Inject

/**
 * The programme's pages that the more menu opens in a web view, under the start of the
 * programme's web pages in the app's language.
 */
class KrisFlyerDashboardDeepLink @Inject constructor(
        private val krisFlyerBaseDeepLink: KrisFlyerBaseDeepLink
) {
    fun getPromotionsUrl(): String = krisFlyerBaseDeepLink.baseUrl() + "ppsclub_krisflyer/promotions/"
}
