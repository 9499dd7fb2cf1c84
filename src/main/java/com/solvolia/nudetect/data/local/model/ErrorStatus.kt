package com.solvolia.nudetect.data.local.model

/**
 * Why no location could be had.
 */
enum class ErrorStatus {
    PERMISSION_DENIED,
    SERVICES_UNAVAILABLE,
    REQUEST_FAILED,
    TIMEOUT
}
