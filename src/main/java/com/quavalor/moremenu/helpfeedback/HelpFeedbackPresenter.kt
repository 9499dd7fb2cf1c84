/*
 * Presenter for a help-and-feedback screen: when the view is created it decides which options to
 * show from feature flags, the app locale and the member's tier, and on clicks it builds POST
 * parameters and cookies for the help form and feedback web pages or routes live chat. setView
 * must run before any other method, because every method that touches the view needs it set. The
 * tier check runs asynchronously; its subscription is held in compositeDisposable until
 * onViewDestroyed clears it.
 */
package com.quavalor.moremenu.helpfeedback

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.network.configurations.WebConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import javax.inject.Inject

class HelpFeedbackPresenter @Inject constructor(
        private val cacheProvider: KrisFlyerProfileCacheProvider,
        private val webConfiguration: WebConfiguration,
        private val moreMenuFeatureFlag: MoreMenuFeatureFlag,
        private val firebaseLogProvider: FirebaseLogProvider,
        private val authenticationProvider: AuthenticationProvider,
        private val krisFlyerProvider: KrisFlyerProfileRepository,
        private val settingsPreferencesStore: SettingsPreferencesStore,
        private val compositeDisposable: CompositeDisposable) : HelpFeedbackContract.Presenter {

    companion object {
        /**
         * Tier value for users without a usable profile, so the flag's tier list can include or
         * exclude guests.
         */
        const val GUEST_TIER = "GUEST"
    }

    /**
     * Assigned only by setView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: HelpFeedbackContract.View

    /**
     * Re-read on every access; for example "en_SG" passes, while a bare "en" fails because the
     * underscore is required.
     */
    private val isEnglishLanguage: Boolean
        get() = settingsPreferencesStore.locale.startsWith("en_")

    // Users who are not logged in count as the guest tier; any error makes them ineligible.
    private val isKfTierEligible: Single<Boolean>
        get() = authenticationProvider.isAuthenticated()
                .map {
                    // An authenticated user with no cached profile is also treated as GUEST_TIER.
                    if (it && krisFlyerProvider.hasCachedProfile()) krisFlyerProvider.cachedProfile?.kfTier else GUEST_TIER
                }
                .map { moreMenuFeatureFlag.enableLiveChatKfTiers().contains(it) }
                .onErrorReturnItem(false)

    /**
     * Both conditions must hold, and only then does onViewCreated run the asynchronous tier check.
     */
    private val isLiveChatEnabled: Boolean
        get() = moreMenuFeatureFlag.enableLiveChat() && isEnglishLanguage

    override fun loadHelpFormPage() {
        // Without a KrisFlyer number the parameter is sent empty, giving
        // "helpPage=Y&mobileKFNumber=".
        val memberId: String = if (cacheProvider.hasKrisFlyerNumber()) cacheProvider.krisFlyerNumber() else ""
        val postParameters = "helpPage=Y&mobileKFNumber=$memberId"
        val cookies: ArrayList<String> = arrayListOf()
        // The cookies pass the app type and the current locale and country code to the web page.
        cookies.add("SQAPPTYPE=mobile")
        cookies.add("AKAMAI_SAA_LOCALE_COOKIE=${settingsPreferencesStore.locale}")
        cookies.add("AKAMAI_SAA_COUNTRY_COOKIE=${settingsPreferencesStore.countryCode}")
        view.proceedToWebProgressScreen(webConfiguration.helpFormUrlForPost, cookies, postParameters)
    }

    override fun logFirebaseEvent(eventType: String) {
        firebaseLogProvider.logEvent(eventType)
    }

    override fun onLiveChatClicked() {
        // With this flag on, the privacy policy screen comes before live chat rather than opening
        // chat directly.
        if (moreMenuFeatureFlag.enableLivechatData()) {
            view.launchLiveChatPrivacyPolicy()
        } else {
            view.launchLiveChat()
        }
    }

    override fun onSearchDeeplinkClick() {
        view.showGPTSearchPage(webConfiguration.searchDeeplinkUrl)
    }

    override fun onSiaFeedbackContainerClicked() {
        val memberId: String = if (cacheProvider.hasKrisFlyerNumber()) cacheProvider.krisFlyerNumber() else ""
        val postParameters = "mobileKFNumber=$memberId"
        view.loadSiaFeedBackForm(webConfiguration.feedbackUrlForPost, postParameters)
    }

    override fun onViewCreated() {
        if (moreMenuFeatureFlag.enableMoreMenuAppEngagement()) {
            view.showAppEngagementOption()
        }

        if (isLiveChatEnabled) {
            // Only a success handler is given; errors were already mapped to false upstream, so
            // they end up hiding the option.
            val disposable = isKfTierEligible.subscribe { isKfTierEligible ->
                if (isKfTierEligible) view.showLiveChatOption() else view.hideLiveChatOption()
            }

            // Kept so that onViewDestroyed can dispose a tier check that is still pending.
            compositeDisposable.add(disposable)
        } else {
            view.hideLiveChatOption()
        }
        if (moreMenuFeatureFlag.enableHelpForm()) {
            view.showHelpForm()
        }
        if (moreMenuFeatureFlag.enableSearchDeeplink()) {
            view.showGPTSearchItem()
        }
        // Unlike the options above, which are only ever shown, lost baggage visibility is set
        // either way from its flag.
        view.isVisibleLostBaggage(moreMenuFeatureFlag.enableLostBaggage())
    }

    override fun onViewDestroyed() {
        // clear disposes the pending subscriptions but leaves the container usable for a later
        // onViewCreated.
        compositeDisposable.clear()
    }

    override fun setView(view: HelpFeedbackContract.View) {
        this.view = view
    }
}
