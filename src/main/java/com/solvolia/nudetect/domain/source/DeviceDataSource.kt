/*
 * Checked by location use cases before they touch location code.
 */
package com.solvolia.nudetect.domain.source

interface DeviceDataSource {
    fun isLocationClassAvailable(): Boolean
}
