package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton
import timber.log.Timber

/**
 * A single shared instance. Every reader sees the values written by the latest setAppSettings
 * call.
 */
@Singleton
class AppConfiguration {
    var userChannel: String = ""
    var isAllowCloudChannels: Boolean = false
    var isAllowSmartFlowInterests: Boolean = false
    var isAllowSmartFlowFavorites: Boolean = false
    var isSampleIssueEnabled = false
    var hasSmartFlowFavorites: Boolean = false
    var smartFlowMails: SmartFlowMails? = null
    var cloudNotificationMarketingMails: CloudNotificationMarketingMails? = null
    var cloudNotificationSiteSubscriptionServiceThemeChangedMails: CloudNotificationSiteSubscriptionServiceThemeChangedMails? =
        null
    var cloudNotificationSiteSubscriptionServiceNewIssueMails: CloudNotificationSiteSubscriptionServiceNewIssueMails? =
        null
    var cloudNotificationSiteSubscribedNewIssuesMails: CloudNotificationSiteSubscribedNewIssuesMails? =
        null
    var isGooglePlaySubscriptionEnabled: Boolean = false
    var isSubscriptionEnabled: Boolean = false
    var isInAppEnabled: Boolean = false
    var isNewPaymentFlowEnabled: Boolean = false
    var useSystemRateUs: Boolean = false
    var isContentShareEnabled: Boolean = false
    var hyphenationDisabled = false
    var isGDPREnabled: Boolean = false
    var isAddPublicationButtonEnabled: Boolean = false
    /**
     * Set once when the instance is created. Nothing in this class refreshes it, so it holds the
     * creation time unless another caller assigns it.
     */
    var currentDate: Long = System.currentTimeMillis()
    var cacheSize: Long = 52428800
    var subscriptionRefreshConsumePeriod: Long = 72000000
    var syncTime: Long = 540000
    var dailySyncTime: Long = 0
    var isSyncOnStart: Boolean = false
    var isForceSyncRefresh: Boolean = false
    var forceSyncRefreshTime: Long = 0
    var isShowOnlyCloudPublications: Boolean = false
    var isAutoTranslationEnabled: Boolean = false
    var isAutoTranslationDetectEnabled: Boolean = false
    var isLiveCastChatEnabled: Boolean = false
    var translationLimit: Int = -1
    var autoTranslationLimit: Int = -1
    var autoTranslationFlows: Int = 4
    var isOnlineServicesCatalogEnabled: Boolean = false
    var mailChimpCloudRegister: Boolean = false
    var mailChimpCloudReRegister: Boolean = false
    var mailChimpKey: String = ""
    var mailChimpUrl: String = ""
    var gracePeriod: Long = 0
    var isSyncOnBackground: Boolean = false
    var paidSubscriptions: String = ""
    var isInAppPromoEnabled: Boolean = true
    var isRestoreSubscriptionEnabled: Boolean = false
    var isInAppWithIssueEnabled: Boolean = false
    var isChangeLanguageEnabled: Boolean = false
    var autologinAttempts: Int = 0
    var readerBookmarkType: Int = 1
    var autoplay: String = ""
    var samsungRecommendationEnabled: Boolean = false
    var cloudLocalImageStorageTime: Int = 0
    var cloudThreadsTime: Long = 30
    var cloudDisplayLimit: Int = 4
    var cloudFooterDisplayLimit: Int = 5
    var cloudDownloadAttemptsCount: Int = 3
    var brand: String = ""
    var channels: Boolean = false
    var shouldSetupCategory: Boolean = false
    var newspapersAlbumId: Int = -1
    var magazinesAlbumId: Int = -1
    var smartFlowAlbumId: Int = -1
    var dailyEdition: String = ""
    var preferredLanguage: String = ""
    var privacyPolicy: String = ""
    var termsOfUse: String = ""
    var eprintOpenType: String = ""
    var eppliname: String = ""
    var isRestrictTextSelection: Boolean = true
    var isRSSSplashScreenClickEnabled: Boolean = false
    var isHyperlinksEnabled: Boolean = true
    var isSmartRSSEnabled: Boolean = false
    var isVerticalMenuEnabled: Boolean = false
    var isClipboardEnabled: Boolean = false
    var isTopStoriesEnabled: Boolean = false
    var isSpotifyPodcastsEnabled: Boolean = false
    var isSearchInterestFullTextSearch: Boolean = false
    var isAllowRSSFullTextSearch: Boolean = false
    var isAutoScrollEnabled: Boolean = false
    var isNewNewsfeedEnabled: Boolean = false
    var pinterstKey: String = ""
    var isPinterestLoginEnabled: Boolean = false
    var isForwardImageEnabled: Boolean = false
    var emailNotification: String = ""
    var isNewAudioTextModeEnabled: Boolean = false
    var isBreakingNewsEnabled: Boolean = false
    var isPinnedZonesEnabled: Boolean = false
    var isLoginStoreEnabled: Boolean = false
    var isTopMenuOfflineEnabled: Boolean = false
    var useMediaCenter: Boolean = false
    var podcastCarouselAlbumId: Int = 0
    var podcastPinnedPlaylistAlbumId: Int = 0
    var podcastSectionAlbumIds: Array<String> = arrayOf()
    var podcastSectionTitles: Array<String> = arrayOf()
    var debugType: Int = 0
    var isRequestNotificationsOnLaunch: Boolean = false
    var headerImage: String = ""
    var backButton: Int = -1
    var isHideSearch: Boolean = false
    var hasSubscription: Boolean = false
    var isInAppPromoEnabled69: Boolean = false
    var enableMultiSecondPlay: Boolean = false
    var continueReadDurationDisabled: Boolean = false

    //VoiceFeature
    var canCopyVoiceFont: Boolean = false
    var isVoiceEnable: Boolean = false
    var voiceWpmSelect: Boolean = false
    var voiceWpmLowerBound: Int = 80
    var voiceWpmUpperBound: Int = 300
    var voiceWpmPresets: Array<Int> = arrayOf()
    var isVoicePickerEnabled: Boolean = false
    var defaultVoice: String = ""
    var voiceList: Array<VoicePair> = arrayOf()
    var isGoogleVoiceEnabled: Boolean = false
    var defaultVoiceGCP: String? = null
    var voiceListGCP: Array<VoicePair>? = null

    var defaultLanguagePhrase: String = ""
    var isHeaderUrlEnabled: Boolean = false
    var isDeeplinkingHidden: Boolean = false
    var showDropDownMenu: Boolean = false
    var isLocalyticsEnabled: Boolean = false
    var isInitialized = false
    var accountProviderId: Int = 0
    var mediaPlayerAudioTextMovementThreshold = 1
    var mediaPlayerAudioTextMovementEnabled = false
    var mediaPlayerAudioTextMovementTick = 500L
    var mediaPlayerAudioTextMovementDuration = 600L
    var autoCheckUpdates = false

    var businessArea: String? = null
    var businessAreaId: String = "IM"
    var analyticsToken: String = ""
    var IOS: Boolean? = true
    var homeScreenConfig: HomeScreenConfig? = HomeScreenConfig()
    var dragToUpdate: Boolean = true
    var analyticsDomain: String? = ""
    var publicationUpdating: Boolean = true
    var manageEdLisition: Boolean = false
    var reportAnIssueHidden: Boolean = false
    var allWorldwideChannels: String = ""
    var showArticlePopupMenu: Boolean = false

    var isGigyaEnabled: Boolean = false
    var pianoTOkens: PianoTokens? = null

    /**
     * Gives 0 when homeScreenConfig is null.
     */
    fun getIssueCount() = homeScreenConfig?.issueCount ?: 0

    var homeLayoutMode: HomeLayoutMode = HomeLayoutMode.PUBLICATIONS_AND_RSS

    var disbalePageNumber: Boolean? = false
    var enablePublicationTTLForGuest: Boolean? = false
    var enableTTLForGuest: Boolean? = false
    var lastName: Boolean? = false
    var offerIds: ListOfOfferIds? = null
    var globalChannelID: Int? = -1
    var userID: Int? = -1
    var hbbtv_enable: Boolean? = false
    var hbbtv_services_url: String? = ""
    var krpano_tour: Boolean? = false
    var allowNumberToDownloadIssue: Boolean? = false

    var isPaywallPromoCodeEnabled: Boolean? = null

    var badgeConfiguration: BadgeConfiguration? = BadgeConfiguration()

    var isBookmarksEnabled: Boolean? = null
    var isHideSharing: Boolean? = null

    var flagLibraryButton: Boolean?=false

    var v: String = "0"

    /**
     * This is a val, and setAppSettings writes into this one instance instead of replacing it. Any
     * reference to featureFlags held elsewhere sees later updates, and a copy taken for comparison
     * must be a separate object.
     */
    val featureFlags: FeatureFlags = FeatureFlags()

    /**
     * Copies the received settings into this object field by field. When a nested section such as
     * podcastMenu, featureFlags, clientSetting, readerMenu, newNewsFeedSettings, defaults or
     * globalSearch is null, the fields fed by that section keep whatever they held before: their
     * initial values or those of an earlier call. They are not reset.
     */
    fun setAppSettings(appSettings: AppSettings) {

        isRequestNotificationsOnLaunch = appSettings.isRequestNotificationsOnLaunch
        newspapersAlbumId = appSettings.newspapersAlbumId
        magazinesAlbumId = appSettings.magazinesAlbumId
        smartFlowAlbumId = appSettings.smartFlowAlbumId
        enablePublicationTTLForGuest = appSettings.pictureframes
        accountProviderId = appSettings.accountProviderId
        headerImage = appSettings.headerImage
        dailyEdition = appSettings.dailyEdtition.toString()
        isRSSSplashScreenClickEnabled = appSettings.isRSSSplashScreenClickEnabled
        defaultLanguagePhrase = appSettings.defaultLanguagePhrase
        preferredLanguage = appSettings.preferredLanguage
        isAddPublicationButtonEnabled = appSettings.isAddPublicationButtonEnabled
        autoplay = appSettings.autoplay
        isHeaderUrlEnabled = appSettings.isHeaderUrlEnabled
        autologinAttempts = appSettings.autologinAttempts
        cloudDisplayLimit = appSettings.cloudDisplayLimit
        samsungRecommendationEnabled = appSettings.samsungRecommendationEnabled
        enableTTLForGuest = appSettings.enableTTLForGuest
        mailChimpCloudRegister = appSettings.mailChimp.cloudRegister
        mailChimpCloudReRegister = appSettings.mailChimp.cloudReRegister
        mailChimpKey = appSettings.mailChimp.key
        mailChimpUrl = appSettings.mailChimp.url
        isInAppWithIssueEnabled = appSettings.isInAppWithIssueEnabled
        hyphenationDisabled = appSettings.hyphenationDisabled
        useSystemRateUs = appSettings.useSystemRateUs
        isTopMenuOfflineEnabled = appSettings.isTopMenuOfflineEnabled
        isGooglePlaySubscriptionEnabled = appSettings.isGooglePlaySubscriptionEnabled
        isAutoTranslationEnabled = appSettings.isAutoTranslationEnabled
        isAutoTranslationDetectEnabled = appSettings.isAutoTranslationDetectEnabled
        isLiveCastChatEnabled = appSettings.isLiveCastChatEnabled
        translationLimit = appSettings.translationLimit
        autoTranslationLimit = appSettings.autoTranslationLimit
        autoTranslationFlows = appSettings.autoTranslationFlows
        isOnlineServicesCatalogEnabled = appSettings.isOnlineServicesCatalogEnabled
        eppliname = appSettings.eppliname
        eprintOpenType = appSettings.eprintOpenType
        isSubscriptionEnabled = appSettings.isSubscriptionEnabled
        podcastCarouselAlbumId = appSettings.podcastCarouselAlbumId
        podcastPinnedPlaylistAlbumId = appSettings.podcastPinnedPlaylistAlbumId
        isNewPaymentFlowEnabled = appSettings.isNewPaymentFlowEnabled

        // With no podcastMenu, both arrays keep their previous contents. When it is present, both
        // are replaced together.
        if (appSettings.podcastMenu != null) {
            podcastSectionAlbumIds = appSettings.podcastMenu.sectionAlbumIds
            podcastSectionTitles = appSettings.podcastMenu.sectionTitles
        }

        // A non-empty value turns forced refresh on. The colons are stripped and the rest is
        // parsed as a Long, so "04:30" becomes 430 and "12:05:00" becomes 120500. Any other
        // non-digit character makes toLong throw NumberFormatException, and that ends
        // setAppSettings before any of the later fields are assigned. An empty value leaves
        // forceSyncRefreshTime at its previous value.
        isForceSyncRefresh = appSettings.forceSyncRefresh.isNotEmpty()
        if (isForceSyncRefresh) {
            forceSyncRefreshTime =
                appSettings.forceSyncRefresh
                    .replace(":", "")
                    .toLong()
        }

        // Replaces the initial BadgeConfiguration instance with the one from the settings.
        badgeConfiguration = appSettings.badgeConfiguration

        // Replaces the initial HomeScreenConfig instance. getIssueCount reads through it, so its
        // result follows the latest settings.
        homeScreenConfig = appSettings.homeScreen
        dragToUpdate = appSettings.isDragToUpdate
        publicationUpdating = appSettings.isPublicationUpdating
        if (appSettings.featureFlags != null) {
            IOS = appSettings.featureFlags.IOS
            featureFlags.isBookmarksEnabled = appSettings.featureFlags.isBookmarksEnabled
            featureFlags.isBookmarksDialogEnabled = appSettings.featureFlags.isBookmarksDialogEnabled
            featureFlags.isGooglePlayEnabled = appSettings.featureFlags.isInAppEnabled
            featureFlags.isShowCustomerSupport= appSettings.featureFlags.isShowCustomerSupport
            featureFlags.isVoteEnabled= appSettings.featureFlags.isVoteEnabled
            featureFlags.isCommentsEnabled= appSettings.featureFlags.isCommentsEnabled
            featureFlags.isSocialSigninEnabled= appSettings.featureFlags.isSocialSigninEnabled
            featureFlags.isSmartSearchEnabled= appSettings.featureFlags.isSmartSearchEnabled
            featureFlags.isSmartFlowEnabled= appSettings.featureFlags.isSmartFlowEnabled
            featureFlags.isInterestSearchEnabled= appSettings.featureFlags.isInterestSearchEnabled
            featureFlags.isHotspotsEnable= appSettings.featureFlags.isHotspotsEnable
            featureFlags.isBeaconsEnabled= appSettings.featureFlags.isBeaconsEnabled
            featureFlags.isNewsfeedEnabled= appSettings.featureFlags.isNewsfeedEnabled
            featureFlags.isFavouriteEnabled= appSettings.featureFlags.isFavouriteEnabled
            featureFlags.isBookmarksPageSetsEnabled= appSettings.featureFlags.isBookmarksPageSetsEnabled
            featureFlags.isHideSharing= appSettings.featureFlags.isHideSharing
            featureFlags.enableDirectPayment= appSettings.featureFlags.isNewPaymentFlowEnabled
            featureFlags.isTranslateEnabled= appSettings.featureFlags.isTranslateEnabled
            featureFlags.isIapAllowed= appSettings.featureFlags.isInAppEnabled
            featureFlags.isBookmarksEnabled= appSettings.featureFlags.isBookmarksEnabled
            featureFlags.isBrazeCardsEnabled= appSettings.featureFlags.isBrazeCardsEnabled
            featureFlags.isUserChannelEnabled= appSettings.featureFlags.isUserChannelEnabled
            featureFlags.screenshotDisabledCids = appSettings.featureFlags.screenshotDisabledCids
            featureFlags.isHideRegister = appSettings.featureFlags.isHideRegister
            featureFlags.isGooglePlayEnabled = appSettings.featureFlags.isGooglePlayEnabled
            featureFlags.isPianoSigninEnabled = appSettings.featureFlags.isPianoSigninEnabled
            featureFlags.isGigyaEnabled = appSettings.featureFlags.isGigyaEnable
        }
        if(appSettings.upgradePrompt!=null)
        {
            featureFlags.autoTranslationFlows = appSettings.upgradePrompt.autoTranslationLimit
            featureFlags.autoTranslationLimit = appSettings.upgradePrompt.autoTranslationLimit
            featureFlags.hyphenationDisabled = appSettings.upgradePrompt.hyphenationDisabled
        }
        // Without clientSetting, businessAreaId stays at its initial "IM" or at the last value
        // copied here.
        if (appSettings.clientSetting != null) {
            businessAreaId = appSettings.clientSetting.businessAreaId
            businessArea = appSettings.clientSetting.businessArea
            analyticsToken = appSettings.clientSetting.analyticsToken
            analyticsDomain= appSettings.clientSetting.analyticsDomain
            enableMultiSecondPlay = appSettings.clientSetting.enableMultiSecondPlay
            manageEdLisition=appSettings.clientSetting.manageEdLisition
            reportAnIssueHidden = appSettings.clientSetting.reportAnIssueHidden
            pianoTOkens = appSettings.clientSetting.pianoTokens
            continueReadDurationDisabled = appSettings.clientSetting.continueReadDurationDisabled
        }
        if (appSettings.readerMenu != null) {
            // A missing showArticleMenu inside a present readerMenu gives false. A missing
            // readerMenu leaves showArticlePopupMenu unchanged.
            showArticlePopupMenu = appSettings.readerMenu.showArticleMenu ?: false
        }
        // homeLayoutMode changes only when this section is present. Its type goes through parse,
        // so an unrecognised number falls back to PUBLICATIONS_AND_RSS rather than failing.
        if (appSettings.newNewsFeedSettings != null) {
            allWorldwideChannels = appSettings.newNewsFeedSettings.allWorldwideChannels
            homeLayoutMode = HomeLayoutMode.parse(appSettings.newNewsFeedSettings.type)
        }
        if(appSettings.defaults != null){
            disbalePageNumber=appSettings.defaults.disablePageNumber
            lastName=appSettings.defaults.lastName
            offerIds=appSettings.defaults.ListOfOfferIds
            globalChannelID=appSettings.defaults.globalChannelId
            userID=appSettings.defaults.userId
        }
        if(appSettings.globalSearch!=null){
            hbbtv_enable=appSettings.globalSearch.hbbtvEnable
            hbbtv_services_url=appSettings.globalSearch.hbbtvServicesUrl
            krpano_tour=appSettings.globalSearch.krpanoTour
            allowNumberToDownloadIssue=appSettings.globalSearch.allowNumberToDownloadIssue
        }
        if(appSettings.upgradePrompt!=null)
        {
            featureFlags.autoTranslationFlows = appSettings.upgradePrompt.autoTranslationLimit
            featureFlags.autoTranslationLimit = appSettings.upgradePrompt.autoTranslationLimit
            featureFlags.hyphenationDisabled = appSettings.upgradePrompt.hyphenationDisabled
        }
        // The incoming flag has the opposite meaning. A true isThemeSwitchereable gives a false
        // isThemeSwitchingEnabled.
        featureFlags.isThemeSwitchingEnabled = !appSettings.isThemeSwitchereable //reversed
        // These four assignments run after the featureFlags block. So for isShowCustomerSupport
        // and enableDirectPayment, the top-level AppSettings value wins over the one copied from
        // appSettings.featureFlags. Moving them above that block would reverse which source takes
        // effect.
        featureFlags.isShowCustomerSupport = appSettings.isSupportChatEnable
        featureFlags.enableDirectPayment =appSettings.isNewPaymentFlowEnabled
        featureFlags.useSystemRateUs =appSettings.useSystemRateUs

        debugType = appSettings.debugType

        // Counts below 1, including zero and negatives, fall back to 3, the same as the field's
        // initial value. A configured value of 1 or more is kept as it is.
        cloudDownloadAttemptsCount = if (appSettings.cloudDownloadAttemptsCount >= 1) {
            appSettings.cloudDownloadAttemptsCount
        } else {
            3
        }

        mediaPlayerAudioTextMovementEnabled = appSettings.mediaPlayerAudioTextMovementEnabled
        mediaPlayerAudioTextMovementThreshold = appSettings.mediaPlayerAudioTextMovementThreshold
        mediaPlayerAudioTextMovementTick = appSettings.mediaPlayerAudioTextMovementTick
        mediaPlayerAudioTextMovementDuration = appSettings.mediaPlayerAudioTextMovementDuration

        backButton = appSettings.backButton
        isInitialized = false
    }

    /**
     * Passes a default AppSettings when given null, so CMSSettingsData always receives an
     * instance. This only forwards the settings and does not update any field of this object.
     */
    fun onAppSettingsChange(appSettings: AppSettings?) {
        CMSSettingsData.setAppSettings(appSettings ?: AppSettings())
    }

    companion object {
        const val DEFAULT_MEASURE_LIMIT_PAYWALL = 3000L
        const val DEFAULT_MEASURE_LIMIT_ISSUE = 3000L
        const val DEFAULT_IDENTIFYING_PERIOD_PAYWALL = 500L
        const val DEFAULT_IDENTIFYING_PERIOD_ISSUE = 500L
        const val DEFAULT_IDENTIFYING_TOLERANCE = 2
        const val DEFAULT_ATTEMPTS_COUNT = 2
    }

    /**
     * Has no constructor parameters, so a plainly constructed instance holds empty strings in both
     * fields.
     */
    class PianoTokens {
        val userToken = ""
        val termId = ""
    }

    /**
     * Holds the feature switches that setAppSettings copies from several parts of AppSettings.
     * Properties not assigned there keep their declared defaults.
     */
    class FeatureFlags {
        var isSmartFlowEnabled: Boolean = false
        var isInterestSearchEnabled: Boolean = false
        var isSmartSearchEnabled: Boolean = false
        var isNewsfeedEnabled: Boolean = false
        var isBookmarksEnabled: Boolean = false
        var isBookmarksDialogEnabled: Boolean = false
        var isBookmarksPageSetsEnabled: Boolean = false
        var isGooglePlayEnabled: Boolean = false
        var isUserChannelEnabled: Boolean = false
        var isHideSharing: Boolean = false
        var isVoteEnabled: Boolean = false
        var isCommentsEnabled: Boolean = false
        var isHotspotsEnable: Boolean = false
        var isBeaconsEnabled: Boolean = false
        var isTranslateEnabled: Boolean = false
        var isSocialSigninEnabled: Boolean = false
        var isPianoSigninEnabled: Boolean = false
        var isGigyaEnabled: Boolean = false
        var isFavouriteEnabled: Boolean = false
        var isBrazeCardsEnabled: Boolean = false
        var screenshotDisabledCids: MutableList<String> = mutableListOf()
        var isHideRegister: Boolean = false
        var isShowCustomerSupport: Boolean = false
        var isThemeSwitchingEnabled: Boolean = false
        var isNewPaymentFlowEnabled: Boolean = false
        var useSystemRateUs:Boolean =false
        var hyphenationDisabled: Boolean=false
        var autoTranslationFlows: Int = 0
        var autoTranslationLimit: Int = 0
        var showIssuesAutoCleanupOption:Boolean=false
        var isIapAllowed: Boolean = false
        var isDeleteAccountAvailable: Boolean = false
        var isReaderExternalLinksEnable: Boolean = false
        var rateUsPromptDisabled: Boolean = false
        var enableDirectPayment:Boolean =false
        var googlePlayIapEnabled:Boolean =false
        var useAnimatedSplashLogo: Boolean =false

        var isOnlineServicesCatalogEnabled: Boolean = false
        /**
         * Compares every property of the class. screenshotDisabledCids is compared by list
         * contents, not identity. A new property must be added here, in hashCode and in toString,
         * or equal flag sets could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeatureFlags) return false

            if (isSmartFlowEnabled != other.isSmartFlowEnabled) return false
            if (isInterestSearchEnabled != other.isInterestSearchEnabled) return false
            if (isSmartSearchEnabled != other.isSmartSearchEnabled) return false
            if (isNewsfeedEnabled != other.isNewsfeedEnabled) return false
            if (isBookmarksEnabled != other.isBookmarksEnabled) return false
            if (isBookmarksDialogEnabled != other.isBookmarksDialogEnabled) return false
            if (isBookmarksPageSetsEnabled != other.isBookmarksPageSetsEnabled) return false
            if (isGooglePlayEnabled != other.isGooglePlayEnabled) return false
            if (isUserChannelEnabled != other.isUserChannelEnabled) return false
            if (isHideSharing != other.isHideSharing) return false
            if (isVoteEnabled != other.isVoteEnabled) return false
            if (isCommentsEnabled != other.isCommentsEnabled) return false
            if (isHotspotsEnable != other.isHotspotsEnable) return false
            if (isBeaconsEnabled != other.isBeaconsEnabled) return false
            if (isTranslateEnabled != other.isTranslateEnabled) return false
            if (isSocialSigninEnabled != other.isSocialSigninEnabled) return false
            if (isPianoSigninEnabled != other.isPianoSigninEnabled) return false
            if (isGigyaEnabled != other.isGigyaEnabled) return false
            if (isFavouriteEnabled != other.isFavouriteEnabled) return false
            if (isBrazeCardsEnabled != other.isBrazeCardsEnabled) return false
            if (screenshotDisabledCids != other.screenshotDisabledCids) return false
            if (isHideRegister != other.isHideRegister) return false
            if (isShowCustomerSupport != other.isShowCustomerSupport) return false
            if (isThemeSwitchingEnabled != other.isThemeSwitchingEnabled) return false
            if (isNewPaymentFlowEnabled != other.isNewPaymentFlowEnabled) return false
            if (useSystemRateUs != other.useSystemRateUs) return false
            if (hyphenationDisabled != other.hyphenationDisabled) return false
            if (autoTranslationFlows != other.autoTranslationFlows) return false
            if (autoTranslationLimit != other.autoTranslationLimit) return false
            if (showIssuesAutoCleanupOption != other.showIssuesAutoCleanupOption) return false
            if (isIapAllowed != other.isIapAllowed) return false
            if (isDeleteAccountAvailable != other.isDeleteAccountAvailable) return false
            if (isReaderExternalLinksEnable != other.isReaderExternalLinksEnable) return false
            if (rateUsPromptDisabled != other.rateUsPromptDisabled) return false
            if (enableDirectPayment != other.enableDirectPayment) return false
            if (googlePlayIapEnabled != other.googlePlayIapEnabled) return false
            if (useAnimatedSplashLogo != other.useAnimatedSplashLogo) return false
            if (isOnlineServicesCatalogEnabled != other.isOnlineServicesCatalogEnabled) return false

            return true
        }

        /**
         * Uses the same properties as equals, so equal instances give equal hashes.
         * screenshotDisabledCids is mutable, so changing it changes the hash of an instance
         * already stored in a hash-based collection.
         */
        override fun hashCode(): Int {
            var result = isSmartFlowEnabled.hashCode()
            result = 31 * result + isInterestSearchEnabled.hashCode()
            result = 31 * result + isSmartSearchEnabled.hashCode()
            result = 31 * result + isNewsfeedEnabled.hashCode()
            result = 31 * result + isBookmarksEnabled.hashCode()
            result = 31 * result + isBookmarksDialogEnabled.hashCode()
            result = 31 * result + isBookmarksPageSetsEnabled.hashCode()
            result = 31 * result + isGooglePlayEnabled.hashCode()
            result = 31 * result + isUserChannelEnabled.hashCode()
            result = 31 * result + isHideSharing.hashCode()
            result = 31 * result + isVoteEnabled.hashCode()
            result = 31 * result + isCommentsEnabled.hashCode()
            result = 31 * result + isHotspotsEnable.hashCode()
            result = 31 * result + isBeaconsEnabled.hashCode()
            result = 31 * result + isTranslateEnabled.hashCode()
            result = 31 * result + isSocialSigninEnabled.hashCode()
            result = 31 * result + isPianoSigninEnabled.hashCode()
            result = 31 * result + isGigyaEnabled.hashCode()
            result = 31 * result + isFavouriteEnabled.hashCode()
            result = 31 * result + isBrazeCardsEnabled.hashCode()
            result = 31 * result + screenshotDisabledCids.hashCode()
            result = 31 * result + isHideRegister.hashCode()
            result = 31 * result + isShowCustomerSupport.hashCode()
            result = 31 * result + isThemeSwitchingEnabled.hashCode()
            result = 31 * result + isNewPaymentFlowEnabled.hashCode()
            result = 31 * result + useSystemRateUs.hashCode()
            result = 31 * result + hyphenationDisabled.hashCode()
            // The Int values are added directly, because an Int's hashCode is the value itself.
            result = 31 * result + autoTranslationFlows
            result = 31 * result + autoTranslationLimit
            result = 31 * result + showIssuesAutoCleanupOption.hashCode()
            result = 31 * result + isIapAllowed.hashCode()
            result = 31 * result + isDeleteAccountAvailable.hashCode()
            result = 31 * result + isReaderExternalLinksEnable.hashCode()
            result = 31 * result + rateUsPromptDisabled.hashCode()
            result = 31 * result + enableDirectPayment.hashCode()
            result = 31 * result + googlePlayIapEnabled.hashCode()
            result = 31 * result + useAnimatedSplashLogo.hashCode()
            result = 31 * result + isOnlineServicesCatalogEnabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeatureFlags(isSmartFlowEnabled=$isSmartFlowEnabled, isInterestSearchEnabled=$isInterestSearchEnabled, isSmartSearchEnabled=$isSmartSearchEnabled, isNewsfeedEnabled=$isNewsfeedEnabled, isBookmarksEnabled=$isBookmarksEnabled, isBookmarksDialogEnabled=$isBookmarksDialogEnabled, isBookmarksPageSetsEnabled=$isBookmarksPageSetsEnabled, isGooglePlayEnabled=$isGooglePlayEnabled, isUserChannelEnabled=$isUserChannelEnabled, isHideSharing=$isHideSharing, isVoteEnabled=$isVoteEnabled, isCommentsEnabled=$isCommentsEnabled, isHotspotsEnable=$isHotspotsEnable, isBeaconsEnabled=$isBeaconsEnabled, isTranslateEnabled=$isTranslateEnabled, isSocialSigninEnabled=$isSocialSigninEnabled, isPianoSigninEnabled=$isPianoSigninEnabled, isGigyaEnabled=$isGigyaEnabled, isFavouriteEnabled=$isFavouriteEnabled, isBrazeCardsEnabled=$isBrazeCardsEnabled, screenshotDisabledCids=$screenshotDisabledCids, isHideRegister=$isHideRegister, isShowCustomerSupport=$isShowCustomerSupport, isThemeSwitchingEnabled=$isThemeSwitchingEnabled, isNewPaymentFlowEnabled=$isNewPaymentFlowEnabled, useSystemRateUs=$useSystemRateUs, hyphenationDisabled=$hyphenationDisabled, autoTranslationFlows=$autoTranslationFlows, autoTranslationLimit=$autoTranslationLimit, showIssuesAutoCleanupOption=$showIssuesAutoCleanupOption, isIapAllowed=$isIapAllowed, isDeleteAccountAvailable=$isDeleteAccountAvailable, isReaderExternalLinksEnable=$isReaderExternalLinksEnable, rateUsPromptDisabled=$rateUsPromptDisabled, enableDirectPayment=$enableDirectPayment, googlePlayIapEnabled=$googlePlayIapEnabled, useAnimatedSplashLogo=$useAnimatedSplashLogo, isOnlineServicesCatalogEnabled=$isOnlineServicesCatalogEnabled)"
        }
    }

    /**
     * value is the number used by parse, and it is not the declaration order. MULTIPLE_RSS is
     * declared last but has value 2, so ordinal cannot stand in for value.
     */
    enum class HomeLayoutMode(val value: Int) {

        PUBLICATIONS_AND_RSS(value = 0),
        RSS_ONLY(value = 1),
        MULTIPLE_RSS_ONLY_TABS(value = 3),
        MULTIPLE_RSS_ONLY_HAMBURGER(value = 4),
        MULTIPLE_RSS(value = 2);

        companion object {

            /**
             * True for values 2, 3 and 4. Only PUBLICATIONS_AND_RSS and RSS_ONLY give false.
             * Because it is declared inside the companion object, callers outside the enum need
             * the companion in scope or an import of this extension.
             */
            val HomeLayoutMode.isMultipleRSS
                get() = this == MULTIPLE_RSS ||
                        this == MULTIPLE_RSS_ONLY_HAMBURGER ||
                        this == MULTIPLE_RSS_ONLY_TABS

            /**
             * first throws NoSuchElementException when no entry has the given value. The exception
             * is logged and PUBLICATIONS_AND_RSS is returned, so an unknown number such as 5 or -1
             * still gives a usable mode.
             */
            fun parse(value: Int): HomeLayoutMode = try {
                HomeLayoutMode.values().first { it.value == value }
            } catch (e: Exception) {
                Timber.e(e)
                PUBLICATIONS_AND_RSS
            }
        }
    }
}
