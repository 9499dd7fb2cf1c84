/*
 * Fetches publication lists from server endpoints as RxJava Singles and turns the JSON replies
 * into Publication objects. Each public request builds a JsonRequestHelper call, then maps the
 * reply through one of the two parsePublications overloads. These walk a JSON array, apply a
 * per-item parser and keep only the items it accepts. Favorite entries and recommender or catalog
 * entries use different field names, so each kind has its own item parser. Recommendation and
 * search both take their page size from options.limit. Setting a favorite is handed to
 * PublicationFavoriteService.
 */
package com.evsanor.pressreader.android.core.onboarding.net

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService
import com.evsanor.pressreader.android.core.onboarding.model.Interest
import com.evsanor.pressreader.android.core.onboarding.model.Issue
import com.evsanor.pressreader.android.core.onboarding.model.Publication
import com.evsanor.pressreader.android.utils.json.JsonHelper
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class PublicationService(private val options: ServiceOptions) {
    enum class Sorting {
        Relevance, Alphabet, PublishingDate
    }

    /**
     * Looks up key in a JSON object and parses the array stored there. A null reply, a non-object,
     * a missing key or a non-array value all give an empty list rather than an error.
     */
    private fun parsePublications(
            data: JsonElement?,
            key: String,
            parser: (json: JsonObject) -> Publication?
    ): List<Publication> {

        if (data?.isJsonObject == true) {
            val json = data.asJsonObject
            if (json.has(key)) {
                val elm = json.get(key)
                if (elm.isJsonArray) {
                    return parsePublications(elm.asJsonArray, parser)
                }
            }
        }

        return listOf()
    }

    /**
     * Non-object elements, and items for which parser returns null, are skipped without notice, so
     * the result can be shorter than the array. The array order is kept.
     */
    private fun parsePublications(
            data: JsonArray,
            parser: (json: JsonObject) -> Publication?
    ): List<Publication> {

        val publications = mutableListOf<Publication>()

        data.forEach { elm ->
            if (elm.isJsonObject) {
                parser(elm.asJsonObject)?.let {
                    publications.add(it)
                }
            }
        }

        return publications
    }

    /**
     * Gives the orderBy value sent by searchForPublications; for example, Alphabet becomes "name
     * asc".
     */
    private fun getSortingParameter(sorting: Sorting) = when(sorting) {
        Sorting.Relevance -> "searchrank desc"
        Sorting.Alphabet -> "name asc"
        Sorting.PublishingDate -> "latestIssueDate desc"
    }

    /**
     * The quoted 'Z' is matched as a literal character, not as a zone, so times are read in the
     * formatter's default time zone.
     */
    companion object {
        @JvmStatic
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    }

    private fun parseIssue(json: JsonObject): Issue? {
        return try {
            val id = json.get("id")
            val cid = json.get("cid")
            val issueDate = json.get("issueDate")

            // Locks on the shared formatter because a SimpleDateFormat keeps mutable state while
            // parsing. A missing or malformed issueDate throws, and the catch below turns that
            // into a null Issue.
            var date: Date? = synchronized(dateFormat) { dateFormat.parse(issueDate.asString) }

            // A missing id or cid makes the accessor throw, which also ends in the catch.
            Issue(id.asInt, cid.asString, date ?: Date())
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Favorite entries use capitalized keys. Title and CID are required and Slug is optional. The
     * id and date are left null and the last flag is false.
     */
    internal fun parsePublicationFromFavorite(json: JsonObject): Publication? {

        val name = json.get("Title")
        val cid = json.get("CID")
        val slug = json.get("Slug")
        if (null != name && null != cid) {
            try {
                return Publication(
                    null,
                    name.asString,
                    cid.asString,
                    slug?.let {
                        it.asString
                    } ?: null,
                    null,
                    false
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return null
    }

    /**
     * Needs id, name, cid, slug and latestIssue to be present. isFree is not checked here, so a
     * missing isFree throws at asBoolean, is logged and gives null.
     */
    internal fun parsePublicationFromRecommender(json: JsonObject): Publication? {

        val id = json.get("id")
        val name = json.get("name")
        val cid = json.get("cid")
        val slug = json.get("slug")
        val latestIssue = json.get("latestIssue")
        val isFree = json.get("isFree")


        if (null != id && null != name && null != cid && null != slug && null != latestIssue) {
            try {
                val issue = when(latestIssue.isJsonObject) {
                    true -> parseIssue(latestIssue.asJsonObject)
                    else -> null
                }

                // The publication's date comes from its latest issue, so an entry whose issue
                // cannot be parsed is dropped.
                return if (null != issue) {
                    //See Publication
                    Publication(
                        id.asInt,
                        name.asString,
                        cid.asString,
                        slug.asString,
                        issue.date,
                        isFree.asBoolean
                    )
                } else null

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return null
    }

    /**
     * The reply must be a top-level JSON array; any other shape gives an empty list.
     */
    @Deprecated(message = "Use FavoritesRepository")
    fun getFavorites(service: Service): Single<List<Publication>> =
        JsonRequestHelper(service, "mynewspapers/GetMyNewspapers").get()
            .map {
                when(it.isJsonArray) {
                    true -> parsePublications(it.asJsonArray) { json ->
                        parsePublicationFromFavorite(json)

                    }
                    else -> listOf<Publication>()
                }
            }

    /**
     * Reduces the displayed publications to their cids and the interests to their ids before
     * sending.
     */
    fun getRecommendedPublications(
        service: Service,
        displayedPublications: List<Publication>,
        selectedInterests: List<Interest>
    ): Single<List<Publication>> = getRecommendedPublicationsByIDs(
        service,
        displayedPublications.map { it.cid },
        selectedInterests.map { it.id }
    )

    /**
     * POSTs the limit, the displayed cids and the selected tag ids. The "recommendedPublications"
     * array in the reply is then parsed with the recommender rules.
     */
    fun getRecommendedPublicationsByIDs(
        service: Service,
        displayedPublicationsCIDs: List<String?>,
        selectedInterestsIds: List<Int>
    ): Single<List<Publication>> =
        JsonRequestHelper(service, "personalization/v1/publications/recommend")
            .setRequestBody(
                JsonHelper.JsonBuilder()
                    .add("limit", options.limit)
                    .add("displayedPublications", displayedPublicationsCIDs)
                    .add("selectedTags", selectedInterestsIds)
                    .build()
            )
            .post()
            .map {
                parsePublications(it, "recommendedPublications") { json ->
                    parsePublicationFromRecommender(json)
                }
            }

    /**
     * Sends the query, offset, limit and sort order as query parameters. The "items" array of an
     * object reply is read with the same parser used for recommendations.
     */
    fun searchForPublications(
        service: Service,
        query: String,
        offset: Int,
        sorting: Sorting = Sorting.Relevance
    ): Single<List<Publication>> =
        JsonRequestHelper(service, "catalog/publications")
            .appendQueryParameter("q", query)
            .appendQueryParameter("offset", offset.toString())
            .appendQueryParameter("limit", options.limit.toString())
            .appendQueryParameter("orderBy", getSortingParameter(sorting))
            .get()
            .map {
                when(it.isJsonObject) {
                    true -> parsePublications(it, "items") { json ->
                        parsePublicationFromRecommender(json)
                    }
                    else -> listOf()
                }
            }

    /**
     * Only the publication's cid is passed on; the other fields are not used.
     */
    fun setFavorite(service: Service, publication: Publication, isFavorite: Boolean): Completable =
            PublicationFavoriteService().setFavorite(service, publication.cid, isFavorite)

}
