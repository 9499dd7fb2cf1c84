/*
 * Serves location requests as strings by joining a cache, a location updater, lifecycle tracking
 * and permission checks through three shared state flows. The init block wires the flows: the
 * updater publishes locations and errors that the cache receives, and the lifecycle object
 * publishes events that the updater subscribes to. Each read returns either a formatted location
 * or a formatted error built from the cache's error statuses.
 */
package com.solvolia.nudetect.data.local.source

import android.location.Location

import com.solvolia.nudetect.common.isValid
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.local.LocationCache
import com.solvolia.nudetect.data.local.LocationLifecycle
import com.solvolia.nudetect.data.local.LocationPermissions
import com.solvolia.nudetect.data.local.LocationUpdater
import com.solvolia.nudetect.data.local.factory.LocationErrorFactory
import com.solvolia.nudetect.data.local.factory.LocationToStringFactory
import com.solvolia.nudetect.data.local.model.ErrorStatus
import com.solvolia.nudetect.data.local.model.LocationUpdate
import com.solvolia.nudetect.domain.source.LocationDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class LocationDataSourceImpl @Inject constructor(
    private val cache: LocationCache,
    private val locationLifeCycle: LocationLifecycle,
    private val locationUpdater: LocationUpdater,
    private val locationErrorFactory: LocationErrorFactory,
    private val locationToStringFactory: LocationToStringFactory,
    private val locationPermissions: LocationPermissions
) : LocationDataSource {

    /**
     * Shared channel between updater and cache; it starts null until a location or error arrives.
     */
    private val locationReceiver = MutableStateFlow<Resource<Location>?>(null)
    private val errorStatusFlow = MutableStateFlow<ErrorStatus?>(null)
    /**
     * Published by the lifecycle object and read by the updater; it is reset to null on stop.
     */
    private val lifeCycleFlow = MutableStateFlow<LocationUpdate?>(null)

    init {
        cache.setErrorStatusReceiver(errorStatusFlow)
        cache.setLocationReceiver(locationReceiver)
        locationLifeCycle.setLifeCyclePublisher(lifeCycleFlow)
        locationUpdater.setLocationPublisher(locationReceiver)
        locationUpdater.setErrorPublisher(errorStatusFlow)
        locationUpdater.setLifeCycleSubscriber(lifeCycleFlow)
    }

    override suspend fun getLastKnownLocation(timeoutMilli: Int): String {
        if (locationPermissions.isLocationUnavailable()) {
            return locationErrorFactory.createWith(cache.getErrorStatusesWithException())
        }
        // A Success whose data fails isValid falls through to the same error string as any
        // non-success result.
        cache.getLastKnownLocation(timeoutMilli).run {
            if (this is Resource.Success) {
                if (data.isValid) {
                    return locationToStringFactory.createWith(data)
                }
            }
        }

        return locationErrorFactory.createWith(cache.getErrorStatusesWithException())
    }

    /**
     * Reads only the cached value, without a permission check or waiting, so a null or invalid
     * cache gives the error string.
     */
    override fun getLatestLocation(): String {
        cache.getCachedLocation()?.let {
            if (it.isValid) {
                return locationToStringFactory.createWith(it)
            }
        }
        return locationErrorFactory.createWith(cache.getErrorStatusesWithException())
    }

    override fun startLocationUpdates(interval: Int) {
        // Without permission nothing starts and no error is reported.
        if (locationPermissions.isLocationUnavailable()) {
            return
        }
        // The cache is started before the updater, and lifecycle registration comes last.
        cache.startReceivingLocation()
        locationUpdater.startUpdate(interval)
        locationLifeCycle.registerLifecycleAwareness()
    }

    override fun stopLocationUpdates() {
        cache.stopReceivingLocation()
        locationLifeCycle.unregisterLifeCycleAwareness()
        locationUpdater.stopUpdate()
        // Clearing the value means a later start begins from null rather than the last lifecycle
        // event.
        lifeCycleFlow.value = null
    }
}
