package com.solvolia.nudetect

import android.hardware.Sensor
import com.solvolia.nudetect.common.TimeUtil

/**
 * Keeps the latest accelerometer and magnetometer readings of the device-motion listener.
 */
internal class MotionDataBuffer(private val timeFactory: TimeUtil.ITimeFactory) {

    private val latest = HashMap<Int, FloatArray>()

    fun update(values: FloatArray, sensorType: Int) {
        if (sensorType != Sensor.TYPE_ACCELEROMETER && sensorType != Sensor.TYPE_MAGNETIC_FIELD) return
        latest[sensorType] = values.copyOf()
    }

    fun reset() {
        latest.clear()
    }
}
