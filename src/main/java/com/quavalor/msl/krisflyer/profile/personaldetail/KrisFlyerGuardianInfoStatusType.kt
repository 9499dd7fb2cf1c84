/*
 * Defines the three guardian info status strings, in capitalised mixed case, as constants on a
 * source-only annotation.
 */
package com.quavalor.msl.krisflyer.profile.personaldetail

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class KrisFlyerGuardianInfoStatusType {
    companion object {
        const val YES = "Yes"
        const val NO = "No"
        const val PENDING = "Pending"
    }
}
