/*
 * Holds app settings as a tree of data classes in which every property has a default, so
 * AppSettings() and each nested class can be built with no arguments; CMSSettingsData starts from
 * such an instance. Nullable sections default either to null or to a fresh instance.
 * CMSSettingsData keeps the last set instance in a volatile property that any thread can read.
 * Several names repeat across levels with different defaults, such as autoTranslationLimit here
 * and in UpgradePrompt.
 */
package com.evsanor.pressreader.android.core.configuration

/**
 * Settings that the publisher's content management sends for the app; AppConfiguration.setAppSettings
 * copies them into the configuration. Sections that are not sent stay null.
 */
data class AppSettings(
    val isRequestNotificationsOnLaunch: Boolean = false,
    val newspapersAlbumId: Int = -1,
    val magazinesAlbumId: Int = -1,
    val smartFlowAlbumId: Int = -1,
    val pictureframes: Boolean? = false,
    val accountProviderId: Int = 0,
    val headerImage: String = "",
    val dailyEdtition: Any? = "",
    val isRSSSplashScreenClickEnabled: Boolean = false,
    val defaultLanguagePhrase: String = "",
    val preferredLanguage: String = "",
    val isAddPublicationButtonEnabled: Boolean = false,
    val autoplay: String = "",
    val isHeaderUrlEnabled: Boolean = false,
    val autologinAttempts: Int = 0,
    val cloudDisplayLimit: Int = 4,
    val samsungRecommendationEnabled: Boolean = false,
    val enableTTLForGuest: Boolean? = false,
    val mailChimp: MailChimp = MailChimp(),
    val isInAppWithIssueEnabled: Boolean = false,
    val hyphenationDisabled: Boolean = false,
    val useSystemRateUs: Boolean = false,
    val isTopMenuOfflineEnabled: Boolean = false,
    val isGooglePlaySubscriptionEnabled: Boolean = false,
    val isAutoTranslationEnabled: Boolean = false,
    val isAutoTranslationDetectEnabled: Boolean = false,
    val isLiveCastChatEnabled: Boolean = false,
    val translationLimit: Int = -1,
    val autoTranslationLimit: Int = -1,
    val autoTranslationFlows: Int = 4,
    val isOnlineServicesCatalogEnabled: Boolean = false,
    val eppliname: String = "",
    val eprintOpenType: String = "",
    val isSubscriptionEnabled: Boolean = false,
    val podcastCarouselAlbumId: Int = 0,
    val podcastPinnedPlaylistAlbumId: Int = 0,
    val isNewPaymentFlowEnabled: Boolean = false,
    val podcastMenu: PodcastMenu? = null,
    val forceSyncRefresh: String = "",
    val badgeConfiguration: BadgeConfiguration? = BadgeConfiguration(),
    val homeScreen: HomeScreenConfig? = HomeScreenConfig(),
    val isDragToUpdate: Boolean = true,
    val isPublicationUpdating: Boolean = true,
    val featureFlags: FeatureFlagsSettings? = null,
    val upgradePrompt: UpgradePrompt? = null,
    val clientSetting: ClientSetting? = null,
    val readerMenu: ReaderMenu? = null,
    val newNewsFeedSettings: NewNewsFeedSettings? = null,
    val defaults: Defaults? = null,
    val globalSearch: GlobalSearch? = null,
    val isThemeSwitchereable: Boolean = false,
    val isSupportChatEnable: Boolean = false,
    val debugType: Int = 0,
    val cloudDownloadAttemptsCount: Int = 3,
    val mediaPlayerAudioTextMovementEnabled: Boolean = false,
    val mediaPlayerAudioTextMovementThreshold: Int = 1,
    val mediaPlayerAudioTextMovementTick: Long = 500L,
    val mediaPlayerAudioTextMovementDuration: Long = 600L,
    val backButton: Int = -1,
) {
    // Both registration flags default to false, and key and url default to empty.
    data class MailChimp(
        val cloudRegister: Boolean = false,
        val cloudReRegister: Boolean = false,
        val key: String = "",
        val url: String = "",
    )

    // Arrays in a data class compare by reference in the generated equals, so two PodcastMenu
    // values with the same titles are unequal unless they share the array objects.
    data class PodcastMenu(
        val sectionAlbumIds: Array<String> = arrayOf(),
        val sectionTitles: Array<String> = arrayOf(),
    )

    // Every flag defaults to false except IOS, which is nullable and true; screenshotDisabledCids
    // defaults to an empty list rather than null.
    data class FeatureFlagsSettings(
        val IOS: Boolean? = true,
        val isBookmarksEnabled: Boolean = false,
        val isBookmarksDialogEnabled: Boolean = false,
        val isInAppEnabled: Boolean = false,
        val isShowCustomerSupport: Boolean = false,
        val isVoteEnabled: Boolean = false,
        val isCommentsEnabled: Boolean = false,
        val isSocialSigninEnabled: Boolean = false,
        val isSmartSearchEnabled: Boolean = false,
        val isSmartFlowEnabled: Boolean = false,
        val isInterestSearchEnabled: Boolean = false,
        val isHotspotsEnable: Boolean = false,
        val isBeaconsEnabled: Boolean = false,
        val isNewsfeedEnabled: Boolean = false,
        val isFavouriteEnabled: Boolean = false,
        val isBookmarksPageSetsEnabled: Boolean = false,
        val isHideSharing: Boolean = false,
        val isNewPaymentFlowEnabled: Boolean = false,
        val isTranslateEnabled: Boolean = false,
        val isBrazeCardsEnabled: Boolean = false,
        val isUserChannelEnabled: Boolean = false,
        val screenshotDisabledCids: List<String> = emptyList(),
        val isHideRegister: Boolean = false,
        val isGooglePlayEnabled: Boolean = false,
        val isPianoSigninEnabled: Boolean = false,
        val isGigyaEnable: Boolean = false,
    )

    // Its autoTranslationLimit defaults to 0 and its hyphenationDisabled to false, apart from the
    // top-level fields of the same names, where the limit defaults to -1.
    data class UpgradePrompt(
        val autoTranslationLimit: Int = 0,
        val hyphenationDisabled: Boolean = false,
    )

    // businessAreaId has a fixed non-empty default while businessArea defaults to null;
    // pianoTokens uses the type from AppConfiguration.
    data class ClientSetting(
        val businessAreaId: String = "IM",
        val businessArea: String? = null,
        val analyticsToken: String = "",
        val analyticsDomain: String? = "",
        val enableMultiSecondPlay: Boolean = false,
        val manageEdLisition: Boolean = false,
        val reportAnIssueHidden: Boolean = false,
        val pianoTokens: AppConfiguration.PianoTokens? = null,
        val continueReadDurationDisabled: Boolean = false,
    )

    // The field is nullable, so null means not sent, apart from an explicit false.
    data class ReaderMenu(val showArticleMenu: Boolean? = null)

    data class NewNewsFeedSettings(
        val allWorldwideChannels: String = "",
        val type: Int = 0,
    )

    // ListOfOfferIds is a class with no members, so this field can hold no offer data.
    data class Defaults(
        val disablePageNumber: Boolean? = false,
        val lastName: Boolean? = false,
        val ListOfOfferIds: ListOfOfferIds? = null,
        val globalChannelId: Int? = -1,
        val userId: Int? = -1,
    )

    // Every field is nullable, with a false or empty default.
    data class GlobalSearch(
        val hbbtvEnable: Boolean? = false,
        val hbbtvServicesUrl: String? = "",
        val krpanoTour: Boolean? = false,
        val allowNumberToDownloadIssue: Boolean? = false,
    )
}

/**
 * The number of issues the home screen shows.
 */
data class HomeScreenConfig(val issueCount: Int = 0)

/**
 * A plain class with no members, so each instance equals only itself. Because AppSettings defaults
 * badgeConfiguration to a new instance, AppSettings() == AppSettings() is false, while two copies
 * sharing one instance compare equal.
 */
class BadgeConfiguration

class ListOfOfferIds

/**
 * Like BadgeConfiguration, these classes have no members and compare by identity.
 */
class SmartFlowMails

class CloudNotificationMarketingMails

class CloudNotificationSiteSubscriptionServiceThemeChangedMails

class CloudNotificationSiteSubscriptionServiceNewIssueMails

class CloudNotificationSiteSubscribedNewIssuesMails

/**
 * A voice of the text-to-speech picker: its shown name and the engine's voice id.
 */
data class VoicePair(val name: String, val voice: String)

/**
 * The settings last received, for readers outside the configuration.
 */
object CMSSettingsData {
    /**
     * Volatile, so a settings object set on one thread is seen by later reads on any other thread
     * without locking.
     */
    @Volatile
    var appSettings: AppSettings = AppSettings()
        /**
         * Only setAppSettings can replace it from outside.
         */
        private set

    /**
     * Replaces the whole object in one write; code that already holds the earlier instance keeps
     * reading its values.
     */
    fun setAppSettings(settings: AppSettings) {
        appSettings = settings
    }
}
