/*
 * Represents an article vote queued for later sending. It is either built fresh from an article id
 * and vote, with both packed into the JSON payload, or restored from a stored row, which reads
 * back the service, action id, target item and JSON. onItem and vote then read the stored values
 * back out.
 */
package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor

import com.google.gson.JsonParser
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.json.JsonHelper

class VoteArticleAction : OfflineAction {

    private var articleId: String

    constructor(articleId: String, vote: Int) : super() {
        this.articleId = articleId

        mData = JsonHelper.JsonBuilder()
                .add(ARTICLE_ID, articleId)
                .add(VOTE, vote)
                .build()
    }

    constructor(cursor: Cursor) : super() {
        val serviceIdIndex = cursor.getColumnIndex("service_id")
        val actionIdIndex = cursor.getColumnIndex("action_id")
        val actionOnItemIndex = cursor.getColumnIndex("action_on_item")
        val actionDataIndex = cursor.getColumnIndex("action_data")

        // A service id that no longer resolves falls back to the primary service instead of
        // leaving mService null.
        mService = ServiceLocator.getInstance().serviceManager.getById(cursor.getLong(serviceIdIndex))
        if (mService == null) {
            mService = ServiceLocator.getInstance().serviceManager.primaryService
        }
        mId = cursor.getLong(actionIdIndex)
        // The target article comes from the action_on_item column, not from the JSON payload.
        articleId = cursor.getString(actionOnItemIndex)
        mData = JsonParser().parse(cursor.getString(actionDataIndex)).asJsonObject
    }

    override val analyticsPageView: String
        get() = "/pressreader/offline/vote_article"

    /**
     * Type code 0, against 1 for VoteCommentPostAction.
     */
    override fun getType() = 0

    override fun onItem(): String {
        return articleId
    }

    val vote: Int
        get() = mData.get(VOTE).asInt

    companion object {
        const val ARTICLE_ID = "article_id"
        const val VOTE = "vote"
    }
}
