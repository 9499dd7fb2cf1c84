package com.evsanor.pressreader.android.core.configuration

import android.net.Uri
import javax.inject.Singleton

@Singleton
class AppConfiguration(
    private val priceInformationUrl: Uri,
    private val appConfigurationUrl: Uri,
    private val buildRuleId: Int
) {



    /**
     * Properties related to deprecated cid
     */
    var localDeprecatedCids: IntArray? = null
        private set
    var deprecatedCidsShouldBeRessurrent = false
        private set

    /**
     * App settings page settings
     */
    var appSettings: SettingsOption = SettingsOption()

    /**
     * Is offline load content is allowed
     */
    var offlineSettings: OfflineSettings? = null

    /**
     * Allow analytics
     */
    var isAnalyticsEnabled = false
        private set

    /**
     * Returns splash screen login frequency configuration
     */
    var showSplashLogin = SplashLoginFrequency.Once
        /**
         * Starts at Once, the same result parse gives for unknown input.
         */
        private set

    /**
     * This and isLocalTTSAvailable are separate from the same-named fields in appSettings; setting
     * one does not change the other.
     */
    var isRadioSupport = false
    var isLocalTTSAvailable = false

    var showTimeLimitedLicenseDialog = false
        private set

    var isSessionTimeoutEnabled = false
        private set

    var isPopulatePartnerTag: Boolean = false
        private set
    /**
     * Separate from appSettings.isCreditCardManagementEnabled, and publicly settable, unlike
     * showTimeLimitedLicenseDialog above.
     */
    var isCreditCardManagementEnabled = false

    /**
     * Stays null until assigned.
     */
    var purchaseSettings: PurchaseSettings? = null

    var isBridgeInvisibleRobotRecognition = false

    var isColossusSocialInviteEnabled: Boolean = false
        private set

    var pageHomeProxyUrlsHosts: List<String>? = null

    var pageHomeProxyUrlsHostsLimit: Long = 0
        private set

    var isPrivacyPolicyUpdateRequested: Boolean = true

    data class SettingsOption(
        var isInfoEnabled: Boolean = false,
        var isTipsEnabled: Boolean = false,
        var isDataStoragePathEnabled: Boolean = false,
        var isBackgroundUpdatesEnabled: Boolean = false,
        var isSmartZoomEnabled: Boolean = false,
        var isFullscreenEnabled: Boolean = false,
        var isFullscreenHighlightsEnabled: Boolean = false,
        var isPostponeSleepEnabled: Boolean = false,
        var prefFeedbackEmail: String? = null,
        var prefFeedbackPhoneNumber: String? = null,
        var autoCleanupDefault: Int = -1,
        var isAccountManagementEnabled: Boolean = false,
        var isDeviceAccountManagementEnabled: Boolean = false,
        var isRadioSupport: Boolean = false,
        var isLocalTTSAvailable: Boolean = false,
        var isSubscriptionChangeAllowed: Boolean = false,
        var isCreditCardManagementEnabled: Boolean = false,
        var showTimeLimitedLicenseDialog: Boolean = false
    )

    data class OfflineSettings(
        val isEnabled: Boolean,
        val isOfflineModeOnly: Boolean
    )



    data class PurchaseSettings(
        val isInAppPurchaseEnabled: Boolean,
        val allowRealInAppPurchase: Boolean
    )

    enum class AdBudgetLimitEvent {
        Sessions, AdImpressions, Clicks, Swipes, Lte, Wifi
    }

    /**
     * parse matches on value, not on ordinal, so constants may be reordered but each value must
     * stay unique or parse returns only the first match.
     */
    enum class SplashLoginFrequency(val value: Int) {
        EveryTime(3),
        EveryDay(2),
        Once(1),
        Never(0);

        companion object {
            /**
             * Parsing Splash Login frequency from Integer. Will return [SplashLoginFrequency.Once] in
             * case if parsing is unsuccessful or if no correct state have been provided
             */
            fun parse(value: Int): SplashLoginFrequency = try {
                // first throws NoSuchElementException when no constant has this value; the catch
                // turns that into Once, so parse(2) gives EveryDay while parse(5) or parse(-1)
                // gives Once.
                SplashLoginFrequency.values().first { it.value == value }
            } catch (e: Exception) {
                Once
            }
        }
    }
}
