/*
 * Zones used to match seat types to seat prices; NONE stands in for no selected seat type.
 */
package com.quavalor.seatmapv2.seatmapview.support

import androidx.annotation.Keep

@Keep
enum class SeatZone {
    P,
    S,
    E,
    F,
    X,
    L,
    NONE
}
