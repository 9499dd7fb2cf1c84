/*
 * Single no-argument callback for a bubble emergency seat click event.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnBubbleEmergencySeatClickListener {
    fun onBubbleEmergencySeatClicked()
}
