/*
 * Sends one page-view analytics event for the primary service and returns the generated request
 * id, or null when there is no primary service or it is not reachable. The call fetches an online
 * token, packs the issue details into a JSON parameters object, fills a PageViewAnalyticsEvent
 * with device, app and session values from the configuration, and posts it to the service's
 * page-view URL. The returned id is the same value sent as the event's request id.
 */
package com.evsanor.pressreader.android.core.repository

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.configuration.AppDeviceConfigurationJson
import com.evsanor.pressreader.android.core.net.AuthService
import com.evsanor.pressreader.android.core.net.api.PageViewAnalyticsService
import com.evsanor.pressreader.android.core.net.model.PageViewAnalyticsEvent
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.utils.misc.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class PageViewAnalyticsRepositoryImpl @Inject constructor(
    private val config: AppDeviceConfigurationJson,
    private val api: PageViewAnalyticsService,
    private val serviceManager: ServiceManager,
    private val serviceReachability: ServiceReachability
) : PageViewAnalyticsRepository {

    /**
     * Shared by both timestamps in the event; the trailing Z is a quoted literal, so the output
     * carries no zone taken from the Date itself.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    companion object {
        const val ORDER_SCREEN_EVENT = "PR_Issue_Order"
        const val READING_SCREEN_EVENT = "PR_Replica"
        private const val PAGE_VIEW_PATH = "track/pageview"
        private const val ISSUE_ID_KEY = "issueId"
        private const val CID_KEY = "cid"
        private const val ISSUE_DATE_KEY = "issueDate"
        private const val CATEGORY_NAME_KEY = "categoryName"
    }

    /**
     * The token lookup can throw before anything is sent; a null result means nothing was
     * attempted.
     */
    @Throws(AuthService.TokenRetrievalException::class)
    override suspend fun sendPageViewEvent(
        screenName: String,
        previousId: String?,
        cid: String?,
        issueDate: Date?,
        categoryName: String?,
        issueId: String?
    ): String? = serviceManager.primaryService?.let { service ->
        if (!serviceReachability.isReachable(service)) return null
        val token = AuthService.getOnlineToken(service)
        val requestId = UUID.randomUUID().toString()
        // Gson stores a null argument as JsonNull, so each of the four keys is always present even
        // when its value is missing.
        val parameters = JsonObject().apply {
            addProperty(ISSUE_ID_KEY, issueId)
            addProperty(CID_KEY, cid)
            addProperty(ISSUE_DATE_KEY, issueDate?.let { dateFormat.format(it) })
            addProperty(CATEGORY_NAME_KEY, categoryName)
        }
        // The timezone value inverts the sign of what TimeUtils returns; for example, 300 is sent
        // as -300.
        val data = PageViewAnalyticsEvent(
            requestId,
            config.device(),
            config.os(),
            previousId,
            config.app(),
            config.session(),
            dateFormat.format(System.currentTimeMillis()),
            0 - TimeUtils.getTimezoneOffset(),
            screenName,
            parameters
        )
        val url = ResourceUrl.ONLINE_SERVICES.getServiceUrl(service, token, PAGE_VIEW_PATH)
        // The request id is returned only after this call completes without throwing.
        api.sendPageViewEvent(url, data)
        requestId
    }

}
