/*
 * Builds the ordered rows of the more menu. Three fixed rows come first, then up to five optional
 * rows, each added only when a feature flag or the priority magazine check allows it, then three
 * fixed rows last. Only the inbox row takes the unread count; every other row keeps the default of
 * 0 and so shows no badge.
 */
package com.quavalor.moremenu.list

import com.quavalor.R
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.moremenu.list.support.MoreMenuPriorityMagazineHelper
import javax.inject.Inject

class MoreMenuItemFactory @Inject constructor(
    private val appFeatureFlag: AppFeatureFlag,
    private val moreMenuPriorityMagazineHelper: MoreMenuPriorityMagazineHelper
) {

    /**
     * The rows of the more menu in their order; each key is one that MoreMenuFragment's
     * onListItemClicked opens. The inbox row carries the unread count.
     */
    fun generateMoreMenuItemsWithUnreadMessageCount(unreadMessageCount: Int): List<MoreMenuItem> {
        val items = arrayListOf(
            MoreMenuItem("inbox", R.string.inbox_page_title, unreadMessageCount),
            MoreMenuItem("fare_deals", R.string.fare_deals_page_title),
            MoreMenuItem("flight_schedules", R.string.flight_schedules_page_title)
        )
        // The optional rows keep this order when shown; with every check true the list has 11
        // rows, and with every check false it has 6.
        if (appFeatureFlag.enableKrisWorld()) {
            items.add(MoreMenuItem("kris_world", R.string.more_menu_krisworld))
        }
        // This row depends on a user check rather than a feature flag, so two users on the same
        // flags can see different lists.
        if (moreMenuPriorityMagazineHelper.isValidUserForPriorityMagazine()) {
            items.add(MoreMenuItem("priority_magazine", R.string.more_menu_priority_magazine))
        }
        if (appFeatureFlag.enableELibrary()) {
            items.add(MoreMenuItem("e_library", R.string.more_menu_elibrary))
        }
        if (appFeatureFlag.enableKrisShop()) {
            items.add(MoreMenuItem("krisshop", R.string.more_menu_krisshop))
        }
        if (appFeatureFlag.enableLanguageAssistant()) {
            items.add(MoreMenuItem("language_assistant", R.string.translation_assistant_language_assistant))
        }
        // Added after all optional rows, so these three rows always end the list.
        items.add(MoreMenuItem("help", R.string.help_page_title))
        items.add(MoreMenuItem("feedback", R.string.feedback_page_title))
        items.add(MoreMenuItem("settings", R.string.settings_page_title))
        return items
    }
}
