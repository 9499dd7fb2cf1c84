/*
 * Decides whether a service's server answers a ping, trying a short ping and then a longer one.
 * When a network is available, instant-app mode reports the server as reachable without pinging.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.net.exception.ResponseException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.max

import timber.log.Timber

@Singleton
class ReachabilityService @Inject constructor(appConfiguration: AppConfiguration) {

    private val isInstantApp = appConfiguration.appMode.isInstantApp

    /**
     * Any reply counts, even an error response. Only other exceptions mean the server is
     * unreachable.
     */
    private fun isServerReachableInternal(service: Service?, timeout: Int): Boolean {
        val requestHelper = HttpRequestHelper("ping")
            .setAppendAuthInfo(false)
            .setAppendClientInfo(false)

        return try {
            requestHelper.sendRequest(service, timeout)
            true
        } catch (e: ResponseException) {
            // The server answered, so it is reachable
            Timber.e(e)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    fun isServerReachable(service: Service?, timeout: Int): Boolean {
        if (!NetworkConnectionManager.isNetworkAvailable()) {
            return false
        }

        val isOfflineService = service != null && service.isOffline

        // An offline service with timeout 200 uses 1000 and then 5000. An online service uses the
        // given timeout and then 30000.
        val firstPingTimeout = if (isOfflineService) max(timeout, 1000) else timeout
        val secondPingTimeout = if (isOfflineService) 5000 else 30000

        return isInstantApp ||
                isServerReachableInternal(service, firstPingTimeout) ||
                isServerReachableInternal(service, secondPingTimeout)
    }
}
