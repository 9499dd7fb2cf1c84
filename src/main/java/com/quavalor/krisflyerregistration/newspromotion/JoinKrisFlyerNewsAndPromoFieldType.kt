/*
 * String keys for the referral-number and promo-code fields. With SOURCE retention, the annotation
 * never reaches the compiled classes.
 */
package com.quavalor.krisflyerregistration.newspromotion

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class JoinKrisFlyerNewsAndPromoFieldType {
    companion object {
        const val KF_REFERENCE_NUMBER = "kfReferenceNumber"
        const val PROMOCODE = "promoCode"
    }
}
