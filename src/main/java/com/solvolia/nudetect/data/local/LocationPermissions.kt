/*
 * Answers whether location can be used by combining two checks: a runtime permission check on the
 * context and a Google Play services availability check.
 */
package com.solvolia.nudetect.data.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

/**
 * Whether the app may and can ask for the device's location.
 */
class LocationPermissions @Inject constructor(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability
) {

    /**
     * Either the fine or the coarse location permission is enough.
     */
    fun isPermissionGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isServiceAvailable(): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * True when either check fails; both must pass for location to be available.
     */
    fun isLocationUnavailable(): Boolean = !isPermissionGranted() || !isServiceAvailable()
}
