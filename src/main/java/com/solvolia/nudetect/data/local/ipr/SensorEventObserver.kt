/*
 * Subscribes this listener to the device's motion and magnetic sensors through the system sensor
 * service and forwards each reading that carries values to the scheduler. Sensors are looked up
 * once, on the first registration call, and each registration starts a "SENSOR" handler thread so
 * that callbacks arrive there instead of on the caller's thread. registerAll subscribes all four
 * sensors at interval 1 with default frequencies. registerForConfiguration first tears everything
 * down, then picks sensors from the configured listener types and hands the configured frequencies
 * to the scheduler. unregisterAll stops processing, removes this listener from every sensor and
 * quits the thread.
 */
package com.solvolia.nudetect.data.local.ipr

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.annotation.VisibleForTesting
import com.solvolia.nudetect.ListenerConfiguration
import com.solvolia.nudetect.NuDetectListener
import com.solvolia.nudetect.SensorEventScheduler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SensorEventObserver @Inject constructor(
    private val sensorEventScheduler: SensorEventScheduler
) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var gyroscope: Sensor? = null
    private var linearAccelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    @VisibleForTesting
    var sensorsInitialized = false
    @VisibleForTesting
    var sensorHandler: Handler? = null
    @VisibleForTesting
    var sensorThread: HandlerThread? = null

    /**
     * The handler is built from this thread's looper, so start() has to run first; otherwise the
     * looper would not be available yet.
     */
    private fun startSensorThread() {
        sensorThread = HandlerThread("SENSOR", Process.THREAD_PRIORITY_BACKGROUND).also {
            it.start()
            sensorHandler = Handler(it.looper)
        }
    }

    /**
     * Takes the smallest configured frequency. If it is above 20 the result is 1. If it is above
     * the lower bound of SENSORS_DEFAULT_INTERVAL_RANGE, it is returned unchanged. Otherwise, and
     * also when the frequency map is empty, the result is that lower bound. For example, a minimum
     * of 25 gives 1.
     */
    fun getDefaultSensorInterval(configuration: ListenerConfiguration): Int {
        val minFrequency = configuration.sensorsFrequency.values.minOrNull()
        minFrequency?.let {
            if (minFrequency > 20) {
                return 1
            }
            if (minFrequency > SensorDataValues.SENSORS_DEFAULT_INTERVAL_RANGE.first) return minFrequency
        }
        return SensorDataValues.SENSORS_DEFAULT_INTERVAL_RANGE.first
    }

    @VisibleForTesting
    fun initSensors(ctx: Context) {
        // If the service is not a SensorManager, sensorManager stays null, every sensor stays
        // null, and later registrations do nothing.
        sensorManager = (ctx as? Application ?: ctx.applicationContext).getSystemService(
            Context.SENSOR_SERVICE
        ) as? SensorManager
        sensorManager?.apply {
            accelerometer = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magnetometer = getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            gyroscope = getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            linearAccelerometer = getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        }
        // This flag is set even when lookup failed, so the sensors are never looked up again.
        sensorsInitialized = true
    }

    fun registerAll(context: Context) {
        if (!sensorsInitialized) initSensors(context)
        startSensorThread()
        // Null entries for sensors the device lacks are skipped in registerListeners.
        registerListeners(
            sensorManager,
            setOf(accelerometer, magnetometer, gyroscope, linearAccelerometer),
            1
        )
        sensorEventScheduler.setDefaultFrequencies()
        startObserving()
    }

    fun registerForConfiguration(context: Context, configuration: ListenerConfiguration) {
        // Previous listeners and the thread are released first, so with an empty configuration
        // everything stays stopped.
        unregisterAll()
        if (configuration.all.isNotEmpty()) {
            if (!sensorsInitialized) initSensors(context)
            startSensorThread()
            val sensorSet = mutableSetOf<Sensor?>()
            if (configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_ACCELEROMETER)) {
                sensorSet.add(accelerometer)
            }
            if (configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_GYROSCOPE) ||
                configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION_SENSORS)
            ) sensorSet.add(gyroscope)
            if (configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER) ||
                configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION_SENSORS)
            ) sensorSet.add(linearAccelerometer)
            if (configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_ORIENTATION) ||
                configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION) ||
                configuration.contains(NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION_SENSORS)
            ) {
                // Without a magnetometer, the scheduler gets one fixed fake reading so orientation
                // listeners still receive values. The null sensor is then added but skipped at
                // registration.
                if (magnetometer == null) {
                    sensorEventScheduler.processFakeMagnetometerEvent(
                        fakeMagnetometerValues,
                        configuration.listenerTypes
                    )
                }
                sensorSet.addAll(listOf(accelerometer, magnetometer))
            }
            registerListeners(
                sensorManager,
                sensorSet,
                getDefaultSensorInterval(configuration)
            )
            // The scheduler receives the per-sensor frequencies, while registration uses one
            // shared interval.
            sensorEventScheduler.setFrequencies(configuration.sensorsFrequency)
            startObserving()
        }
    }

    @VisibleForTesting
    fun registerListeners(
        sensorManager: SensorManager?,
        sensorSet: Set<Sensor?>,
        defaultInterval: Int
    ) {
        // Each sensor reports on sensorHandler's thread. Null sensors are skipped, and a null
        // manager registers nothing.
        sensorSet.forEach { sensor ->
            sensor?.let {
                sensorManager?.registerListener(
                    this,
                    it,
                    defaultInterval,
                    sensorHandler
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes are ignored.
    }

    /**
    Passes a <b>SensorEvent</b> that carries values on to the scheduler.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Events whose values array is empty are dropped.
        if (event.values.isNotEmpty()) sensorEventScheduler.process(event)
    }

    fun startObserving() {
        sensorEventScheduler.startProcessing()
    }

    fun stopObserving() {
        sensorEventScheduler.stopProcessing()
    }

    fun unregisterAll() {
        // Processing stops before the listener is removed, and quitSafely lets messages already
        // queued on the thread finish.
        stopObserving()
        sensorManager?.unregisterListener(this)
        sensorThread?.quitSafely()
        sensorThread = null
    }

    companion object {
        /**
         * Used only when the device has no magnetometer.
         */
        private val fakeMagnetometerValues = floatArrayOf(17f, 7f, -27f)
    }

}
