/*
 * Injectable instance facade over PermissionHelper, so callers can get it through dependency
 * injection instead of calling the object directly. hasPermission checks against the injected
 * context, the other calls take an activity each time, and onPermissionResult records which
 * permissions were denied.
 */
package com.evsanor.pressreader.android.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

class PermissionHelperWrapper @Inject constructor(
        private val context: Context
) {

    fun askGeofencingPermission(activity: Activity) {
        PermissionHelper.askGeofencingPermission(activity)
    }

    /**
     * The helper's boolean, which tells whether a request was sent, is discarded here.
     */
    fun askPermission(activity: Activity, permission: String) {
        PermissionHelper.askPermission(activity, permission)
    }

    fun hasPermission(permission: String): Boolean {
        return PermissionHelper.hasPermission(context, permission)
    }

    fun isPermissionAsked(activity: Activity, permission: String): Boolean {
        return PermissionHelper.isPermissionAsked(activity, permission)
    }

    fun onPermissionResult(activity: Context, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PermissionHelper.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, PermissionHelper.REQUEST_CODE_ASK_GEOFENCING_PERMISSIONS -> {
                // Only denied entries are marked as asked; granted ones leave the flag untouched,
                // and results for other request codes are ignored.
                permissions.forEachIndexed { index, s ->
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.permissionAsked(activity, s)
                    }
                }
            }
        }
    }

    fun shouldShowRequestPermissionRationale(activity: Activity?, permission: String): Boolean {
        return PermissionHelper.shouldShowRequestPermissionRationale(activity, permission)
    }
}
