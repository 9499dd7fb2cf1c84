/*
 * Copies string key/value settings from a repository into the shared AppConfiguration, changing
 * only the fields whose keys appear in the map. init subscribes to the repository and hands each
 * delivered map to initOnlineParams. initOnlineParams runs one overloaded from method per
 * configuration section in a fixed order, then postChecks. Each from method reads its own keys and
 * either runs the value through tryParse with a fallback or assigns the string as it is, so absent
 * keys leave earlier values in place. postChecks runs last so that device checks and mode-based
 * overrides win over what the map set.
 */
package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.evsanor.pressreader.android.utils.misc.tryParse
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance per injection scope. The from methods change the injected appConfiguration
 * sections in place rather than building new objects, so code holding AppConfiguration sees the
 * changes directly. context is used only for the Google Play services check in postChecks, and
 * repo only supplies the maps in init.
 */
@Singleton
class AppConfigurationRCUAdapter @Inject constructor(
        private val context: Context,
        private val appConfiguration: AppConfiguration,
        private val repo: AppConfigurationRCURepository
) {

    /**
     * Every entry follows one pattern: a missing key skips the assignment, and a present value is
     * handed to tryParse with the field's current value as the fallback argument. Lookups are
     * exact map gets, so a key with different case or spacing is ignored.
     */
    private fun from(target: AppConfiguration.ReadingSettings, map: Map<String, String>) {

        map["min_article_length"]?.also { target.minArticleWidth = it.tryParse(target.minArticleWidth) }
        map["article_toolbar_pageview_button_enable"]?.also { target.isArticleToolbarPageViewButtonEnabled = it.tryParse(target.isArticleToolbarPageViewButtonEnabled) }
        map["article_toolbar_listen_button_enable"]?.also { target.isArticleToolbarListenButtonEnabled = it.tryParse(target.isArticleToolbarListenButtonEnabled) }
        map["article_toolbar_copy_enable"]?.also { target.isArticleToolbarCopyEnabled = it.tryParse(target.isArticleToolbarCopyEnabled) }
        map["article_hashsymbol_in_hashtag_enable"]?.also { target.isArticleHashsymbolInHashtagEnabled = it.tryParse(target.isArticleHashsymbolInHashtagEnabled) }
        map["article_online_show_byline"]?.also { target.isArticleOnlineShowByLine = it.tryParse(target.isArticleOnlineShowByLine) }
        map["enable_watermarks"]?.also { target.isAddWatermark = it.tryParse(target.isAddWatermark) }
        map["settings_single_tap_zoom_default"]?.also { target.singleTapZoomDefault = it.tryParse(target.singleTapZoomDefault) }
        map["newspaper_navigation_panel_enabled"]?.also { target.isNavigationPanelEnabled = it.tryParse(target.isNavigationPanelEnabled) }
        // Stored as the raw string with no parsing or trimming, so an empty value replaces the
        // previous format.
        map["watermark_format"]?.also { target.watermarkFormat = it }
        map["reading_localtts_default"]?.also { target.localTTSDefault = it.tryParse(target.localTTSDefault) }
        map["add_corner_pagemenu"]?.also { target.addCornerPageMenu = it.tryParse(target.addCornerPageMenu) }
        map["offline_actions_supported"]?.also { target.isOfflineActionsSupported = it.tryParse(target.isOfflineActionsSupported) }
        map["show_similar_article"]?.also { target.showSimilarArticle = it.tryParse(target.showSimilarArticle) }
        map["show_bookmark_section"]?.also { target.showBookmarkSection = it.tryParse(target.showBookmarkSection) }
        map["show_longtap_for_page"]?.also { target.showLongTapMenuForEmptyArticle = it.tryParse(target.showLongTapMenuForEmptyArticle) }
        map["open_article_separate_view"]?.also { target.openArticleInSeparateFragment = it.tryParse(target.openArticleInSeparateFragment) }
        // Unlike its neighbours, this value goes through toInt instead of tryParse, so it must be
        // decimal integer text. Text such as "1.0" or "" makes toInt throw NumberFormatException
        // out of initOnlineParams, and sections after this one are then not applied for that map.
        map["channel_feed_article_access_mode"]?.also { target.channelFeedArticleAccessMode = AppConfiguration.ChannelFeedAccessMode.valueOf(it.toInt()) }
        map["newsfeed_api_enable_trial"]?.also { target.channelFeedArticleAccessModeTrial = it.tryParse(target.channelFeedArticleAccessModeTrial) }
        map["show_section"]?.also { target.showSection = it.tryParse(target.showSection) }
        map["article_show_section_for_newspaper"]?.also { target.showSectionForNewspapers = it.tryParse(target.showSectionForNewspapers) }
        map["pageview_impression_threshold"]?.also { target.pageviewImpressionThreshold = it.tryParse(target.pageviewImpressionThreshold) }
        map["settings_zoom_in_on_page_view_switch_enable"]?.also { target.isZoomInOnPageViewSwitchEnabled = it.tryParse(target.isZoomInOnPageViewSwitchEnabled) }
        map["book_location_divider"]?.also { target.bookLocationDivider = it.tryParse(target.bookLocationDivider) }
        map["newspaper_view_tips_enabled"]?.also { target.tipsEnabled = it.tryParse(target.tipsEnabled) }
        map["text_scaling_step"]?.also { target.textScalingStep = it.tryParse(target.textScalingStep) }
        map["body_text_default_size"]?.also { target.bodyTextDefaultSize = it.tryParse(target.bodyTextDefaultSize) }
    }


    /**
     * Two flags pass through tryParse, and the web id is copied as a raw string.
     */
    private fun from(target: AppConfiguration.AnalyticsSettings, map: Map<String, String>) {
        map["enable_google_analytics"]?.also { target.isEnableGoogleAnalytics = it.tryParse(target.isEnableGoogleAnalytics) }
        map["send_user_id_as_user_property"]?.also { target.isSendUserIdAsUserProperty = it.tryParse(target.isSendUserIdAsUserProperty) }
        map["enable_google_analytics_web_id"]?.also { target.googleAnalyticsWebId = it }
    }

    /**
     * Assignments run top to bottom, so when the same field is written more than once in a call,
     * the later line wins. Values written here are read later in the same pass. The oemParams
     * method reads isBookmarksEnabled, and postChecks may overwrite isGooglePlayEnabled,
     * isHideSharing, isBookmarksEnabled, isFavouriteEnabled, isBrazeCardsEnabled and
     * isCommentsEnabled.
     */
    private fun from(target: AppConfiguration.FeatureFlags, map: Map<String, String>) {

        map["enable_google_play"]?.also { target.isGooglePlayEnabled = it.tryParse(target.isGooglePlayEnabled) }
        map["hotspots_enable"]?.also { target.isHotspotsEnable = it.tryParse(target.isHotspotsEnable) }
        map["favourites_enabled"]?.also { target.isFavouriteEnabled = it.tryParse(target.isFavouriteEnabled) }
        map["braze_cards_enabled"]?.also { target.isBrazeCardsEnabled = it.tryParse(target.isBrazeCardsEnabled) }
        map["hide_sharing"]?.also { target.isHideSharing = it.tryParse(target.isHideSharing) }
        map["vote_enabled"]?.also { target.isVoteEnabled = it.tryParse(target.isVoteEnabled) }
        map["comments_enabled"]?.also { target.isCommentsEnabled = it.tryParse(target.isCommentsEnabled) }
        map["translate_enabled"]?.also { target.isTranslateEnabled = it.tryParse(target.isTranslateEnabled) }
        map["beacons_enabled"]?.also { target.isBeaconsEnabled = it.tryParse(target.isBeaconsEnabled) }
        // The comma-separated list is normalised: each part is trimmed and lower-cased with
        // Locale.US, so the result does not depend on the device locale. Example: " AbC ,def"
        // gives ["abc", "def"]. An empty value yields a one-element list holding "", and a
        // trailing comma adds an empty entry, because split keeps empty parts.
        map["screenshot_disabled_cid"]?.also {
            target.screenshotDisabledCids = it.split(",")
                    .map { it.trim() }
                    .map { it.lowercase(Locale.US) }
        }
        map["rate_us_disable"]?.also { target.rateUsPromptDisabled = it.tryParse(target.rateUsPromptDisabled) }
        // hide_register is read here into features.isHideRegister and again in the oemParams
        // method into hideRegister, so one key drives both fields.
        map["hide_register"]?.also { target.isHideRegister = it.tryParse(target.isHideRegister) }
        map["pref_feedback_show_support"]?.also { target.isShowCustomerSupport = it.tryParse(target.isShowCustomerSupport) }
        map["theme_switching_enabled"]?.also { target.isThemeSwitchingEnabled = it.tryParse(target.isThemeSwitchingEnabled) }
        map["smart_flow_enabled"]?.also { target.isSmartFlowEnabled = it.tryParse(target.isSmartFlowEnabled) }
        map["is_interest_search_enabled"]?.also { target.isInterestSearchEnabled = it.tryParse(target.isInterestSearchEnabled) }
        map["smart_search_enabled"]?.also { target.isSmartSearchEnabled = it.tryParse(target.isSmartSearchEnabled) }

        map["newsfeed_enabled"]?.also { target.isNewsfeedEnabled = it.tryParse(target.isNewsfeedEnabled) }
        map["is_bookmarks_enabled"]?.also { target.isBookmarksEnabled = it.tryParse(target.isBookmarksEnabled) }
        map["is_bookmarks_dialog"]?.also { target.isBookmarksDialogEnabled = it.tryParse(target.isBookmarksDialogEnabled) }
        map["is_bookmarks_pageset"]?.also { target.isBookmarksPageSetsEnabled = it.tryParse(target.isBookmarksPageSetsEnabled) }
        map["is_userchannel"]?.also { target.isUserChannelEnabled = it.tryParse(target.isUserChannelEnabled) }
        map["is_social_signin"]?.also { target.isSocialSigninEnabled = it.tryParse(target.isSocialSigninEnabled) }
        map["is_piano_signin"]?.also { target.isPianoSigninEnabled = it.tryParse(target.isPianoSigninEnabled) }
        map["new_paymentflow"]?.also { target.isNewPaymentFlowEnabled = it.tryParse(target.isNewPaymentFlowEnabled) }
        map["use_system_rateus"]?.also { target.useSystemRateUs = it.tryParse(target.useSystemRateUs) }

        map["enable_direct_payment"]?.also { target.enableDirectPayment = it.tryParse(target.enableDirectPayment) }
        map["hyphenation_disabled"]?.also { target.hyphenationDisabled = it.tryParse(target.hyphenationDisabled) }
        map["auto_translation_flows"]?.also { target.autoTranslationFlows = it.tryParse(target.autoTranslationFlows) }
        map["auto_translation_pairs_limit"]?.also { target.autoTranslationLimit = it.tryParse(target.autoTranslationLimit) }
        map["show_issues_auto_cleanup_option"]?.also { target.showIssuesAutoCleanupOption = it.tryParse(target.showIssuesAutoCleanupOption) }
        map["is_iap_allowed"]?.also { target.isIapAllowed = it.tryParse(target.isIapAllowed) }
        map["is_delete_account_available"]?.also { target.isDeleteAccountAvailable = it.tryParse(target.isDeleteAccountAvailable) }


        map["enable_direct_payment"]?.also { target.enableDirectPayment = it.tryParse(target.enableDirectPayment) }
        map["google_play_iap_enabled"]?.also { target.googlePlayIapEnabled = it.tryParse(target.googlePlayIapEnabled) }
        map["use_animated_splash_logo"]?.also { target.useAnimatedSplashLogo = it.tryParse(target.useAnimatedSplashLogo) }
        map["reader_external_links_enable"]?.also { target.isReaderExternalLinksEnable = it.tryParse(target.isReaderExternalLinksEnable) }
        map["gigya_enabled"]?.also { target.isGigyaEnabled = it.tryParse(target.isGigyaEnabled) }
        map["is_online_services_catalog_enabled"]?.also { target.isOnlineServicesCatalogEnabled = it.tryParse(target.isOnlineServicesCatalogEnabled) }

    }


    /**
     * Catalog keys are mostly flags through tryParse. The key spellings mix styles
     * (defaultAppPanel versus snake_case), and each must match the map exactly.
     */
    private fun from(target: AppConfiguration.CatalogSettings, map: Map<String, String>) {
        map["present_issue_as_exemplar"]?.also { target.presentIssueAsExemplar = it.tryParse(target.presentIssueAsExemplar) }
        map["non_contextual_search_enabled"]?.also { target.nonContextualSearchEnabled = it.tryParse(target.nonContextualSearchEnabled) }
        map["use_publication_details_order_view"]?.also { target.usePublicationDetailsAsOrderView = it.tryParse(target.usePublicationDetailsAsOrderView) }
        map["books_enabled"]?.also { target.booksSection = it.tryParse(target.booksSection) }
        map["defaultAppPanel"]?.also { target.defaultAppPanel = it.tryParse(target.defaultAppPanel) }
        map["issue_open_order_if_not_downloaded"]?.also { target.issueOpenOrderIfNotDownloaded = it.tryParse(target.issueOpenOrderIfNotDownloaded) }
        map["issue_open_order_allow_direct_open"]?.also { target.issueOpenOrderAllowDirectOpen = it.tryParse(target.issueOpenOrderAllowDirectOpen) }
        map["issue_balance_alert"]?.also { target.issueBalanceAlert = it.tryParse(target.issueBalanceAlert) }
        // priv_sort_cids is kept as one raw string, unlike the cid lists elsewhere, which are
        // split and normalised.
        map["priv_sort_cids"]?.also { target.cidPrivilege = it }
        map["show_trial_alert"]?.also { target.isShowTrialAlert = it.tryParse(target.isShowTrialAlert) }
        map["books_reset_interval"]?.also { target.booksResetInterval = it.tryParse(target.booksResetInterval) }
    }

    /**
     * The banner order is stored exactly as received, with no splitting.
     */
    private fun from(target: AppConfiguration.PublicationsHubBannersSettings, map: Map<String, String>) {
        map["pubhub_banners_order"]?.also { target.publicationsHubBannersOrder = it }
    }

  /**
   * This is the largest section. Besides plain copies, it has several special cases. newsFeedApi,
   * home_layout_mode and splash_login_frequency get fixed tryParse fallbacks. default_start_screen
   * needs numeric text for toInt. skip_library_hub_page reads features.isBookmarksEnabled, which
   * initOnlineParams has already applied from the same map. The method ends by applying the map to
   * the nested onlineViewParams.
   */
  private fun from(target: AppConfiguration.OemBuildParams, map: Map<String, String>) {
    // Keys in this section mix camelCase and snake_case. Lookups are exact, so the spelling must
    // match the map character for character.
    map["publisherChannel"]?.also { target.publisherChannel = it }
    map["publisherPushTopicChannel"]?.also { target.publisherPushTopicChannel = it }
    map["homeCollectionId"]?.also { target.homeCollectionId = it }
    map["homeCollectionName"]?.also { target.homeCollectionName = it }
    map["mandatoryAuthorization"]?.also { target.mandatoryAuthorization = it.tryParse(target.mandatoryAuthorization) }
    map["singleTitleMode"]?.also { target.singleTitleMode = it.tryParse(target.singleTitleMode) }
    map["use_publications_for_home"]?.also { target.usePublicationsForHome = it.tryParse(target.usePublicationsForHome) }
    map["showFreeIcon"]?.also { target.showFreeIcon = it.tryParse(target.showFreeIcon) }
    map["showFreeIconOnboarding"]?.also { target.showFreeIconOnboarding = it.tryParse(target.showFreeIconOnboarding) }
    map["showSplashLogin"]?.also { target.showSplashLogin = it.tryParse(target.showSplashLogin) }
    map["bundlesSupported"]?.also { target.bundlesSupported = it.tryParse(target.bundlesSupported) }
    // Same normalisation as screenshot_disabled_cid: split on commas, trim each part and
    // lower-case it with Locale.US, so "X1, Y2" becomes ["x1", "y2"].
    map["sample_issues_cids"]?.also {
      target.sampleIssuesCids = it.split(",")
        .map { it.trim() }
        .map { it.lowercase(Locale.US) }
    }
    map["useWebRegistration"]?.also { target.useWebRegistration = it.tryParse(target.useWebRegistration) }
    map["hide_register"]?.also { target.hideRegister = it.tryParse(target.hideRegister) }
    map["registrationUrl"]?.also { target.registrationUrl = it }
    map["host_url"]?.also { target.hostUrl = it }
    map["web_update_account_url"]?.also { target.updateAccountUrl = it }
    map["select_best_front"]?.also { target.selectBestFrontImage = it.tryParse(target.selectBestFrontImage) }
    map["web_update_subscription_url"]?.also { target.webUpdateSubscriptionUrl = it }
    // tryParse gets the literal 0 as its fallback instead of the current newsFeedApi, so the
    // previous mode plays no part. The resulting Int is then converted through
    // NewsFeedAPIMode.valueOf.
    map["newsFeedApi"]?.also { target.newsFeedApi = AppConfiguration.NewsFeedAPIMode.valueOf(it.tryParse(0)) }
    map["autodownloadPromptCount"]?.also { target.autodownloadPromptCount = it.tryParse(target.autodownloadPromptCount) }
    map["autodownloadPromptDaysDelay"]?.also { target.autodownloadPromptDaysDelay = it.tryParse(target.autodownloadPromptDaysDelay) }
    map["is_free_app"]?.also { target.isFreeApp = it.tryParse(target.isFreeApp) }

    // The library hub page is always skipped when bookmarks are disabled
    map["skip_library_hub_page"]?.also { target.skipLibraryHubPage = it.tryParse(target.skipLibraryHubPage) || !appConfiguration.features.isBookmarksEnabled }
    map["manage_devices_url"]?.also { target.manageDevicesUrl = it }
    map["use_manage_devices_url"]?.also { target.useManageDevicesUrl = it.tryParse(target.useManageDevicesUrl) }
    map["password_recovery_url"]?.also { target.passwordRecoveryUrl = it }
    map["show_gdpr_consent_banner"]?.also { target.showGdprConsentBanner = it.tryParse(target.showGdprConsentBanner) }
    map["is_nav_bar_config_exists"]?.also { target.isNavBarConfigExists = it.tryParse(target.isNavBarConfigExists) }

    map["is_popup_article_view_allowed"]?.also { target.isPopupArticleView = it.tryParse(target.isPopupArticleView) }
    map["piano_client_base_url"]?.also { target.pianoClientBaseUrl = it }
    map["piano_client_id"]?.also { target.pianoClientId = it }
    map["com_auth0_domain"]?.also { target.auth0Domain = it }
    map["com_auth0_client_id"]?.also { target.auth0ClientId = it }
    map["com_auth0_audience"]?.also { target.auth0Audience = it }
    map["com_auth0_scope"]?.also { target.auth0Scope = it }
    map["gigya_app_id"]?.also { target.gigyaApiKey = it }
    map["is_change_password_enabled"]?.also { target.isChangePasswordEnabled = it.tryParse(target.isNavBarConfigExists) }
    map["comscore_publisher_id"]?.also { target.comscorePublisherId = it }
    map["treasure_data_api_key"]?.also { target.treasureDataApiKey = it }
    map["treasure_data_database_name"]?.also { target.treasureDataDatabaseName = it }
    map["treasure_data_table_name"]?.also { target.treasureDataTableName = it }

    map["gigya_screen_set"]?.also { target.gigyaScreenSet = it }
    map["gigya_start_screen"]?.also { target.gigyaStartScreen = it }
    map["gigya_start_screen"]?.also { target.gigyaStartScreen = it }
    // The supplements sort is parsed from the raw string by
    // PublicationDetailsSupplementsSort.parse, without trimming.
    map["publication_details_supplements_sort"]?.also { target.publicationDetailsSupplementsSort = AppConfiguration.PublicationDetailsSupplementsSort.parse(it) }
    // default_start_screen goes through toInt before DefaultStartScreen.parse. Non-numeric or
    // empty text therefore throws NumberFormatException rather than using a fallback, and the rest
    // of this section and later sections are skipped for that map.
    map["default_start_screen"]?.also { target.defaultStartScreen = AppConfiguration.DefaultStartScreen.parse(it.toInt()) }

    map["home_toolbar_type"]?.also { target.homeToolbarType = AppConfiguration.HomeToolbarType.parse(it) }
    // home_layout_mode passes 0 and splash_login_frequency passes 2 as tryParse fallbacks, not the
    // current field values. The Int each produces is then mapped through the matching parse
    // function.
    map["home_layout_mode"]?.also { target.homeLayoutMode = AppConfiguration.HomeLayoutMode.parse(it.tryParse(0)) }
    map["splash_login_frequency"]?.also { target.splashScreenLoginFrequency = AppConfiguration.SplashLoginFrequency.parse(it.tryParse(2)) }
    map["splash_login_frequency_days"]?.also { target.splashScreenLoginFrequencyDays = it.tryParse(target.splashScreenLoginFrequencyDays) }
    map["scale_featured_thumbnail_height_to_page_height"]?.also { target.scaleFeaturedThumbnailHeightToPageHeight = it.tryParse(target.scaleFeaturedThumbnailHeightToPageHeight) }
    map["use_custom_font_and_color_for_article_details"]?.also { target.useCustomFontAndColorForArticleDetails = it.tryParse(target.useCustomFontAndColorForArticleDetails) }
    map["show_translation_disclaimer"]?.also { target.showTranslationDisclaimer = it.tryParse(target.showTranslationDisclaimer) }
    map["enable_tabbed_search"]?.also { target.enableTabbedSearch = it.tryParse(target.enableTabbedSearch) }
    map["enable_search_for_catalog"]?.also { target.enableSearchForCatalog = it.tryParse(target.enableSearchForCatalog) }
    map["is_terms_and_conditions_confirm_required"]?.also { target.isTermsAndConditionsConfirmRequired = it.tryParse(target.isTermsAndConditionsConfirmRequired) }
    map["use_black_and_white_logos"]?.also { target.useBlackAndWhiteLogos = it.tryParse(target.useBlackAndWhiteLogos) }
    map["use_black_and_white_logos_for_about"]?.also { target.useBlackAndWhiteLogosForAbout = it.tryParse(target.useBlackAndWhiteLogosForAbout) }
    map["splash_duration"]?.also { target.splashDuration = it.tryParse(target.splashDuration) }
    map["default_theme"]?.also { target.defaultTheme = it.tryParse(target.defaultTheme) }
    map["show_translation_disclaimer"]?.also { target.showTranslationDisclaimer = it.tryParse(target.showTranslationDisclaimer) }
    map["enable_spoor"]?.also { target.enableSpoor = it.tryParse(target.enableSpoor) }
    map["use_internal_ref_number_as_analytics_user_id"]?.also { target.useInternalRefNumberAsAnalyticsUserId = it.tryParse(target.useInternalRefNumberAsAnalyticsUserId) }
    // API keys and identifiers are copied as raw strings without any checking, so an empty value
    // replaces a previously set key.
    map["braze_api_key"]?.also { target.brazeApiKey = it }
    map["apps_flyer_api_key"]?.also { target.appsFlyerApiKey = it }
    map["amount_of_lines_for_paywall_article"]?.also { target.amountOfLinesForPaywallArticle = it.tryParse(target.amountOfLinesForPaywallArticle) }
    map["marfeel_api_key"]?.also { target.marfeelApiKey = it }

    // The nested online-view parameters read from the same flat map. In this class, this call is
    // the only place they are applied, so they change only when the oemParams section runs.
    from(target.onlineViewParams, map)
  }


    /**
     * The two order lists are split on commas without trimming or case folding, unlike the cid
     * lists. For example, "a, b" gives ["a", " b"], keeping the leading space.
     */
    private fun from(target: AppConfiguration.OnboardingSettings, map: Map<String, String>) {
        map["onboarding_supported"]?.also { target.isOnboardingSupported = it.tryParse(target.isOnboardingSupported) }
        map["onboarding_interest_placeholders_order"]?.also { target.interestPlaceholdersOrder = it.split(",") }
        map["onboarding_publication_placeholders_order"]?.also { target.publicationPlaceholdersOrder = it.split(",") }
    }

    /**
     * Links and fair-usage text are copied verbatim. Empty strings are stored as given, not
     * skipped.
     */
    private fun from(target: AppConfiguration.AboutInfoSettings, map: Map<String, String>) {
        map["facebook_url"]?.also { target.facebookUrl = it }
        map["twitter_url"]?.also { target.twitterUrl = it }
        map["instagram_url"]?.also { target.instagramUrl = it }
        map["youtube_url"]?.also { target.youtubeUrl = it }
        map["privacy_policy_url"]?.also { target.privacyPolicyUrl = it }
        map["legal_url"]?.also { target.legalUrl = it }
        map["cookie_policy_url"]?.also { target.cookiePolicyUrl = it }
        map["fair_usage"]?.also { target.fairUsage = it }
    }


    /**
     * Settings screen options are mostly flags through tryParse with the current field value as
     * the fallback. The two feedback contact values are stored as raw strings.
     */
    private fun from(target: AppConfiguration.SettingsOption, map: Map<String, String>) {
        map["pref_feedback_email"]?.also { target.prefFeedbackEmail = it }
        map["pref_feedback_phone_number"]?.also { target.prefFeedbackPhoneNumber = it }
        map["settings_info_enable"]?.also { target.isInfoEnabled = it.tryParse(target.isInfoEnabled) }
        map["settings_tips_enable"]?.also { target.isTipsEnabled = it.tryParse(target.isTipsEnabled) }
        map["settings_background_updates_enable"]?.also { target.isBackgroundUpdatesEnabled = it.tryParse(target.isBackgroundUpdatesEnabled) }
        map["settings_data_storage_path_enable"]?.also { target.isDataStoragePathEnabled = it.tryParse(target.isDataStoragePathEnabled) }
        map["settings_smart_zoom_enable"]?.also { target.isSmartZoomEnabled = it.tryParse(target.isSmartZoomEnabled) }
        map["settings_fullscreen_enable"]?.also { target.isFullscreenEnabled = it.tryParse(target.isFullscreenEnabled) }
        map["settings_fullscreen_highlights_enable"]?.also { target.isFullscreenHighlightsEnabled = it.tryParse(target.isFullscreenHighlightsEnabled) }
        map["settings_postpone_sleep_enable"]?.also { target.isPostponeSleepEnabled = it.tryParse(target.isPostponeSleepEnabled) }
        map["settings_autocleanup_default"]?.also { target.autoCleanupDefault = it.tryParse(target.autoCleanupDefault) }
        map["settings_account_management_enable"]?.also { target.isAccountManagementEnabled = it.tryParse(target.isAccountManagementEnabled) }
        map["settings_device_account_management_enable"]?.also { target.isDeviceAccountManagementEnabled = it.tryParse(target.isDeviceAccountManagementEnabled) }
        map["radio_support"]?.also { target.isRadioSupport = it.tryParse(target.isRadioSupport) }
        map["settings_local_tts_available"]?.also { target.isLocalTTSAvailable = it.tryParse(target.isLocalTTSAvailable) }
        map["settings_subscription_change_enable"]?.also { target.isSubscriptionChangeAllowed = it.tryParse(target.isSubscriptionChangeAllowed) }
        map["settings_creditcard_management_enable"]?.also { target.isCreditCardManagementEnabled = it.tryParse(target.isCreditCardManagementEnabled) }
        map["show_time_limited_license_dialog"]?.also { target.showTimeLimitedLicenseDialog = it.tryParse(target.showTimeLimitedLicenseDialog) }
        // This key writes the same field as settings_autocleanup_default above. Because it runs
        // later, it wins when both keys are present, and its tryParse fallback is whatever the
        // earlier key just set.
        map["auto_cleanup_default"]?.also { target.autoCleanupDefault = it.tryParse(target.autoCleanupDefault) }
    }

    /**
     * Four navigation flags, each following the same tryParse pattern with the current value as
     * fallback.
     */
    private fun from(target: AppConfiguration.NavigationOptions, map: Map<String, String>) {
        map["hotspot_map_enable"]?.also { target.isHotSpotMapEnabled = it.tryParse(target.isHotSpotMapEnabled) }
        map["settings_catalog_enable"]?.also { target.isCatalogEnabled = it.tryParse(target.isCatalogEnabled) }
        map["is_help_enabled"]?.also { target.isHelpEnabled = it.tryParse(target.isHelpEnabled) }
        map["is_settings_toolbar_enabled"]?.also { target.isSettingsToolbarEnabled = it.tryParse(target.isSettingsToolbarEnabled) }
    }

    /**
     * This method is reached only through the oemParams method, which passes its nested
     * onlineViewParams. The location is produced by OnlineViewLocation.parse from the untrimmed
     * string.
     */
    private fun from(target: AppConfiguration.OnlineViewParams, map: Map<String, String>) {
        map["onlineview_url"]?.also { target.onlineViewUrl = it }
        map["onlineview_button_title"]?.also { target.onlineViewTitle = it }
        map["onlineview_location"]?.also { target.location = AppConfiguration.OnlineViewLocation.parse(it) }
    }

    /**
     * A single flag. A missing key leaves the current advertisement setting unchanged.
     */
    private fun from(target: AppConfiguration.AdvertisementSettings, map: Map<String, String>) {
        map["advertisement_display_enabled"]?.also { target.isAdvertisementDisplayEnabled = it.tryParse(target.isAdvertisementDisplayEnabled) }
    }


    /**
     * This runs for every delivered map. Order matters where one section reads another: features
     * must precede oemParams because skip_library_hub_page reads features.isBookmarksEnabled. Each
     * from call sees the whole map, so a key used by two sections, such as hide_register, updates
     * both. postChecks must stay last so later assignments cannot undo its overrides.
     */
    private fun initOnlineParams(map: Map<String, String>) {
        from(appConfiguration.readingSettings, map)
        from(appConfiguration.analytics, map)
        from(appConfiguration.features, map)
        from(appConfiguration.navigationOptions, map)
        from(appConfiguration.settingsOptions, map)
        from(appConfiguration.aboutInfo, map)
        from(appConfiguration.oemParams, map)
        from(appConfiguration.publicationsHubBannersSettings, map)
        from(appConfiguration.onboardingSettings, map)
        from(appConfiguration.catalogSettings, map)
        from(appConfiguration.advertisementSettings, map)
        postChecks()
    }

    // Overrides that depend on other settings or on the device
    private fun postChecks() {
        // A single-title build never shows onboarding, whatever onboarding_supported said in the
        // map.
        if (appConfiguration.oemParams.singleTitleMode) {
            appConfiguration.onboardingSettings.isOnboardingSupported = false
        }

        // This check can only turn Google Play off. The flag stays true only when
        // GoogleApiAvailabilityLight returns 0 (ConnectionResult.SUCCESS) for this context, and
        // the availability call is skipped when the flag is already false.
        if (appConfiguration.features.isGooglePlayEnabled) {
            appConfiguration.features.isGooglePlayEnabled = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0
        }

        // SDK simplified mode forces these features off after the map is applied, so values from
        // the map cannot enable them. skipLibraryHubPage was derived earlier in the pass, so it
        // reflects the bookmark flag from the map, not the false forced here.
        if (appConfiguration.appMode.isSdkSimplifiedMode) {
            appConfiguration.features.isHideSharing = true
            appConfiguration.features.isBookmarksEnabled = false
            appConfiguration.features.isFavouriteEnabled = false
            appConfiguration.features.isBrazeCardsEnabled = false
            appConfiguration.features.isCommentsEnabled = false
            appConfiguration.readingSettings.isNavigationPanelEnabled = false
        }

    }


    /**
     * Nothing from the repository is applied until this is called. Each map handed to the
     * subscriber goes through initOnlineParams, and keys a later map omits keep their earlier
     * values. The subscription returned by subscribe is not stored.
     */
    fun init() {
        repo.get()
                .subscribe(this::initOnlineParams)
    }
}
