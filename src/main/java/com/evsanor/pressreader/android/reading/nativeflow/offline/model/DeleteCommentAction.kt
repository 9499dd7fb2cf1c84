package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * The deletion of an already posted comment, made offline; the item is the comment's post id.
 */
class DeleteCommentAction : OfflineAction {

    private var postId: String

    constructor(issueId: String?, articleId: String?, postId: String?) : super() {
        this.postId = postId ?: ""
        mData = JsonHelper.JsonBuilder().add(ISSUE_ID, issueId).add(ARTICLE_ID, articleId).build()
    }

    constructor(cursor: Cursor) : super() {
        postId = readRow(cursor)
    }

    val issueId: String?
        get() = JsonHelper.get(mData, ISSUE_ID, null as String?)

    val articleId: String?
        get() = JsonHelper.get(mData, ARTICLE_ID, null as String?)

    override val analyticsPageView: String
        get() = "/pressreader/offline/delete_comment"

    override fun getType() = 3

    override fun onItem(): String = postId

    companion object {
        const val ISSUE_ID = "issue_id"
        const val ARTICLE_ID = "article_id"
    }
}
