/*
 * Payload-free success or failure outcome of a token update.
 */
package com.quavalor.customflightnotification

sealed class LiveActivityUpdateTokenResult {
    data object Success : LiveActivityUpdateTokenResult()

    data object Failure : LiveActivityUpdateTokenResult()
}
