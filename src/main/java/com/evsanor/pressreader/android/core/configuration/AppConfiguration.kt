/*
 * Gathers the app's build-time switches and server-delivered settings into one injected singleton.
 * The constructor reads boolean and string resources from the Context in a fixed order and builds
 * grouped settings objects, where later groups read values from earlier ones. After that,
 * setAppSettings copies a downloaded AppSettings into the many mutable fields and into the
 * featureFlags instance, and sets isInitialized once it finishes. forceLocale and
 * onConfigurationChanged reapply a forced locale and refresh the device JSON held in
 * ReadingMapEntity's static fields. The nested enums turn raw resource numbers and strings into
 * typed choices, each with a fallback.
 */
package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.instantapps.InstantApps
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import com.evsanor.pressreader.android.utils.misc.Extensions
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One instance is shared through injection, and its fields are plain vars that this class does not
 * synchronize, so readers see whatever state the last write left. Resources are read once in the
 * constructor, so the grouped vals do not follow later resource changes.
 */
@Singleton
class AppConfiguration @Inject constructor(
        private val context: Context,
) {
    /**
     * Maps the integer read from the sdk_auth_type resource to an auth mode: 0 gives JWT and 1
     * gives ServiceName.
     */
    enum class SDKAuthType(val value: Int) {
        JWT(0),
        ServiceName(1);

        companion object {
            /**
             * Overloads the generated valueOf(String) with a lookup by number that returns null
             * instead of throwing. For example, 1 gives ServiceName and 7 gives null, which the
             * constructor then stores as sdkSettings.authType.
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
         * Assigned only by init below. Because it is lateinit, reading it before init has run
         * throws UninitializedPropertyAccessException.
         */
        lateinit var databaseName: String

        // Smart edition builds take the database name from their package name
        fun init(context: Context) {
            val packageName = context.packageName
            val packageNameChunks = packageName.split(".")
            val smartEdition = context.resources.getBoolean(R.bool.smart_edition)
            // For a smart edition build with package x.y.z.w, the split gives four chunks and the
            // third one, z, becomes the name. A package with only two chunks, such as x.y, uses
            // the last chunk, y. Without smart edition the name is a fixed literal whatever the
            // package is.
            databaseName = if (smartEdition && packageNameChunks.size > 2) {
                packageNameChunks[2]
            } else if (smartEdition) {
                packageNameChunks.last()
            } else {
                "PressReader"
            }
        }

        const val DEFAULT_MEASURE_LIMIT_PAYWALL = 3000L
        const val DEFAULT_MEASURE_LIMIT_ISSUE = 3000L
        const val DEFAULT_IDENTIFYING_PERIOD_PAYWALL = 500L
        const val DEFAULT_IDENTIFYING_PERIOD_ISSUE = 500L
        const val DEFAULT_IDENTIFYING_TOLERANCE = 2
        const val DEFAULT_ATTEMPTS_COUNT = 2
    }


    /**
     * Read from the app_name string resource once, when the singleton is created.
     */
    val appName: String
    /**
     * Built from prefix checks on the app_id resource. catalogSettings.updateInterval is chosen
     * from it, so it has to be assigned before that group.
     */
    val appBuild: AppBuild

    /**
     * Combines four resource flags with the runtime instant-app check. features,
     * navigationOptions, readingSettings and oemParams derive several values from its offline and
     * SDK flags.
     */
    val appMode: AppMode
    val sdkSettings: SdkModeOptions
    /**
     * Resource-derived flags that are fixed at construction. They are a different object from
     * featureFlags below, which setAppSettings updates, so code reading one never sees values
     * written to the other.
     */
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

    /**
     * Stays null until forceLocale receives a non-empty tag. While it is null, applyLocale leaves
     * the default locale untouched.
     */
    private var forceLocale: Locale? = null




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
        private set

    /**
     * Plain mutable flags with no link to settingsOptions.isRadioSupport and
     * settingsOptions.isLocalTTSAvailable, which are read from resources in the constructor.
     */
    var isRadioSupport = false
    var isLocalTTSAvailable = false

    var showTimeLimitedLicenseDialog = false
        private set

    var isSessionTimeoutEnabled = false
        private set

    var isPopulatePartnerTag: Boolean = false
        private set
    var isCreditCardManagementEnabled = false

    var purchaseSettings: PurchaseSettings? = null

    var isBridgeInvisibleRobotRecognition = false

    var isColossusSocialInviteEnabled: Boolean = false
        private set

    var pageHomeProxyUrlsHosts: List<String>? = null

    var pageHomeProxyUrlsHostsLimit: Long = 0
        private set

    var isPrivacyPolicyUpdateRequested: Boolean = true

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
     * Captured once when the singleton is constructed. No method in this class refreshes it.
     */
    var currentDate: Long = System.currentTimeMillis()
    var cacheSize: Long = 52428800
    var subscriptionRefreshConsumePeriod: Long = 72000000
    var syncTime: Long = 540000
    var dailySyncTime: Long = 0
    var isSyncOnStart: Boolean = false
    /**
     * setAppSettings sets this from whether forceSyncRefresh text is present. forceSyncRefreshTime
     * is overwritten only when this is true, so an empty value leaves the previous time in place.
     */
    var isForceSyncRefresh: Boolean = false
    var forceSyncRefreshTime: Long = 0
    var isShowOnlyCloudPublications: Boolean = false
    var isAutoTranslationEnabled: Boolean = false
    var isAutoTranslationDetectEnabled: Boolean = false
    var isLiveCastChatEnabled: Boolean = false
    /**
     * Holds -1 until setAppSettings copies the limit from the server settings.
     */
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
    /**
     * Starts at 3. setAppSettings also stores 3 whenever the server sends a count below 1.
     */
    var cloudDownloadAttemptsCount: Int = 3
    var brand: String = ""
    var channels: Boolean = false
    var shouldSetupCategory: Boolean = false
    /**
     * These album ids hold -1 until setAppSettings copies them from the server settings.
     */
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
    /**
     * Replaced together with podcastSectionTitles, and only when the server sends a podcastMenu.
     * Otherwise both keep their earlier arrays.
     */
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
    /**
     * Becomes true only as the last step of setAppSettings, after every field has been copied. A
     * throw earlier in that method leaves it at its previous value.
     */
    var isInitialized = false
    var accountProviderId: Int = 0
    var mediaPlayerAudioTextMovementThreshold = 1
    var mediaPlayerAudioTextMovementEnabled = false
    var mediaPlayerAudioTextMovementTick = 500L
    var mediaPlayerAudioTextMovementDuration = 600L
    var autoCheckUpdates = false

    var businessArea: String? = null
    /**
     * Keeps this fixed code until a clientSetting block arrives in setAppSettings.
     */
    var businessAreaId: String = "IM"
    var analyticsToken: String = ""
    var IOS: Boolean? = true
    /**
     * Starts as a default HomeScreenConfig, and setAppSettings replaces the whole object.
     * getIssueCount falls back to 0 if it ever becomes null.
     */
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
     * Returns the configured issue count, or 0 when homeScreenConfig is null.
     */
    fun getIssueCount() = homeScreenConfig?.issueCount ?: 0

    /**
     * setAppSettings sets this from newNewsFeedSettings.type. It is separate from
     * oemParams.homeLayoutMode, which comes from resources.
     */
    var homeLayoutMode: HomeLayoutMode = HomeLayoutMode.PUBLICATIONS_AND_RSS

    /**
     * These nullable values keep their starting values until setAppSettings finds a defaults or
     * globalSearch block to copy from.
     */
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

    /**
     * setAppSettings replaces this without a null check on the incoming value.
     */
    var badgeConfiguration: BadgeConfiguration? = BadgeConfiguration()

    var isBookmarksEnabled: Boolean? = null
    var isHideSharing: Boolean? = null

    var flagLibraryButton: Boolean?=false

    var v: String = "0"

    /**
     * The FeatureFlags instance that setAppSettings changes in place, so any caller holding this
     * reference sees the updates. It starts with the FeatureFlags defaults, not the resource
     * values used for features.
     */
    val featureFlags: FeatureFlags = FeatureFlags()

    /**
     * Copies the downloaded settings into this object's fields and into featureFlags, without
     * reading any resources. Each nested block is applied only when it is present, so a missing
     * block leaves its fields at their earlier values instead of resetting them. Assignments run
     * from top to bottom, so where a field is written twice, the later write decides the result.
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

        if (appSettings.podcastMenu != null) {
            podcastSectionAlbumIds = appSettings.podcastMenu.sectionAlbumIds
            podcastSectionTitles = appSettings.podcastMenu.sectionTitles
        }

        // A non-empty forceSyncRefresh string turns on forced refresh. Its colons are stripped and
        // the digits parsed, so 12:30 becomes 1230.
        isForceSyncRefresh = appSettings.forceSyncRefresh.isNotEmpty()
        if (isForceSyncRefresh) {
            // If the text is not all digits after the colons are removed, toLong throws
            // NumberFormatException. The fields assigned above stay updated, and this call does
            // not set isInitialized.
            forceSyncRefreshTime =
                appSettings.forceSyncRefresh
                    .replace(":", "")
                    .toLong()
        }

        badgeConfiguration = appSettings.badgeConfiguration

        homeScreenConfig = appSettings.homeScreen
        dragToUpdate = appSettings.isDragToUpdate
        publicationUpdating = appSettings.isPublicationUpdating
        // Copies the server feature switches into featureFlags only. The resource-based features
        // object is not touched.
        if (appSettings.featureFlags != null) {
            IOS = appSettings.featureFlags.IOS
            featureFlags.isBookmarksEnabled = appSettings.featureFlags.isBookmarksEnabled
            featureFlags.isBookmarksDialogEnabled = appSettings.featureFlags.isBookmarksDialogEnabled
            // The isGooglePlayEnabled assignment near the end of this block overwrites this one.
            // The final value therefore follows the server's isGooglePlayEnabled, not
            // isInAppEnabled.
            featureFlags.isGooglePlayEnabled = appSettings.featureFlags.isInAppEnabled
            // The top-level isSupportChatEnable assignment after this block overwrites this value.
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
            // The top-level isNewPaymentFlowEnabled assignment after this block also overwrites
            // this value.
            featureFlags.enableDirectPayment= appSettings.featureFlags.isNewPaymentFlowEnabled
            featureFlags.isTranslateEnabled= appSettings.featureFlags.isTranslateEnabled
            featureFlags.isIapAllowed= appSettings.featureFlags.isInAppEnabled
            featureFlags.isBookmarksEnabled= appSettings.featureFlags.isBookmarksEnabled
            featureFlags.isBrazeCardsEnabled= appSettings.featureFlags.isBrazeCardsEnabled
            featureFlags.isUserChannelEnabled= appSettings.featureFlags.isUserChannelEnabled
            // The server list is stored exactly as given. Unlike the list the constructor builds
            // for features, it is not trimmed or lowercased here.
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
        // Applied only when clientSetting is present. When it is absent, the business-area and
        // analytics fields keep their earlier values, and businessAreaId keeps its fixed default.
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
            // A readerMenu that is present but has a null showArticleMenu is read as false.
            showArticlePopupMenu = appSettings.readerMenu.showArticleMenu ?: false
        }
        if (appSettings.newNewsFeedSettings != null) {
            allWorldwideChannels = appSettings.newNewsFeedSettings.allWorldwideChannels
            // HomeLayoutMode.parse logs an unknown type and returns PUBLICATIONS_AND_RSS, so a bad
            // value does not abort this method.
            homeLayoutMode = HomeLayoutMode.parse(appSettings.newNewsFeedSettings.type)
        }
        // Applied only when defaults is present. Otherwise disbalePageNumber, lastName, offerIds,
        // globalChannelID and userID keep their earlier values.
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
        // The value is inverted: a true isThemeSwitchereable stores false, and a false one stores
        // true.
        featureFlags.isThemeSwitchingEnabled = !appSettings.isThemeSwitchereable //reversed
        // These three lines run after the featureFlags block, so their values replace the block's
        // isShowCustomerSupport and enableDirectPayment.
        featureFlags.isShowCustomerSupport = appSettings.isSupportChatEnable
        featureFlags.enableDirectPayment =appSettings.isNewPaymentFlowEnabled
        featureFlags.useSystemRateUs =appSettings.useSystemRateUs

        debugType = appSettings.debugType

        // Counts below 1, such as 0 or -2, fall back to 3. Counts of 1 or more are kept, so 5
        // stays 5.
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
        // Set last, so a true value means every assignment above has completed at least once.
        isInitialized = true
    }

    /**
     * Passes the settings to CMSSettingsData instead of applying them here. A null argument is
     * replaced by a default AppSettings(), so that call always receives an object.
     */
    fun onAppSettingsChange(appSettings: AppSettings?) {
        CMSSettingsData.setAppSettings(appSettings ?: AppSettings())
    }

    /**
     * Runs after every property initializer declared above it, because Kotlin runs initializers
     * and init blocks in declaration order. The groups must be built in this order: features reads
     * appMode, catalogSettings reads appBuild, oemParams reads features, and both the newsFeedApi
     * fallback and onboardingSettings read oemParams. A toInt() on a non-numeric resource throws
     * here, and that makes construction of the singleton fail.
     */
    init {
        appName = context.getString(R.string.app_name)

        // Fills ReadingMapEntity's static JSON fields before any other setup, so they are
        // available as soon as the singleton exists.
        initAppDeviceConfigurationJson()

        // One Google Play services check, shared by features.isGooglePlayEnabled and
        // navigationOptions.isHotSpotMapEnabled. Both stay off when the result is anything other
        // than SUCCESS.
        val isGooglePlayAvailale = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        appBuild = AppBuild.create(context)
        isBeta = context.resources.getBoolean(R.bool.is_beta)

        // Reads the same smart_edition resource that the companion init reads, independently of
        // databaseName.
        val smartEdition = context.resources.getBoolean(R.bool.smart_edition)
        val offlineMode = context.resources.getBoolean(R.bool.offline_mode)
        val sdkMode = context.resources.getBoolean(R.bool.sdk_mode)
        val sdkSimplifiedMode = context.resources.getBoolean(R.bool.sdk_simplified)
        val instantAppsMode = InstantApps.isInstantApp(context)
        // Arguments are positional and follow AppMode's order: smart edition, instant app,
        // offline, SDK, SDK simplified.
        appMode = AppMode(
                smartEdition,
                instantAppsMode,
                offlineMode,
                sdkMode,
                sdkSimplifiedMode)

        // The arguments are positional and must match SdkModeOptions' parameter order.
        // forceWakeLock is always false here. A non-numeric sdk_auth_type string throws from
        // toInt, while an unknown number gives a null authType.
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

        // String flags use Kotlin's toBoolean, which is true only for text equal to true ignoring
        // case, so True counts and yes does not. Offline mode switches off smart search, user
        // channel, news feed and bookmarks. SDK simplified mode switches off bookmarks, favourites
        // and comments, and forces hidden sharing. The news feed also needs
        // newsfeed_enabled_phone, or a GlobalConfiguration.SCREEN_SIZE of at least
        // SCREENLAYOUT_SIZE_LARGE. screenshotDisabledCids turns " AB, cd " into ab and cd, and
        // turns an empty resource into a single empty entry.
        features = FeatureFlags(
                isSmartFlowEnabled = context.resources.getBoolean(R.bool.smart_flow_module_included)
                        && context.getString(R.string.smart_flow_enabled).toBoolean(),
                isInterestSearchEnabled = context.getString(R.string.is_interest_search_enabled).toBoolean(),
                isSmartSearchEnabled = context.getString(R.string.smart_search_enabled).toBoolean()
                        && !appMode.isOfflineMode,
                isUserChannelEnabled = context.getString(R.string.user_channel_enabled).toBoolean()
                        && !appMode.isOfflineMode,
                isNewsfeedEnabled = context.getString(R.string.newsfeed_enabled).toBoolean()
                        && (context.resources.getBoolean(R.bool.newsfeed_enabled_phone)
                        || (GlobalConfiguration.SCREEN_SIZE >= Configuration.SCREENLAYOUT_SIZE_LARGE))
                        && !appMode.isOfflineMode,
                isBookmarksEnabled = context.getString(R.string.bookmarks_enabled).toBoolean()
                        && !appMode.isOfflineMode
                        && !appMode.isSdkSimplifiedMode,
                isBookmarksDialogEnabled = context.getString(R.string.bookmarks_dialog_enabled).toBoolean(),
                isBookmarksPageSetsEnabled = context.getString(R.string.bookmarks_pagesets_enabled).toBoolean(),
                isGooglePlayEnabled = context.resources.getBoolean(R.bool.enable_google_play)
                        && isGooglePlayAvailale,
                isHotspotsEnable = context.getString(R.string.hotspots_enable).toBoolean(),
                isFavouriteEnabled = context.getString(R.string.favourites_enabled).toBoolean()
                        && !appMode.isSdkSimplifiedMode,
                isBrazeCardsEnabled = context.getString(R.string.braze_cards_enabled).toBoolean(),
                isCommentsEnabled = context.getString(R.string.comments_enabled).toBoolean()
                        && !appMode.isSdkSimplifiedMode,
                rateUsPromptDisabled = context.getString(R.string.rate_us_disable).toBoolean(),
                isBeaconsEnabled = context.getString(R.string.beacons_enabled).toBoolean(),
                isTranslateEnabled = context.getString(R.string.translate_enabled).toBoolean(),
                isHideSharing = context.getString(R.string.hide_sharing).toBoolean()
                        || appMode.isSdkSimplifiedMode,
                isVoteEnabled = context.getString(R.string.vote_enabled).toBoolean(),
                isGigyaEnabled = context.getString(R.string.gigya_enabled).toBoolean(),
                isPianoSigninEnabled = context.getString(R.string.enable_piano_signin).toBoolean(),
                isSocialSigninEnabled = context.getString(R.string.enable_social_signin).toBoolean(),
                screenshotDisabledCids = context.getString(R.string.screenshot_disabled_cid).split(",").map { it.trim().lowercase(Locale.US) }.toList(),
                isHideRegister = context.getString(R.string.hide_register).toBoolean(),
                isShowCustomerSupport = context.getString(R.string.pref_feedback_show_support).toBoolean(),
                isThemeSwitchingEnabled = context.getString(R.string.theme_switching_enabled).toBoolean(),
                useSystemRateUs = context.getString(R.string.use_system_rateus).toBoolean(),
                hyphenationDisabled = context.getString(R.string.hyphenation_disabled).toBoolean(),
                autoTranslationFlows = context.getString(R.string.auto_translation_flows).toInt(),
                autoTranslationLimit = context.getString(R.string.auto_translation_pairs_limit).toInt(),
                showIssuesAutoCleanupOption = context.getString(R.string.show_issues_auto_cleanup_option).toBoolean(),
                isIapAllowed = context.getString(R.string.is_iap_allowed).toBoolean(),
                isDeleteAccountAvailable = context.getString(R.string.is_delete_account_available).toBoolean(),
                isReaderExternalLinksEnable = context.resources.getBoolean(R.bool.reader_external_links_enable),
                enableDirectPayment = context.getString(R.string.enable_direct_payment).toBoolean(),
                googlePlayIapEnabled = context.getString(R.string.google_play_iap_enabled).toBoolean(),
                useAnimatedSplashLogo = context.getString(R.string.use_animated_splash_logo).toBoolean(),
                isOnlineServicesCatalogEnabled = context.resources.getBoolean(R.bool.is_online_services_catalog_enabled)
        )

        // Help and the hotspot map are both off in offline mode. The map also needs a non-SDK
        // build and available Google Play services.
        navigationOptions = NavigationOptions(
                isHelpEnabled = !appMode.isOfflineMode && context.getString(R.string.help_enabled).toBoolean(),
                isHotSpotMapEnabled = context.getString(R.string.hotspot_map_enable).toBoolean() &&
                        !appMode.isSdkMode &&
                        !appMode.isOfflineMode &&
                        isGooglePlayAvailale,
                isSettingsToolbarEnabled = context.resources.getBoolean(R.bool.settings_toolbar_enabled),
                isCatalogEnabled = context.resources.getString(R.string.settings_catalog_enable).toBoolean()
        )

        // issueLastDate does not come from resources. It is one of two fixed values, chosen by
        // appBuild.isKyoskoymas. Most other entries here use toInt() and toBoolean(), so a
        // malformed resource throws or reads as false.
        catalogSettings = CatalogSettings(
                defaultAppPanel = context.getString(R.string.default_app_panel).toInt(),
                booksSection = context.resources.getBoolean(R.bool.catalog_books_section),
                usePublicationDetailsAsOrderView = context.resources.getBoolean(R.bool.use_publication_details_as_order_screen),
                presentIssueAsExemplar = context.getString(R.string.present_issue_as_exemplar).toBoolean(),
                nonContextualSearchEnabled = context.getString(R.string.non_contextual_search_enabled).toBoolean(),
                issueOpenOrderIfNotDownloaded = context.resources.getString(R.string.issue_open_order_if_not_downloaded).toBoolean(),
                updateInterval = if (appBuild.isKyoskoymas) 900000 else 86400000,
                issueOpenOrderAllowDirectOpen = context.resources.getString(R.string.issue_open_order_allow_direct_open).toBoolean(),
                issueBalanceAlert = context.getString(R.string.issue_balance_alert).toInt(),
                cidPrivilege = context.getString(R.string.priv_sort_cids),
                isShowTrialAlert = context.resources.getBoolean(R.bool.show_trial_alert),
                booksResetInterval = context.resources.getString(R.string.books_reset_interval).toInt()
        )

        // These resource values go into settingsOptions only. The mutable appSettings field above
        // is a separate SettingsOption that starts with all defaults and is never filled from
        // these resources.
        settingsOptions = SettingsOption(
                isInfoEnabled = context.getString(R.string.settings_info_enable).toBoolean(),
                isTipsEnabled = context.getString(R.string.settings_tips_enable).toBoolean(),
                isDataStoragePathEnabled = context.getString(R.string.settings_data_storage_path_enable).toBoolean(),
                isBackgroundUpdatesEnabled = context.getString(R.string.settings_background_updates_enable).toBoolean(),
                isSmartZoomEnabled = context.getString(R.string.settings_smart_zoom_enable).toBoolean(),
                isFullscreenEnabled = context.getString(R.string.settings_fullscreen_enable).toBoolean(),
                isFullscreenHighlightsEnabled = context.getString(R.string.settings_fullscreen_highlights_enable).toBoolean(),
                isPostponeSleepEnabled = context.getString(R.string.settings_postpone_sleep_enable).toBoolean(),
                prefFeedbackEmail = context.getString(R.string.pref_feedback_email),
                prefFeedbackPhoneNumber = context.getString(R.string.pref_feedback_phone_number),
                autoCleanupDefault = context.getString(R.string.settings_autocleanup_default).toInt(),
                isAccountManagementEnabled = context.getString(R.string.settings_account_management_enable).toBoolean(),
                isDeviceAccountManagementEnabled = context.getString(R.string.settings_device_account_management_enable).toBoolean(),
                isRadioSupport = context.getString(R.string.radio_support).toBoolean(),
                isLocalTTSAvailable = context.getString(R.string.settings_local_tts_available).toBoolean(),
                isSubscriptionChangeAllowed = context.getString(R.string.settings_subscription_change_enable).toBoolean(),
                isCreditCardManagementEnabled = context.getString(R.string.settings_creditcard_management_enable).toBoolean(),
                showTimeLimitedLicenseDialog = context.getString(R.string.show_time_limited_license_dialog).toBoolean(),
        )

        advertisementSettings = AdvertisementSettings(
                isAdvertisementDisplayEnabled = context.getString(R.string.google_advert).toBoolean()
        )

        analytics = AnalyticsSettings(
                isEnableGoogleAnalytics = context.getString(R.string.enable_google_analytics).toBoolean(),
                isSendUserIdAsUserProperty = context.getString(R.string.send_user_id_as_user_property).toBoolean(),
                googleAnalyticsWebId = context.getString(R.string.enable_google_analytics_web_id)
        )

        aboutInfo = AboutInfoSettings(
                facebookUrl = context.getString(R.string.facebook_url),
                twitterUrl = context.getString(R.string.twitter_url),
                instagramUrl = context.getString(R.string.instagram_url),
                youtubeUrl = context.getString(R.string.youtube_url),
                privacyPolicyUrl = context.getString(R.string.privacy_policy_url),
                legalUrl = context.getString(R.string.terms_of_use_url),
                cookiePolicyUrl = context.getString(R.string.cookie_policy_url),
                fairUsage = context.getString(R.string.fair_usage)
        )

        // Every value comes from resources except isOfflineActionsSupported, which is always false
        // here. addCornerPageMenu and pageviewImpressionThreshold are not passed and keep their
        // defaults. channelFeedArticleAccessMode falls back to Free for an unknown number such as
        // 5.
        readingSettings = ReadingSettings(
                minArticleWidth = context.getString(R.string.min_article_length).toInt(),
                isAddWatermark = context.getString(R.string.enable_watermarks).toBoolean(),
                watermarkFormat = context.getString(R.string.watermark_format),
                isArticleToolbarPageViewButtonEnabled = context.getString(R.string.article_toolbar_pageview_button_enable).toBoolean(),
                isArticleToolbarListenButtonEnabled = context.getString(R.string.article_toolbar_listen_button_enable).toBoolean(),
                isArticleToolbarCopyEnabled = context.getString(R.string.article_toolbar_copy_enable).toBoolean(),
                isArticleHashsymbolInHashtagEnabled = context.getString(R.string.article_hashsymbol_in_hashtag_enable).toBoolean(),
                isArticleOnlineShowByLine = context.getString(R.string.article_online_show_byline).toBoolean(),
                isOfflineActionsSupported = false,
                showSimilarArticle = context.resources.getString(R.string.show_related_articles).toBoolean(),
                isNavigationPanelEnabled = context.getString(R.string.newspaper_navigation_panel_enabled).toBoolean() && !appMode.isSdkSimplifiedMode,
                showBookmarkSection = context.resources.getString(R.string.article_show_bookmark_section).toBoolean(),
                showLongTapMenuForEmptyArticle = context.resources.getString(R.string.article_show_long_tap_menu_for_empty_article).toBoolean(),
                openArticleInSeparateFragment = context.resources.getBoolean(R.bool.article_open_in_separate_viewcontroller),
                singleTapZoomDefault = context.getString(R.string.settings_single_tap_zoom_default).toBoolean(),
                showSection = context.resources.getBoolean(R.bool.article_show_section),
                showSectionForNewspapers = context.resources.getBoolean(R.bool.article_show_section_for_newspaper),
                channelFeedArticleAccessMode = ChannelFeedAccessMode.valueOf(context.getString(R.string.channel_feed_article_access_mode).toInt()),
                channelFeedArticleAccessModeTrial = context.getString(R.string.newsfeed_api_enable_trial).toBoolean(),
                localTTSDefault = context.getString(R.string.reading_localtts_default).toBoolean(),
                isZoomInOnPageViewSwitchEnabled = context.getString(R.string.settings_zoom_in_on_page_view_switch_enable).toBoolean(),
                bookLocationDivider = context.resources.getString(R.string.book_location_divider).toInt(),
                tipsEnabled = context.resources.getString(R.string.newspaper_view_tips_enabled).toBoolean(),
                bodyTextDefaultSize = context.resources.getString(R.string.body_text_default_size).toInt(),
                textScalingStep = context.resources.getString(R.string.text_scaling_step).toInt()
        )

        publicationsHubBannersSettings = PublicationsHubBannersSettings(
                publicationsHubBannersOrder = context.getString(R.string.pubhub_banners_order)
        )

        // sampleIssuesCids is trimmed and lowercased the same way as the screenshot list.
        // skipLibraryHubPage is forced on whenever features.isBookmarksEnabled is false. The enum
        // fields parse with fallbacks that are logged, except splashScreenLoginFrequency, which
        // falls back to Once without logging. newsFeedApi may be rewritten just after this call.
        oemParams = OemBuildParams(
                publisherChannel = context.getString(R.string.publisher_channel_id),
                publisherPushTopicChannel = context.getString(R.string.publisher_push_topic_id),
                homeCollectionId = context.getString(R.string.home_collection_id),
                homeCollectionName = context.getString(R.string.home_collection_name),
                mandatoryAuthorization = context.getString(R.string.mandatory_authentication).toBoolean(),
                singleTitleMode = context.getString(R.string.single_title_mode).toBoolean(),
                usePublicationsForHome = context.getString(R.string.use_publications_for_home).toBoolean(),
                showFreeIcon = context.getString(R.string.show_free_icon).toBoolean(),
                showSplashLogin = context.getString(R.string.show_login_in_splash).toBoolean(),
                bundlesSupported = context.getString(R.string.bundles_support).toBoolean(),
                sampleIssuesCids = context.getString(R.string.sample_issues_cids).split(",").map { it.trim().lowercase(Locale.US) }.toList(),
                useWebRegistration = context.getString(R.string.web_registration).toBoolean(),
                registrationUrl = context.getString(R.string.registration_url),
                hostUrl = context.getString(R.string.host_url),
                updateAccountUrl = context.getString(R.string.web_update_account_url),
                selectBestFrontImage = context.getString(R.string.select_best_front).toBoolean(),
                hideRegister = context.getString(R.string.hide_register).toBoolean(),
                passwordRecoveryUrl = context.getString(R.string.password_recovery_url),
                webUpdateSubscriptionUrl = context.getString(R.string.web_update_subscription_url),
                newsFeedApi = NewsFeedAPIMode.valueOf(Extensions.tryParse(context.getString(R.string.newsfeed_api), 0)),
                autodownloadPromptCount = context.getString(R.string.autodownload_prompt_count).toInt(),
                autodownloadPromptDaysDelay = context.getString(R.string.autodownload_prompt_days_delay).toInt(),
                isFreeApp = context.getString(R.string.is_free_app).toBoolean(),
                skipLibraryHubPage = context.getString(R.string.skip_library_hub_page).toBoolean() || !features.isBookmarksEnabled,
                isChangePasswordEnabled = context.getString(R.string.is_change_password_enabled).toBoolean(),
                onlineViewParams = buildOnlineViewParams(),
                manageDevicesUrl = context.getString(R.string.manage_devices_url),
                useManageDevicesUrl = context.getString(R.string.use_manage_devices_url).toBoolean(),
                showFreeIconOnboarding = context.getString(R.string.show_free_icon_onboarding).toBoolean(),
                checkDownloadLicense = context.getString(R.string.check_download_license).toBoolean(),
                showGdprConsentBanner = context.getString(R.string.show_gdpr_consent_banner).toBoolean(),
                isPopupArticleView = context.getString(R.string.is_popup_article_view_allowed).toBoolean(),
                isNavBarConfigExists = context.getString(R.string.is_nav_bar_config_exists).toBoolean(),
                pianoClientId = context.getString(R.string.piano_client_id),
                pianoClientBaseUrl = context.getString(R.string.piano_client_base_url),
                auth0ClientId = context.getString(R.string.com_auth0_client_id),
                auth0Domain = context.getString(R.string.com_auth0_domain),
                auth0Scope = context.getString(R.string.com_auth0_scope),
                auth0Audience = context.getString(R.string.com_auth0_audience),
                brazeApiKey = context.getString(R.string.braze_api_key),
                appsFlyerApiKey = context.getString(R.string.apps_flyer_api_key),
                marfeelApiKey = context.getString(R.string.marfeel_api_key),
                gigyaApiKey = context.getString(R.string.gigya_app_id),
                comscorePublisherId = context.getString(R.string.comscore_publisher_id),
                treasureDataApiKey = context.getString(R.string.treasure_data_api_key),
                treasureDataDatabaseName = context.getString(R.string.treasure_data_database_name),
                treasureDataTableName = context.getString(R.string.treasure_data_table_name),
                gigyaScreenSet = context.getString(R.string.gigya_screen_set),
                gigyaStartScreen = context.getString(R.string.gigya_start_screen),
                publicationDetailsSupplementsSort = PublicationDetailsSupplementsSort.parse(context.getString(R.string.publication_details_supplements_sort)),
                defaultStartScreen = DefaultStartScreen.parse(context.getString(R.string.default_start_screen).toInt()),
                homeToolbarType = HomeToolbarType.parse(context.getString(R.string.home_toolbar_type)),
                homeLayoutMode = HomeLayoutMode.parse(context.getString(R.string.home_layout_mode).toInt()),
                splashScreenLoginFrequency = SplashLoginFrequency.parse(context.getString(R.string.splash_login_frequency).toInt()),
                splashScreenLoginFrequencyDays = context.getString(R.string.splash_login_frequency_days).toInt(),
                scaleFeaturedThumbnailHeightToPageHeight = context.getString(R.string.scale_featured_thumbnail_height_to_page_height).toBoolean(),
                showTranslationDisclaimer = context.getString(R.string.show_translation_disclaimer).toBoolean(),
                enableSpoor = context.getString(R.string.enable_spoor).toBoolean(),
                useInternalRefNumberAsAnalyticsUserId = context.getString(R.string.use_internal_ref_number_as_analytics_user_id).toBoolean(),
                amountOfLinesForPaywallArticle = context.getString(R.string.amount_of_lines_for_paywall_article).toInt(),
                useCustomFontAndColorForArticleDetails = context.getString(R.string.use_custom_font_and_color_for_article_details).toBoolean(),
                enableTabbedSearch = context.getString(R.string.enable_tabbed_search).toBoolean(),
                enableSearchForCatalog = context.getString(R.string.enable_search_for_catalog).toBoolean(),
                isTermsAndConditionsConfirmRequired = context.getString(R.string.is_terms_and_conditions_confirm_required).toBoolean(),
                useBlackAndWhiteLogos = context.getString(R.string.use_black_and_white_logos).toBoolean(),
                useBlackAndWhiteLogosForAbout = context.getString(R.string.use_black_and_white_logos_for_about).toBoolean(),
                splashDuration = context.getString(R.string.splash_duration).toInt(),
                defaultTheme = context.getString(R.string.default_theme).toInt()
        )

        // Derive the news feed mode from the configured collection or channel when none is set
        if (oemParams.newsFeedApi == NewsFeedAPIMode.Unknown) {
            // Only an Unknown mode is replaced here. A non-empty homeCollectionId gives Bookmarks
            // even when publisherChannel is also set. An empty collection id with a non-empty
            // channel gives Channel, and both empty gives None.
            oemParams.newsFeedApi = when {
                oemParams.homeCollectionId.isNotEmpty() -> NewsFeedAPIMode.Bookmarks
                oemParams.publisherChannel.isNotEmpty() -> NewsFeedAPIMode.Channel
                else -> NewsFeedAPIMode.None
            }
        }

        // Onboarding is off in single-title mode whatever the resource says. The placeholder
        // orders are split on commas without trimming. For example, a,b gives a and b, a, b keeps
        // a leading space on the second entry, and an empty string gives a single empty entry.
        onboardingSettings = OnboardingSettings(
                isOnboardingSupported = context.getString(R.string.enroll_in_onboarding).toBoolean() && !oemParams.singleTitleMode,
                interestPlaceholdersOrder = context.getString(R.string.onboarding_interest_placeholders_order).split(","),
                publicationPlaceholdersOrder = context.getString(R.string.onboarding_publication_placeholders_order).split(","),
        )

        // Starts with every variant at zero, and nothing in this class changes it.
        experimentSettings = ExperimentSettings()

        // During construction forceLocale is still null, so this call returns without changing the
        // locale.
        applyLocale()
    }

    /**
     * Called from the constructor while oemParams is being built. The location falls back to
     * Unknown, so an empty or malformed onlineview_location does not throw.
     */
    private fun buildOnlineViewParams(): OnlineViewParams {
        val url = context.getString(R.string.online_url)
        val title = context.getString(R.string.online_button_title)
        val location = OnlineViewLocation.parse(context.getString(R.string.onlineview_location))

        return OnlineViewParams(url, title, location)
    }

    /**
     * Does nothing while no locale is forced. Otherwise it sets the process-wide default Locale,
     * so later Locale.getDefault() calls anywhere in the process return the forced value. It then
     * passes a Configuration carrying the same locale to createConfigurationContext.
     */
    private fun applyLocale() {

        if (forceLocale == null)
            return

        if (forceLocale != null)
            Locale.setDefault(forceLocale)

        val configuration = Configuration()
        configuration.setLocale(forceLocale)
        context.createConfigurationContext(configuration)
    }

    /**
     * Each call builds a fresh AppDeviceConfigurationJson from the current context and overwrites
     * all four static fields. ReadingMapEntity therefore holds the snapshot from the most recent
     * call.
     */
    private fun initAppDeviceConfigurationJson() {
        val appDeviceConfigurationJson = AppDeviceConfigurationJson(context)
        ReadingMapEntity.deviceJson = appDeviceConfigurationJson.device()
        ReadingMapEntity.osJson = appDeviceConfigurationJson.os()
        ReadingMapEntity.appJson = appDeviceConfigurationJson.app()
        ReadingMapEntity.sessionJson = appDeviceConfigurationJson.session()
    }

    /**
     * Splits the tag at its first hyphen: en-US gives language en and country US, en-US-x gives
     * country US-x, and fr gives a language-only locale. An empty string clears the forced locale,
     * after which applyLocale returns early and the default locale keeps whatever was set before.
     */
    fun forceLocale(locale: String) {
        if (TextUtils.isEmpty(locale)) {
            this.forceLocale = null
        } else {
            val separator = "-"
            val index = locale.indexOf(separator)

            // index > 0 rules out both a missing hyphen (-1) and a leading one (0), so -US becomes
            // a language of -US.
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
     * Reads the smart_flow_default resource on every call instead of caching it. It returns true
     * only for text equal to true, ignoring case.
     */
    fun isSmartFlowShouldBeEnabled() =
            context.getString(R.string.smart_flow_default).toBoolean()

    /**
     * Reapplies any forced locale, refreshes the device JSON snapshot, then re-runs
     * GlobalConfiguration.init, in that order.
     */
    fun onConfigurationChanged() {
        applyLocale()
        initAppDeviceConfigurationJson()
        GlobalConfiguration.init(context)
    }

    /**
     * True only when the catalog is enabled and, in SDK mode, the catalog button is also shown.
     * With the catalog enabled, SDK mode on and showCatalogButton false, the result is false.
     * Outside SDK mode the button flag is ignored.
     */
    fun showLocalStore() = navigationOptions.isCatalogEnabled
            && (!appMode.isSdkMode || sdkSettings.showCatalogButton)

    /**
     * Parsed as an index into declaration order: 0 is More, 1 is About and 2 is Unknown.
     */
    enum class OnlineViewLocation {
        More, About, Unknown;

        companion object {
            fun parse(value: String) = try {
                // Empty text gives Unknown. A non-number such as abc, or an index past the end
                // such as 5, throws inside the try, is logged, and also gives Unknown.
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

    data class AnalyticsSettings(
            var isEnableGoogleAnalytics: Boolean = false,
            var isSendUserIdAsUserProperty: Boolean = false,
            var googleAnalyticsWebId: String? = null)

    /**
     * Both flags come from prefix checks on the app_id string. An id that matches neither prefix
     * gives two false values.
     */
    data class AppBuild(val isKyoskoymas: Boolean, val isTimesUK: Boolean) {
        companion object {
            fun create(context: Context): AppBuild {
                val appId = context.getString(R.string.app_id)
                return AppBuild(
                    isKyoskoymas = appId.startsWith("com.evsanor.kioskoymas.android.hc"),
                    isTimesUK = appId.startsWith("uk.co.thetimes.epaper"),
                )
            }
        }
    }

    /**
     * isSdkMode and isSdkSimplifiedMode can be changed, but the values the constructor derived
     * from them are not recomputed after a change.
     */
    data class AppMode(
        val isSmartEdition: Boolean,
        val isInstantApp: Boolean,
        val isOfflineMode: Boolean,
        var isSdkMode: Boolean,
        var isSdkSimplifiedMode: Boolean,
    )

    /**
     * defaultAppPanel, booksSection and usePublicationDetailsAsOrderView have no defaults, so
     * every construction must supply them.
     */
    data class CatalogSettings(
        var defaultAppPanel: Int,
        var booksSection: Boolean,
        var usePublicationDetailsAsOrderView: Boolean,
        var presentIssueAsExemplar: Boolean = false,
        var nonContextualSearchEnabled: Boolean = false,
        var issueOpenOrderIfNotDownloaded: Boolean = false,
        var issueOpenOrderAllowDirectOpen: Boolean = false,
        var updateInterval: Int = 86400000,
        var issueBalanceAlert: Int = 0,
        var cidPrivilege: String = "",
        var isShowTrialAlert: Boolean = false,
        var booksResetInterval: Int = 86400000,
    )

    /**
     * valueOf(Int) looks up the entry by number and returns Free for anything unmatched, so 1
     * gives RequiresLogin and 9 gives Free.
     */
    enum class ChannelFeedAccessMode(val value: Int) {
        Free(0), RequiresLogin(1), RequiresSubscription(2);

        companion object {
            fun valueOf(value: Int): ChannelFeedAccessMode =
                ChannelFeedAccessMode.values().firstOrNull { it.value == value } ?: Free
        }
    }

    enum class DefaultStartScreen(val value: Int) {
        Home(0),
        Library(1),
        Catalog(2);

        companion object {
            fun parse(value: Int): DefaultStartScreen {
                return try {
                    // first throws NoSuchElementException when nothing matches, and the catch logs
                    // it and returns Home. So 2 gives Catalog and 3 gives Home.
                    values().first { it.value == value }
                } catch (e: Exception) {
                    Timber.e(e)
                    Home
                }
            }
        }
    }

    data class ExperimentSettings(
        var signInTextsVariant: Int = 0x00,
        var onboardingBannerTextsVariant: Int = 0x00,
        var publicationDetailsSubscribeButtonText: Int = 0x00
    )

    /**
     * Most flags default to false, so a feature stays off until a value is set. Several default to
     * true instead: auto-cleanup option, IAP, account deletion, reader external links and
     * rateUsPromptDisabled (which keeps the rate-us prompt off). Equality covers every property,
     * so changing any var changes equals and hashCode.
     *
     * Holds the feature switches that setAppSettings copies from several parts of AppSettings.
     * Properties not assigned there keep their declared defaults.
     */
    data class FeatureFlags(
        var isSmartFlowEnabled: Boolean = false,
        var isInterestSearchEnabled: Boolean = false,
        var isSmartSearchEnabled: Boolean = false,
        var isNewsfeedEnabled: Boolean = false,
        var isBookmarksEnabled: Boolean = false,
        var isBookmarksDialogEnabled: Boolean = false,
        var isBookmarksPageSetsEnabled: Boolean = false,
        var isGooglePlayEnabled: Boolean = false,
        var isUserChannelEnabled: Boolean = false,
        var isHideSharing: Boolean = false,
        var isVoteEnabled: Boolean = false,
        var isCommentsEnabled: Boolean = false,
        var isHotspotsEnable: Boolean = false,
        var isBeaconsEnabled: Boolean = false,
        var isTranslateEnabled: Boolean = false,
        var isSocialSigninEnabled: Boolean = false,
        var isPianoSigninEnabled: Boolean = false,
        var isGigyaEnabled: Boolean = false,
        var isFavouriteEnabled: Boolean = false,
        var isBrazeCardsEnabled: Boolean = false,
        var screenshotDisabledCids: List<String> = emptyList(),
        var isHideRegister: Boolean = false,
        var isShowCustomerSupport: Boolean = false,
        var isThemeSwitchingEnabled: Boolean = false,
        var isNewPaymentFlowEnabled: Boolean = false,
        var useSystemRateUs: Boolean = false,
        var hyphenationDisabled: Boolean = false,
        var autoTranslationFlows: Int = 0,
        var autoTranslationLimit: Int = 0,
        var showIssuesAutoCleanupOption: Boolean = true,
        var isIapAllowed: Boolean = true,
        var isDeleteAccountAvailable: Boolean = true,
        var isReaderExternalLinksEnable: Boolean = true,
        var rateUsPromptDisabled: Boolean = true,
        var enableDirectPayment: Boolean = false,
        var googlePlayIapEnabled: Boolean = false,
        var useAnimatedSplashLogo: Boolean = false,
        var isOnlineServicesCatalogEnabled: Boolean = false
    )

    class PianoTokens {
        val userToken = ""
        val termId = ""
    }


    /**
     * Declaration order differs from value order: MULTIPLE_RSS has value 2 but is declared last.
     * Ordinal and value must not be mixed, and parse matches on value.
     */
    enum class HomeLayoutMode(val value: Int) {

        PUBLICATIONS_AND_RSS(value = 0),
        RSS_ONLY(value = 1),
        MULTIPLE_RSS_ONLY_TABS(value = 3),
        MULTIPLE_RSS_ONLY_HAMBURGER(value = 4),
        MULTIPLE_RSS(value = 2);

        companion object {

            /**
             * Declared as a member extension inside the companion, so callers need the companion
             * in scope to use it. It is true for the three MULTIPLE_* modes and false for
             * PUBLICATIONS_AND_RSS and RSS_ONLY.
             */
            val HomeLayoutMode.isMultipleRSS
                get() = this == MULTIPLE_RSS ||
                        this == MULTIPLE_RSS_ONLY_HAMBURGER ||
                        this == MULTIPLE_RSS_ONLY_TABS

            /**
             * Value 4 gives MULTIPLE_RSS_ONLY_HAMBURGER. An unmatched value such as 5 makes first
             * throw, which is logged and yields PUBLICATIONS_AND_RSS.
             */
            fun parse(value: Int): HomeLayoutMode = try {
                HomeLayoutMode.values().first { it.value == value }
            } catch (e: Exception) {
                Timber.e(e)
                PUBLICATIONS_AND_RSS
            }
        }
    }

    /**
     * Home toolbar types
     *
     * @property value related fixed or sticky string representation
     */
    enum class HomeToolbarType(val value: String) {
        Sticky("sticky"),
        Fixed("fixed");

        companion object {
            /**
             * Matching is exact and case-sensitive, so fixed gives Fixed, while FIXED or an empty
             * string is logged and falls back to Sticky.
             */
            fun parse(value: String): HomeToolbarType {
                return try {
                    values()
                        .first { it.value == value }
                } catch (ex: Exception) {
                    Timber.e(ex)
                    Sticky
                }
            }
        }
    }

    data class NavigationOptions(
        var isHelpEnabled: Boolean = false,
        var isHotSpotMapEnabled: Boolean = false,
        var isSettingsToolbarEnabled: Boolean = false,
        var isCatalogEnabled: Boolean = false
    )

    /**
     * News Feed API Mode.
     *
     * @property value integer assigned to current API Mode
     */
    enum class NewsFeedAPIMode(val value: Int) {
        Unknown(-1),
        None(0),
        HomeFeed(1),
        PublicationsRSSFeed(2),
        Channel(3),
        Bookmarks(4);

        companion object {
            /**
             * Unmatched numbers give Unknown, which the constructor replaces with a mode derived
             * from oemParams. For example, 3 gives Channel and 7 gives Unknown.
             */
            fun valueOf(value: Int): NewsFeedAPIMode = values().firstOrNull { it.value == value } ?: Unknown
        }
    }

    /**
     * Every property has a default, so an instance can be created empty. The constructor passes
     * most properties explicitly and may reassign newsFeedApi afterwards. hideRegister is read
     * from the same hide_register resource as features.isHideRegister.
     */
    data class OemBuildParams(
        var publisherChannel: String = "",
        var publisherPushTopicChannel: String = "",
        var homeCollectionId: String = "",
        var homeCollectionName: String = "",
        var mandatoryAuthorization: Boolean = false,
        var singleTitleMode: Boolean = false,
        var usePublicationsForHome: Boolean = false,
        var showFreeIcon: Boolean = false,
        var showSplashLogin: Boolean = false,
        var bundlesSupported: Boolean = false,
        var sampleIssuesCids: List<String> = emptyList(),
        var useWebRegistration: Boolean = false,
        var registrationUrl: String = "",
        var hostUrl: String = "",
        var updateAccountUrl: String = "",
        var selectBestFrontImage: Boolean = false,
        var hideRegister: Boolean = false,
        var passwordRecoveryUrl: String = "",
        var webUpdateSubscriptionUrl: String = "",
        var newsFeedApi: NewsFeedAPIMode = NewsFeedAPIMode.None,
        var autodownloadPromptCount: Int = 0,
        var autodownloadPromptDaysDelay: Int = 0,
        var isFreeApp: Boolean = false,
        var skipLibraryHubPage: Boolean = false,
        var isChangePasswordEnabled: Boolean = true,
        var onlineViewParams: OnlineViewParams = OnlineViewParams(
            "",
            "",
            OnlineViewLocation.Unknown
        ),
        var manageDevicesUrl: String = "",
        var useManageDevicesUrl: Boolean = false,
        var showFreeIconOnboarding: Boolean = false,
        var checkDownloadLicense: Boolean = false,
        var showGdprConsentBanner: Boolean = false,
        var isPopupArticleView: Boolean = false,
        var isNavBarConfigExists: Boolean = false,
        var pianoClientId: String = "",
        var pianoClientBaseUrl: String = "",
        var auth0ClientId: String = "",
        var auth0Domain: String = "",
        var auth0Scope: String = "",
        var auth0Audience: String = "",
        var brazeApiKey: String = "",
        var appsFlyerApiKey: String = "",
        var marfeelApiKey: String = "",
        var gigyaApiKey: String = "",
        var comscorePublisherId: String = "",
        var treasureDataApiKey: String = "",
        var treasureDataDatabaseName: String = "",
        var treasureDataTableName: String = "",
        var gigyaScreenSet: String = "",
        var gigyaStartScreen: String = "",
        var publicationDetailsSupplementsSort: PublicationDetailsSupplementsSort = PublicationDetailsSupplementsSort.Privilege,
        var defaultStartScreen: DefaultStartScreen = DefaultStartScreen.Home,
        var homeToolbarType: HomeToolbarType = HomeToolbarType.Sticky,
        var homeLayoutMode: HomeLayoutMode = HomeLayoutMode.PUBLICATIONS_AND_RSS,
        var splashScreenLoginFrequency: SplashLoginFrequency = SplashLoginFrequency.Once,
        var splashScreenLoginFrequencyDays: Int = 0,
        var scaleFeaturedThumbnailHeightToPageHeight: Boolean = false,
        var showTranslationDisclaimer: Boolean = false,
        var enableSpoor: Boolean = false,
        var useInternalRefNumberAsAnalyticsUserId: Boolean = false,
        var amountOfLinesForPaywallArticle : Int = 0,
        var useCustomFontAndColorForArticleDetails: Boolean = false,
        var enableTabbedSearch: Boolean = false,
        var useBlackAndWhiteLogos: Boolean = true,
        var useBlackAndWhiteLogosForAbout: Boolean = true,
        var splashDuration: Int = 0,
        var defaultTheme: Int = 2,
        var enableSearchForCatalog: Boolean = true,
        var isTermsAndConditionsConfirmRequired: Boolean = false
    )


    data class OnboardingSettings(var isOnboardingSupported: Boolean = false,
                                  var interestPlaceholdersOrder: List<String> = emptyList(),
                                  var publicationPlaceholdersOrder: List<String> = emptyList())


    /**
     * Has no defaults. buildOnlineViewParams supplies all three values from resources.
     */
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
            /**
             * Matching is exact and lowercase: date gives Date, while Date or any unknown text is
             * logged and gives Privilege, the same value as the OemBuildParams default.
             */
            fun parse(value: String): PublicationDetailsSupplementsSort {
                return try {
                    values().first { it.value == value }
                } catch (e: Exception) {
                    Timber.e(e)
                    Privilege
                }
            }
        }
    }

    /**
     * Holds the banner order as the raw resource string, with no parsing here.
     */
    data class PublicationsHubBannersSettings(
        var publicationsHubBannersOrder: String,
    )

    /**
     * Only the defaults of addCornerPageMenu and pageviewImpressionThreshold take effect in the
     * constructor, because every other property is passed from resources.
     */
    data class ReadingSettings(
        var minArticleWidth: Int = 0,
        var isAddWatermark: Boolean = true,
        var watermarkFormat: String = "",
        var isArticleToolbarPageViewButtonEnabled: Boolean = false,
        var isArticleToolbarListenButtonEnabled: Boolean = false,
        var isArticleToolbarCopyEnabled: Boolean = false,
        var isArticleHashsymbolInHashtagEnabled: Boolean = false,
        var isArticleOnlineShowByLine: Boolean = false,
        var isOfflineActionsSupported: Boolean = false,
        var showSimilarArticle: Boolean = false,
        var isNavigationPanelEnabled: Boolean = true,
        var showBookmarkSection: Boolean = true,
        var addCornerPageMenu: Boolean = false,
        var showLongTapMenuForEmptyArticle: Boolean = false,
        var openArticleInSeparateFragment: Boolean = true,
        var singleTapZoomDefault: Boolean = false,
        var showSection: Boolean = false,
        var showSectionForNewspapers: Boolean = false,
        var channelFeedArticleAccessMode: ChannelFeedAccessMode =
            ChannelFeedAccessMode.Free,
        var channelFeedArticleAccessModeTrial: Boolean = false,
        var localTTSDefault: Boolean = false,
        var isZoomInOnPageViewSwitchEnabled: Boolean = true,
        var pageviewImpressionThreshold: Int = 5000,
        var bookLocationDivider: Int = 1000,
        var tipsEnabled: Boolean = true,
        var bodyTextDefaultSize: Int = 16,
        var textScalingStep: Int = 1
    )

    // region SDKModeOptions
    data class SdkModeOptions(
        var allowAddAccount: Boolean = true,
        var disableSuggestInstallPressReader: Boolean = false,
        var showExitButton: Boolean = false,
        var showHomeFeedButton: Boolean = false,
        var showCatalogButton: Boolean = false,
        var showMyLibraryButton: Boolean = false,
        var showAccountsButton: Boolean = false,
        var showSettingsButton: Boolean = false,
        var showBookmarksButton: Boolean = false,
        var exitButtonText: String?,
        var forceWakeLock: Boolean = false,
        var authType: SDKAuthType?
    )
    //endregion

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

    /**
     * Nothing in this class assigns the offlineSettings field, so it stays null unless it is set
     * elsewhere.
     */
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
     * Values run in reverse declaration order, from EveryTime at 3 down to Never at 0.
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
                // Unlike the other parse helpers, this one does not log a failure. For example, 2
                // gives EveryDay, and 4 gives Once with no log entry.
                SplashLoginFrequency.values().first { it.value == value }
            } catch (e: Exception) {
                Once
            }
        }
    }
}
