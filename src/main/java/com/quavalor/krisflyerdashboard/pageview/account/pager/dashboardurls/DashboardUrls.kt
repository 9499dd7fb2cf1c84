/*
 * Builds the web form URL, query parameters and cookie text that a dashboard deep link needs,
 * chosen by KrisFlyer tier type. buildFormRequest is the entry point. It picks one of two form
 * URLs on the web base URL and asks getKfNumberParam for parameters. Those come from the cached
 * profile's encrypted KrisFlyer number and, for some tiers, the locale preference.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.dashboardurls

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.a.ApiBaseUrlProvider
import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel
import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

class DashboardUrls @Inject
constructor(private val webviewApiConfiguration: ApiBaseUrlProvider,
            private val preferencesStore: SettingsPreferencesStore,
            private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore) {

    // The suffix is joined directly with no slash added, so any separator has to come from
    // getWebBaseUrl.
    fun getPpsFormUrl(): String = webviewApiConfiguration.getWebBaseUrl() + URL_SUFFIX_PPS_FORM

    fun getDashboardFormUrl(): String = webviewApiConfiguration.getWebBaseUrl() + URL_SUFFIX_DASHBOARD_FORM

    // Begins with "&", so it only works appended after another parameter, as getKfNumberParam
    // does.
    fun getLocaleParam(): String = "&mobileLocale=${preferencesStore.getLocale()}"

    // Returns "" when no profile loads, or the encrypted number is null or blank. For Q, T and L
    // the locale is appended: number "abc" and locale "en" give
    // "mobileKFNumber=abc&mobileLocale=en". Other tiers give just "mobileKFNumber=abc". No leading
    // "?" or "&" is added here.
    fun getKfNumberParam(tierType: KrisFlyerTierType): String {
        // The loaded profile is only checked for null; its value is not used further.
        krisFlyerProfileCacheProvider.loadProfile()?.let {
            krisFlyerProfileCacheProvider.getEncryptedKfNumber()?.let { encryptedKfNumber ->
                if (encryptedKfNumber.isNotBlank()) {
                    return when (tierType) {
                        KrisFlyerTierType.Q,
                        KrisFlyerTierType.T,
                        KrisFlyerTierType.L -> "mobileKFNumber=${krisFlyerProfileCacheProvider.getEncryptedKfNumber()}${getLocaleParam()}"
                        else -> "mobileKFNumber=${krisFlyerProfileCacheProvider.getEncryptedKfNumber()}"
                    }
                }
            }
        }
        return ""
    }

    fun getCookieType() = "$SQ_APP_TYPE=mobile"

    // Q, T and L open the PPS form and G opens the dashboard form; any other tier returns null, so
    // callers must handle no deep link. params may be "" when no encrypted number is cached, while
    // url and cookieType are still set.
    fun buildFormRequest(tierType: KrisFlyerTierType): KfDashboardModel.DashboardDeepLinkModel? {
        return when (tierType) {
            KrisFlyerTierType.Q,
            KrisFlyerTierType.T,
            KrisFlyerTierType.L -> KfDashboardModel.DashboardDeepLinkModel(
                url = getPpsFormUrl(),
                params = getKfNumberParam(tierType),
                cookieType = getCookieType())
            KrisFlyerTierType.G -> KfDashboardModel.DashboardDeepLinkModel(
                url = getDashboardFormUrl(),
                params = getKfNumberParam(tierType),
                cookieType = getCookieType())
            else -> null
        }
    }

    companion object {
        private const val URL_SUFFIX_PPS_FORM = "mobileDashBoardKfPPS.form"
        private const val URL_SUFFIX_DASHBOARD_FORM = "mobileDashBoardKf.form"
        private const val SQ_APP_TYPE = "SQAPPTYPE"
    }

}
