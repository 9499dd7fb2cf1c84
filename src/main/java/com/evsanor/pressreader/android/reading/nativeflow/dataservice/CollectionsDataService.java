/*
 * Keeps the user's collections as a JSON array in app-private files and sits in front of
 * CollectionsService. With a network connection, reads and changes go to the server, and fetched
 * lists are written to the main cache file. Offline, changes are queued as offline actions and
 * also applied to the cached array, so later reads reflect them. A second cache file per country
 * code holds results that expire. The constructor listens on the bus so that adding a primary
 * service refreshes the main cache.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dataservice;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.ServiceAdded;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.net.CollectionsService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.offline.OfflineActionsDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.AddArticleToCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.CreateCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.DeleteCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.EditCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.OfflineAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.trx.OfflineActionDbAdapter;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CollectionsDataService {
    /**
     * Main cache file. It is rewritten on every online fetch of the user's list and on every
     * offline edit, and it is read when there is no network.
     */
    private static final String COLLECTIONS_DATA_CACHE = "collections_cache";
    /**
     * Prefix for the expiring per-country cache; a country code of "US" gives the file name
     * collections_temporary_cache_US.
     */
    private static final String COLLECTIONS_TEMPORARY_DATA_CACHE = "collections_temporary_cache_";

    private void saveCollections(JsonElement element) throws IOException {
        saveCollections(element, COLLECTIONS_DATA_CACHE);
    }

    /**
     * An expirationTimeMillis of zero turns caching off entirely: nothing is read and nothing is
     * written. Otherwise a file younger than the expiration is returned without a network call,
     * and a fresh fetch is saved.
     */
    public Single<JsonElement> getCollections(final Service service, final String countryCode, long expirationTimeMillis, boolean curatedCollections) {
        final String filename = COLLECTIONS_TEMPORARY_DATA_CACHE + countryCode;
        final boolean isCacheNeeded = expirationTimeMillis != 0;
        // With a nonzero duration, isCacheValid deletes a stale file as a side effect, so an
        // expired file is gone before the refetch.
        if (isCacheNeeded && isCacheValid(filename, expirationTimeMillis)) {
            return loadCollectionsFromCache(filename);
        }
        return CollectionsService.getCollections(service, countryCode, curatedCollections)
                .doAfterSuccess(jsonElement -> {
                    if (isCacheNeeded) {
                        // Runs only after the value has been passed downstream, so the caller gets
                        // the data before the file is written.
                        saveCollections(jsonElement, filename);
                    }
                });
    }

    /**
     * Replaces the whole file rather than appending. getBytes() with no argument uses the platform
     * default charset.
     */
    private void saveCollections(JsonElement element, String filename) throws IOException {
        FileOutputStream fos = ServiceLocator.getInstance().getContext().openFileOutput(filename, Context.MODE_PRIVATE);
        fos.write(element.toString().getBytes());
        fos.close();
    }

    /**
     * Tries the network first, then the main cache, and finally an empty JSON array. With no
     * connection and no cache, callers see no collections instead of an error.
     */
    public Single<JsonElement> getCollections(Service service) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.getCollections(service).doAfterSuccess(this::saveCollections);
        } else if (isCacheExists()) {
            return loadCollectionsFromCache(COLLECTIONS_DATA_CACHE);
        } else {
            return Single.just(new JsonHelper.JsonArrayBuilder(new ArrayList<>()).build());
        }
    }

    @Inject
    public CollectionsDataService() {
        // Only primary services trigger a refresh, and the fetch runs on the io scheduler. The
        // success callback is empty because doAfterSuccess already writes the cache, and errors
        // are only logged.
        RxBus.getDefault().observerFor(ServiceAdded.class)
                .filter(serviceAdded -> serviceAdded.getService().isPrimary())
                .observeOn(Schedulers.io())
                .subscribe(serviceAdded -> CollectionsService.getCollections(serviceAdded.getService())
                        .doAfterSuccess(this::saveCollections).subscribe(jsonElement -> {

                        }, Timber::e));
    }

    /**
     * Reads the main cache, finds one entry, lets the action change the array or the entry, and
     * then rewrites the file. If nothing matches, the parsed array is returned and nothing is
     * saved. A missing cache file, or content that is not a JSON array, throws.
     */
    private JsonArray doActionOnCollection(Collection collection, BiConsumer<JsonArray, JsonElement> action) throws Exception {
        FileInputStream fis = ServiceLocator.getInstance().getContext().openFileInput(COLLECTIONS_DATA_CACHE);
        String fileContent = FileUtil.readStream(fis).toString();
        JsonArray jsonArray = new JsonParser().parse(fileContent).getAsJsonArray();
        JsonElement jsonElement = null;
        // Collections not yet synced have no id and are matched by their offline id
        boolean isLocalCollection = TextUtils.isEmpty(collection.getId());
        // jsonElement is reset to null at the end of each pass that does not match, so it stays
        // non-null only when the loop ended on a break.
        for (int i = 0; i < jsonArray.size(); i++) {
            jsonElement = jsonArray.get(i);
            boolean isFound;
            if (isLocalCollection) {
                isFound = collection.getOfflineId().longValue() == JsonHelper.getAsLong(jsonElement.getAsJsonObject(), "offline_id");
            } else {
                isFound = collection.getId().equals(JsonHelper.getAsString(jsonElement.getAsJsonObject(), "id"));
            }
            if (isFound) {
                break;
            }
            jsonElement = null;
        }
        if (jsonElement != null) {
            // The action must change jsonArray itself (remove the element or edit it in place),
            // because the array, not the element, is what gets saved.
            action.accept(jsonArray, jsonElement);
            saveCollections(jsonArray);
        }
        return jsonArray;
    }

    /**
     * A duration of zero only checks that the file exists and never deletes it.
     */
    public static boolean isCacheExists() {
        return isCacheValid(COLLECTIONS_DATA_CACHE, 0);
    }

    /**
     * duration is in milliseconds from the file's last-modified time. For a file modified at time
     * T with a duration of 3600000, the file is valid until T plus one hour; from then on it is
     * deleted and false is returned.
     */
    public static boolean isCacheValid(final String filename, final long duration) {
        final File pagingCacheFile = ServiceLocator.getInstance().getContext().getFileStreamPath(filename);
        boolean isValid = pagingCacheFile.exists();
        if (isValid && duration != 0) {
            long expireTime = pagingCacheFile.lastModified() + duration;
            if (expireTime <= new Date().getTime()) {
                pagingCacheFile.delete();
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Online, only the server is asked and the cache is left alone. Offline, a collection with an
     * offline id other than -1 still has a pending action, so that action is dropped instead of
     * queuing a delete by server id. Both offline paths use the primary service rather than the
     * given one, then remove the entry from the cache.
     */
    public Single<JsonElement> deleteCollection(Service service, Collection collection) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.deleteCollection(service, collection.getId());
        } else {
            return Single.fromCallable(() -> {
                if (collection.getOfflineId().longValue() != -1L) {
                    OfflineActionDbAdapter.delete(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), collection.getOfflineId().longValue());
                } else {
                    OfflineActionsDataProvider.insertAndTrack(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), new DeleteCollectionAction(collection.getId()));
                }
                return doActionOnCollection(collection, JsonArray::remove);
            });
        }
    }

    /**
     * Offline, the queued create action supplies the offline id for a local collection. That
     * collection's JSON is appended to the cached array, and the whole updated array is emitted.
     */
    public Single<JsonElement> createCollection(Service service, String collectionName, boolean isPublic) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.createCollection(service, collectionName, isPublic);
        } else {
            return storeOfflineAction(service, new CreateCollectionAction(collectionName, isPublic))
                    .map(offlineId -> Collection.createLocalCollection(offlineId, collectionName, isPublic))
                    .map(collection -> {
                        FileInputStream fis = ServiceLocator.getInstance().getContext().openFileInput(COLLECTIONS_DATA_CACHE);
                        String fileContent = FileUtil.readStream(fis).toString();
                        JsonElement jsonArray = new JsonParser().parse(fileContent);
                        jsonArray.getAsJsonArray().add(collection.toJson());
                        saveCollections(jsonArray);
                        return jsonArray;
                    });
        }
    }

    /**
     * Offline, a collection with an offline id has its pending action's data updated; otherwise a
     * new edit action is stored. Because of andThen, the cached name and isPublic change only
     * after queuing completes, so a failed queue write leaves the cache unchanged.
     */
    public Single<JsonElement> editCollection(Service service, Collection collection, String newName, boolean isPublic) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.editCollection(service, collection.getId(), newName, isPublic);
        } else {
            EditCollectionAction action = new EditCollectionAction(collection.getId(), newName, isPublic);
            Completable completable;
            if (collection.getOfflineId().longValue() != -1L) {
                completable = Completable.fromAction(() -> OfflineActionsDataProvider.updateDataAndTrack(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), action, collection.getOfflineId()));
            } else {
                completable = storeOfflineAction(service, action).toCompletable();
            }
            return completable.andThen(Single.fromCallable(() -> doActionOnCollection(collection, (jsonArray, jsonElement) -> {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                jsonObject.addProperty("name", newName);
                jsonObject.addProperty("isPublic", Boolean.valueOf(isPublic));
            })));
        }
    }

    /**
     * The file is read when the Single is subscribed, not when this method is called. A missing
     * file therefore arrives as an error on the Single.
     */
    private Single<JsonElement> loadCollectionsFromCache(String filename) {
        return Single.fromCallable(() -> {
            FileInputStream fis = ServiceLocator.getInstance().getContext().openFileInput(filename);
            String fileContent = FileUtil.readStream(fis).toString();
            return new JsonParser().parse(fileContent);
        });
    }

    /**
     * The database lookup runs right away on the calling thread, while the insert or update waits
     * for subscription. If the adapter returns a row with an action_id, that row is updated
     * instead of adding another. Either way the offline id is emitted.
     */
    private Single<Long> storeOfflineAction(Service service, OfflineAction action) {
        Long offlineId = null;
        Cursor cursor = OfflineActionDbAdapter.load(service, action);
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndex returns -1 when the column is absent, which leaves offlineId null and
            // takes the insert path.
            int i = cursor.getColumnIndex("action_id");
            if (i >= 0) {
                offlineId = cursor.getLong(i);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        final Long finalOfflineId = offlineId;
        return Single.fromCallable(() -> {
            if (finalOfflineId == null) {
                return OfflineActionsDataProvider.insertAndTrack(service, action);
            } else {
                return OfflineActionsDataProvider.updateAndTrack(service, action, finalOfflineId.longValue());
            }
        });
    }

    /**
     * Offline, the article id and the whole set of collections go into one queued action. The
     * cached list is not changed.
     */
    public Completable addToCollections(Service service, Article article, Set<Collection> collections) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.addToCollections(service, article.getBaseLongArticleId(), Collection.extractIds(collections));
        } else {
            return storeOfflineAction(service, new AddArticleToCollectionAction(article.getBaseLongArticleId(), collections)).toCompletable();
        }
    }

    /**
     * Always goes to the network, with no cache or offline fallback.
     */
    public Single<JsonElement> getArticleCollections(Service service, String articleId) {
        return CollectionsService.getArticleCollections(service, articleId);
    }

    /**
     * Saves the country-specific result into the main cache. Offline, there is no existence check,
     * so a missing file surfaces as an error, unlike getCollections(Service), which falls back to
     * an empty array.
     */
    public Single<JsonElement> getCurrentUserCollections(Service service, String countryCode) {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            return CollectionsService.getCollections(service, countryCode, false).doAfterSuccess(this::saveCollections);
        } else  {
            return loadCollectionsFromCache(COLLECTIONS_DATA_CACHE);
        }
    }

    /**
     * Always goes to the network; nothing is queued offline.
     */
    public Completable removeFromCollections(Service service, Article article) {
        return CollectionsService.deleteArticleCollections(service, article.getBaseLongArticleId());
    }
}
