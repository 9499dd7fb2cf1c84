/*
 * Converts a raw sensor event into an IPREvent, or returns null when none results.
 */
package com.solvolia.nudetect.data.local.ipr.handler

import android.hardware.SensorEvent
import com.solvolia.nudetect.data.local.ipr.model.IPREvent

internal interface SensorEventHandler {
    fun handle(event: SensorEvent): IPREvent?
}
