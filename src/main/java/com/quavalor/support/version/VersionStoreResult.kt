/*
 * Either NotFound or Success holding a Version and both app URLs.
 */
package com.quavalor.support.version

sealed class VersionStoreResult {
    class NotFound : VersionStoreResult()
    data class Success(val version: Version, val appUrl: String, val appUrlChina: String) : VersionStoreResult()
}
