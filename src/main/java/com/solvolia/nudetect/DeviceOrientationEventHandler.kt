/*
 * Turns the latest accelerometer and magnetometer readings into device orientation angles packed
 * into an IPREvent. Each handle call first stores the incoming reading through setLastData, which
 * keeps the newest value array per sensor type. Only then does it derive a rotation matrix from
 * both stored arrays, so a result needs both sensors to have reported. The hint picks both the
 * event code and the angle scale.
 */
package com.solvolia.nudetect

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.solvolia.nudetect.common.TimeUtil
import com.solvolia.nudetect.data.local.ipr.handler.SensorEventHandler
import com.solvolia.nudetect.data.local.ipr.model.IPREvent

class DeviceOrientationEventHandler(
    private val hint: NuDetectSDK.EventType,
    private val timeFactory: TimeUtil.ITimeFactory
) :
    SensorEventHandler {

    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)

    /**
     * Returns null for empty readings, for other sensor types, or when SensorManager cannot build
     * a rotation matrix, for example while one array still holds its initial zeros.
     */
    override fun handle(event: SensorEvent): IPREvent? {
        if (!this.setLastData(event.values, event.sensor.type)) return null

        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        if (!SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            gravity,
            geomagnetic
        )) return null
        SensorManager.getOrientation(rotationMatrix, orientation)

        // The orientation hint gives thousandths of a degree (0.5 rad is about 28647.9); other
        // hints shift angles to be non-negative, so pitch -30° becomes 60.
        val inDegrees = if (hint == NuDetectSDK.EventType.NDS_EVENT_DEVICE_ORIENTATION) {
            orientation.map {
                Math.toDegrees(it.toDouble()) * 1000.0
            }.toDoubleArray()
        } else {
            val azimuth = Math.toDegrees(orientation[0].toDouble()) + 180
            val pitch = Math.toDegrees(orientation[1].toDouble()) + 90
            val roll = Math.toDegrees(orientation[2].toDouble()) + 180
            doubleArrayOf(azimuth, pitch, roll)
        }

        val eventName = NuDetectSDK.getEventCode(hint)
        return IPREvent.create(eventName, timeFactory, inDegrees.toList())
    }

    fun setLastData(values: FloatArray, sensorType: Int): Boolean = values.isNotEmpty() && when (sensorType) {
        Sensor.TYPE_ACCELEROMETER -> {
            gravity = values
            true
        }
        Sensor.TYPE_MAGNETIC_FIELD -> {
            geomagnetic = values
            true
        }
        else -> false
    }

    fun getTimeUtil() = timeFactory
}
