/*
 * Wraps server endpoints for user collections: listing, creating, editing and deleting them,
 * assigning an article or a set of issue pages to collections, and paging through a collection's
 * feed. Membership is sent as the body built by serealizeCollections, an object holding a
 * collections array of id objects. Article assignment uses the articles endpoint. Page assignment
 * goes through PageSetService bookmarks and, where a library layout exists, reloads its page sets
 * afterwards. Removing all collections from an article deletes them and posts a
 * BookmarkDeletedEvent on RxBus.
 */
package com.evsanor.pressreader.android.core.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.BookmarkDeletedEvent;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.URLEncoder;
import java.util.Set;

public class CollectionsService {

    /**
     * A null or empty set is treated as removal, so this deletes the article's collections and
     * posts the delete event instead of sending an empty list.
     */
    public static Completable addToCollections(Service service, String articleId, Set<String> collectionIds) {
        if (collectionIds == null || collectionIds.isEmpty()) {
            return deleteArticleCollections(service, articleId);
        }
        return Completable.fromSingle(
                new JsonRequestHelper(service, String.format("v1/articles/%s/collections/", articleId))
                .setRequestBody(serealizeCollections(collectionIds))
                .put());
    }

    /**
     * Both list overloads return the items element of the response and turn any error into an
     * empty JsonArray, so callers see a failure the same way as having no collections.
     */
    public static Single<JsonElement> getCollections(Service service, String accountKey, boolean withKey) {
        return new JsonRequestHelper(service, "user/" + URLEncoder.encode(accountKey) + "/collections").enablePrVerificationWithKey(withKey)
                .get()
                .map(result -> {
                    return result.getAsJsonObject().get("items");
                })
                .onErrorReturn(e -> {
                    return new JsonArray();
                });
    }

    public static Single<JsonElement> getCollections(Service service) {
        return new JsonRequestHelper(service, "collections/")
                .get()
                .map(result -> {
                    return result.getAsJsonObject().get("items");
                })
                .onErrorReturn(e -> {
                    return new JsonArray();
                });
    }

    /**
     * Chooses the page set to bookmark: the one given, else the layout's page set matching pages.
     * With neither, a bookmark is created from the issue id and page numbers.
     */
    public static Completable addToCollections(Service service, Issue issue, Set<Integer> pages, PageSet pageSet, Set<String> collectionIds) {
        JsonObject collections = serealizeCollections(collectionIds);
        MyLibraryItem myLibraryItem = null;
        if (issue != null) {
            myLibraryItem = issue.getMyLibraryItem();
        }
        if (pageSet == null) {
            pageSet = myLibraryItem != null && myLibraryItem.getLayout() != null ? myLibraryItem.getLayout().getPageSet(pages) : null;
        }
        if (pageSet == null) {
            MyLibraryItem itemFinal = myLibraryItem;
            // This path reads issue.getId(), so a caller that supplies no page set, and has no
            // matching layout page set, must pass an issue.
            return PageSetService.createBookmark(service, issue.getId(), pages, collections)
                    .andThen(Completable.fromAction(() -> {
                        if (itemFinal != null && itemFinal.getLayout() != null) {
                            itemFinal.getLayout().loadPageSets();
                        }
                    }));
        } else {
            // An existing page set whose pages differ from the requested ones is edited first and
            // then bookmarked. The local model is then refreshed by reloading the layout when
            // there is one, or otherwise by rebuilding the page set's own pages.
            if (!pageSet.isTheSamePages(pages)) {
                MyLibraryItem itemFinal = myLibraryItem;
                PageSet pageSetFinal = pageSet;
                return PageSetService.editPageSet(service, pageSet.getId(), pages)
                        .andThen(PageSetService.createBookmark(service, pageSet.getId(), collections))
                        .andThen(Completable.fromAction(() -> {
                            if (itemFinal != null && itemFinal.getLayout() != null) {
                                itemFinal.getLayout().loadPageSets();
                            }else {
                                pageSetFinal.rebuildPages(pages);
                            }
                        }));
            }
            Completable bookmark = PageSetService.createBookmark(service, pageSet.getId(), collections);
            // An empty but non-null set clears the page set's collections and reloads the layout
            // afterwards. A non-empty or null set just bookmarks, without a reload.
            if (collectionIds != null && collectionIds.isEmpty()) {
                MyLibraryItem itemFinal = myLibraryItem;
                return bookmark.andThen(Completable.fromAction(() -> {
                    if (itemFinal != null && itemFinal.getLayout() != null) {
                        itemFinal.getLayout().loadPageSets();
                    }
                }));
            }
            return bookmark;
        }
    }

    /**
     * The body holds name and isPublic. editCollection sends the same body with PUT to the
     * collection's own path.
     */
    public static Single<JsonElement> createCollection(Service service, String name, boolean isPublic) {
        return new JsonRequestHelper(service, "collections/")
                .setRequestBody(createCollectionInfoString(name, isPublic))
                .post();
    }

    private static JsonObject createCollectionInfoString(String name, boolean isPublic) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("name", name);
        bodyJson.addProperty("isPublic", isPublic);
        return bodyJson;
    }

    /**
     * The BookmarkDeletedEvent carrying the article id is posted only after the delete completes
     * without error.
     */
    public static Completable deleteArticleCollections(Service service, String articleId) {
        return Completable.fromSingle(new JsonRequestHelper(service, String.format("v1/articles/%s/collections/", articleId))
                .delete())
                .doOnComplete(() -> {
                    BookmarkDeletedEvent event = new BookmarkDeletedEvent(articleId);
                    RxBus.getDefault().postEvent(event);
                });
    }

    public static Single<JsonElement> deleteCollection(Service service, String collectionId) {
        return new JsonRequestHelper(service, String.format("collections/%s/", collectionId))
                .delete();
    }

    public static Single<JsonElement> editCollection(Service service, String collectionId, String name, boolean isPublic) {
        return new JsonRequestHelper(service, String.format("collections/%s/", collectionId))
                .setRequestBody(createCollectionInfoString(name, isPublic))
                .put();
    }

    public static Single<JsonElement> getArticleCollections(Service service, String articleId) {
        return new JsonRequestHelper(service, String.format("v1/articles/%s/collections/", articleId))
                .get();
    }

    /**
     * Fetches one page of at most 18 items. lastId is sent as startToken so the server continues
     * after the previous page.
     */
    public static Single<JsonElement> getFeed(String accountKey, String id, boolean withKey, String lastId) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "users/" + URLEncoder.encode(String.valueOf(accountKey)) + "/collections/" + URLEncoder.encode(id) + "/items")
                .appendQueryParameter("useContentProxy", "true")
                .appendQueryParameter("startToken", lastId)
                .appendQueryParameter("limit", "18")
                .enablePrVerificationWithKey(withKey)
                .get();
    }

    /**
     * Always yields a collections array, empty for null or empty input. For example, ids a and b
     * give {collections:[{id:a},{id:b}]}, in the set's iteration order.
     */
    @NonNull
    public static JsonObject serealizeCollections(Set<String> collectionIds) {
        JsonObject finalObject = new JsonObject();
        if (collectionIds != null && collectionIds.size() > 0) {
            JsonArray collectionList = new JsonArray();
            for (String id : collectionIds) {
                JsonObject obj = new JsonObject();
                obj.addProperty("id", id);
                collectionList.add(obj);
            }
            finalObject.add("collections", collectionList);
        } else {
            finalObject.add("collections", new JsonArray());
        }
        return finalObject;
    }

}
