/*
 * Wraps a fused location client. startUpdate requests updates at an interval and launches a
 * coroutine for the lifecycle flow. The callback and the failure paths write into publisher flows
 * that the owner must set beforehand; while a publisher is unset, its values are skipped.
 * stopUpdate cancels the coroutine and removes the callback.
 */
package com.solvolia.nudetect.data.local

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.local.factory.LocationRequestFactory
import com.solvolia.nudetect.data.local.model.ErrorStatus
import com.solvolia.nudetect.data.local.model.LocationUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Requests periodic location updates and publishes each fix; it pauses and resumes them as the
 * lifecycle flow tells.
 */
class LocationUpdater(
    private val locationClient: FusedLocationProviderClient,
    private val requestFactory: LocationRequestFactory,
    private val scopeProvider: CoroutineScopeProvider
) {

    /**
     * The last interval passed to startUpdate; it is 0 until then.
     */
    var interval = 0
        private set
    var lifeCycleSubscriber: Flow<LocationUpdate>? = null
        private set
    private var locationPublisher: MutableStateFlow<Resource<Location>?>? = null
    private var errorPublisher: MutableStateFlow<ErrorStatus?>? = null
    private var lifeCycleJob: Job? = null

    /**
     * One callback instance is used both to request and to remove updates, because the client
     * matches the registration to remove by that instance.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location publishes nothing.
            result.lastLocation?.let { locationPublisher?.value = Resource.ofSuccess(it) }
        }
    }

    fun setLocationPublisher(publisher: MutableStateFlow<Resource<Location>?>) {
        locationPublisher = publisher
    }

    fun setErrorPublisher(publisher: MutableStateFlow<ErrorStatus?>) {
        errorPublisher = publisher
    }

    fun setLifeCycleSubscriber(subscriber: MutableStateFlow<LocationUpdate?>) {
        // Null values of the source flow are filtered out, so collectors see only lifecycle
        // events.
        lifeCycleSubscriber = subscriber.filterNotNull()
    }

    fun startUpdate(interval: Int) {
        this.interval = interval
        requestForLocationUpdates(interval)
        // Cancels any earlier lifecycle coroutine, so repeated starts do not leave two collectors
        // running.
        lifeCycleJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        lifeCycleJob = scopeProvider.scope.launch(
            block = LocationUpdateSubscriber(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun stopUpdate() {
        lifeCycleJob?.cancel()
        lifeCycleJob = null
        pauseLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    fun requestForLocationUpdates(interval: Int) {
        // A missing permission surfaces right away as a SecurityException, and other failures
        // arrive later through the failure listener. In both cases an error status is set and the
        // exception is published as a failed Resource.
        try {
            locationClient.requestLocationUpdates(requestFactory.createWith(interval), callback, Looper.getMainLooper())
                .addOnFailureListener {
                    errorPublisher?.value = ErrorStatus.REQUEST_FAILED
                    locationPublisher?.value = Resource.ofFailure(it)
                }
        } catch (e: SecurityException) {
            errorPublisher?.value = ErrorStatus.PERMISSION_DENIED
            locationPublisher?.value = Resource.ofFailure(e)
        }
    }

    fun pauseLocationUpdates() {
        locationClient.removeLocationUpdates(callback)
    }
}
