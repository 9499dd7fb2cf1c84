package com.evsanor.pressreader.android.network.request

/**
 * The activation a request is sent for: the service, its user and activation number, and the
 * server that the service was activated on.
 */
data class DqActivation(
    val serviceName: String?,
    val userName: String?,
    val activationNumber: String?,
    val serverUrl: String?,
    val isValid: Boolean = true,
)
