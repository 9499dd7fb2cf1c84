package com.evsanor.pressreader.android.core.configuration

import javax.inject.Singleton

/**
 * Under a javax.inject container this one instance is shared by every injection point, so changes
 * to settings objects it hands out are visible to all holders.
 */
@Singleton
class AppConfiguration {

    /**
     * The order string has no default and must always be supplied.
     */
    data class PublicationsHubBannersSettings(
        var publicationsHubBannersOrder: String,
    )

    /**
     * Every field has a default, so ReadingSettings() is valid. Fields are mutable, so equals and
     * hashCode change after any update.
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
}
