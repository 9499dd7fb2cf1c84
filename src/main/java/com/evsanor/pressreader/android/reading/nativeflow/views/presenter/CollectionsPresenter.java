/*
 * Shared base for collection-picker presenters. It fetches collections as JSON, from the cached
 * copy or a service request, builds Collection objects, filters and sorts them, and hands the list
 * to an adapter the subclass creates. Subclasses set mService, mCachedCollectionsData and
 * mBookmarkCollections in their constructors, and mCollectionsService must be injected before any
 * call. Creating, editing or deleting a collection clears the cache so the next load goes back to
 * the service.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.BookmarkCollectionsAdapter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public abstract class CollectionsPresenter {

    protected Service mService;
    /**
     * This holds raw collections JSON that fetchCollections reuses; null forces a service request,
     * and a fetched result is never stored here.
     */
    protected JsonElement mCachedCollectionsData;
    /**
     * Ids of the collections the item already belongs to; when this is null, no collection is
     * marked as assigned.
     */
    protected Set<String> mBookmarkCollections;

    @Inject CollectionsDataService mCollectionsService;

    /**
     * The default load returns the filtered subset, not every collection.
     */
    public Single<List<Collection>> loadCollections() {
        return loadCollections(false);
    }

    public Single<List<Collection>> loadCollections(boolean loadEverything) {
        return fetchCollections().map(jsonElement -> {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            List<Collection> collections = new LinkedList<>();

            for (int i = 0; i < jsonArray.size(); i++) {
                Collection collection = new Collection(jsonArray.get(i).getAsJsonObject());

                boolean assigned = mBookmarkCollections != null && mBookmarkCollections.contains(collection.getId());

                // A collection is kept when everything is requested, its type is 2, the item is
                // already in it, or it is read-later. Only kept collections get their assigned
                // flag set.
                if (loadEverything || collection.getType() == 2 || assigned || collection.isReadLater()) {
                    collections.add(collection);
                    collection.setBookmarkAssigned(assigned);
                }
            }

            // The second sort decides the final order, because CollectionComparator ends on its
            // own case-insensitive name compare. Collections.sort is stable, so this first
            // case-sensitive pass only breaks ties where names match ignoring case, e.g. "Abc"
            // stays before "abc".
            Collections.sort(collections, (o1, o2) -> o1.getName().compareTo(o2.getName()));
            Collections.sort(collections, new CollectionComparator());
            return collections;
        });
    }

    public Single<BookmarkCollectionsAdapter> loadCollectionsAndCreateAdapter() {
        // The adapter is built synchronously from the loaded list.
        return loadCollections()
                .flatMap(collections -> Single.just(createAdapter(collections)));
    }

    public Single<JsonElement> saveCollection(Collection collection, String collectionName, boolean isPrivate) {
        Single<JsonElement> saveCollectionRequest;

        if (collection == null) {
            saveCollectionRequest = mCollectionsService.createCollection(mService, collectionName, isPrivate);
        } else {
            saveCollectionRequest = mCollectionsService.editCollection(mService, collection, collectionName, isPrivate);
        }

        // The cache is cleared only after the success value has gone downstream, so a reload that
        // follows refetches the updated list.
        return saveCollectionRequest.doAfterSuccess(jsonElement -> mCachedCollectionsData = null);
    }

    public Single<JsonElement> deleteCollection(Collection collection) {
        return mCollectionsService.deleteCollection(mService, collection).doAfterSuccess(jsonElement -> mCachedCollectionsData = null);
    }

    public Single<List<Collection>> sortSystemFirst(Single<List<Collection>> collectionsSingle) {
        return collectionsSingle.map(collections -> {
            // The list is copied so the caller's list keeps its order.
            List<Collection> sortedCollections = new ArrayList<>(collections);
            Collections.sort(sortedCollections, new CollectionComparator());
            return sortedCollections;
        });
    }

    protected abstract BookmarkCollectionsAdapter createAdapter(List<Collection> collections);

    public abstract boolean isTheSameSelection(Set<Collection> selection);

    public abstract Completable saveToCollections(Set<Collection> selection);

    protected Single<JsonElement> fetchCollections() {
        return mCachedCollectionsData != null ? Single.just(mCachedCollectionsData) : mCollectionsService.getCollections(mService);
    }

    public abstract boolean secondarySaveCondition();
    /**
     * Orders by type ascending, then public before non-public, then name ignoring case. For
     * example, with two collections of the same type, a public "Zed" comes before a private "Art".
     */
    public static class CollectionComparator implements Comparator<Collection> {

        @Override
        public int compare(Collection o1, Collection o2) {
            if (o1.getType() != o2.getType()) {
                return o1.getType() < o2.getType() ? -1 : 1;
            }
            else if (o1.isPublic() != o2.isPublic()) {
                return o1.isPublic() ? -1 : 1;
            }
            else {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        }
    }
}
