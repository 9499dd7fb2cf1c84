package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton

/**
 * A scoped injector shares one instance, but the nested holders are not scoped on their own.
 */
@Singleton
class AppConfiguration {

    /**
     * Every variant defaults to 0x00 until a value is assigned.
     */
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
}
