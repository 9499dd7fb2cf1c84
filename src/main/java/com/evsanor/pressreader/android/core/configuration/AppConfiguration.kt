package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.instantapps.InstantApps
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.utils.misc.Extensions
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All values are read once from resources in init. Later resource or configuration changes are not
 * picked up by this instance.
 */
@Singleton
class AppConfiguration @Inject constructor(
        private val context: Context,
) {
    /**
     * The numeric value is what resources store. Keep these numbers stable when reordering or
     * adding entries, because lookup is by value, not ordinal.
     */
    enum class SDKAuthType(val value: Int) {
        JWT(0),
        ServiceName(1);

        companion object {
            /**
             * Linear scan over the declared values. An unmatched value, for example 2, returns
             * null rather than throwing as the String-based valueOf does.
             */
            fun valueOf(value: Int): SDKAuthType? {
                for (authType in values()){
                    if(authType.value == value) return  authType
                }
                return null
            }

        }
    }

    companion object {
        /**
         * Shared across all instances. Reading it before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var databaseName: String
    }

    private val appName: String
    private val appBuild: AppBuild
    private val isBeta: Boolean
    private val appMode: AppMode
    private val sdkSettings: SdkModeOptions

    private val features: FeatureFlags
    private val navigationOptions: NavigationOptions
    private val catalogSettings: CatalogSettings
    private val settingsOptions: SettingsOption
    private val analytics: AnalyticsSettings
    private val aboutInfo: AboutInfoSettings
    private val readingSettings: ReadingSettings
    private val publicationsHubBannersSettings: PublicationsHubBannersSettings
    private val oemParams: OemBuildParams
    private val onboardingSettings: OnboardingSettings
    private val experimentSettings: ExperimentSettings
    private val advertisementSettings: AdvertisementSettings

    /**
     * This initializer runs in declaration order, before the init block below. If the property
     * were moved below init, the null assignment would run after applyLocale() and overwrite
     * anything it set.
     */
    private var forceLocale: Locale? = null

    init {
        // appName comes from the app_name string resource and is fixed for the instance's
        // lifetime.
        appName = context.getString(R.string.app_name)

        // Called before any of the resource reads below.
        initAppDeviceConfigurationJson()

        // Checked once at construction. isGooglePlay and isHotspotMapEnable keep this result even
        // if Play Services becomes available later.
        val isGooglePlayAvailale = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        appBuild = AppBuild.create(context)
        // Read as a true boolean resource, so it is type-checked by the resource system rather
        // than parsed from text.
        isBeta = context.resources.getBoolean(R.bool.is_beta)

        // These mode flags are also boolean resources. instantAppsMode is detected at runtime, not
        // configured.
        val smartEdition = context.resources.getBoolean(R.bool.smart_edition)
        val offlineMode = context.resources.getBoolean(R.bool.offline_mode)
        val sdkMode = context.resources.getBoolean(R.bool.sdk_mode)
        val sdkSimplifiedMode = context.resources.getBoolean(R.bool.sdk_simplified)
        val instantAppsMode = InstantApps.isInstantApp(context)
        // appMode must be assigned before features, navigationOptions and readingSettings, because
        // their flags read isOfflineMode(), isSdkMode() and isSdkSimplifiedMode().
        appMode = AppMode(
                smartEdition,
                instantAppsMode,
                offlineMode,
                sdkMode,
                sdkSimplifiedMode)

        // sdk_auth_type must be numeric or toInt() throws. A number with no matching SDKAuthType
        // gives a null auth type instead of failing.
        sdkSettings = SdkModeOptions(
                context.resources.getBoolean(R.bool.sdk_allow_add_account),
                context.resources.getBoolean(R.bool.sdk_disable_suggest_install_pressreader),
                context.resources.getBoolean(R.bool.sdk_exit_button),
                context.resources.getBoolean(R.bool.sdk_homefeed_button),
                context.resources.getBoolean(R.bool.sdk_catalog_button),
                context.resources.getBoolean(R.bool.sdk_mylibrary_button),
                context.resources.getBoolean(R.bool.sdk_accounts_button),
                context.resources.getBoolean(R.bool.sdk_settings_button),
                context.resources.getBoolean(R.bool.sdk_bookmarks_button),
                context.getString(R.string.sdk_exit_button_text),
                false,
                SDKAuthType.valueOf(context.getString(R.string.sdk_auth_type).toInt())
        )

        // String resources go through String.toBoolean(), which is true only for "true" in any
        // letter case. An empty or misspelled value quietly becomes false. toInt() throws
        // NumberFormatException on empty or non-numeric text, which fails the whole constructor.
        features = FeatureFlags(
                enableSmartFlow = context.resources.getBoolean(R.bool.smart_flow_module_included)
                        && context.getString(R.string.smart_flow_enabled).toBoolean(),
                isInterestSearchEnabled = context.getString(R.string.is_interest_search_enabled).toBoolean(),
                isSmartSearchEnabled = context.getString(R.string.smart_search_enabled).toBoolean()
                        && !appMode.isOfflineMode(),
                isUserChannelEnabled = context.getString(R.string.user_channel_enabled).toBoolean()
                        && !appMode.isOfflineMode(),
                enableNewsFeed = context.getString(R.string.newsfeed_enabled).toBoolean()
                        && (context.resources.getBoolean(R.bool.newsfeed_enabled_phone)
                        || (GlobalConfiguration.SCREEN_SIZE >= Configuration.SCREENLAYOUT_SIZE_LARGE))
                        && !appMode.isOfflineMode(),
                enableBookmarks = context.getString(R.string.bookmarks_enabled).toBoolean()
                        && !appMode.isOfflineMode()
                        && !appMode.isSdkSimplifiedMode(),
                enableMessageDialog = context.getString(R.string.bookmarks_dialog_enabled).toBoolean(),
                enableBookmarksPagesets = context.getString(R.string.bookmarks_pagesets_enabled).toBoolean(),
                isGooglePlay = context.resources.getBoolean(R.bool.enable_google_play)
                        && isGooglePlayAvailale,
                enableHotSpots = context.getString(R.string.hotspots_enable).toBoolean(),
                isFavouritesEnable = context.getString(R.string.favourites_enabled).toBoolean()
                        && !appMode.isSdkSimplifiedMode(),
                enableBrazeCards = context.getString(R.string.braze_cards_enabled).toBoolean(),
                isCommentsEnable = context.getString(R.string.comments_enabled).toBoolean()
                        && !appMode.isSdkSimplifiedMode(),
                isRateUsDisable = context.getString(R.string.rate_us_disable).toBoolean(),
                enableNearbyMode = context.getString(R.string.beacons_enabled).toBoolean(),
                enableTranslation = context.getString(R.string.translate_enabled).toBoolean(),
                enableSharing = context.getString(R.string.hide_sharing).toBoolean()
                        || appMode.isSdkSimplifiedMode(),
                isVotingAvailable = context.getString(R.string.vote_enabled).toBoolean(),
                isGigyaEnabled = context.getString(R.string.gigya_enabled).toBoolean(),
                isPianoEnabled = context.getString(R.string.enable_piano_signin).toBoolean(),
                isSocialSingInEnable = context.getString(R.string.enable_social_signin).toBoolean(),
                screenshotDisabledCids = context.getString(R.string.screenshot_disabled_cid).split(",").map { it.trim().lowercase(Locale.US) }.toList(),
                hideRegister = context.getString(R.string.hide_register).toBoolean(),
                isShowSupport = context.getString(R.string.pref_feedback_show_support).toBoolean(),
                isThemeSwitchingEnabled = context.getString(R.string.theme_switching_enabled).toBoolean(),
                useSystemRateUs = context.getString(R.string.use_system_rateus).toBoolean(),
                disableHyphenation = context.getString(R.string.hyphenation_disabled).toBoolean(),
                autoTranslation_flows = context.getString(R.string.auto_translation_flows).toInt(),
                autoTranslation_pairs_limit = context.getString(R.string.auto_translation_pairs_limit).toInt(),
                showAutoCleanupOption = context.getString(R.string.show_issues_auto_cleanup_option).toBoolean(),
                isIAPAllowed = context.getString(R.string.is_iap_allowed).toBoolean(),
                isDeleteAccountAvailable = context.getString(R.string.is_delete_account_available).toBoolean(),
                isEnableReaderExternalLinks = context.resources.getBoolean(R.bool.reader_external_links_enable),
                enableDirectPayment = context.getString(R.string.enable_direct_payment).toBoolean(),
                isGooglePlayIAPEnabled = context.getString(R.string.google_play_iap_enabled).toBoolean(),
                useAnimatedSplashLogo = context.getString(R.string.use_animated_splash_logo).toBoolean(),
                isOnlineServicesCatalogEnabled = context.resources.getBoolean(R.bool.is_online_services_catalog_enabled)
        )

        // The hotspot map needs Play Services and is hidden in SDK and offline modes. Help is
        // hidden only in offline mode.
        navigationOptions = NavigationOptions(
                isHelpEnabled = !appMode.isOfflineMode() && context.getString(R.string.help_enabled).toBoolean(),
                isHotspotMapEnable = context.getString(R.string.hotspot_map_enable).toBoolean() &&
                        !appMode.isSdkMode() &&
                        !appMode.isOfflineMode() &&
                        isGooglePlayAvailale,
                isToolbarEnabled = context.resources.getBoolean(R.bool.settings_toolbar_enabled),
                isEnabledCatalog = context.resources.getString(R.string.settings_catalog_enable).toBoolean()
        )

        // issueLastDate does not come from resources. It is one of two fixed values, chosen by
        // appBuild.isKyoskoymas(). Most other entries here use toInt() and toBoolean(), so a
        // malformed resource throws or reads as false.
        catalogSettings = CatalogSettings(
                defaultAppPanel = context.getString(R.string.default_app_panel).toInt(),
                enableBooksSection = context.resources.getBoolean(R.bool.catalog_books_section),
                enableBookDetailsForOrder = context.resources.getBoolean(R.bool.use_publication_details_as_order_screen),
                presentIssueAsExemplar = context.getString(R.string.present_issue_as_exemplar).toBoolean(),
                enableSearch = context.getString(R.string.non_contextual_search_enabled).toBoolean(),
                issueOpenOrderIfNotDownloaded = context.resources.getString(R.string.issue_open_order_if_not_downloaded).toBoolean(),
                issueLastDate = if (appBuild.isKyoskoymas()) 900000 else 86400000,
                issueOpenOrderAllowDirectOpen = context.resources.getString(R.string.issue_open_order_allow_direct_open).toBoolean(),
                issueBalanceAlert = context.getString(R.string.issue_balance_alert).toInt(),
                privSortCids = context.getString(R.string.priv_sort_cids),
                showTrialAlert = context.resources.getBoolean(R.bool.show_trial_alert),
                bookResetInterval = context.resources.getString(R.string.books_reset_interval).toInt()
        )

        // autoCleanupDefaultIndex must be an integer string. Any other text throws during
        // construction.
        settingsOptions = SettingsOption(
                isInfoEnable = context.getString(R.string.settings_info_enable).toBoolean(),
                isTipsEnable = context.getString(R.string.settings_tips_enable).toBoolean(),
                isDataStoragePathEnable = context.getString(R.string.settings_data_storage_path_enable).toBoolean(),
                isBackgroundUpdateEnable = context.getString(R.string.settings_background_updates_enable).toBoolean(),
                isSmartZoomEnable = context.getString(R.string.settings_smart_zoom_enable).toBoolean(),
                isFullscreenEnable = context.getString(R.string.settings_fullscreen_enable).toBoolean(),
                isHighlightFullscreenEnable = context.getString(R.string.settings_fullscreen_highlights_enable).toBoolean(),
                isPostponeSleepEnable = context.getString(R.string.settings_postpone_sleep_enable).toBoolean(),
                feedbackEmail = context.getString(R.string.pref_feedback_email),
                feedbackPhoneNumber = context.getString(R.string.pref_feedback_phone_number),
                autoCleanupDefaultIndex = context.getString(R.string.settings_autocleanup_default).toInt(),
                isAccountManagementEnable = context.getString(R.string.settings_account_management_enable).toBoolean(),
                isDeviceAccountManagementEnable = context.getString(R.string.settings_device_account_management_enable).toBoolean(),
                isRadioEnable = context.getString(R.string.radio_support).toBoolean(),
                isLocalTtsAvailable = context.getString(R.string.settings_local_tts_available).toBoolean(),
                isChangeSubscriptionEnabled = context.getString(R.string.settings_subscription_change_enable).toBoolean(),
                isManageCreditCardEnabled = context.getString(R.string.settings_creditcard_management_enable).toBoolean(),
                isTimeLimitedTrial = context.getString(R.string.show_time_limited_license_dialog).toBoolean(),
        )

        advertisementSettings = AdvertisementSettings(
                enabledGoogleAdvertisement = context.getString(R.string.google_advert).toBoolean()
        )

        // enableGoogleAnalyticsWeb takes the raw string, not a parsed boolean.
        analytics = AnalyticsSettings(
                enableGoogleAnalyticsFireBase = context.getString(R.string.enable_google_analytics).toBoolean(),
                sendUserIdAsUserPropertyFireBase = context.getString(R.string.send_user_id_as_user_property).toBoolean(),
                enableGoogleAnalyticsWeb = context.getString(R.string.enable_google_analytics_web_id)
        )

        // These are plain strings passed through unchanged. An empty resource gives an empty
        // value.
        aboutInfo = AboutInfoSettings(
                facebook = context.getString(R.string.facebook_url),
                twitter = context.getString(R.string.twitter_url),
                instagram = context.getString(R.string.instagram_url),
                youtube = context.getString(R.string.youtube_url),
                privacy = context.getString(R.string.privacy_policy_url),
                termsOfUse = context.getString(R.string.terms_of_use_url),
                cookie = context.getString(R.string.cookie_policy_url),
                fairUsage = context.getString(R.string.fair_usage)
        )

        // channelFeedAccessMode needs a numeric resource, because toInt() runs before the enum
        // lookup.
        readingSettings = ReadingSettings(
                MIN_ARTICLE_LENGTH = context.getString(R.string.min_article_length).toInt(),
                isWatermarkEnable = context.getString(R.string.enable_watermarks).toBoolean(),
                watermarkFormat = context.getString(R.string.watermark_format),
                isPageviewEnable = context.getString(R.string.article_toolbar_pageview_button_enable).toBoolean(),
                isListenEnable = context.getString(R.string.article_toolbar_listen_button_enable).toBoolean(),
                toolbarCopyEnable = context.getString(R.string.article_toolbar_copy_enable).toBoolean(),
                hashsymbolInHashtags = context.getString(R.string.article_hashsymbol_in_hashtag_enable).toBoolean(),
                showByline = context.getString(R.string.article_online_show_byline).toBoolean(),
                false,
                isShowRelatedArticlesEnabled = context.resources.getString(R.string.show_related_articles).toBoolean(),
                isNewspaperNavigationPanelEnabled = context.getString(R.string.newspaper_navigation_panel_enabled).toBoolean() && !appMode.isSdkSimplifiedMode(),
                showBookmarkSection = context.resources.getString(R.string.article_show_bookmark_section).toBoolean(),
                showLongTapForEmptyArticle = context.resources.getString(R.string.article_show_long_tap_menu_for_empty_article).toBoolean(),
                articleOpenInSeparateViewcontroller = context.resources.getBoolean(R.bool.article_open_in_separate_viewcontroller),
                settingsSingleTapZoomEnable = context.getString(R.string.settings_single_tap_zoom_default).toBoolean(),
                showSection = context.resources.getBoolean(R.bool.article_show_section),
                showFavoriteSectionDefaultForNewspaper = context.resources.getBoolean(R.bool.article_show_section_for_newspaper),
                channelFeedAccessMode = ChannelFeedAccessMode.valueOf(context.getString(R.string.channel_feed_article_access_mode).toInt()),
                newsFeedTrialModeEnabled = context.getString(R.string.newsfeed_api_enable_trial).toBoolean(),
                enableLocalTTS = context.getString(R.string.reading_localtts_default).toBoolean(),
                isZoomInOnPageViewSwitchEnabled = context.getString(R.string.settings_zoom_in_on_page_view_switch_enable).toBoolean(),
                bookLocationDivider = context.resources.getString(R.string.book_location_divider).toInt(),
                isNewspaperViewTitleTipsEnable = context.resources.getString(R.string.newspaper_view_tips_enabled).toBoolean(),
                bodyTextDefaultSize = context.resources.getString(R.string.body_text_default_size).toInt(),
                textScalingStep = context.resources.getString(R.string.text_scaling_step).toInt()
        )

        // The banner order is passed through as the raw resource string. It is not split here.
        publicationsHubBannersSettings = PublicationsHubBannersSettings(
                bannersIds = context.getString(R.string.pubhub_banners_order)
        )

        // Built after features because skipLibraryHubView reads features.isBookmarksEnabled().
        // buildOnlineViewParams() is called mid-construction, while oemParams and every property
        // assigned after it are still unassigned.
        oemParams = OemBuildParams(
                publisherChannelId = context.getString(R.string.publisher_channel_id),
                publisherPushTopic = context.getString(R.string.publisher_push_topic_id),
                homeCollectionId = context.getString(R.string.home_collection_id),
                homeCollectionName = context.getString(R.string.home_collection_name),
                forceAuthentication = context.getString(R.string.mandatory_authentication).toBoolean(),
                singleTitleMode = context.getString(R.string.single_title_mode).toBoolean(),
                usePublicationsForHome = context.getString(R.string.use_publications_for_home).toBoolean(),
                showFreeIcon = context.getString(R.string.show_free_icon).toBoolean(),
                isShowLoginInSplash = context.getString(R.string.show_login_in_splash).toBoolean(),
                isBundlesSupport = context.getString(R.string.bundles_support).toBoolean(),
                sampleIssuesCids = context.getString(R.string.sample_issues_cids).split(",").map { it.trim().lowercase(Locale.US) }.toList(),
                isWebRegistration = context.getString(R.string.web_registration).toBoolean(),
                registrationExtension = context.getString(R.string.registration_url),
                webServiceHostUrl = context.getString(R.string.host_url),
                webAccountUpdateUrl = context.getString(R.string.web_update_account_url),
                showInSquareMode = context.getString(R.string.select_best_front).toBoolean(),
                hideRegisterForOem = context.getString(R.string.hide_register).toBoolean(),
                passwordRecoveryExtension = context.getString(R.string.password_recovery_url),
                subscriptionExtension = context.getString(R.string.web_update_subscription_url),
                newsFeedApi = NewsFeedAPIMode.valueOf(Extensions.tryParse(context.getString(R.string.newsfeed_api), 0)),
                autoDownloadPromptCount = context.getString(R.string.autodownload_prompt_count).toInt(),
                autoDownloadPromptDaysDelay = context.getString(R.string.autodownload_prompt_days_delay).toInt(),
                isFreeApp = context.getString(R.string.is_free_app).toBoolean(),
                skipLibraryHubView = context.getString(R.string.skip_library_hub_page).toBoolean() || !features.isBookmarksEnabled(),
                changePasswordEnabled = context.getString(R.string.is_change_password_enabled).toBoolean(),
                onlineViewParams = buildOnlineViewParams(),
                manageDevicesExtension = context.getString(R.string.manage_devices_url),
                useManageDevicesUrl = context.getString(R.string.use_manage_devices_url).toBoolean(),
                enableFreeBadgeOnboarding = context.getString(R.string.show_free_icon_onboarding).toBoolean(),
                enableLicenseControl = context.getString(R.string.check_download_license).toBoolean(),
                enableEuConsent = context.getString(R.string.show_gdpr_consent_banner).toBoolean(),
                isPopupArticleViewAllowed = context.getString(R.string.is_popup_article_view_allowed).toBoolean(),
                isNavigationBarEnabled = context.getString(R.string.is_nav_bar_config_exists).toBoolean(),
                pianoClientId = context.getString(R.string.piano_client_id),
                pianoClientBaseUrl = context.getString(R.string.piano_client_base_url),
                auth0ClientId = context.getString(R.string.com_auth0_client_id),
                auth0Domain = context.getString(R.string.com_auth0_domain),
                auth0Scope = context.getString(R.string.com_auth0_scope),
                auth0Audience = context.getString(R.string.com_auth0_audience),
                brazeApiKey = context.getString(R.string.braze_api_key),
                appsFlyerApiKey = context.getString(R.string.apps_flyer_api_key),
                marfeelApiKey = context.getString(R.string.marfeel_api_key),
                publisherDNA = context.getString(R.string.gigya_app_id),
                comScorePublisherId = context.getString(R.string.comscore_publisher_id),
                tdApiKey = context.getString(R.string.treasure_data_api_key),
                tdDatabase = context.getString(R.string.treasure_data_database_name),
                tdTable = context.getString(R.string.treasure_data_table_name),
                gigyaScreenSet = context.getString(R.string.gigya_screen_set),
                gigyaStartScreen = context.getString(R.string.gigya_start_screen),
                publicationDetailsSupplementsSort = PublicationDetailsSupplementsSort.parse(context.getString(R.string.publication_details_supplements_sort)),
                defaultStartScreen = DefaultStartScreen.parse(context.getString(R.string.default_start_screen).toInt()),
                homeToolbarType = HomeToolbarType.parse(context.getString(R.string.home_toolbar_type)),
                homeLayoutMode = HomeLayoutMode.parse(context.getString(R.string.home_layout_mode).toInt()),
                splashLoginFrequency = SplashLoginFrequency.parse(context.getString(R.string.splash_login_frequency).toInt()),
                splashLoginFrequencyDays = context.getString(R.string.splash_login_frequency_days).toInt(),
                showFullWidthFeaturedPublicationDesign = context.getString(R.string.scale_featured_thumbnail_height_to_page_height).toBoolean(),
                showTranslationDisclaimer = context.getString(R.string.show_translation_disclaimer).toBoolean(),
                enableSpoor = context.getString(R.string.enable_spoor).toBoolean(),
                useInternalRefNumberAsAnalyticsUserId = context.getString(R.string.use_internal_ref_number_as_analytics_user_id).toBoolean(),
                amountOfLinesForPaywallArticle = context.getString(R.string.amount_of_lines_for_paywall_article).toInt(),
                useCustomFontAndColorForArticleDetails = context.getString(R.string.use_custom_font_and_color_for_article_details).toBoolean(),
                enableTabbedSearch = context.getString(R.string.enable_tabbed_search).toBoolean(),
                isEnableLocalSearch = context.getString(R.string.enable_search_for_catalog).toBoolean(),
                isTermAndConditionRequired = context.getString(R.string.is_terms_and_conditions_confirm_required).toBoolean(),
                showBwLogo = context.getString(R.string.use_black_and_white_logos).toBoolean(),
                isShowBwLogoForAbout = context.getString(R.string.use_black_and_white_logos_for_about).toBoolean(),
                splashInitialDelay = context.getString(R.string.splash_duration).toInt(),
                DE8187_defaultTheme = context.getString(R.string.default_theme).toInt()
        )

        // Derive the news feed mode from the configured collection or channel when none is set
        if (oemParams.newsFeedApi == NewsFeedAPIMode.Unknown) {
            // A configured home collection takes precedence over a publisher channel. If both are
            // set, the mode is Bookmarks. If neither is set, it is None. This only replaces
            // Unknown, never an explicitly configured mode.
            oemParams.newsFeedApi = when {
                oemParams.homeCollectionId.isNotEmpty() -> NewsFeedAPIMode.Bookmarks
                oemParams.publisherChannel.isNotEmpty() -> NewsFeedAPIMode.Channel
                else -> NewsFeedAPIMode.None
            }
        }

        // Onboarding enrollment is always off in single-title mode. The placeholder orders are
        // split on commas without trimming, so " a,b" keeps its leading space. An empty string
        // yields a single empty entry.
        onboardingSettings = OnboardingSettings(
                enroll = context.getString(R.string.enroll_in_onboarding).toBoolean() && !oemParams.singleTitleMode,
                interestPlaceholdersOrder = context.getString(R.string.onboarding_interest_placeholders_order).split(","),
                publicationPlaceholdersOrder = context.getString(R.string.onboarding_publication_placeholders_order).split(","),
        )

        // Experiment identifiers start at 0 and are not read from resources.
        experimentSettings = ExperimentSettings(
                campaignId = 0,
                variantId = 0,
                experimentId = 0,
        )

        // Runs last, so every settings property is already assigned when it executes.
        applyLocale()
    }
}
