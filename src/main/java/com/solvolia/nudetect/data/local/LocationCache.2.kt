package com.solvolia.nudetect.data.local

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.common.withLockUsing
import com.solvolia.nudetect.data.local.model.ErrorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class LocationCache(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val coroutineScopeProvider: CoroutineScopeProvider,
) : CoroutineScope {

    private var location: Location? = null
    private var locationUpdatesJob: Job? = null
    private var updatesJob: Job? = null
    private var errorStatusFlow: MutableStateFlow<ErrorStatus>? = null

    private val stateMutex = Mutex()

    fun stopReceivingLocation() {
        stateMutex.withLockUsing(this) {
            if (isListeningToUpdates) {
                locationUpdatesJob?.cancel()
                locationUpdatesJob = null
                updatesJob?.cancel()
                updatesJob = null
            }
        }
    }
}
