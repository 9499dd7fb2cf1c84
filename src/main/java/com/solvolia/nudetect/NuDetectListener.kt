package com.solvolia.nudetect

/**
 * A listener registered with the SDK for the interaction data it collects.
 */
interface NuDetectListener {
    enum class ListenerType {
        NDS_LISTEN_FOCUS,
        NDS_LISTEN_TOUCH,
        NDS_LISTEN_KEYBOARD,
        NDS_LISTEN_DEVICE_MOTION,
        NDS_LISTEN_DEVICE_MOTION_SENSORS,
        NDS_LISTEN_SENSOR_ACCELEROMETER,
        NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER,
        NDS_LISTEN_SENSOR_GYROSCOPE,
        NDS_LISTEN_SENSOR_ORIENTATION
    }
}
