package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentAttachment
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * A comment written or edited offline; the item is the article's id. A reply to a comment that
 * was itself written offline names that comment's action ([offlineParentCommentId]) and can only
 * be sent once the parent has its post id.
 */
class PostCommentAction : OfflineAction {

    private var articleIdItem: String

    constructor(method: String, issueId: String?, parentComment: Comment?, articleId: String?,
                subject: String?, text: String?, attachments: List<CommentAttachment>?) : super() {
        articleIdItem = articleId ?: ""
        val fileIds = StringBuilder()
        attachments?.forEach { fileIds.append("&fileIds=").append(it.artifactId) }
        mData = JsonHelper.JsonBuilder()
            .add(METHOD, method)
            .add(ISSUE_ID, issueId)
            .add(PARENT_POST_ID, parentComment?.postId)
            .add(OFFLINE_PARENT_ID, parentComment?.offlineId ?: 0L)
            .add(SUBJECT, subject)
            .add(TEXT, text)
            .add(FILE_IDS, fileIds.toString())
            .build()
    }

    constructor(cursor: Cursor) : super() {
        articleIdItem = readRow(cursor)
    }

    val method: String
        get() = JsonHelper.get(mData, METHOD, "PostComment") ?: "PostComment"

    val issueId: String?
        get() = JsonHelper.get(mData, ISSUE_ID, null as String?)

    val articleId: String
        get() = articleIdItem

    val parentCommentId: String?
        get() = JsonHelper.get(mData, PARENT_POST_ID, null as String?)

    val offlineParentCommentId: Long
        get() = JsonHelper.getFromKeys(mData, 0L, 0L, OFFLINE_PARENT_ID)

    val subject: String?
        get() = JsonHelper.get(mData, SUBJECT, null as String?)

    val text: String?
        get() = JsonHelper.get(mData, TEXT, null as String?)

    /**
     * The attachments as the post's form takes them ("&fileIds=a&fileIds=b").
     */
    val attachments: String
        get() = JsonHelper.get(mData, FILE_IDS, "") ?: ""

    /**
     * A reply to a comment that has not been sent yet.
     */
    fun dependsOnOfflineComment(): Boolean = parentCommentId == null && offlineParentCommentId != 0L

    override val analyticsPageView: String
        get() = "/pressreader/offline/post_comment"

    override fun getType() = 4

    override fun onItem(): String = articleIdItem

    companion object {
        const val METHOD = "method"
        const val ISSUE_ID = "issue_id"
        const val PARENT_POST_ID = "parent_post_id"
        const val OFFLINE_PARENT_ID = "offline_parent_id"
        const val SUBJECT = "subject"
        const val TEXT = "text"
        const val FILE_IDS = "file_ids"
    }
}
