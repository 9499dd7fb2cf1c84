/*
 * Source-retained marker requiring annotated Strings to equal a listed code;
 * SESSION_TIMEOUT_FAILURE is the only one.
 */
package com.quavalor.paywithmiles

import androidx.annotation.StringDef

@StringDef(PayWithMilesErrorCode.SESSION_TIMEOUT_FAILURE)
@Retention(AnnotationRetention.SOURCE)
annotation class PayWithMilesErrorCode {

    companion object {

        const val SESSION_TIMEOUT_FAILURE: String = "SESSION_TIMEOUT_FAILURE"
    }
}
