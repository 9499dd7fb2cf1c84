/*
 * Wraps catalog-related server calls as RxJava Singles. Each method builds a JsonRequestHelper for
 * one endpoint, issues a GET, and either maps the JSON reply into a model or returns it raw.
 * getPublicationCollections chains two requests: it first resolves the publication's owner
 * profile, then fetches that profile's collections. getPublicationsWithChannel runs that chain for
 * each newspaper the provider returns and keeps the cids whose collections include
 * DEFAULT_COLLECTION_ID. The object holds no mutable state; its only field is that constant.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.MastheadInfo
import com.evsanor.pressreader.android.core.catalog.createEmptyFilter
import com.evsanor.pressreader.android.core.catalog.data.model.RecentlyReadDto
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.model.Collections
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements API methods to work with the catalog.
 */
object CatalogService {
    /**
     * This is the collection id that getPublicationsWithChannel matches against each channel's
     * collection ids.
     */
    const val DEFAULT_COLLECTION_ID = "latest-news"

    /**
     * Get the latest read issues of the user.
     */
    @Deprecated("")
    @JvmStatic
    fun getLatestReadIssue(
            service: Service
    ): Single<List<RecentlyReadDto>> =
            JsonRequestHelper(
                    service,
                    "user/getlatestreadissues"
            ).get().observeOn(Schedulers.computation()).map { json ->
                val result = mutableListOf<RecentlyReadDto>()
                // A null reply or a reply that is not a JSON array produces an empty list rather
                // than an error.
                json?.run {
                    if (isJsonArray) {
                        // SimpleDateFormat is not thread-safe, so a new one is built for each
                        // reply instead of being shared across concurrent maps.
                        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                        json.asJsonArray.forEach { element ->
                            val issueElement = element.asJsonObject

                            // Each element is parsed on its own. A Throwable raised inside this
                            // block is logged, and only that element is skipped, so the other
                            // issues are still returned.
                            try {
                                val cid = issueElement.getAsJsonPrimitive("cid").asString

                                // A JSON null for w or h becomes a null dimension instead of
                                // failing the element.
                                val width: Int? = if (!issueElement.get("w").isJsonNull) {
                                    issueElement.getAsJsonPrimitive("w").asInt
                                } else null

                                val height: Int? = if (!issueElement.get("h").isJsonNull) {
                                    issueElement.getAsJsonPrimitive("h").asInt
                                } else null

                                // Hyphens are stripped before parsing, so both hyphenated and
                                // compact dates match the yyyyMMdd pattern. A JSON null d gives a
                                // null date.
                                val date = if (!issueElement.get("d").isJsonNull) {
                                    dateFormat.parse(
                                            issueElement.getAsJsonPrimitive("d").asString
                                                    .replace("-", ""))
                                } else null

                                result.add(RecentlyReadDto(cid, date, width, height))
                            } catch (e: Throwable) {
                                Timber.tag("CatalogService").e(e)
                            }
                        }
                    }
                }
                result
            }

    /**
     * Get publication channel.
     */
    @JvmStatic
    fun getPublicationChannel(service: Service, cid: String): Single<SimpleUserProfile> =
            JsonRequestHelper(
                    service,
                    "catalog/publications/$cid/owner"
            ).get().map { SimpleUserProfile(it) }

    /**
     * Get the collections of the publication's channel.
     */
    @JvmStatic
    fun getPublicationCollections(service: Service, cid: String): Single<Collections> =
            getPublicationChannel(service, cid)
                    .flatMap {
                        // The owner's profileId is paired with the collections JSON so that it is
                        // still available in the next map, where the JSON has already replaced the
                        // profile.
                        CollectionsService.getCollections(service, it.profileId, true)
                                .map { json -> Pair(it.profileId, json) }
                    }
                    .map { pair ->
                        val collections = Collections.parse(pair.second.asJsonArray, true)
                        // The profileId carried in the pair is set on the parsed Collections
                        // before it is returned.
                        collections.profileId = pair.first
                        collections
                    }

    /**
     * Get navigation path.
     */
    @JvmStatic
    fun navigationPath(service: Service?, path: String?): Single<JsonElement> =
            JsonRequestHelper(
                    service,
                    "catalog/navigationpath"
            )
                    .appendQueryParameter("prefer", "Category")
                    .appendQueryParameter("pathUri", path)
                    .get()

    /**
     * Get masthead info of the publication.
     */
    @JvmStatic
    fun publicationMasthead(service: Service?, cid: String): Single<MastheadInfo> =
            JsonRequestHelper(
                    service,
                    "catalog/publications/$cid/mastheads"
            ).get().map { Gson().fromJson(it, MastheadInfo::class.java) }

    /**
     * Resolve a publication by country and publication name.
     */
    @JvmStatic
    fun resolveByCountryAndPublicationName(service: Service?, country: String?, publication: String?): Single<JsonElement> {
        // The JSON is returned unparsed, so callers must interpret the route resolution
        // themselves.
        return JsonRequestHelper(
                service,
            "client/route/publication/ResolveByCountryAndPublicationName")
                .appendQueryParameter("country", country)
                .appendQueryParameter("publication", publication)
                .get()
    }

    /**
     * Get the cids of publications whose channel has the default collection.
     */
    fun getPublicationsWithChannel(service: Service): Single<List<String>> {
        // A failed collections lookup for one publication is replaced by Collections(0, 0) instead
        // of ending the stream, so a single failing publication does not fail the whole list.
        // Because flatMap merges the per-publication results as they complete, the order of the
        // returned cids can differ from the provider's order. subscribeOn(Schedulers.io()) moves
        // the provider query and the fan-out off the caller's thread.
        return ServiceLocator.getInstance().newspaperProvider
                .filterObs(createEmptyFilter())
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMap { newspaper ->
                    getPublicationCollections(service, newspaper.cid)
                            .onErrorReturnItem(Collections(0, 0))
                            .toObservable()
                            .map { collections -> Pair(newspaper.cid, collections.any { it.id == DEFAULT_COLLECTION_ID }) }
                }
                .filter { it.second }
                .map { it.first }
                .toList()
                .subscribeOn(Schedulers.io())
    }
}
