/*
 * Joins a location error report with commas: the recorded statuses, plus PERMISSION_DENIED or
 * SERVICES_UNAVAILABLE when the current checks fail, sorted by enum order and written as names,
 * then the cached exception's message in Base64 when there is one.
 */
package com.solvolia.nudetect.data.local.factory

import com.solvolia.nudetect.common.encodeToBase64String
import com.solvolia.nudetect.data.local.LocationPermissions
import com.solvolia.nudetect.data.local.model.ErrorStatus
import com.solvolia.nudetect.data.local.model.LocationErrors
import javax.inject.Inject

private fun LocationErrors.generateBase64StringException(): String? = (cachedException?.message)?.let { it.encodeToBase64String(11) }

/**
 * Builds the location value sent when no fix is available: the error statuses, then the last
 * exception's message in Base64.
 */
class LocationErrorFactory @Inject constructor(private val locationPermissions: LocationPermissions) {

    fun createWith(errors: LocationErrors): String {
        // Copying into a mutable set leaves errors.statuses untouched, and a status added a second
        // time is kept only once.
        val statuses = errors.statuses.toMutableSet()
        if (!locationPermissions.isPermissionGranted()) statuses.add(ErrorStatus.PERMISSION_DENIED)
        if (!locationPermissions.isServiceAvailable()) statuses.add(ErrorStatus.SERVICES_UNAVAILABLE)
        // With no exception message, listOfNotNull leaves only the status names, so a lone denied
        // permission yields just PERMISSION_DENIED.
        return (statuses.sorted().map { it.name } + listOfNotNull(errors.generateBase64StringException()))
            .joinToString(",")
    }
}
