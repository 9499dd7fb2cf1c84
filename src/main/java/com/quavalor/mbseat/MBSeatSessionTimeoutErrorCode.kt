/*
 * Declares a source-retained annotation that holds the session-timeout error code string; the
 * annotation is not kept in compiled output.
 */
package com.quavalor.mbseat

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MBSeatSessionTimeoutErrorCode {
    companion object {
        const val SESSION_TIMEOUT_FAILURE = "SESSION_TIMEOUT_FAILURE"
    }
}
