/*
 * Contract for supplying a single read-only sensor data string.
 */
package com.quavalor.network.akamai

interface SqAkamaiSensorData {
    val sensorData: String
}
