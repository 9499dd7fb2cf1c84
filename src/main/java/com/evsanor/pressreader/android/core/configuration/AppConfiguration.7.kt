package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppConfiguration {
    /**
     * Every field has a default, so a partially supplied configuration still builds. Most defaults
     * are empty or false, but isChangePasswordEnabled, both black-and-white logo flags and
     * enableSearchForCatalog default to true, and defaultTheme defaults to 2. onlineViewParams
     * defaults to empty strings with location Unknown.
     */
    data class OemBuildParams(
        val publisherChannel: String = "",
        val publisherPushTopicChannel: String = "",
        val homeCollectionId: String = "",
        val homeCollectionName: String = "",
        val mandatoryAuthorization: Boolean = false,
        val singleTitleMode: Boolean = false,
        val usePublicationsForHome: Boolean = false,
        val showFreeIcon: Boolean = false,
        val showSplashLogin: Boolean = false,
        val bundlesSupported: Boolean = false,
        val sampleIssuesCids: List<String> = emptyList(),
        val useWebRegistration: Boolean = false,
        val registrationUrl: String = "",
        val hostUrl: String = "",
        val updateAccountUrl: String = "",
        val selectBestFrontImage: Boolean = false,
        val hideRegister: Boolean = false,
        val passwordRecoveryUrl: String = "",
        val webUpdateSubscriptionUrl: String = "",
        val newsFeedApi: NewsFeedAPIMode = NewsFeedAPIMode.None,
        val autodownloadPromptCount: Int = 0,
        val autodownloadPromptDaysDelay: Int = 0,
        val isFreeApp: Boolean = false,
        val skipLibraryHubPage: Boolean = false,
        val isChangePasswordEnabled: Boolean = true,
        val onlineViewParams: OnlineViewParams = OnlineViewParams(
            "",
            "",
            OnlineViewLocation.Unknown
        ),
        val manageDevicesUrl: String = "",
        val useManageDevicesUrl: Boolean = false,
        val showFreeIconOnboarding: Boolean = false,
        val checkDownloadLicense: Boolean = false,
        val showGdprConsentBanner: Boolean = false,
        val isPopupArticleView: Boolean = false,
        val isNavBarConfigExists: Boolean = false,
        val pianoClientId: String = "",
        val pianoClientBaseUrl: String = "",
        val auth0ClientId: String = "",
        val auth0Domain: String = "",
        val auth0Scope: String = "",
        val auth0Audience: String = "",
        val brazeApiKey: String = "",
        val appsFlyerApiKey: String = "",
        val marfeelApiKey: String = "",
        val gigyaApiKey: String = "",
        val comscorePublisherId: String = "",
        val treasureDataApiKey: String = "",
        val treasureDataDatabaseName: String = "",
        val treasureDataTableName: String = "",
        val gigyaScreenSet: String = "",
        val gigyaStartScreen: String = "",
        val publicationDetailsSupplementsSort: PublicationDetailsSupplementsSort = PublicationDetailsSupplementsSort.Privilege,
        val defaultStartScreen: DefaultStartScreen = DefaultStartScreen.Home,
        val homeToolbarType: HomeToolbarType = HomeToolbarType.Sticky,
        val homeLayoutMode: HomeLayoutMode = HomeLayoutMode.PUBLICATIONS_AND_RSS,
        val splashScreenLoginFrequency: SplashLoginFrequency = SplashLoginFrequency.Once,
        val splashScreenLoginFrequencyDays: Int = 0,
        val scaleFeaturedThumbnailHeightToPageHeight: Boolean = false,
        val showTranslationDisclaimer: Boolean = false,
        val enableSpoor: Boolean = false,
        val useInternalRefNumberAsAnalyticsUserId: Boolean = false,
        val amountOfLinesForPaywallArticle : Int = 0,
        val useCustomFontAndColorForArticleDetails: Boolean = false,
        val enableTabbedSearch: Boolean = false,
        val useBlackAndWhiteLogos: Boolean = true,
        val useBlackAndWhiteLogosForAbout: Boolean = true,
        val splashDuration: Int = 0,
        val defaultTheme: Int = 2,
        val enableSearchForCatalog: Boolean = true,
        val isTermsAndConditionsConfirmRequired: Boolean = false
    )

    enum class OnlineViewLocation {
        // parse maps stored numbers to constants by declaration order (More = 0, About = 1,
        // Unknown = 2). Reordering or inserting constants changes what existing values mean.
        More,
        About,
        Unknown;

        companion object {
            // The value holds the ordinal as text; empty or invalid input maps to Unknown.
            fun parse(value: String): OnlineViewLocation =
                try {
                    // A non-numeric value makes toInt throw, and a number outside 0..2 makes the
                    // array index throw. Both land in the catch, so "1" gives About while "3" or
                    // "-1" gives Unknown.
                    if (value.isEmpty()) Unknown else values()[value.toInt()]
                } catch (e: Exception) {
                    // Empty input returns before toInt, so only malformed, non-empty values are
                    // logged.
                    Timber.e(e)
                    Unknown
                }
        }
    }
}
