/*
 * Request body holding one nested session id string.
 */
package com.quavalor.msl.booking.extendsession

import androidx.annotation.Keep

@Keep
data class ExtendSessionRequest(val cslSession: CslSession) {

    @Keep
    data class CslSession(val sessionId: String)
}
