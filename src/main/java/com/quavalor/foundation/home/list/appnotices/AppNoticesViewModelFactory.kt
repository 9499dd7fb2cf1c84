/*
 * Turns home-page app notices into list-item models, keeping only those whose platform is exactly
 * "ALL" or "ANDROID". Both methods take the same input type and run the same filter and mapping,
 * so equal lists give equal results. Input order is kept, and an empty input gives an empty list.
 */
package com.quavalor.foundation.home.list.appnotices

import com.quavalor.msl.home.HomePageDetailsResponse
import com.quavalor.msl.home.v2.HomePageDetailsResponseV2
import javax.inject.Inject

class AppNoticesViewModelFactory @Inject constructor() {

    fun getAppNoticeItems(appNoticeList: List<HomePageDetailsResponseV2.AppNotice>): List<ContextualHomeAppNoticesViewModel> {
        val appNoticeItems = ArrayList<ContextualHomeAppNoticesViewModel>()
        appNoticeList.forEach { appNotice ->
            val (header, description, underlineText, navigationUrl, urlRedirectType, platform) = appNotice
            // The match is exact and case-sensitive, so "android", "Android" or a null platform is
            // skipped.
            if (platform == "ALL" || platform == "ANDROID") {
                appNoticeItems += ContextualHomeAppNoticesViewModel(
                    header = header,
                    description = description,
                    underlineText = underlineText,
                    navigationUrl = navigationUrl,
                    urlReDirectionType = urlRedirectType
                )
            }
        }
        return appNoticeItems
    }

    fun getAppNoticeItemsV2(appNoticeList: List<HomePageDetailsResponseV2.AppNotice>): List<ContextualHomeAppNoticesViewModel> {
        val appNoticeItems = ArrayList<ContextualHomeAppNoticesViewModel>()
        appNoticeList.forEach { appNotice ->
            val (header, description, underlineText, navigationUrl, urlRedirectType, platform) = appNotice
            if (platform == "ALL" || platform == "ANDROID") {
                appNoticeItems += ContextualHomeAppNoticesViewModel(
                    header = header,
                    description = description,
                    underlineText = underlineText,
                    navigationUrl = navigationUrl,
                    urlReDirectionType = urlRedirectType
                )
            }
        }
        return appNoticeItems
    }
}
