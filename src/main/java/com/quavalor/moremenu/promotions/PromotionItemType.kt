/*
 * Limits annotated String values to three promotion item keys, the exact strings the factory
 * assigns and the presenter matches on.
 */
package com.quavalor.moremenu.promotions

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(PromotionItemType.KF_PROMOTIONS, PromotionItemType.KF_FARE_DEALS, PromotionItemType.STUDENT_FARES)
annotation class PromotionItemType {

    companion object {

        const val KF_PROMOTIONS = "KrisFlyer Promotions"
        const val KF_FARE_DEALS = "Fare Deals"
        const val STUDENT_FARES = "Student Fares"
    }
}
