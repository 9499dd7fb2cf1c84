/*
 * Fetches the co-branding configuration and the notification titles from the online services
 * endpoint, returning each as a Flow of Result built by safeApiCallFlow. Both calls build their
 * URL the same way, by joining the online services base address with a fixed path, and pass the
 * provider's access token.
 */
package com.evsanor.pressreader.android.core.cobranding.data.datasource

import com.evsanor.pressreader.android.core.cobranding.data.api.CoBrandingConfigurationServices
import com.evsanor.pressreader.android.core.cobranding.data.model.CoBrandingConfigurationDto
import com.evsanor.pressreader.android.core.cobranding.data.model.NotificationTitlesDto
import com.evsanor.pressreader.android.core.net.OnlineServicesAccessTokenProvider
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.core.utils.safeApiCallFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CoBrandingConfigurationRemoteDataSource @Inject constructor(
    private val coBrandingConfigurationServices: CoBrandingConfigurationServices,
    private val onlineServicesAccessTokenProvider: OnlineServicesAccessTokenProvider
) {

    /**
     * If the base address is null, the path alone is returned; no slash is inserted between base
     * and path.
     */
    private fun getBaseUrl(path: String) = (ResourceUrl.ONLINE_SERVICES.url ?: "") + path

    /**
     * The token is read when the block runs, so each request uses the provider's value at that
     * moment.
     */
    suspend fun getCoBrandingConfiguration(): Flow<Result<CoBrandingConfigurationDto>> = safeApiCallFlow {
        coBrandingConfigurationServices.getCoBranding(
            url = getBaseUrl(CO_BRANDING_PATH),
            accessToken = onlineServicesAccessTokenProvider.accessToken
        )
    }

    suspend fun getNotificationTitles(): Flow<Result<NotificationTitlesDto>> = safeApiCallFlow {
        coBrandingConfigurationServices.getNotificationTitles(
            url = getBaseUrl(GET_NOTIFICATION),
            accessToken = onlineServicesAccessTokenProvider.accessToken
        )
    }

    companion object {
        private const val CO_BRANDING_PATH = "SponsorshipManager/GetCobranding"
        private const val GET_NOTIFICATION = "SponsorshipManager/GetNotificationTitles"
    }
}
