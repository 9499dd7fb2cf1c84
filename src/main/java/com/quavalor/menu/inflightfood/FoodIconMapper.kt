/*
 * Turns a food icon id string into a drawable resource id, or null when the id matches no
 * FoodIconType constant. The id is upper-cased with the root locale and looked up by enum name. An
 * exhaustive when then picks the drawable, and several types share one drawable.
 */
package com.quavalor.menu.inflightfood

import androidx.annotation.DrawableRes
import com.quavalor.menu.R
import java.util.Locale
import javax.inject.Inject

class FoodIconMapper @Inject constructor() {

    @DrawableRes
    fun getFoodIconDrawable(foodIconId: String): Int? {
        val foodIconTypeEnum: FoodIconType
        try {
            // Locale.ROOT keeps the case mapping the same on every device locale, so "ypb" becomes
            // "YPB" and matches YPB. valueOf throws IllegalArgumentException for any name that is
            // not a constant, and that exception is caught below.
            foodIconTypeEnum = FoodIconType.valueOf(foodIconId.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // This is to prevent crashes as a result of invalid enum
            return null
        }
        // The when has no else branch and covers every constant. Adding a FoodIconType value
        // therefore fails to compile until the new value is mapped here.
        return when (foodIconTypeEnum) {
            FoodIconType.CNY -> R.drawable.ic_food_cny
            FoodIconType.DEP -> R.drawable.ic_food_dep
            FoodIconType.FTP -> R.drawable.ic_food_ftp
            FoodIconType.HRP -> R.drawable.ic_food_hrp
            FoodIconType.ICP -> R.drawable.ic_food_icp
            FoodIconType.LCA -> R.drawable.ic_food_lca
            FoodIconType.SQANN -> R.drawable.ic_food_sqann
            FoodIconType.TWG -> R.drawable.ic_food_twg
            FoodIconType.WLS -> R.drawable.ic_food_wls
            FoodIconType.WLSCM -> R.drawable.ic_food_wlscm
            FoodIconType.XMAS -> R.drawable.ic_food_xmas
            FoodIconType.YPB -> R.drawable.ic_food_ypb
            FoodIconType.YPC -> R.drawable.ic_food_ypc
            FoodIconType.YPF -> R.drawable.ic_food_ypf
            FoodIconType.YPL -> R.drawable.ic_food_ypl
            FoodIconType.YPP -> R.drawable.ic_food_ypp
            // These eleven types, including OCK and WHS, all share the ic_food_epg drawable.
            FoodIconType.EPG,
            FoodIconType.EPGA,
            FoodIconType.EPGH,
            FoodIconType.EPGK,
            FoodIconType.EPGL,
            FoodIconType.EPGM,
            FoodIconType.EPGN,
            FoodIconType.EPGR,
            FoodIconType.EPGS,
            FoodIconType.OCK,
            FoodIconType.WHS -> R.drawable.ic_food_epg
            FoodIconType.DWH,
            FoodIconType.DWJ -> R.drawable.ic_food_dwh
            FoodIconType.HC,
            FoodIconType.LCH,
            FoodIconType.LCL -> R.drawable.ic_food_hc
            FoodIconType.VGT,
            FoodIconType.MTL -> R.drawable.ic_food_vgt
            FoodIconType.JHF,
            FoodIconType.PLF,
            FoodIconType.SFJ -> R.drawable.ic_food_jhf
        }
    }
}
