/*
 * Single no-argument callback for an emergency and windowless seat click.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnEmergencyAndWindowlessSeatClickListener {
    fun onEmergencyAndWindowlessSeatClicked()
}
