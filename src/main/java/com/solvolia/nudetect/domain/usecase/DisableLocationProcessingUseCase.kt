/*
 * Stops location updates only after the device check passes, so the lazily held location source is
 * resolved only then.
 */
package com.solvolia.nudetect.domain.usecase

import com.solvolia.nudetect.domain.source.DeviceDataSource
import com.solvolia.nudetect.domain.source.LocationDataSource
import dagger.Lazy
import javax.inject.Inject

/**
 * Stops the location updates, when the app carries the location library at all.
 */
class DisableLocationProcessingUseCase @Inject constructor(
    locationSource: Lazy<LocationDataSource>,
    private val deviceDataSource: DeviceDataSource
) {
    /**
     * The lazy delegate runs LocationDataSourceLoader on first read, which happens only inside the
     * check below.
     */
    private val locationDataSource: LocationDataSource by lazy(LocationDataSourceLoader(locationSource))

    operator fun invoke() {
        if (deviceDataSource.isLocationClassAvailable()) {
            locationDataSource.stopLocationUpdates()
        }
    }
}
