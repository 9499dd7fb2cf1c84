/*
 * Holds an airline code and membership number, and each getter returns an empty string in place of
 * null.
 */
package com.quavalor.msl.krisflyer.profile

data class FrequentFlyerInfo(private val airlineCode: String? = "",
                             private val membershipNumber: String? = ""
) {
    fun getAirlineCode(): String = airlineCode ?: ""

    fun getMembershipNumber(): String = membershipNumber ?: ""
}
