/*
 * Defines the key the fragment uses as both the fare-deals fragment tag and its back-stack entry
 * name.
 */
package com.quavalor.moremenu.promotions

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(PromotionType.PROMOTIONS_FARE_DEALS)
annotation class PromotionType {

    companion object {
        const val PROMOTIONS_FARE_DEALS = "Promotion Fare Deals"
    }
}
