package com.solvolia.nudetect.data.local.dexguard

import com.solvolia.nudetect.data.local.DeviceAttributesProvider

/**
 * a class which is responsible to receive the callbacks
 * of the default implementations coming from DexGuard library
 * */
class DexGuardCallback private constructor() {
    companion object {

        /**
         * Callback for debugger detection.
         *
         * @param debugInfo information about the debugging detection event
         */
        @JvmStatic
        fun raspDebuggerDetectionCallback(debugInfo: Long) {
            // The debugInfo argument is ignored, and each detection only ever sets its flag to
            // true, never back to false.
            DeviceAttributesProvider.getInstance().isDebuggerConnected = true
        }

        /**
         * Callback for emulator detection.
         *
         * @param debugInfo information about the emulator detection event
         */
        @JvmStatic
        fun raspEmulatorDetectionCallback(debugInfo: Long) {
            DeviceAttributesProvider.getInstance().isRunningInEmulator = true
        }

        /**
         * Callback for hook detection.
         *
         * @param debugInfo information about the hook detection event
         */
        @JvmStatic
        fun raspHookDetectionCallback(debugInfo: Long) {
            // Unlike the other callbacks, hook detection triggers an event instead of setting a
            // flag.
            DeviceAttributesProvider.getInstance().triggerOnHookDetected()
        }

        /**
         * Callback for root detection.
         *
         * @param debugInfo information about the root detection event
         */
        @JvmStatic
        fun raspRootDetectionCallback(debugInfo: Long) {
            DeviceAttributesProvider.getInstance().isDeviceRooted = true
        }
    }
}
