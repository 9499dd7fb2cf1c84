package com.evsanor.pressreader.android.reading.nativeflow.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A collection an article is saved in: the collection, the bookmark that puts the article there and
 * when it was made; the collection's name comes from the reader's list of collections.
 */
public class BookmarkedCollection {

    private final String mCollectionId;
    private final String mBookmarkId;
    private final Date mCreateDate;
    private String mCollectionName;

    public BookmarkedCollection(JsonObject json) {
        mCollectionId = JsonHelper.getFromKeys(json, null, "collectionId", "CollectionId", "id", "Id");
        mBookmarkId = JsonHelper.getFromKeys(json, null, "bookmarkId", "BookmarkId");
        long created = JsonHelper.getFromKeys(json, 0L, 0L, "createDate", "CreateDate", "created");
        mCreateDate = created != 0L ? new Date(created) : null;
        mCollectionName = JsonHelper.getFromKeys(json, null, "name", "Name");
    }

    public String getCollectionId() {
        return mCollectionId;
    }

    public String getBookmarkId() {
        return mBookmarkId;
    }

    public String getCollectionName() {
        return mCollectionName;
    }

    public void setCollectionName(String name) {
        mCollectionName = name;
    }

    /**
     * The names of the collections, as the reader reads them ("Travel, Later").
     */
    public static String toString(List<BookmarkedCollection> collections) {
        List<String> names = new ArrayList<>();
        if (collections != null) {
            for (BookmarkedCollection collection : collections) {
                if (!TextUtils.isEmpty(collection.mCollectionName)) {
                    names.add(collection.mCollectionName);
                }
            }
        }
        return TextUtils.join(", ", names);
    }

    /**
     * When the article was first saved (now, when no collection tells).
     */
    public static Date findCreateDate(List<BookmarkedCollection> collections) {
        Date first = null;
        if (collections != null) {
            for (BookmarkedCollection collection : collections) {
                Date date = collection.mCreateDate;
                if (date != null && (first == null || date.before(first))) {
                    first = date;
                }
            }
        }
        return first != null ? first : new Date();
    }
}
