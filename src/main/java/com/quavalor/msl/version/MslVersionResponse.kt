/*
 * Version check result whose getters turn any missing JSON field into an empty string.
 */
package com.quavalor.msl.version

data class MslVersionResponse(
    private val minVersion: String?,
    private val appUrl: String?,
    private val appUrlChina: String?
) {
    /**
     * A null minVersion becomes "", so callers compare against an empty string rather than
     * checking for null.
     */
    fun getMinVersion(): String = minVersion ?: ""

    fun getAppUrl(): String = appUrl ?: ""

    fun getAppUrlChina(): String = appUrlChina ?: ""
}
