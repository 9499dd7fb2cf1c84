/*
 * A process-wide singleton that keeps device integrity flags, forwards hook detection to a
 * listener and reports screen size. Hook detection is sticky. triggerOnHookDetected records the
 * flag and notifies the current listener, and a listener registered later is called at once, so
 * the order of these two calls does not matter. Clearing the listener leaves the flag set.
 */
package com.solvolia.nudetect.data.local

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import com.solvolia.nudetect.OnHookDetectedListener

class DeviceAttributesProvider private constructor() {

    /**
     * These are plain flags with no logic here; they start false and hold whatever callers last
     * assign.
     */
    var isRunningInEmulator: Boolean = false
    var isDebuggerConnected: Boolean = false
    var isDeviceRooted: Boolean = false
    @VisibleForTesting
    var isHookedDetected: Boolean = false

    /**
     * The [OnHookDetectedListener] associated with this SDK instance.
     */
    @get:VisibleForTesting
    var hookDetectedListener: OnHookDetectedListener? = null
        private set

    fun setOnHookDetectionCallback(hookListener: OnHookDetectedListener?) {
        hookDetectedListener = hookListener
        if (isHookedDetected) {
            hookListener?.onHookDetected()
        }
    }

    fun triggerOnHookDetected() {
        isHookedDetected = true
        hookDetectedListener?.onHookDetected()
    }

    fun clearOnHookDetectionCallback() {
        hookDetectedListener = null
    }

    /**
     * Gets the current screen resolution information in landscape and concatenates the result as "widthxheight".
     *
     * @return The current landscape screen resolution.
     */
    fun getCurrentScreenResInfo(context: Context): String {
        val width: Int
        val height: Int
        // API 30 and later read the current window's bounds, while older versions read the default
        // display's real size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getSystemService(Context.WINDOW_SERVICE).let {
                (it as WindowManager).currentWindowMetrics
            }.also {
                width = it.bounds.width()
                height = it.bounds.height()
            }
        } else {
            val windowsManager: DisplayManager = context.getSystemService(Context.DISPLAY_SERVICE).let {
                it as DisplayManager
            }
            val display = windowsManager.getDisplay(Display.DEFAULT_DISPLAY)
            val point = Point()
            display.getRealSize(point)
            width = point.x
            height = point.y
        }
        // The longer side is written first whatever the orientation, so a 1080 by 2400 portrait
        // window gives "2400x1080".
        return StringBuilder().append(width.coerceAtLeast(height))
            .append('x')
            .append(width.coerceAtMost(height))
            .toString()
    }

    companion object {
        @Volatile
        private var instance: DeviceAttributesProvider? = null

        @JvmStatic
        fun getInstance(): DeviceAttributesProvider {
            // Every call takes the companion's lock, and the return inside the inline synchronized
            // block leaves getInstance directly.
            return synchronized(this) {
                if (instance == null) {
                    instance = DeviceAttributesProvider()
                }
                return instance!!
            }
        }
    }
}
