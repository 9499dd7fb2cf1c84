/*
 * Builds the list of entertainment and lifestyle menu entries to show. Each entry is gated by a
 * feature flag, or for the priority magazine by a user check from the helper. The string keys it
 * assigns are what the fragment later matches on when a row is tapped. Labels are resolved through
 * the injected Context, so the returned titles follow that context's locale resources.
 */
package com.quavalor.moremenu.entertainmentandlifestyle

import android.content.Context
import com.quavalor.R
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.moremenu.list.support.MoreMenuPriorityMagazineHelper
import com.quavalor.moremenu.submenu.SubMenuItem
import javax.inject.Inject

class EntertainmentAndLifeStyleItemFactory @Inject constructor(
    private val moreMenuFeatureFlag: MoreMenuFeatureFlag,
    private val moreMenuPriorityMagazineHelper: MoreMenuPriorityMagazineHelper,
    private val context: Context
) {

    /**
     * Returns a new list on every call, with entries in a fixed order: kris_world,
     * priority_magazine, e_library, silver_kris, kris_plus, krisshop, pelago. Disabled entries are
     * skipped, so the result is empty when every check returns false. For example, if only the
     * ELibrary and KrisShop flags are on, the result is [e_library, krisshop].
     */
    fun generateEntertainmentAndLifeStyleItem(): List<SubMenuItem> {
        val entertainmentAndLifeStyleList = arrayListOf<SubMenuItem>()

        if (moreMenuFeatureFlag.enableKrisWorld()) {
            // This key must match a branch in EntertainmentAndLifestyleFragment.onListItemClicked.
            // A key with no matching branch is silently ignored on tap.
            entertainmentAndLifeStyleList.add(SubMenuItem("kris_world", context.getString(R.string.more_menu_krisworld)))
        }
        if (moreMenuPriorityMagazineHelper.isValidUserForPriorityMagazine()) {
            entertainmentAndLifeStyleList.add(SubMenuItem("priority_magazine", context.getString(R.string.more_menu_priority_magazine)))
        }
        if (moreMenuFeatureFlag.enableELibrary()) {
            entertainmentAndLifeStyleList.add(SubMenuItem("e_library", context.getString(R.string.more_menu_elibrary)))
        }
        if (moreMenuFeatureFlag.enableSilverKris()) {
            entertainmentAndLifeStyleList.add(SubMenuItem("silver_kris", context.getString(R.string.more_menu_silverkris)))
        }
        if (moreMenuFeatureFlag.enableKrisPlus()) {
            entertainmentAndLifeStyleList.add(SubMenuItem("kris_plus", context.getString(R.string.more_menu_kris_plus)))
        }
        if (moreMenuFeatureFlag.enableKrisShop()) {
            entertainmentAndLifeStyleList.add(SubMenuItem(
                "krisshop", context.getString(
                    R.string.more_menu_krisshop
                )
            ))
        }
        if (moreMenuFeatureFlag.enablePelagoDeeplink()) {
            entertainmentAndLifeStyleList.add(SubMenuItem(
                "pelago", context.getString(
                    R.string.more_menu_pelago
                )
            ))
        }

        return entertainmentAndLifeStyleList
    }
}
