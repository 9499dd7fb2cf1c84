/*
 * Wraps a single string code as a check-in confirm response.
 */
package com.quavalor.msl.checkin.confirm

data class CheckInConfirmResponse(val code: String)
