package com.solvolia.nudetect.data.local.ipr

/**
 * Limits of the sensor sampling intervals, in milliseconds.
 */
object SensorDataValues {
    val SENSORS_DEFAULT_INTERVAL_RANGE = 20..5000
}
