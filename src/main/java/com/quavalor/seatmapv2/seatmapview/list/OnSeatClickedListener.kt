/*
 * Declares a callback that receives the passenger id and list position of a clicked seat.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnSeatClickedListener {
    fun onSeatClicked(passengerId: String, position: Int)
}
