package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton
import timber.log.Timber

/**
 * The injector shares one instance of this class within the Singleton scope.
 */
@Singleton
class AppConfiguration {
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
             * Matching is exact and case-sensitive, so "Fixed" or an empty string matches no value
             * and resolves to Sticky.
             */
            fun parse(value: String): HomeToolbarType {
                // first() throws NoSuchElementException when nothing matches; the catch logs it
                // instead of letting it propagate.
                return try {
                    values()
                        .first { it.value == value }
                } catch (ex: Exception) {
                    Timber.e(ex)
                    // Sticky is the fallback for any unrecognised input.
                    Sticky
                }
            }
        }
    }

    /**
     * Every flag defaults to false, so an option that is never set stays disabled. The fields are
     * var, so they can be changed after construction.
     */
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
        /**
         * -1 lies outside the range 0..4 used by the real modes, so it cannot collide with a
         * parsed mode and serves as the fallback in valueOf.
         */
        Unknown(-1),
        None(0),
        HomeFeed(1),
        PublicationsRSSFeed(2),
        Channel(3),
        Bookmarks(4);

        companion object {
            /**
             * Overloads the generated valueOf(String) by parameter type. An unmatched integer,
             * e.g. 7, yields Unknown silently, unlike HomeToolbarType.parse, which logs.
             */
            fun valueOf(value: Int): NewsFeedAPIMode = values().firstOrNull { it.value == value } ?: Unknown
        }
    }

//region OemBuild variables
    /**
     * OemBuild params
     *
     * @property publisherChannel related value
     * @property showSplashLogin when need to show Splash Login Dialog
     * @property sampleIssuesCids related values
     * @property isFreeApp when this is 'Free App'
     */
    class OemBuildParams(
        private var publisherChannel: String,
        private var publisherPushTopicChannel: String,
        private var homeCollectionId: String,
        private var homeCollectionName: String,
        private var mandatoryAuthorization: Boolean,
        private var singleTitleMode: Boolean,
        private var usePublicationsForHome: Boolean,
        private var showFreeIcon: Boolean,
        private var showSplashLogin: Boolean,
        private var bundlesSupported: Boolean,
        private var sampleIssuesCids: List<String>,
        private var useWebRegistration: Boolean,
        private var registrationUrl: String,
        private var hostUrl: String,
        private var updateAccountUrl: String,
        private var selectBestFrontImage: Boolean,
        private var hideRegister: Boolean,
        private var passwordRecoveryUrl: String,
        private var webUpdateSubscriptionUrl: String,
        private var newsFeedApi: NewsFeedAPIMode,
        private var autodownloadPromptCount: Int,
        private var autodownloadPromptDaysDelay: Int,
        private var isFreeApp: Boolean,
        private var skipLibraryHubPage: Boolean,
        private var isChangePasswordEnabled: Boolean,
        private var onlineViewParams: OnlineViewParams,
        private var manageDevicesUrl: String,
        private var useManageDevicesUrl: Boolean,
        private var showFreeIconOnboarding: Boolean,
        private var checkDownloadLicense: Boolean,
        private var showGdprConsentBanner: Boolean,
        private var isPopupArticleView: Boolean,
        private var isNavBarConfigExists: Boolean,
        private var pianoClientId: String,
        private var pianoClientBaseUrl: String,
        private var auth0ClientId: String,
        private var auth0Domain: String,
        private var auth0Scope: String,
        private var auth0Audience: String,
        private var brazeApiKey: String,
        private var appsFlyerApiKey: String,
        private var marfeelApiKey: String,
        private var gigyaApiKey: String,
        private var comscorePublisherId: String,
        private var treasureDataApiKey: String,
        private var treasureDataDatabaseName: String,
        private var treasureDataTableName: String,
        private var gigyaScreenSet: String,
        private var gigyaStartScreen: String,
        private var publicationDetailsSupplementsSort: PublicationDetailsSupplementsSort,
        private var defaultStartScreen: DefaultStartScreen,
        private var homeToolbarType: HomeToolbarType,
        private var homeLayoutMode: HomeLayoutMode,
        private var splashScreenLoginFrequency: SplashLoginFrequency,
        private var splashScreenLoginFrequencyDays: Int,
        private var scaleFeaturedThumbnailHeightToPageHeight: Boolean,
        private var showTranslationDisclaimer: Boolean,
        private var enableSpoor: Boolean,
        private var useInternalRefNumberAsAnalyticsUserId: Boolean,
        private var amountOfLinesForPaywallArticle: Int,
        private var useCustomFontAndColorForArticleDetails: Boolean,
        private var enableTabbedSearch: Boolean,
        private var useBlackAndWhiteLogos: Boolean,
        private var useBlackAndWhiteLogosForAbout: Boolean,
        private var splashDuration: Int,
        private var defaultTheme: Int,
        private var enableSearchForCatalog: Boolean,
        private var isTermsAndConditionsConfirmRequired: Boolean
    )
//endregion OemBuild variables
}
