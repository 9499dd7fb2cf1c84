package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

// Nested types below carry the app's build-time (OEM) and onboarding settings.
@Singleton
class AppConfiguration @Inject constructor(
        context: Context,
        @ApplicationContext
        private val countryProvider: CountryProvider

) {

    private val defaults = SharedPreferencesDefaults(context.resources)


    val settingsLanguages: List<Language>
            get() {
                // A null APP_LANGUAGES gives an empty list. Otherwise each entry is parsed in
                // build order.
                return BuildConfig.APP_LANGUAGES
                        ?.map { Language.parseString(it) }
                        ?.toList()
                        ?: emptyList()
            }


    /**
     * Every value is read once, when the object is constructed, and resources are not read again.
     * The var fields can be changed afterwards, and those changes live only in this instance.
     */
    class OemBuildParams(context: Context) {

        val publisherChannel = context.getString(R.string.sendbird_publisher_channel)
        val publisherPushTopicChannel = context.getString(R.string.sendbird_publisher_push_topic_channel)
        val homeCollectionId = context.getString(R.string.home_collection_id)
        val homeCollectionName = context.getString(R.string.home_collection_name)
        /**
         * String.toBoolean() is true only for "true" in any letter case. Any other text, including
         * "1" or "yes", reads as false.
         */
        val mandatoryAuthorization = (context.getString(R.string.mandatory_authorization)).toBoolean()
        val singleTitleMode = context.getString(R.string.single_title_mode).toBoolean()
        var usePublicationsForHome = context.getString(R.string.use_publications_for_home).toBoolean()
        val showFreeIcon = context.getString(R.string.show_free_icon).toBoolean()
        val showSplashLogin = context.getString(R.string.show_splash_login).toBoolean()
        val bundlesSupported = context.getString(R.string.bundles_supported).toBoolean()
        /**
         * The split does no trimming and keeps empty parts. "a,b" gives ["a","b"], "a, b" gives
         * ["a"," b"], and an empty resource gives [""], not an empty list.
         */
        val sampleIssuesCids = context.getString(R.string.sample_issues_cids).split(",").map { it }
        var useWebRegistration = context.getString(R.string.use_web_registration).toBoolean()
        val registrationUrl = context.getString(R.string.registration_url)
        val hostUrl = context.getString(R.string.hostUrl)
        var updateAccountUrl = context.getString(R.string.update_account_url)
        val selectBestFrontImage = context.getString(R.string.select_best_front_image).toBoolean()
        val hideRegister = context.getString(R.string.hide_register).toBoolean()
        val passwordRecoveryUrl = context.getString(R.string.password_recovery_url)
        var webUpdateSubscriptionUrl = context.getString(R.string.update_subscription_url)
        val newsFeedApi = context.getEnumValue<NewsFeedAPIMode>(R.string.newsApi)
        /**
         * toInt() throws NumberFormatException on empty or non-numeric text, which makes the whole
         * OemBuildParams constructor fail. The same applies to autodownload_prompt_days_delay and
         * splash_screen_login_frequency_days.
         */
        val autodownloadPromptCount = context.getString(R.string.autodownload_prompt_count).toInt()
        val autodownloadPromptDaysDelay = context.getString(R.string.autodownload_prompt_days_delay).toInt()
        /**
         * Unlike the string-backed flags above, this reads a typed bool resource. A missing
         * resource throws Resources.NotFoundException instead of reading as false.
         */
        val isFreeApp = context.resources.getBoolean(R.bool.is_free_app)
        var skipLibraryHubPage = context.resources.getBoolean(R.bool.skip_home_fragment_workaround)
        val isChangePasswordEnabled = context.resources.getBoolean(R.bool.change_password)
        val onlineViewParams = OnlineViewParams(
                context.getString(R.string.online_view_url),
                context.getString(R.string.online_view_title),
                OnlineViewLocation.parse(context.getString(R.string.online_view_location)))
        val manageDevicesUrl = context.getString(R.string.oem_manage_devices_url)
        var useManageDevicesUrl = context.resources.getBoolean(R.bool.use_manage_devices_url)
        val showFreeIconOnboarding = context.resources.getBoolean(R.bool.show_free_icon_onboarding)
        val checkDownloadLicense = context.resources.getBoolean(R.bool.check_download_license)
        val showGdprConsentBanner = context.resources.getBoolean(R.bool.show_gdpr_consent_banner)

        val isPopupArticleView = context.resources.getBoolean(R.bool.is_popup_article_view)
        val isNavBarConfigExists = context.resources.getBoolean(R.bool.is_navbar_config_exist)
        val pianoClientId = context.getString(R.string.piano_client_id)
        val pianoClientBaseUrl = context.getString(R.string.piano_client_base_url)
        val auth0ClientId = context.getString(R.string.auth0_client_id)
        val auth0Domain = context.getString(R.string.auth0_domain)
        val auth0Scope = context.getString(R.string.auth0_scope)
        val auth0Audience = context.getString(R.string.auth0_audience)
        val brazeApiKey = context.getString(R.string.braze_api_key)
        val appsFlyerApiKey = context.getString(R.string.appsflyer_api_key)
        val marfeelApiKey = context.getString(R.string.marfeel_api_key)
        val gigyaApiKey = context.getString(R.string.gigya_api_key)
        val comscorePublisherId = context.getString(R.string.comscore_publisher_id)
        var treasureDataApiKey = context.getString(R.string.treasure_data_api_key)
        var treasureDataDatabaseName = context.getString(R.string.treasure_data_database_name)
        var treasureDataTableName = context.getString(R.string.treasure_data_table_name)

        val gigyaScreenSet = context.getString(R.string.gigya_screen_set)
        val gigyaStartScreen = context.getString(R.string.gigya_start_screen)

        val publicationDetailsSupplementsSort = PublicationDetailsSupplementsSort.parse(BuildConfig.publication_details_supplements_sort)

        val defaultStartScreen = context.getEnumValue<DefaultStartScreen>(R.string.default_start_screen)
        val homeToolbarType = context.getEnumValue<HomeToolbarType>(R.string.home_toolbar_type)
        val homeLayoutMode = context.getEnumValue<HomeLayoutMode>(R.string.home_layout_mode)

        /**
         * The flag inverts the usual reading. When BuildConfig.splash_screen_login_frequency is
         * true, the first declared SplashLoginFrequency constant is used and the string resource
         * is ignored. When it is false, the value comes from the string resource.
         */
        var splashScreenLoginFrequency = SplashLoginFrequency.values().first().takeUnless {
            !BuildConfig.splash_screen_login_frequency
        }  ?: context.getEnumValue<SplashLoginFrequency>(R.string.splash_screen_login_frequency)

        var splashScreenLoginFrequencyDays = context.getString(R.string.splash_screen_login_frequency_days).toInt()

        val scaleFeaturedThumbnailHeightToPageHeight = context.resources.getBoolean(R.bool.scale_featured_thumbnail_height_to_page_height)

        val showTranslationDisclaimer = context.resources.getBoolean(R.bool.show_translation_disclaimer)

        val enableSpoor = context.resources.getBoolean(R.bool.enable_spoor)
        var useInternalRefNumberAsAnalyticsUserId = context.resources.getBoolean(R.bool.internal_ref_number_as_analytics_user_id)

        val amountOfLinesForPaywallArticle = context.resources.getInteger(R.integer.paywall_article_line_count)
        var useCustomFontAndColorForArticleDetails = context.resources.getBoolean(R.bool.use_custom_font_and_color_for_article_details)
        val enableTabbedSearch = context.resources.getBoolean(R.bool.enable_tabbed_search)
        var useBlackAndWhiteLogos = context.resources.getBoolean(R.bool.use_black_and_white_logos)
        var useBlackAndWhiteLogosForAbout = context.resources.getBoolean(R.bool.use_black_and_white_logos_for_about)

        var splashDuration = context.resources.getInteger(R.integer.splash_duration)
        var defaultTheme = context.resources.getInteger(R.integer.default_theme)

        val enableSearchForCatalog = context.resources.getBoolean(R.bool.enable_search_for_catalog)

        var isTermsAndConditionsConfirmRequired = context.resources.getBoolean(R.bool.terms_and_conditions_confirm_required)

        /**
         * OemBuildParams is not a data class, so this string is written out by hand. A new
         * property shows up here only if it is added to the string explicitly.
         */
        override fun toString(): String {
            return "OemBuildParams(publisherChannel=$publisherChannel, publisherPushTopicChannel=$publisherPushTopicChannel, homeCollectionId=$homeCollectionId, homeCollectionName=$homeCollectionName, mandatoryAuthorization=$mandatoryAuthorization, singleTitleMode=$singleTitleMode, usePublicationsForHome=$usePublicationsForHome, showFreeIcon=$showFreeIcon, showSplashLogin=$showSplashLogin, bundlesSupported=$bundlesSupported, sampleIssuesCids=$sampleIssuesCids, useWebRegistration=$useWebRegistration, registrationUrl=$registrationUrl, hostUrl=$hostUrl, updateAccountUrl=$updateAccountUrl, selectBestFrontImage=$selectBestFrontImage, hideRegister=$hideRegister, passwordRecoveryUrl=$passwordRecoveryUrl, webUpdateSubscriptionUrl=$webUpdateSubscriptionUrl, newsFeedApi=$newsFeedApi, autodownloadPromptCount=$autodownloadPromptCount, autodownloadPromptDaysDelay=$autodownloadPromptDaysDelay, isFreeApp=$isFreeApp, skipLibraryHubPage=$skipLibraryHubPage, isChangePasswordEnabled=$isChangePasswordEnabled, onlineViewParams=$onlineViewParams, manageDevicesUrl=$manageDevicesUrl, useManageDevicesUrl=$useManageDevicesUrl, showFreeIconOnboarding=$showFreeIconOnboarding, checkDownloadLicense=$checkDownloadLicense, showGdprConsentBanner=$showGdprConsentBanner, isPopupArticleView=$isPopupArticleView, isNavBarConfigExists=$isNavBarConfigExists, pianoClientId=$pianoClientId, pianoClientBaseUrl=$pianoClientBaseUrl, auth0ClientId=$auth0ClientId, auth0Domain=$auth0Domain, auth0Scope=$auth0Scope, auth0Audience=$auth0Audience, brazeApiKey=$brazeApiKey, appsFlyerApiKey=$appsFlyerApiKey, marfeelApiKey=$marfeelApiKey, gigyaApiKey=$gigyaApiKey, comscorePublisherId=$comscorePublisherId, treasureDataApiKey=$treasureDataApiKey, treasureDataDatabaseName=$treasureDataDatabaseName, treasureDataTableName=$treasureDataTableName, gigyaScreenSet=$gigyaScreenSet, gigyaStartScreen=$gigyaStartScreen, publicationDetailsSupplementsSort=$publicationDetailsSupplementsSort, defaultStartScreen=$defaultStartScreen, homeToolbarType=$homeToolbarType, homeLayoutMode=$homeLayoutMode, splashScreenLoginFrequency=$splashScreenLoginFrequency, splashScreenLoginFrequencyDays=$splashScreenLoginFrequencyDays, scaleFeaturedThumbnailHeightToPageHeight=$scaleFeaturedThumbnailHeightToPageHeight, showTranslationDisclaimer=$showTranslationDisclaimer, enableSpoor=$enableSpoor, useInternalRefNumberAsAnalyticsUserId=$useInternalRefNumberAsAnalyticsUserId, amountOfLinesForPaywallArticle=$amountOfLinesForPaywallArticle, useCustomFontAndColorForArticleDetails=$useCustomFontAndColorForArticleDetails, enableTabbedSearch=$enableTabbedSearch, useBlackAndWhiteLogos=$useBlackAndWhiteLogos, useBlackAndWhiteLogosForAbout=$useBlackAndWhiteLogosForAbout, splashDuration=$splashDuration, defaultTheme=$defaultTheme, enableSearchForCatalog=$enableSearchForCatalog, isTermsAndConditionsConfirmRequired=$isTermsAndConditionsConfirmRequired)"
        }
    }

    /**
     * The defaults describe onboarding as unsupported, with no placeholder ordering for interests
     * or publications.
     */
    data class OnboardingSettings(var isOnboardingSupported: Boolean = false,
                                  var interestPlaceholdersOrder: List<String> = emptyList(),
                                  var publicationPlaceholdersOrder: List<String> = emptyList())

    enum class OnlineViewLocation {

        More, About, Unknown;

        companion object {
            fun parse(value: String): OnlineViewLocation {
                return try {
                    // The value is an ordinal into values(), so "0" gives More, "1" gives About
                    // and "2" gives Unknown. Reordering the constants changes what existing
                    // resource values mean.
                    if (value.isEmpty())
                        Unknown
                    else
                        values()[value.toInt()]
                } catch (e: Exception) {
                    Timber.e(e)
                    Unknown
                }
            }
        }
    }

    data class OnlineViewParams(
            var onlineViewUrl: String,
            var onlineViewTitle: String,
            var location: OnlineViewLocation
    )

    enum class PublicationDetailsSupplementsSort(val value: String) {
        Date("date"),
        Privilege("privilege"),
        Default("default");

        companion object {
            fun parse(value: String): PublicationDetailsSupplementsSort {
                return try {
                    // first throws NoSuchElementException when no constant matches, so "date"
                    // gives Date but "" or "Date" falls back below. Matching is exact and
                    // case-sensitive.
                    values().first { it.value == value }
                } catch (e: Exception) {
                    Timber.e(e)
                    // The fallback is Privilege, not Default, and the miss is logged as an error.
                    Privilege
                }
            }
        }
    }

    /**
     * The holder builds the instance from the application context instead of the caller's context,
     * because the singleton can outlive any single screen.
     */
    companion object : SingletonHolder<AppConfiguration, Context>({
        AppConfiguration(it.applicationContext, it.context.getCountryProvider())
    })
}
