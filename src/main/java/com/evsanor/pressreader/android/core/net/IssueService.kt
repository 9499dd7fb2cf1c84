package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.IssueDateInfo
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.iap.IapData
import com.evsanor.pressreader.android.utils.xml.XmlNode
import com.google.gson.JsonElement
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Issues of the catalog's titles: ordering one for the library, the dates of a title's issues and
 * the latest issue of every title.
 */
object IssueService {

    /**
     * Issue dates as the server writes them, "2024-03-01". A new formatter each time, since
     * SimpleDateFormat is not thread-safe.
     */
    @JvmStatic
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Orders the issue of cid on date for the library (blocking). The answer says whether it was
     * granted ("result" 0), needs buying or a sign-in, and what it costs.
     */
    @JvmStatic
    fun requestIssue(
        cid: String,
        date: Date,
        includeSupplements: Boolean,
        service: Service,
        iapData: IapData?,
        skipDownload: Boolean
    ): GetIssuesResponse = ServiceLocator.getInstance().serviceComponent.provideIssueRepository()
        .requestIssue(cid, date, includeSupplements, service, iapData, skipDownload)
        .blockingGet()

    /**
     * The "latest-issue-info" answer: a "cids" element with one "cid" per title, carrying the date
     * of its latest issue and the versions of its layout.
     */
    @JvmStatic
    fun getLatestIssueInfo(service: Service, newspapers: List<Newspaper>): Single<XmlNode> =
        Single.fromCallable {
            val helper = HttpRequestHelper("get-latest-issue-info", false, true)
            helper.setRequestBody(newspapers.joinToString("") { "<cid>${it.cid}</cid>" })
            helper.sendRequest(service)
            helper.responseNode ?: XmlNode("response")
        }.subscribeOn(Schedulers.io())

    /**
     * Up to count issue dates of cid, newest first, older than endDate when it is given (all of
     * them when count is 0).
     */
    @JvmStatic
    fun getIssueDates(cid: String, service: Service, count: Int, endDate: Date?): List<IssueDateInfo> =
        getMultipleIssueDates(listOf(cid), endDate, count, 0, service)

    /**
     * Issue dates of several titles together, newest first, skipping the first skip of them.
     */
    @JvmStatic
    fun getMultipleIssueDates(cids: List<String>, endDate: Date?, count: Int, skip: Int, service: Service): List<IssueDateInfo> {
        val helper = HttpRequestHelper("get-issue-dates", false, true)
        val format = dateFormat
        helper.setRequestBody(cids.joinToString("") { "<cid>$it</cid>" } +
                (endDate?.let { "<end-date>${format.format(it)}</end-date>" } ?: "") +
                "<count>$count</count><skip>$skip</skip>")
        helper.sendRequest(service)
        return helper.responseNode?.children.orEmpty()
            .filter { it.name == "issue" }
            .mapNotNull { node ->
                val date = node.getAttribute("date")?.let { runCatching { format.parse(it) }.getOrNull() }
                date?.let { IssueDateInfo(node.getAttribute("cid"), it) }
            }
    }

    /**
     * The online description of an issue: its title and pages.
     */
    @JvmStatic
    fun getIssueInfo(service: Service?, issueId: String): Single<JsonElement> =
        JsonRequestHelper(service, "v1/issues/$issueId").get()
}
