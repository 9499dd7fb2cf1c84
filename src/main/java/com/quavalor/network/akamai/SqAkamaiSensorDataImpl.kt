/*
 * Supplies sensor data by calling CYFMonitor.getSensorData() on every read, so nothing is cached.
 */
package com.quavalor.network.akamai

import com.akamai.botman.CYFMonitor
import javax.inject.Inject

class SqAkamaiSensorDataImpl @Inject constructor(): SqAkamaiSensorData {

    override val sensorData: String
        get() = CYFMonitor.getSensorData()

}
