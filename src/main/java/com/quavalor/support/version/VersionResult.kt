/*
 * Fetched version with both app URLs, or an Error carrying nothing.
 */
package com.quavalor.support.version

sealed class VersionResult {
    data class Success(val version: Version, val appUrl: String, val appUrlChina: String) : VersionResult()
    class Error : VersionResult()
}
