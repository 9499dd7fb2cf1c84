/*
 * Maps a one-letter tier code to its localized display label, reading the string resource through
 * the injected Context on every call.
 */
package com.quavalor.foundation.home

import android.content.Context
import com.quavalor.R
import javax.inject.Inject

class KrisFlyerTierCodeConverter @Inject constructor(
        private val context: Context,
) {
    /**
     * Matching is exact and case-sensitive, so an empty string, a lowercase letter or any unlisted
     * code throws IllegalStateException.
     */
    fun convertTier(kfTier: String): String {
        return when (kfTier) {
            "K" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_basic)
            "S" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_silver)
            "G" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_gold)
            "Q" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_club)
            "L" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire_life)
            "T" -> context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire)
            else -> throw IllegalStateException()
        }
    }
}
