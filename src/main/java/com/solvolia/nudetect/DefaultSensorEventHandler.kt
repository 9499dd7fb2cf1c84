package com.solvolia.nudetect

import android.hardware.SensorEvent
import com.solvolia.nudetect.common.TimeUtil
import com.solvolia.nudetect.data.local.ipr.handler.SensorEventHandler
import com.solvolia.nudetect.data.local.ipr.model.IPREvent

/**
 * The Default Sensor Event Handler is the default implementation of the Sensor Event Handler. This
 * formats the angles to their correct unit then packs them into an [IPREvent].
 */
class DefaultSensorEventHandler(
    private val hint: NuDetectSDK.EventType,
    private val timeFactory: TimeUtil.ITimeFactory
) :
    SensorEventHandler {

    override fun handle(event: SensorEvent): IPREvent? {
        return if (event.values.isNotEmpty()) {
            val values = event.values.map {
                Math.toDegrees(it.toDouble()) * 1000.0
            }.toDoubleArray()
            val eventName = NuDetectSDK.getEventCode(hint)
            return IPREvent.create(eventName, timeFactory, values.toList())
        } else null
    }
}
