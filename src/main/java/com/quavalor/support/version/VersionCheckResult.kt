/*
 * Check outcome: update with two URLs, up to date, or error text.
 */
package com.quavalor.support.version

sealed class VersionCheckResult {
    data class UpdateRequired(val url: String, val urlChina: String) : VersionCheckResult()
    class UpToDate : VersionCheckResult()
    data class Error(val error: String) : VersionCheckResult()
}
