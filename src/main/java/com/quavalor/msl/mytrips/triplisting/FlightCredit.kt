/*
 * Immutable value holding a flight credit's web URL, two parameter strings and a cookie type.
 */
package com.quavalor.msl.mytrips.triplisting

data class FlightCredit(
    val webUrl: String,
    val params: String,
    val paramsV2: String,
    val cookieType: String
)
