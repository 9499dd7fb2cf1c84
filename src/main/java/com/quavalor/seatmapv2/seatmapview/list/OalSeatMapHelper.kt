/*
 * Treats every operating airline code other than "SQ" as an OAL seat map.
 */
package com.quavalor.seatmapv2.seatmapview.list

import javax.inject.Inject

class OalSeatMapHelper @Inject constructor() {
    fun isOalSeatMap(operatingAirlineCode: String): Boolean {
        return "SQ" != operatingAirlineCode
    }
}
