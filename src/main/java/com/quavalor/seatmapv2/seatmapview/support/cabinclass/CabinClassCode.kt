/*
 * Maps a one-letter cabin code to a CabinClassCode by exact, case-sensitive match; any other
 * string, including lowercase letters or an empty string, throws IllegalArgumentException.
 */
package com.quavalor.seatmapv2.seatmapview.support.cabinclass

enum class CabinClassCode {
    FIRST, BUSINESS, PREMIUM_ECONOMY, ECONOMY;

    companion object {
        fun getCabinClassCode(cabinClass: String): CabinClassCode {
            return when (cabinClass) {
                "F" -> FIRST
                "J" -> BUSINESS
                "Y" -> ECONOMY
                "S" -> PREMIUM_ECONOMY
                else -> throw IllegalArgumentException("Invalid Cabin Class Code")
            }
        }
    }
}
