/*
 * Queues raw sensor events in a bounded shared flow and collects them on a background coroutine
 * that startProcessing launches. Each event fans out to every listener type its sensor type feeds.
 * Each type is throttled by a minimum interval in milliseconds before its handler runs, and any
 * non-null result goes to the SDK's notifyEvent. Accelerometer and magnetic readings for device
 * motion also update a motion buffer. stopProcessing cancels the collector and resets that buffer.
 */
package com.solvolia.nudetect

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.util.Log
import com.solvolia.nudetect.NuDetectListener.ListenerType
import com.solvolia.nudetect.common.TimeUtil
import com.solvolia.nudetect.data.local.ipr.handler.SensorEventHandler
import com.solvolia.nudetect.data.local.ipr.model.IPREvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SensorEventScheduler(
    dispatchers: DispatcherProvider,
    val timeUtil: TimeUtil.ITimeFactory
) {

    /**
     * The orientation and motion handlers are also fed outside the collector by
     * processFakeMagnetometerEvent.
     */
    private val orientationHandler = DeviceOrientationEventHandler(
        NuDetectSDK.EventType.NDS_EVENT_DEVICE_ORIENTATION,
        timeUtil
    )
    private val motionHandler =
        DeviceOrientationEventHandler(NuDetectSDK.EventType.NDS_EVENT_DEVICE_MOTION, timeUtil)
    private val accelerometerHandler = DefaultSensorEventHandler(
        NuDetectSDK.EventType.NDS_EVENT_DEVICE_ACCELERATION, timeUtil)
    private val linearAccelerometerHandler = DefaultSensorEventHandler(
        NuDetectSDK.EventType.NDS_EVENT_DEVICE_LINEAR_ACCELERATION, timeUtil)
    private val gyroscopeHandler = DefaultSensorEventHandler(
        NuDetectSDK.EventType.NDS_EVENT_DEVICE_GYROSCOPE, timeUtil)
    private val motionBuffer = MotionDataBuffer(timeUtil)
    /**
     * Minimum milliseconds between dispatches per listener type; a type missing from this map is
     * skipped entirely.
     */
    private val frequencies = ConcurrentHashMap<ListenerType, Int>()
    /**
     * Last dispatch time per type in milliseconds, taken from event timestamps; a missing entry
     * counts as 0.
     */
    private val lastDispatchTimes = hashMapOf<ListenerType, Long>()

    private val handlers = hashMapOf<ListenerType, SensorEventHandler>(
        ListenerType.NDS_LISTEN_SENSOR_ORIENTATION to orientationHandler,
        ListenerType.NDS_LISTEN_DEVICE_MOTION to motionHandler,
        ListenerType.NDS_LISTEN_SENSOR_ACCELEROMETER to accelerometerHandler,
        ListenerType.NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER to linearAccelerometerHandler,
        ListenerType.NDS_LISTEN_SENSOR_GYROSCOPE to gyroscopeHandler,
    )

    // Listener types fed by each sensor type
    private val listenerGroups = hashMapOf(
        Sensor.TYPE_ACCELEROMETER to listOf(
            ListenerType.NDS_LISTEN_SENSOR_ORIENTATION,
            ListenerType.NDS_LISTEN_DEVICE_MOTION,
            ListenerType.NDS_LISTEN_SENSOR_ACCELEROMETER
        ),
        Sensor.TYPE_MAGNETIC_FIELD to listOf(
            ListenerType.NDS_LISTEN_SENSOR_ORIENTATION,
            ListenerType.NDS_LISTEN_DEVICE_MOTION
        ),
        Sensor.TYPE_LINEAR_ACCELERATION to listOf(
            ListenerType.NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER
        ),
        Sensor.TYPE_GYROSCOPE to listOf(
            ListenerType.NDS_LISTEN_SENSOR_GYROSCOPE
        )
    )
    /**
     * Holds up to 100 unread events; when full, the oldest buffered event is discarded to make
     * room.
     */
    private val events = MutableSharedFlow<SensorEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val scope = CoroutineScope(dispatchers.default())
    private var job: Job? = null

    private val sdk = NuDetectSDK.getInstance()

    init {
        setDefaultFrequencies()
        lastDispatchTimes[ListenerType.NDS_LISTEN_SENSOR_ORIENTATION] = 0L
    }

    fun process(event: SensorEvent) {
        // tryEmit never suspends, so process does not block its caller.
        if (!events.tryEmit(event)) {
            Log.e(TAG, "No buffer space available to emit this event")
        }
    }

    /**
     * Stores the given values as magnetic readings for each requested type, without throttling or
     * notifying the SDK. A type that is not requested counts as true, so the result is false only
     * if a requested setLastData returns false.
     */
    fun processFakeMagnetometerEvent(values: FloatArray, types: Set<ListenerType>): Boolean {
        var result = true
        if (types.contains(ListenerType.NDS_LISTEN_SENSOR_ORIENTATION)) {
            result = orientationHandler.setLastData(values, Sensor.TYPE_MAGNETIC_FIELD)
        }
        var motionResult = true
        if (types.contains(ListenerType.NDS_LISTEN_DEVICE_MOTION)) {
            motionBuffer.update(values,Sensor.TYPE_MAGNETIC_FIELD)
            motionResult = motionHandler.setLastData(values,Sensor.TYPE_MAGNETIC_FIELD)
        }
        return result && motionResult
    }

    /**
     * For example, orientation is dispatched at most once per 200 ms and device motion once per
     * 5000 ms.
     */
    fun setDefaultFrequencies() {
        setFrequencies(
            hashMapOf(
                ListenerType.NDS_LISTEN_SENSOR_ORIENTATION to 200,
                ListenerType.NDS_LISTEN_DEVICE_MOTION to 5000,
                ListenerType.NDS_LISTEN_SENSOR_ACCELEROMETER to 50,
                ListenerType.NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER to 50,
                ListenerType.NDS_LISTEN_SENSOR_GYROSCOPE to 200
            )
        )
    }

    fun setFrequencies(frequencies: Map<ListenerType, Int>) {
        // Clearing first means types left out of the new map stop being dispatched.
        this.frequencies.clear()
        this.frequencies.putAll(frequencies)
    }

    fun startProcessing() {
        scope.launch {
            processSensorEvents()
        }
    }

    fun stopProcessing() {
        job?.cancel()
        // This also cancels startProcessing coroutines still waiting in join, so no collector is
        // relaunched after a stop.
        scope.coroutineContext.cancelChildren()
        motionBuffer.reset()
    }

    private suspend fun processSensorEvents() {
        // A shared flow's collect does not complete normally, so this join returns only once the
        // previous collector is cancelled.
        job?.join()
        job = scope.launch {
            events.collect { event ->
                listenerGroups[event.sensor.type]?.forEach { type ->
                    processEventByType(event, type)?.let { sdk.notifyEvent(it) }
                }
            }
        }
    }

    // Hands the event to the type's handler once the configured interval (ms) has passed
    private fun processEventByType(event: SensorEvent, type: ListenerType): IPREvent? {
        val frequency = frequencies[type] ?: return null
        var result: IPREvent? = null
        val lastTime = lastDispatchTimes[type] ?: 0L
        val handler = handlers[type]
        // Nanoseconds to milliseconds, truncating; for example, 1,250,000,000 ns becomes 1250 ms.
        val eventTime = TimeUnit.MILLISECONDS.convert(event.timestamp, TimeUnit.NANOSECONDS)
        // Example with a 200 ms orientation interval and a last dispatch at 1000: an event at 1150
        // gives 150, which is skipped, while one at 1200 gives 200 and is dispatched.
        if (eventTime - lastTime >= frequency) {
            lastDispatchTimes[type] = eventTime
            if (handler != null) {
                result = handler.handle(event)
            }
        } else if (handler is DeviceOrientationEventHandler) {
            handler.setLastData(event.values, event.sensor.type)
        }
        // The motion buffer gets every accelerometer and magnetic reading for device motion,
        // whether or not that reading was dispatched.
        if ((event.sensor.type == Sensor.TYPE_ACCELEROMETER || event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD)
            && type == ListenerType.NDS_LISTEN_DEVICE_MOTION) {
            motionBuffer.update(event.values, event.sensor.type)
        }
        return result
    }

    companion object {
        private val TAG = SensorEventScheduler::class.java.simpleName
    }
}
