/*
 * Queues a report of a comment made offline: the comment id is the action's item, while the
 * article id and report number go into its JSON data and are read back from there by the getters.
 */
package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * A report of a comment made offline; the item is the comment's id.
 */
class CommentReportAction : OfflineAction {

    private var commentId: String

    constructor(articleId: String?, commentId: String?, report: Int) : super() {
        // A missing comment id is kept as an empty string, so the item is never null.
        this.commentId = commentId ?: ""
        mData = JsonHelper.JsonBuilder().add(ARTICLE_ID, articleId).add(REPORT, report).build()
    }

    constructor(cursor: Cursor) : super() {
        commentId = readRow(cursor)
    }

    val articleId: String?
        get() = JsonHelper.get(mData, ARTICLE_ID, null as String?)

    /**
     * Reads 0 when the data holds no report.
     */
    val report: Int
        get() = JsonHelper.get(mData, REPORT, 0)

    override val analyticsPageView: String
        get() = "/pressreader/offline/report_comment"

    override fun getType() = 2

    override fun onItem(): String = commentId

    companion object {
        const val ARTICLE_ID = "article_id"
        const val REPORT = "report"
    }
}
