/*
 * Supplies the online token of the primary service, or an empty string when there is no primary
 * service or it is not reachable; the getter recomputes this on every read.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability

import javax.inject.Inject

class OnlineServicesAccessTokenProvider @Inject constructor(
        private val serviceManager: ServiceManager,
        private val serviceReachability: ServiceReachability) {

    val accessToken: String get() {
        val primaryOnlineService = serviceManager.getPrimaryService()
        if (primaryOnlineService != null && serviceReachability.isReachable(primaryOnlineService)) {
            return AuthService.getOnlineToken(primaryOnlineService)
        }
        return ""
    }
}
