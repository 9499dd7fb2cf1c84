/*
 * Builds an article search request against the primary service's v2/search endpoint and returns
 * the raw JSON response as a Single. Fixed fields are set first. Optional filters from the
 * SearchParams data entries are added only when they hold a value. Sort order and paging
 * parameters are appended last, and then get() sends the request.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.search.SearchParams
import io.reactivex.Single

object ArticleSearchService {

    /**
     * Sent as the ShortTextLength parameter on every search.
     */
    private const val textPreviewLength = 200

    /**
     * JvmOverloads gives Java callers a three-argument form that sorts by Relevance.
     */
    @JvmStatic
@JvmOverloads
    fun getArticles(params: SearchParams, limit: Int, continuationToken: Int, sorting: ArticleSearchSorting = ArticleSearchSorting.Relevance): Single<JsonElement> {
        val request = JsonRequestHelper(ServiceLocator.getInstance().serviceManager.primaryService, "v2/search")
                .appendQueryParameter("Query", params.text)
                .appendQueryParameter("DocumentsType", "1")
                .appendQueryParameter("ArticleSearchFields", "All")
                .appendQueryParameter("AdditionalFields", "All")
                .appendQueryParameter("ShortTextLength", textPreviewLength.toString())


        if (params.getDataParameter("author").isNotEmpty()) {
            request.appendQueryParameter("Author", params.getDataParameter("author"))
        }
        params.getDataParameter("languages").let {
            // Skips an empty value and also the literal text "null".
            if (it.isNotEmpty() && it!="null") {
                request.appendQueryParameter("Languages", it)
            }
        }
        if (params.getDataParameter("countries").isNotEmpty()) {
            request.appendQueryParameter("Countries", params.getDataParameter("countries"))
        }

        // Period is used only when both bounds are empty, with AllTime passed as the default for
        // the date entry. If either bound is set, both StartDate and EndDate are sent, so a start
        // with no stop sends an empty EndDate.
        if (params.getDataParameter("start").isEmpty() && params.getDataParameter("stop").isEmpty()) {
                request.appendQueryParameter("Period", params.getDataParameter("date", "AllTime"))
        } else {
            request.appendQueryParameter("StartDate", params.getDataParameter("start"))
                    .appendQueryParameter("EndDate", params.getDataParameter("stop"))

        }
        if(params.getDataParameter("hideSimilar").isNotEmpty()){
            request.appendQueryParameter("HideSame", params.getDataParameter("hideSimilar"))
        }
        // Any sorting other than Relevance is sent as "Date". ContinuationToken and Limit page
        // through the results.
        return request
                .appendQueryParameter("SortOrder", if (sorting == ArticleSearchSorting.Relevance) "Relevance" else "Date")
                .appendQueryParameter("ContinuationToken", continuationToken.toString())
                .appendQueryParameter("Limit", limit.toString())
                .get()
    }
}
