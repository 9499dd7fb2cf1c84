/*
 * Declares Retrofit GET calls for co-branding data, each taking the full request URL and an access
 * token sent as the accessToken query parameter.
 */
package com.evsanor.pressreader.android.core.cobranding.data.api

import com.evsanor.pressreader.android.core.cobranding.data.model.CoBrandingConfigurationDto
import com.evsanor.pressreader.android.core.cobranding.data.model.NotificationTitlesDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CoBrandingConfigurationServices {

    @GET
    suspend fun getCoBranding(
        @Url url: String,
        @Query("accessToken") accessToken: String
    ): Response<CoBrandingConfigurationDto>

    @GET
    suspend fun getNotificationTitles(
        @Url url: String,
        @Query("accessToken") accessToken: String
    ): Response<NotificationTitlesDto>
}
