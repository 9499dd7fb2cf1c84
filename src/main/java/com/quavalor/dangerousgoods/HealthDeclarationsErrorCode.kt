/*
 * Limits annotated Strings to the listed error code for lint. Source retention keeps it out of
 * compiled code.
 */
package com.quavalor.dangerousgoods

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(HealthDeclarationsErrorCode.COUNTRYCODE_NOT_FOUND)
annotation class HealthDeclarationsErrorCode {
    companion object {
        const val COUNTRYCODE_NOT_FOUND = "COUNTRYCODE_NOT_FOUND"
    }
}
