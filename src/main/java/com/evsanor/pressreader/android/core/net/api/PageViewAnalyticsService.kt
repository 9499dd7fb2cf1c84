/*
 * Retrofit API that POSTs a page-view event as the request body to a caller-supplied URL,
 * suspending until it completes.
 */
package com.evsanor.pressreader.android.core.net.api

import com.evsanor.pressreader.android.core.net.model.PageViewAnalyticsEvent

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PageViewAnalyticsService {
    @POST
    suspend fun sendPageViewEvent(@Url url: String, @Body body: PageViewAnalyticsEvent)
}
