/*
 * Turns reader events on issues, pages and articles into page-view calls for one analytic profile.
 * The profile type picks the backend once, at construction; for any other type every event is
 * dropped. Each event looks up a template in the profile by event key, then formats it with a
 * shared placeholder map holding the tracker id, cid, date and, where given, page or article id.
 * The map persists across calls, so values from earlier events remain in it.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Issue
import com.evsanor.pressreader.android.utils.misc.formatString
import java.text.SimpleDateFormat
import java.util.Locale

class AnalyticProfileTracker(private val profile: AnalyticProfile) : AnalyticProfileEventTracker {
    private var service: AnalyticProfileService? = null
    /**
     * Entries are only added or overwritten, never removed.
     */
    private val stringFormatterMap = mutableMapOf<String, String>(
        TRACKER_ID_KEY to profile.trackerID
    )

    init {
        service = when (profile.type) {
            1 -> GoogleAnalyticServiceImpl(profile)
            2 -> OJDServiceImpl(profile)
            else -> null
        }
    }

    private fun fillIssueInfo(issue: Issue?) {
        // A null issue leaves any earlier cid and date in the map.
        if (issue == null) return
        stringFormatterMap["{cid}"] = issue.cid
        stringFormatterMap["{date}"] = SimpleDateFormat("yyyyMMdd", Locale.US).format(issue.date)
    }

    private fun processIssue(eventKey: String, issue: Issue?, mapPair: Pair<String, String>? = null) {
        service?.let {
            // Returns before touching the map when the profile has no template for this key;
            // nothing at all runs when no service was chosen.
            val eventString = profile.getEvent(eventKey) ?: return
            fillIssueInfo(issue)
            // The extra pair is written after the issue info, so it overrides any existing entry
            // with the same key.
            if(mapPair!=null) {
                stringFormatterMap.put(mapPair.first, mapPair.second)
            }
            it.pageView(eventString.formatString(stringFormatterMap))
        }
    }

    override fun issueOpen(issue: Issue) {
        processIssue("issue.open", issue)
    }

    override fun download(issue: Issue) {
        processIssue("issue.download", issue)
    }

    override fun pagePreview(pageNumber: Int, issue: Issue) {
        processIssue("pageview.preview", issue, PAGE_KEY to pageNumber.toString())
    }

    override fun pageZoom(pageNumber: Int, issue: Issue) {
        processIssue("pageview.zoom", issue, PAGE_KEY to pageNumber.toString())
    }

    override fun articlePreview(article: Article) {
        processIssue("article.preview", article.issue, ARTICLE_ID_KEY to article.longArticleId)
    }

    override fun articleDetailed(article: Article) {
        processIssue("article.detailed", article.issue, ARTICLE_ID_KEY to article.longArticleId)
    }

    fun version(): Long {
        return profile.version
    }

    companion object{
        private const val TRACKER_ID_KEY = "{trackerId}"
        private const val PAGE_KEY = "{page}"
        private const val ARTICLE_ID_KEY = "{articleId}"
    }
}
