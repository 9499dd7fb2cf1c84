package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import javax.inject.Singleton

/**
 * With this scope, one instance holds the given context and is shared for the whole scope.
 */
@Singleton
class AppConfiguration(private val context: Context) {

    //region ReadingSettings
    data class ReadingSettings(
        var minArticleWidth: Int = 320,
        var isAddWatermark: Boolean = false,
        var watermarkFormat: String = "",
        var isArticleToolbarPageViewButtonEnabled: Boolean = false,  // Pageview shortcut in article toolbar
        var isArticleToolbarListenButtonEnabled: Boolean = false,    // Listen in article toolbar
        var isArticleToolbarCopyEnabled: Boolean = false,    // Copy in article toolbar
        var isArticleHashsymbolInHashtagEnabled: Boolean = false,   // Enables to show # symbol in front of the hashtag text
        var isArticleOnlineShowByLine: Boolean = false, // show author name in Online Article view.
        var isOfflineActionsSupported: Boolean = false,
        var showSimilarArticle: Boolean = false,
        var isNavigationPanelEnabled: Boolean = false,
        var showBookmarkSection: Boolean = false,
        var addCornerPageMenu: Boolean = false,
        var showLongTapMenuForEmptyArticle: Boolean = false,
        var openArticleInSeparateFragment: Boolean = false,
        var singleTapZoomDefault: Boolean = false,
        var showSection: Boolean = false,
        var showSectionForNewspapers: Boolean = true,
        var channelFeedArticleAccessMode: ChannelFeedAccessMode = ChannelFeedAccessMode.PremiumArticle,
        var channelFeedArticleAccessModeTrial: Boolean = false,
        var localTTSDefault: Boolean = false,
        var isZoomInOnPageViewSwitchEnabled: Boolean = false,
        var pageviewImpressionThreshold: Int = 5,
        var bookLocationDivider: Int = 1000,
        var tipsEnabled: Boolean = true,
        var bodyTextDefaultSize: Int = 16,
        var textScalingStep: Int = 1
    )
    //endregion

    enum class SDKAuthType(val value: Int) {
        // These numbers are the codes valueOf(Int) matches on, so changing one changes which entry
        // an existing code maps to. Codes must stay unique, because only the first match is
        // returned.
        JWT(0),
        ServiceName(1);
        companion object {
            /**
             * Looks up by the declared code, not by ordinal, and returns null for an unknown code,
             * whereas the enum's built-in valueOf(String) throws. For example, 1 gives ServiceName
             * and 2 gives null.
             */
            fun valueOf(value: Int): SDKAuthType? = SDKAuthType.values().firstOrNull { it.value == value }
        }
    }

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
}
