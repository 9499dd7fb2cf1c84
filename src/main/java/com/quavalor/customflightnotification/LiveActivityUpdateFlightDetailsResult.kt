/*
 * Payload-free success or failure outcome of a flight-details update.
 */
package com.quavalor.customflightnotification

sealed class LiveActivityUpdateFlightDetailsResult {
    data object Success : LiveActivityUpdateFlightDetailsResult()
    data object Failure : LiveActivityUpdateFlightDetailsResult()
}
