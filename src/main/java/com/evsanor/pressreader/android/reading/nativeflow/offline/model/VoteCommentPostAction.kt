/*
 * Represents a vote on a comment post queued for later sending, with an optional issue id
 * alongside the post id and vote. A fresh action packs all three into the JSON payload. An action
 * restored from a stored row takes the post id from the action_on_item column and recovers the
 * issue id and vote from the JSON.
 */
package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor

import com.google.gson.JsonParser
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.json.JsonHelper

class VoteCommentPostAction : OfflineAction {

    var issueId: String? = null
        private set
    private var postId: String

    constructor(issueId: String?, postId: String, vote: Int) : super() {
        this.issueId = issueId
        this.postId = postId

        mData = JsonHelper.JsonBuilder().add(ISSUE_ID, this.issueId)
                .add(POST_ID, this.postId).add(VOTE, vote).build()
    }

    constructor(cursor: Cursor) : super() {
        val serviceIdIndex = cursor.getColumnIndex("service_id")
        val actionIdIndex = cursor.getColumnIndex("action_id")
        val actionOnItemIndex = cursor.getColumnIndex("action_on_item")
        val actionDataIndex = cursor.getColumnIndex("action_data")

        mService = ServiceLocator.getInstance().serviceManager.getById(cursor.getLong(serviceIdIndex))
        if (mService == null) {
            mService = ServiceLocator.getInstance().serviceManager.primaryService
        }
        mId = cursor.getLong(actionIdIndex)
        postId = cursor.getString(actionOnItemIndex)
        mData = JsonParser().parse(cursor.getString(actionDataIndex)).asJsonObject
        // If the payload has no issue_id, this falls back to an empty string rather than null.
        issueId = JsonHelper.get(mData, ISSUE_ID, "")
    }

    override val analyticsPageView: String
        get() = "/pressreader/offline/vote_comment"

    /**
     * Type code 1, against 0 for VoteArticleAction.
     */
    override fun getType() = 1

    public override fun onItem(): String {
        return postId
    }

    val vote: Int
        get() = JsonHelper.get(mData, VOTE, 0)

    companion object {
        const val ISSUE_ID = "issue_id"
        const val POST_ID = "post_id"
        const val VOTE = "vote"
    }
}
