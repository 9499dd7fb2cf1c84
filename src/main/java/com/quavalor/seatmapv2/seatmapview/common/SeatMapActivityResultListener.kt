/*
 * Receives an AndroidX ActivityResult, which may be null.
 */
package com.quavalor.seatmapv2.seatmapview.common

import androidx.activity.result.ActivityResult

interface SeatMapActivityResultListener {
    fun onActivityResult(result: ActivityResult?)
}
