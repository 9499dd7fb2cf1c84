/*
 * Tells whether a fare family description marks a promo fare by a case-insensitive substring
 * match. The match is against either a fixed word or a localized key from string resources.
 */
package com.quavalor.orb

import android.content.Context

import com.quavalor.R

import javax.inject.Inject

class FareFamilyPromoValidator @Inject constructor(private val context: Context) {

    fun isPromoFareFamily(fareFamilyDesc: String): Boolean {
        return fareFamilyDesc.contains("Promo", ignoreCase = true)
    }

    fun isPromoFareFamilyLocale(fareFamilyDesc: String): Boolean {
        val promoKey = context.getString(R.string.fare_family_promo_key)
        return fareFamilyDesc.contains(promoKey, ignoreCase = true)
    }
}
