/*
 * Builds the promotions menu entries in display order: the KF_FARE_DEALS entry first, then
 * KF_PROMOTIONS, then STUDENT_FARES only when its flag is on.
 */
package com.quavalor.moremenu.promotions

import android.content.Context
import com.quavalor.R
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.moremenu.submenu.SubMenuItem
import javax.inject.Inject

class PromotionsItemFactory @Inject constructor(
    private val moreMenuFeatureFlag: MoreMenuFeatureFlag,
    private val homeFeatureFlag: HomeFeatureFlag,
    private val context: Context
) {

    fun generatePromotionsItem(): MutableList<SubMenuItem> {
        val list = mutableListOf<SubMenuItem>()

        // Both branches add the same KF_FARE_DEALS key; the flag changes only the label, so a tap
        // still opens the same fare-deals screen.
        if (homeFeatureFlag.enableBestFareFareWire()) {
            val title = context.getString(R.string.best_fares_page_title)
            list.add(SubMenuItem(type = PromotionItemType.KF_FARE_DEALS, name = title))
        } else {
            val title = context.getString(R.string.promotions_fare_deals)
            list.add(SubMenuItem(type = PromotionItemType.KF_FARE_DEALS, name = title))
        }

        val title = context.getString(R.string.promotions_krisflyer_promotions)
        list.add(SubMenuItem(type = PromotionItemType.KF_PROMOTIONS, name = title))

        // With this flag off the list has two items, so the presenter's STUDENT_FARES branch is
        // never reached from this list.
        if (moreMenuFeatureFlag.enableStudentFares()) {
            val title = context.getString(R.string.more_menu_student_privileges)
            list.add(SubMenuItem(type = PromotionItemType.STUDENT_FARES, name = title))
        }

        return list
    }
}
