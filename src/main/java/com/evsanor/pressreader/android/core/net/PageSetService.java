/*
 * Wraps the page-set REST endpoints as RxJava calls, each built on a JsonRequestHelper for the
 * given Service. A page set is created from an issue id and a set of page numbers. The
 * server-assigned id that createPageSet returns feeds the follow-up calls: adding the page set to
 * a collection to make a bookmark, or fetching a direct link. Other methods read or edit one page
 * set, list the page sets of an issue, or look up collections for many page sets at once and join
 * the results into one map. No state is kept between calls.
 */
package com.evsanor.pressreader.android.core.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedCollection;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PageSetService {

    /**
     * Two requests run in sequence: the POST that creates the page set must succeed before the PUT
     * to its collections runs. The PUT's response body is discarded, so only completion or error
     * is reported.
     */
    public static Completable createBookmark(Service service, String issueCid, Set<Integer> pages, JsonObject collection) {
        return Completable.fromSingle(createPageSet(service, issueCid, pages)
                .flatMap(pageSetId -> addToCollections(pageSetId, service, collection))
        );
    }

    public static Single<JsonElement> directLink(Service service, String issueCid, Set<Integer> pages) {
        return createPageSet(service, issueCid, pages)
                .flatMap(pageSetId -> directLink(pageSetId, service));
    }

    public static Single<JsonElement> directLink(String pageSetId, Service service) {
        return new JsonRequestHelper(service, String.format("v1/pagesets/%s/directlink/", pageSetId)).get();
    }

    /**
     * Skips creation and adds an existing page set to the collection sent as the request body.
     */
    public static Completable createBookmark(Service service, String pageSetId, JsonObject collection) {
        return Completable.fromSingle(addToCollections(pageSetId, service, collection));
    }

    private static Single<JsonElement> addToCollections(String pageSetId, Service service, JsonObject collection) {
        return new JsonRequestHelper(service, String.format("v1/pagesets/%s/collections/", pageSetId)).setRequestBody(collection).put();
    }

    @NonNull
    public static Single<String> createPageSet(Service service, String issueCid, Set<Integer> pages) {
        // The new page set's id is read from the "id" field of the POST response. A response
        // without that field makes the map throw, so the Single fails.
        return new JsonRequestHelper(service, "v1/pagesets/")
                .setRequestBody(new JsonHelper.JsonBuilder()
                        .add("issue", issueCid)
                        .add("pages", pages)
                        .build()
                )
                .post().map(je -> je.getAsJsonObject().get("id").getAsString());
    }

    @NonNull
    public static Completable editPageSet(Service service, String id, Set<Integer> pages) {
        // Sends only the "pages" field in a PUT to this page set and ignores the response body.
        return new JsonRequestHelper(service, String.format("v1/pagesets/%s", id))
                .setRequestBody(new JsonHelper.JsonBuilder()
                        .add("pages", pages)
                        .build()
                ).put().toCompletable();
    }

    public static Single<JsonElement> getCollections(Service service, String pageSetId) {
        return new JsonRequestHelper(service, String.format("v1/pagesets/%s/collections/", pageSetId)).get();
    }

    public static Single<List<PageSet>> getIssuePageSets(Service service, String issueCid) {
        return new JsonRequestHelper(service, String.format("v1/issues/%s/pagesets", issueCid)).get()
                .map(t -> {
                    // Expects an object with a "pageSets" array, and each entry becomes one
                    // PageSet in server order.
                    JsonArray issueJson = t.getAsJsonObject().get("pageSets").getAsJsonArray();
                    List<PageSet> pageSets = new ArrayList<>(issueJson.size());
                    for (int i = 0; i < issueJson.size(); i++) {
                        JsonObject pageSetJson = issueJson.get(i).getAsJsonObject();
                        PageSet pageSet = new PageSet(pageSetJson);
                        pageSets.add(pageSet);
                    }
                    return pageSets;
                });
    }

    public static Single<JsonElement> getPageSet(Service service, String pageSetId) {
        return new JsonRequestHelper(service, String.format("v1/pagesets/%s", pageSetId)).get();
    }

    public static Single<HashMap<String, Set<BookmarkedCollection>>> getPageSetsCollections(Service service, Set<String> pageSetIds) {
        // With no ids, an empty map is returned at once and no request is issued.
        if (pageSetIds.isEmpty()) {
            return Single.just(new HashMap<>());
        }
        // One collections request per id, collected in the iteration order of pageSetIds.
        Set<Single<JsonElement>> requests = new LinkedHashSet<>(pageSetIds.size());
        for (String pageSetId : pageSetIds) {
            requests.add(getCollections(service, pageSetId));
        }
        // Results arrive in request order, so ts[i] is matched back to its id by walking
        // pageSetIds again in the same order. For example, ids iterated as A, B give ts[0] for A
        // and ts[1] for B. If any single request fails, the whole zip fails and no partial map is
        // returned.
        return Single.zip(requests, (Object[] ts) -> {
            HashMap<String, Set<BookmarkedCollection>> results = new HashMap<>(pageSetIds.size());
            int i = 0;
            for (String pageSetId : pageSetIds) {
                JsonArray collections = ((JsonElement) ts[i++]).getAsJsonObject().get("collections").getAsJsonArray();
                Set<BookmarkedCollection> set = new HashSet<>(collections.size());
                for (int j = 0; j < collections.size(); j++) {
                    set.add(new BookmarkedCollection(collections.get(j).getAsJsonObject()));
                }
                results.put(pageSetId, set);
            }
            return results;
        });
    }
}
