package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import java.util.Locale
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppConfiguration {
    enum class OnlineViewLocation {
        More, About, Unknown;

        companion object {
            /**
             * Reads the value as an ordinal into values(), so "0" is More, "1" is About and "2" is
             * Unknown. Text that is not a number, or an out-of-range index such as "5", is logged
             * and gives Unknown.
             */
            fun parse(value: String) = try {
                if (value.isEmpty())
                    Unknown
                else values()[Integer.parseInt(value)]
            } catch (e: Exception) {
                Timber.e(e)
                Unknown
            }
        }
    }

    data class AdvertisementSettings(
        var isAdvertisementDisplayEnabled: Boolean = false
    )

    data class AboutInfoSettings(
        var facebookUrl: String? = null,
        var twitterUrl: String? = null,
        var instagramUrl: String? = null,
        var youtubeUrl: String? = null,
        var privacyPolicyUrl: String? = null,
        var legalUrl: String? = null,
        var cookiePolicyUrl: String? = null,
        var fairUsage: String? = null
    )

    private var forceLocale: Locale? = null

    private val context: Context

    val appName: String
    val appBuild: AppBuild

    val appMode: AppMode
    val sdkSettings: SdkModeOptions
    val features: FeatureFlags
    val navigationOptions: NavigationOptions
    val catalogSettings: CatalogSettings
    val settingsOptions: SettingsOption

    val isBeta: Boolean

    val analytics: AnalyticsSettings
    val aboutInfo: AboutInfoSettings
    val readingSettings: ReadingSettings
    val publicationsHubBannersSettings: PublicationsHubBannersSettings
    val oemParams: OemBuildParams
    val onboardingSettings: OnboardingSettings
    val experimentSettings: ExperimentSettings
    val advertisementSettings: AdvertisementSettings

    private fun buildOnlineViewParams(): OnlineViewParams {
        val url = context.getString(R.string.online_url)
        val title = context.getString(R.string.online_button_title)
        val location = OnlineViewLocation.parse(context.getString(R.string.onlineview_location))

        return OnlineViewParams(url, title, location)
    }

    private fun applyLocale() {

        if (forceLocale == null)
            return

        if (forceLocale != null)
            Locale.setDefault(forceLocale)

        val configuration = Configuration()
        configuration.setLocale(forceLocale)
        context.createConfigurationContext(configuration)
    }

    private fun initAppDeviceConfigurationJson() {
        val appDeviceConfigurationJson = AppDeviceConfigurationJson(context)
        // These are static fields shared by every ReadingMapEntity.
        ReadingMapEntity.deviceJson = appDeviceConfigurationJson.device()
        ReadingMapEntity.osJson = appDeviceConfigurationJson.os()
        ReadingMapEntity.appJson = appDeviceConfigurationJson.app()
        ReadingMapEntity.sessionJson = appDeviceConfigurationJson.session()
    }

    fun forceLocale(locale: String) {
        // An empty value only clears the stored locale. applyLocale then returns early, so the
        // process default keeps the last forced locale.
        if (TextUtils.isEmpty(locale)) {
            this.forceLocale = null
        } else {
            val separator = "-"
            val index = locale.indexOf(separator)

            // "en-US" becomes Locale("en", "US"). A string with no "-", or one that starts with
            // "-", is taken whole as the language.
            if (index > 0) {
                val language = locale.substring(0, index)
                val country = locale.substring(index + 1)
                this.forceLocale = Locale(language, country)
            } else {
                this.forceLocale = Locale(locale)
            }
        }
        applyLocale()
    }

    /**
     * Only "true" in any letter case enables this; any other resource text gives false.
     */
    fun isSmartFlowShouldBeEnabled() =
            context.getString(R.string.smart_flow_default).toBoolean()

    fun onConfigurationChanged() {
        // Runs first, so the device JSON and global configuration below are rebuilt after the
        // forced default locale is set.
        applyLocale()
        initAppDeviceConfigurationJson()
        GlobalConfiguration.init(context)
    }

    /**
     * Outside SDK mode, the catalog flag alone decides. In SDK mode, showCatalogButton must also
     * be set.
     */
    fun showLocalStore() = navigationOptions.isCatalogEnabled
            && (!appMode.isSdkMode || sdkSettings.showCatalogButton)

    data class AnalyticsSettings(
            var isEnableGoogleAnalytics: Boolean = false,
            var isSendUserIdAsUserProperty: Boolean = false,
            var googleAnalyticsWebId: String? = null)
}
