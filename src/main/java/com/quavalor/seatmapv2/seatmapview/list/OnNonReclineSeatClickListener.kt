/*
 * Declares a no-argument callback for a click on a non-recline seat.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnNonReclineSeatClickListener {
    fun onNonReclineSeatClicked()
}
