/*
 * Requests one page of the publication feed for a collection, defaulting to latest-news. The
 * request asks for a limit of 18 entries and the feed article fields, and passes the token as a
 * query parameter.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.Service
import io.reactivex.Single

class MyPublicationFeedService {

    fun getFeed(service: Service, token: String?, collectionId: String = "latest-news"): Single<JsonElement> {
        return JsonRequestHelper(service, "v1/publications/feed/$collectionId")
                .appendQueryParameter("token", token)
                .appendQueryParameter("limit", "18")
                .appendQueryParameter("articleFields", ArticleFields.feedArticleFields.toString())
                .get()

    }
}
