/*
 * Assembles the pieces of a dashboard deep link: the login form URL on the API base host, fixed
 * query parameters carrying the saved locale, and a page fragment. The fragment names a dashboard
 * page and ends with the cached encrypted KrisFlyer number.
 */
package com.quavalor.krisflyerdashboard.a

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

class KfDashboardUrlBuilder @Inject constructor(
    private val baseUrlProvider: ApiBaseUrlProvider,
    private val preferencesStore: SettingsPreferencesStore,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore
) {
    private lateinit var params: String

    fun getKfDashBoardUrl(): String {
        // Throws whatever getBaseUrl throws for unsupported flavours. Each base URL already ends
        // with a slash, so none is added here.
        return baseUrlProvider.getBaseUrl()+"mobileDeepLinkLogin.form"
    }

    fun getQueryParams(): ArrayList<String> {
        return arrayListOf(
                "SQAPPTYPE=mobile",
                "SQAPPLOCALE=" + preferencesStore.locale
        )
    }

    fun buildPageUrl(pageName: String): String {
        // An unrecognised page name sets params to empty, so the result is the encrypted number
        // alone.
        params = when (pageName) {
            "statement" -> "pageName=statements&channel=SMN&mobileKFNumber="
            "partner_programmes" -> "pageName=partnersProgrammes&channel=SMN&mobileKFNumber="
            "miles_calculator" -> "pageName=mileageCalculator&channel=SMN&mobileKFNumber="
            "redemption_nominees" -> "pageName=redemptionNominees&channel=SMN&mobileKFNumber="
            "claiming_missing_miles" -> "pageName=claimMiles&channel=SMN&mobileKFNumber="
            "personal_details" -> "pageName=personalDetails&channel=SMN&mobileKFNumber="
            "security" -> "pageName=security&channel=SMN&mobileKFNumber="
            "digital_wallet" -> "pageName=secureWallet&channel=SMN&mobileKFNumber="
            "miles_validity" -> "pageName=expiringMiles&channel=SMN&mobileKFNumber="
            else -> ""
        }

        // Empty unless an encrypted KrisFlyer number is cached
        var locationHash = ""
        // The number is read twice. If none is cached, every page name returns an empty string.
        if (!krisFlyerProfileCacheProvider.getEncryptedKfNumber().isNullOrBlank()) {
            locationHash = params + krisFlyerProfileCacheProvider.getEncryptedKfNumber()
        }

        return locationHash
    }
}
