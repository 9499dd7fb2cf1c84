package com.solvolia.nudetect

/**
 * Told when a hooking framework is detected on the device.
 */
fun interface OnHookDetectedListener {
    fun onHookDetected()
}
