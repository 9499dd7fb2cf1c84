/*
 * Detects device shakes from the accelerometer and, on a strong enough shake, shows a dialog whose
 * OK button passes a URL to CustomDeepLinkProvider.setCustomDeepLink. registerShakeEvent stores
 * the Activity and attaches the listener only when getFlavourEndPoint() returns "uat";
 * unregisterShakeEvent detaches it under the same check. The three acceleration fields carry
 * filter state from one sensor callback to the next, so registration resets them as it attaches.
 */
package com.quavalor.baseui.deeplink

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.quavalor.baseui.CustomDeepLinkAlertDialogFactory
import com.quavalor.network.configurations.MslApiConfiguration
import javax.inject.Inject
import kotlin.math.sqrt

class ShakeEventManager @Inject constructor(
    private val mslApiConfiguration: MslApiConfiguration,
    private val customDeepLinkProvider: CustomDeepLinkProvider,
    private val customDeepLinkAlertDialogFactory: CustomDeepLinkAlertDialogFactory
) {
    /**
     * Set by registerShakeEvent; the listener uses it as the Activity for the dialog.
     */
    private lateinit var context: Activity
    /**
     * Kept so that repeated shake events do not stack a new dialog over one already showing.
     */
    private lateinit var dialog: AlertDialog
    /**
     * Smoothed shake strength; mAccelCurrent and mAccelLast hold the latest and the previous
     * acceleration magnitudes.
     */
    private var mAccel = 0f
    private var mAccelCurrent = 0f
    private var mAccelLast = 0f
    private var sensorMgr: SensorManager? = null

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        override fun onSensorChanged(sensorEvent: SensorEvent) {
            val x: Float = sensorEvent.values[0]
            val y: Float = sensorEvent.values[1]
            val z: Float = sensorEvent.values[2]
            mAccelLast = mAccelCurrent
            // Length of the acceleration vector: a reading of (0, 0, 9.81) gives 9.81, about
            // gravity for a device at rest.
            mAccelCurrent = sqrt((x * x + y * y).toDouble() + z * z).toFloat()
            val delta: Float = mAccelCurrent - mAccelLast
            // Scales the old value by 0.9 on each event and adds the change, so a steady reading
            // fades toward 0. For example, mAccel 10 with a delta of 12 gives 21, which passes the
            // check below.
            mAccel = mAccel * 0.9f + delta // perform low-cut filter
            if (mAccel > 20) {
                // The isInitialized check is needed because dialog is lateinit, and reading it
                // before the first shake would throw.
                if (this@ShakeEventManager::dialog.isInitialized && dialog.isShowing()) return
                dialog = customDeepLinkAlertDialogFactory.getDialog(
                    context,
                    object : CustomDeepLinkAlertDialogFactory.SqCustomDeepLinkDialogClickListener {
                        override fun onOkayButtonClicked(url: String?) {
                            customDeepLinkProvider.setCustomDeepLink(url)
                        }
                    }
                )
                if (!dialog.isShowing()) {
                    dialog.show()
                }
            }
        }
    }

    fun registerShakeEvent(context: Activity) {
        this.context = context
        // If this returns null, nothing is registered and the listener never fires.
        sensorMgr = ContextCompat.getSystemService(context, SensorManager::class.java)
        if (mslApiConfiguration.getFlavourEndPoint() == "uat") {
            sensorMgr?.let { sensorMgr ->
                sensorMgr.registerListener(
                    sensorEventListener,
                    sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                // Starts both magnitudes at gravity, so the first reading from a resting device
                // gives a delta near zero instead of about 9.8.
                mAccel = 0.00f
                mAccelCurrent = SensorManager.GRAVITY_EARTH
                mAccelLast = SensorManager.GRAVITY_EARTH
            }
        }
    }

    fun unregisterShakeEvent() {
        if (mslApiConfiguration.getFlavourEndPoint() == "uat") {
            // Requires registerShakeEvent to have run first so sensorMgr is set; otherwise the !!
            // throws.
            sensorMgr!!.unregisterListener(sensorEventListener)
        }
    }
}
