/*
 * Turns a clicked promotion key into one view call and, separately, into an analytics event name.
 * The view must be set through setView first; each key maps to fixed behavior, and no state is
 * kept between calls.
 */
package com.quavalor.moremenu.promotions

import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.network.configurations.WebConfiguration
import com.quavalor.krisflyer.deeplink.KrisFlyerDashboardDeepLink
import com.quavalor.support.preferences.SettingsPreference
import javax.inject.Inject

class PromotionsPresenter @Inject constructor(
    private val krisFlyerDashboardDeepLinkProvider: KrisFlyerDashboardDeepLink,
    private val firebaseLogProvider: FirebaseLogProvider,
    private val webConfiguration: WebConfiguration,
    private val settingsPreferenceProvider: SettingsPreference
) : PromotionsContract.Presenter {

    /**
     * Reading this before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: PromotionsContract.View

    override fun setView(view: PromotionsContract.View) {
        this.view = view
    }

    override fun getData(itemType: String) {
        when (itemType) {
            PromotionItemType.KF_FARE_DEALS -> {
                view.launchFareDealsScreen()
            }
            PromotionItemType.KF_PROMOTIONS -> {
                view.launchKFPromotionsDeepLink(krisFlyerDashboardDeepLinkProvider.getPromotionsUrl())
            }
            PromotionItemType.STUDENT_FARES -> {
                // The student fares URL is built on every tap from the stored country and
                // language, so a settings change takes effect on the next tap.
                val isoCountryCode = settingsPreferenceProvider.getIsoCountryCode()
                val languageCode = settingsPreferenceProvider.getLanguageCode()
                val studentFaresUrl = webConfiguration.getStudentFaresUrl(isoCountryCode, languageCode)
                view.launchStudentFaresDeepLink(studentFaresUrl)
            }
            else -> {
                // Any key outside the three constants is rejected here, whereas logFireBaseEvent
                // silently ignores it.
                throw IllegalArgumentException("Unknown field type")
            }
        }
    }

    override fun logFireBaseEvent(event: String) {
        // Each known key maps to one fixed event name, and any other key logs nothing.
        when (event) {
            PromotionItemType.KF_PROMOTIONS -> {
                firebaseLogProvider.logEvent("nav_kf_promotions")
            }
            PromotionItemType.STUDENT_FARES -> {
                firebaseLogProvider.logEvent("nav_student_fares")
            }
            PromotionItemType.KF_FARE_DEALS -> {
                firebaseLogProvider.logEvent("nav_fare_deals")
            }
        }
    }
}
