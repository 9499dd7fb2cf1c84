/*
 * Defines short string codes for contact detail kinds as constants on an annotation class.
 */
package com.quavalor.msl.krisflyer.profile

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps the annotation out of class files, while the const values are still
 * inlined.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class KrisFlyerContactDetailsCodeType {
    companion object {
        const val FAX = "F1"
        const val MOBILE_CONTACT = "M1"
        const val EMAIL = "E1"
        const val BUSINESS_CONTACT_NUMBER = "B1"
        const val HOME_CONTACT_NUMBER = "H1"
    }
}
