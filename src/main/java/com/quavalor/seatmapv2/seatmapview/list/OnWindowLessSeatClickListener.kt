/*
 * Declares a no-argument callback for a click on a seat without a window.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnWindowLessSeatClickListener {
    fun onWindowLessSeatClicked()
}
