/*
 * Wraps Android runtime permission checks and requests in static calls, and keeps a per-permission
 * "asked" flag in private shared preferences. Requests go out through ActivityCompat with one of
 * two request codes, which the wrapper's result handler matches in order to record denied
 * permissions. askPermission first drops permissions that are not declared in the manifest or are
 * already granted, so only missing ones are requested. The stored flag feeds
 * shouldShowRequestPermissionRationale, which treats a permission that was never recorded as
 * needing a rationale.
 */
package com.evsanor.pressreader.android.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import timber.log.Timber

@Deprecated(message = "User PermissionHelperWrapper + Inject via Dagger")
object PermissionHelper {
    const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124
    const val REQUEST_CODE_ASK_GEOFENCING_PERMISSIONS = 125

    /**
     * Reads the requested permissions from the package manifest; any failure, including a lookup
     * error, is logged and treated as not declared.
     */
    private fun hasPermissionInManifest(context: Context, permissionName: String): Boolean {
        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            packageInfo.requestedPermissions?.forEach {
                if (it == permissionName) {
                    return true
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return false
    }

    fun askGeofencingPermission(context: Activity): Boolean {
        val permissionList = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        ActivityCompat.requestPermissions(context, permissionList, REQUEST_CODE_ASK_GEOFENCING_PERMISSIONS)
        return true
    }

    /**
     * Returns true only when at least one permission was requested; for example, asking for camera
     * and location when camera is already granted requests only location.
     */
    fun askPermission(context: Activity, vararg permissions: String): Boolean {
        val permissionList = mutableListOf<String>()
        for (permission in permissions) {
            if (hasPermissionInManifest(context, permission)) {
                if (!hasPermission(context, permission)) {
                    permissionList.add(permission)
                }
            }
        }

        return if (permissionList.isNotEmpty()) {
            ActivityCompat.requestPermissions(context, permissionList.toTypedArray(), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
            true
        } else {
            false
        }
    }

    fun checkLocationPermission(context: Context?): Boolean {
        // Both fine and coarse location must be granted; a null context yields false.
        return context?.let { hasPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) && hasPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) }
                ?: false
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hasTelephonyFeature(context: Context): Boolean {
        return try {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * The key is the permission name with the prefix "Permission.Asked.", and it reads false until
     * permissionAsked writes it.
     */
    fun isPermissionAsked(context: Context, permission: String): Boolean {
        return context.getSharedPreferences(
                AppConfiguration.databaseName,
                Context.MODE_PRIVATE
        )
                .getBoolean("Permission.Asked.$permission", false)
    }

    fun permissionAsked(context: Context, permission: String) {
        context.getSharedPreferences(AppConfiguration.databaseName, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("Permission.Asked.$permission", true)
                .apply()
    }

    fun shouldShowRequestPermissionRationale(activity: Activity?, permission: String): Boolean {
        return activity?.let {
            // A permission not yet marked as asked reports true, so the first prompt gets a
            // rationale; after that, the system's own answer decides.
            !isPermissionAsked(it.applicationContext, permission) || ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
        } ?: false
    }
}
