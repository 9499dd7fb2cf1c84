/*
 * Supplies the pieces needed to open the dashboard deep link: the URL, the cookie value and a
 * query string. The query string carries the encrypted number from KrisFlyerProfileStore.
 */
package com.quavalor.baseui

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.network.configurations.MslApiConfiguration

import javax.inject.Inject

class KfDashBoardProvider @Inject constructor(private val mslApiConfiguration: MslApiConfiguration,
                                              private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore) {

    companion object {
        private const val PARAMS = "pageName=dashBoard&channel=SMN&mobileKFNumber="
        private const val COOKIE_TYPE = "SQAPPTYPE=mobile"
        private const val DASHBOARD_URL = "mobileDeepLinkLogin.form"
    }

    fun getKfDashBoardUrl() = StringBuilder().apply {
        // The host and the page name are joined with nothing inserted between them.
        append(mslApiConfiguration.apiHostForDeeplink)
        append(DASHBOARD_URL)
    }.toString()

    fun getParams(): String {
        // Stays empty unless loadProfile returns a cached profile; only then is the encrypted
        // number requested.
        var encryptedKfNumber: String? = ""
        val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()
        if (krisFlyerProfile != null) {
            encryptedKfNumber = krisFlyerProfileCacheProvider.getEncryptedKfNumber()
        }

        // A blank or missing number yields "" rather than a parameter string that ends in an empty
        // value.
        return if (encryptedKfNumber.isNullOrBlank()) {
            ""
        } else {
            StringBuilder().apply {
                append(PARAMS)
                append(encryptedKfNumber)
            }.toString()
        }
    }

    fun getCookieType(): String = StringBuilder().apply {
        append(COOKIE_TYPE)
    }.toString()
}
