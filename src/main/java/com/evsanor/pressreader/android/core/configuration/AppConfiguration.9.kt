package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton

@Singleton
class AppConfiguration {

    /**
     * A nested, not inner, class, so instances hold no reference to AppConfiguration and can be
     * created on their own.
     */
    class OemBuildParams {
        /**
         * Every lateinit property here must be assigned before hashCode() runs, since hashCode()
         * reads each one and throws UninitializedPropertyAccessException on the first unset field.
         */
        lateinit var publisherChannel: String
        lateinit var publisherPushTopicChannel: String
        lateinit var homeCollectionId: String
        lateinit var homeCollectionName: String
        var mandatoryAuthorization = false
        var singleTitleMode = false
        var usePublicationsForHome = false
        var showFreeIcon = false
        var showSplashLogin = false
        var bundlesSupported = false
        /**
         * Starts empty rather than lateinit, so it is always readable. Its hash depends on both
         * the elements and their order.
         */
        var sampleIssuesCids: List<String> = emptyList()
        var useWebRegistration = false
        lateinit var registrationUrl: String
        lateinit var hostUrl: String
        lateinit var updateAccountUrl: String
        var selectBestFrontImage = false
        var hideRegister = false

        lateinit var passwordRecoveryUrl: String
        lateinit var webUpdateSubscriptionUrl: String
        lateinit var newsFeedApi: NewsFeedAPIMode
        var autodownloadPromptCount = 0
        var autodownloadPromptDaysDelay = 0
        var isFreeApp = false
        var skipLibraryHubPage = false
        var isChangePasswordEnabled = false

        lateinit var onlineViewParams: OnlineViewParams

        lateinit var manageDevicesUrl: String
        var useManageDevicesUrl = false
        var showFreeIconOnboarding = false
        var checkDownloadLicense = false
        var showGdprConsentBanner = false
        var isPopupArticleView = false
        var isNavBarConfigExists = false

        lateinit var pianoClientId: String
        lateinit var pianoClientBaseUrl: String

        lateinit var auth0ClientId: String
        lateinit var auth0Domain: String
        lateinit var auth0Scope: String
        lateinit var auth0Audience: String

        lateinit var brazeApiKey: String
        lateinit var appsFlyerApiKey: String
        lateinit var marfeelApiKey: String
        lateinit var gigyaApiKey: String

        lateinit var comscorePublisherId: String
        lateinit var treasureDataApiKey: String
        lateinit var treasureDataDatabaseName: String
        lateinit var treasureDataTableName: String

        lateinit var gigyaScreenSet: String
        lateinit var gigyaStartScreen: String
        lateinit var publicationDetailsSupplementsSort: PublicationDetailsSupplementsSort

        lateinit var defaultStartScreen: DefaultStartScreen

        lateinit var homeToolbarType: HomeToolbarType
        lateinit var homeLayoutMode: HomeLayoutMode
        lateinit var splashScreenLoginFrequency: SplashLoginFrequency
        var splashScreenLoginFrequencyDays = 0
        var scaleFeaturedThumbnailHeightToPageHeight = false
        var showTranslationDisclaimer = false
        /**
         * The only flag that defaults to true. Every other Boolean here starts false and every Int
         * starts at 0.
         */
        var enableSpoor = true
        var useInternalRefNumberAsAnalyticsUserId = false
        var amountOfLinesForPaywallArticle: Int = 0
        var useCustomFontAndColorForArticleDetails = false
        var enableTabbedSearch = false
        var useBlackAndWhiteLogos = false
        var useBlackAndWhiteLogosForAbout = false
        var splashDuration: Int = 0
        var defaultTheme: Int = 0
        var enableSearchForCatalog = false
        var isTermsAndConditionsConfirmRequired = false

        /**
         * Any property added to this class needs its own line here, or changes to it will not
         * change the hash. The lines must also keep their order, because moving one changes every
         * hash value produced.
         */
        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 and adds the next field's hash. Int
            // overflow wraps silently and does not throw. With only mandatoryAuthorization = true
            // (1231) and singleTitleMode = false (1237), the two steps alone give 31 * 1231 + 1237
            // = 39398.
            var result = publisherChannel.hashCode()
            result = 31 * result + publisherPushTopicChannel.hashCode()
            result = 31 * result + homeCollectionId.hashCode()
            result = 31 * result + homeCollectionName.hashCode()
            // Boolean.hashCode() returns 1231 for true and 1237 for false, so flags still shift
            // the result even when false.
            result = 31 * result + mandatoryAuthorization.hashCode()
            result = 31 * result + singleTitleMode.hashCode()
            result = 31 * result + usePublicationsForHome.hashCode()
            result = 31 * result + showFreeIcon.hashCode()
            result = 31 * result + showSplashLogin.hashCode()
            result = 31 * result + bundlesSupported.hashCode()
            result = 31 * result + sampleIssuesCids.hashCode()
            result = 31 * result + useWebRegistration.hashCode()
            result = 31 * result + registrationUrl.hashCode()
            result = 31 * result + hostUrl.hashCode()
            result = 31 * result + updateAccountUrl.hashCode()
            result = 31 * result + selectBestFrontImage.hashCode()
            result = 31 * result + hideRegister.hashCode()
            result = 31 * result + passwordRecoveryUrl.hashCode()
            result = 31 * result + webUpdateSubscriptionUrl.hashCode()
            result = 31 * result + newsFeedApi.hashCode()
            // Int.hashCode() returns the value itself, so a count of 0 adds nothing beyond the
            // multiply by 31.
            result = 31 * result + autodownloadPromptCount.hashCode()
            result = 31 * result + autodownloadPromptDaysDelay.hashCode()
            result = 31 * result + isFreeApp.hashCode()
            result = 31 * result + skipLibraryHubPage.hashCode()
            result = 31 * result + isChangePasswordEnabled.hashCode()
            result = 31 * result + onlineViewParams.hashCode()
            result = 31 * result + manageDevicesUrl.hashCode()
            result = 31 * result + useManageDevicesUrl.hashCode()
            result = 31 * result + showFreeIconOnboarding.hashCode()
            result = 31 * result + checkDownloadLicense.hashCode()
            result = 31 * result + showGdprConsentBanner.hashCode()
            result = 31 * result + isPopupArticleView.hashCode()
            result = 31 * result + isNavBarConfigExists.hashCode()
            result = 31 * result + pianoClientId.hashCode()
            result = 31 * result + pianoClientBaseUrl.hashCode()
            result = 31 * result + auth0ClientId.hashCode()
            result = 31 * result + auth0Domain.hashCode()
            result = 31 * result + auth0Scope.hashCode()
            result = 31 * result + auth0Audience.hashCode()
            result = 31 * result + brazeApiKey.hashCode()
            result = 31 * result + appsFlyerApiKey.hashCode()
            result = 31 * result + marfeelApiKey.hashCode()
            result = 31 * result + gigyaApiKey.hashCode()
            result = 31 * result + comscorePublisherId.hashCode()
            result = 31 * result + treasureDataApiKey.hashCode()
            result = 31 * result + treasureDataDatabaseName.hashCode()
            result = 31 * result + treasureDataTableName.hashCode()
            result = 31 * result + gigyaScreenSet.hashCode()
            result = 31 * result + gigyaStartScreen.hashCode()
            result = 31 * result + publicationDetailsSupplementsSort.hashCode()
            result = 31 * result + defaultStartScreen.hashCode()
            result = 31 * result + homeToolbarType.hashCode()
            result = 31 * result + homeLayoutMode.hashCode()
            result = 31 * result + splashScreenLoginFrequency.hashCode()
            result = 31 * result + splashScreenLoginFrequencyDays.hashCode()
            result = 31 * result + scaleFeaturedThumbnailHeightToPageHeight.hashCode()
            result = 31 * result + showTranslationDisclaimer.hashCode()
            result = 31 * result + enableSpoor.hashCode()
            result = 31 * result + useInternalRefNumberAsAnalyticsUserId.hashCode()
            result = 31 * result + amountOfLinesForPaywallArticle.hashCode()
            result = 31 * result + useCustomFontAndColorForArticleDetails.hashCode()
            result = 31 * result + enableTabbedSearch.hashCode()
            result = 31 * result + useBlackAndWhiteLogos.hashCode()
            result = 31 * result + useBlackAndWhiteLogosForAbout.hashCode()
            result = 31 * result + splashDuration.hashCode()
            result = 31 * result + defaultTheme.hashCode()
            result = 31 * result + enableSearchForCatalog.hashCode()
            result = 31 * result + isTermsAndConditionsConfirmRequired.hashCode()
            return result
        }
    }
}
