package com.quavalor.seatmapv2.seatmapview.list

/**
 * Click callback with no arguments, so it carries no seat details.
 */
internal interface OnNonReclineEmergencySeatListener {
    fun onNonReclineEmergencySeatClicked()
}
