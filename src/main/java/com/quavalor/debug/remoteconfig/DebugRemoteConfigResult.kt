/*
 * Result type for debug remote config loads; Success defaults to an empty list, which
 * DebugRemoteConfigProvider returns when the fetch fails.
 */
package com.quavalor.debug.remoteconfig

import com.quavalor.debug.remoteconfig.list.RemoteConfigViewModel

sealed class DebugRemoteConfigResult {
    data class Success(val viewModels: List<RemoteConfigViewModel> = emptyList()) :
        DebugRemoteConfigResult()
}
