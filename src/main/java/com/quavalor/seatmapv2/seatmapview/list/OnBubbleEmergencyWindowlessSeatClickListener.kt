/*
 * Single no-argument callback for a bubble emergency windowless seat click.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnBubbleEmergencyWindowlessSeatClickListener {
    fun onBubbleEmergencyWindowlessSeatClicked()
}
