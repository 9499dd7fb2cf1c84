package com.solvolia.nudetect.data.local.model

/**
 * The error statuses seen so far and the last exception of a location request.
 */
data class LocationErrors(
    val statuses: Set<ErrorStatus>,
    val cachedException: Exception?
)
