/*
 * Maps a KrisFlyer tier code string to drawable and colour resource IDs for the account screens,
 * plus two small text helpers. Matching is exact and case-sensitive, and each lookup has an else
 * branch, so unknown or lowercase codes get a default rather than an error.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject

class TierResourceResolver @Inject constructor() {

    /**
     * L and T share one background; an unknown tier falls back to the basic e-card image, not a
     * my-account background.
     */
    fun getMyAccountBackground(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "Q" -> R.drawable.background_my_account_qpps
            "L",
            "T" -> R.drawable.background_my_account_tpps
            "G" -> R.drawable.background_my_account_gold
            "K" -> R.drawable.background_my_account_basic
            "S" -> R.drawable.background_my_account_silver
            else -> R.drawable.image_account_ecard_basic
        }
    }

    fun getProfileBackground(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "Q" -> R.drawable.bg_profile_qpps_redesign
            "L",
            "T" -> R.drawable.bg_profile_tpps_redesign
            "G" -> R.drawable.bg_profile_gold_redesign
            "K" -> R.drawable.bg_profile_basic_redesign
            "S" -> R.drawable.bg_profile_silver_redesign
            else -> R.drawable.image_account_ecard_basic
        }
    }

    /**
     * Unlike the backgrounds, L has its own e-card image here.
     */
    fun getEcardImage(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "Q" -> R.drawable.image_account_ecard_qpps
            "L" -> R.drawable.image_account_ecard_lpps
            "T" -> R.drawable.image_account_ecard_tpps
            "G" -> R.drawable.image_account_ecard_gold
            "K" -> R.drawable.image_account_ecard_basic
            "S" -> R.drawable.image_account_ecard_silver
            else -> R.drawable.image_account_ecard_basic
        }
    }

    fun getEcardImageRedesign(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "Q" -> R.drawable.image_account_ecard_qpps_redesign
            "L" -> R.drawable.image_account_ecard_lpps_redesign
            "T" -> R.drawable.image_account_ecard_tpps_redesign
            "G" -> R.drawable.image_account_ecard_gold_redesign
            "K" -> R.drawable.image_account_ecard_basic_redesign
            "S" -> R.drawable.image_account_ecard_silver_redesign
            else -> R.drawable.image_account_ecard_basic_redesign
        }
    }

    fun getSolitaireTextRes(kfTier: String): Int = when (kfTier) {
        "L", "T" -> R.color.my_account_solitaire_text
        else -> R.color.my_account_solitaire_default
    }

    fun getPuttyOrWhiteRes(kfTier: String): Int = when (kfTier) {
        "Q", "L", "T" -> R.color.putty
        else -> R.color.white
    }

    fun joinNonNull(firstPart: String?, secondPart: String?, thirdPart: String?): String {
        // Null parts become empty and only the outer spaces are trimmed, so ("Mr", null, "Lee")
        // gives "Mr  Lee" with two inner spaces, and three nulls give an empty string.
        val joinedOrMostly = "${firstPart.orEmpty()} ${secondPart.orEmpty()} ${thirdPart.orEmpty()}".trim()
        return joinedOrMostly
    }

    /**
     * False for zero, one or any negative count.
     */
    fun hasMultiple(count: Int) = count > 1

}
