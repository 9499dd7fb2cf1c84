/*
 * Single no-argument callback for an emergency seat click event, nothing passed.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnEmergencySeatClickListener {
    fun onEmergencySeatClicked()
}
