/*
 * Defines string names for contact verification choices, including none and both email and phone,
 * as annotation constants.
 */
package com.quavalor.msl.krisflyer.profile

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class KrisFlyerContactVerificationType {
    companion object {
        const val EMAIL = "EMAIL"
        const val PHONENUMBER = "PHONENUMBER"
        const val NONE = "NONE"
        const val EMAIL_AND_PHONENUMBER = "EMAIL_AND_PHONENUMBER"
    }
}
