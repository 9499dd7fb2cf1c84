/*
 * Turns notice entries from the home page response into pager item view models, keeping only those
 * whose platform is "ALL" or "ANDROID". Both methods run the same filter and mapping, so they
 * return equal lists for the same input. Input order is kept, and an empty input gives an empty
 * list.
 */
package com.quavalor.foundation.home.list.globalnotices.pager

import com.quavalor.msl.home.HomePageDetailsResponse
import com.quavalor.msl.home.v2.HomePageDetailsResponseV2

import javax.inject.Inject

class GlobalNoticesPagerViewModelFactory @Inject constructor() {
    fun getGlobalNoticeItems(globalNotices: List<HomePageDetailsResponseV2.GlobalNotices>): List<GlobalNoticesPanelPagerItemViewModel> {
        val globalNoticeItems = mutableListOf<GlobalNoticesPanelPagerItemViewModel>()
        // Destructuring is positional, following the component order of GlobalNotices rather than
        // property names. Reordering that class's properties would therefore shift which value
        // lands in each field.
        globalNotices.forEach { (header, description, navigationUrl, imageUrl, urlReDirectionType, platform) ->
            if (platform == "ALL"
                || platform == "ANDROID"
            ) {
                // The match is exact and case-sensitive. For example, "android", "IOS" or a null
                // platform all skip the entry.
                val globalNoticeItem = GlobalNoticesPanelPagerItemViewModel(
                    header,
                    description,
                    navigationUrl,
                    imageUrl,
                    urlReDirectionType
                )
                globalNoticeItems.add(globalNoticeItem)
            }
        }
        return globalNoticeItems
    }

    fun getGlobalNoticeItemsV2(globalNotices: List<HomePageDetailsResponseV2.GlobalNotices>): List<GlobalNoticesPanelPagerItemViewModel> {
        val globalNoticeItems = mutableListOf<GlobalNoticesPanelPagerItemViewModel>()
        // Same filter and mapping as getGlobalNoticeItems.
        globalNotices.forEach { (header, description, navigationUrl, imageUrl, urlReDirectionType, platform) ->
            if (platform == "ALL"
                || platform == "ANDROID"
            ) {
                val globalNoticeItem = GlobalNoticesPanelPagerItemViewModel(
                    header,
                    description,
                    navigationUrl,
                    imageUrl,
                    urlReDirectionType
                )
                globalNoticeItems.add(globalNoticeItem)
            }
        }
        return globalNoticeItems
    }
}
