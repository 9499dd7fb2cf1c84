/*
 * Single-letter codes for one-way, return and multi trips, used by TripType.
 */
package com.quavalor.baseui.helper

object TripTypes {
    const val ONE_WAY = "O"
    const val RETURN = "R"
    const val MULTI = "M"
}
