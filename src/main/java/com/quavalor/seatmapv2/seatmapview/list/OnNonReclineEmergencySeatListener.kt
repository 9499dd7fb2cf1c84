/*
 * Declares a no-argument callback for a click on a non-recline emergency seat.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnNonReclineEmergencySeatListener {
    fun onNonReclineEmergencySeatClicked()
}
