package com.solvolia.nudetect.domain.usecase

import com.solvolia.nudetect.domain.source.DeviceDataSource
import com.solvolia.nudetect.domain.source.LocationDataSource
import dagger.Lazy
import javax.inject.Inject

/**
 * The last known location as the location string, or null when the app carries no location
 * library.
 */
class GetLastLocationUseCase @Inject constructor(
    private val deviceDataSource: DeviceDataSource,
    locationSource: Lazy<LocationDataSource>
) {
    private val locationDataSource: LocationDataSource by lazy(LocationDataSourceLoader(locationSource))

    suspend operator fun invoke(timeoutMilli: Int): String? =
        if (deviceDataSource.isLocationClassAvailable()) locationDataSource.getLastKnownLocation(timeoutMilli) else null
}
