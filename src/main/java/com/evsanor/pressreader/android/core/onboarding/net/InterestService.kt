/*
 * Wraps the personalization tag endpoints: reading the user's tags, recommended tags and search
 * results, and adding, removing or replacing the user's tags. Each call builds a JsonRequestHelper
 * for the given Service and returns an Rx Single or Completable. Read calls pass their JSON arrays
 * through parseInterests. options.limit sets the page size for recommendation and search.
 */
package com.evsanor.pressreader.android.core.onboarding.net

import com.google.gson.JsonArray
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.onboarding.model.Interest
import com.evsanor.pressreader.android.utils.json.JsonHelper
import io.reactivex.Completable
import io.reactivex.Single

class InterestService(val options: ServiceOptions) {
    /**
     * token is passed to setToken; a response that is not a JSON array yields an empty list rather
     * than an error.
     */
    fun getUserInterests(service: Service, token: String? = null): Single<List<Interest>> {
        return JsonRequestHelper(service, "personalization/v1/user/tags")
            .setToken(token)
            .get()
            .map { it ->
                ArrayList<Interest>().apply {
                    if (it.isJsonArray) {
                        parseInterests(it.asJsonArray, this)
                    }
                }
            }
    }

    fun getRecommendedInterests(
        service: Service,
        selectedInterestIds: List<Interest>
    ): Single<List<Interest>> {
        // Overload that reports no displayed tags, so only the selection is sent.
        return getRecommendedInterests(service, ArrayList(), selectedInterestIds)
    }

    fun getRecommendedInterests(
        service: Service,
        displayedInterests: List<Interest>,
        selectedInterests: List<Interest>
    ): Single<List<Interest>> {
        // The body carries options.limit and the ids of both lists, mapped in list order.
        return JsonRequestHelper(service, "personalization/v1/tags/recommend")
            .setRequestBody(
                JsonHelper.JsonBuilder()
                    .add("limit", options.limit)
                    .add("selectedTags", selectedInterests.map { it.id })
                    .add("displayedTags", displayedInterests.map { it.id })
                    .build()
            )
            .post()
            .map {
                // If the response is not an object or has no recommendedTags field, the result is
                // an empty list. A recommendedTags value that is not an array makes Gson throw,
                // which becomes the Single's error.
                ArrayList<Interest>().also { list ->
                    if (it.isJsonObject)
                    it.asJsonObject.apply {
                        if (has("recommendedTags")) {
                            parseInterests(get("recommendedTags").asJsonArray, list)
                        }
                    }
                }
            }
    }

    /**
     * The response body is discarded; only success or failure reaches the caller.
     */
    fun deleteUserInterest(service: Service, interestId: Int): Completable {
        return JsonRequestHelper(service, "personalization/v1/user/tags/$interestId")
            .delete()
            .ignoreElement()
    }

    fun postUserInterest(service: Service, interestId: Int): Completable {
        // The body is only the id as text, not a JSON object.
        return JsonRequestHelper(service, "personalization/v1/user/tags")
            .setRequestBody(interestId.toString())
            .post()
            .ignoreElement()
    }

    /**
     * PUT sends the whole set of ids; an empty list sends an empty tags array.
     */
    fun replaceUserInterests(service: Service, interests: List<Interest>): Completable {
        return JsonRequestHelper(service, "personalization/v1/user/tags")
            .setRequestBody(
                JsonHelper.JsonBuilder()
                    .add("tags", interests.map { it.id })
                    .build()
            )
            .put()
            .ignoreElement()
    }

    fun searchForInterests(
        service: Service,
        query: String,
        offset: Int
    ): Single<List<Interest>> {
        // offset and limit are sent as query parameters, so the caller moves through results by
        // raising offset.
        return JsonRequestHelper(service, "personalization/v1/tags/search")
            .appendQueryParameter("query", query)
            .appendQueryParameter("offset", offset.toString())
            .appendQueryParameter("limit", options.limit.toString())
            .get()
            .map {
                ArrayList<Interest>().also { list ->
                    if (it.isJsonObject)
                        it.asJsonObject.apply {
                            if (has("items")) {
                                parseInterests(get("items").asJsonArray, list)
                            }
                        }
                }
            }
    }

    /**
     * Appends to result in array order and keeps duplicates; entries that are not objects, or that
     * Interest.parse rejects, are skipped.
     */
    private fun parseInterests(data: JsonArray, result: MutableList<Interest>) {
        for (it in data) {
            if (it.isJsonObject) {
                Interest.parse(it.asJsonObject)?.let { interest ->
                    result += interest
                }
            }
        }
    }
}
