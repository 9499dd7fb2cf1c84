package com.evsanor.pressreader.android.reading.nativeflow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A bookmark collection of the user (a folder of saved articles and pages), or one of the feed's
 * collections. "Read later" and "All" are the built-in ones; a collection made offline has only
 * a local (offline) id until the server gives it one.
 */
public class Collection implements Serializable, Parcelable {

    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_PUBLIC = 2;

    public static final String READ_LATER_ID = "read-later";
    public static final String ALL_ID = "all";

    private String mId;
    private Long mOfflineId = -1L;
    private String mName;
    private int mType = TYPE_PRIVATE;
    private boolean mBookmarkAssigned;

    public Collection(String id, String name, int type) {
        mId = id;
        mName = name;
        mType = type;
    }

    /**
     * A collection as the server and the local cache hold it: id, name and isPublic; one created
     * offline has no id yet but the offline_id of its queued action.
     */
    public Collection(JsonObject json) {
        this(JsonHelper.get(json, "id", (String) null), JsonHelper.get(json, "name", ""),
                JsonHelper.get(json, "isPublic", false) ? TYPE_PUBLIC : TYPE_PRIVATE);
        mOfflineId = JsonHelper.getFromKeys(json, -1L, -1L, "offline_id");
    }

    public static Collection READ_LATER() {
        return new Collection(READ_LATER_ID, "Read later", TYPE_PRIVATE);
    }

    public static Collection ALL() {
        return new Collection(ALL_ID, "All", TYPE_PRIVATE);
    }

    public static Collection createCollection(String id, String name) {
        return new Collection(id, name, TYPE_PUBLIC);
    }

    public static Collection createLocalCollection(Long offlineId, String name, boolean isPublic) {
        Collection collection = new Collection(null, name, isPublic ? TYPE_PUBLIC : TYPE_PRIVATE);
        collection.mOfflineId = offlineId;
        return collection;
    }

    /**
     * The ids of the collections (their local ids while they have no server id).
     */
    public static Set<String> extractIds(Iterable<Collection> collections) {
        Set<String> ids = new HashSet<>();
        if (collections != null) {
            for (Collection c : collections) {
                ids.add(c.getId() != null ? c.getId() : String.valueOf(c.getOfflineId()));
            }
        }
        return ids;
    }

    public String getId() { return mId; }

    public void setId(String id) { mId = id; }

    public Long getOfflineId() { return mOfflineId; }

    public String getName() { return mName; }

    public int getType() { return mType; }

    public boolean isPublic() { return mType == TYPE_PUBLIC; }

    public boolean isReadLater() { return READ_LATER_ID.equals(mId); }

    public boolean isAll() { return ALL_ID.equals(mId); }

    public boolean isBookmarkAssigned() { return mBookmarkAssigned; }

    public void setBookmarkAssigned(boolean assigned) { mBookmarkAssigned = assigned; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", mId);
        json.addProperty("name", mName);
        json.addProperty("isPublic", isPublic());
        if (mOfflineId != -1L) {
            json.addProperty("offline_id", mOfflineId);
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Collection)) return false;
        Collection other = (Collection) o;
        String id = mId != null ? mId : String.valueOf(mOfflineId);
        String otherId = other.mId != null ? other.mId : String.valueOf(other.mOfflineId);
        return id != null && id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = mId != null ? mId : String.valueOf(mOfflineId);
        return id != null ? id.hashCode() : 0;
    }

    /**
     * A collection handed to a screen in its arguments.
     */
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            Collection collection = new Collection(in.readString(), in.readString(), in.readInt());
            collection.mOfflineId = in.readLong();
            collection.mBookmarkAssigned = in.readInt() != 0;
            return collection;
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeInt(mType);
        dest.writeLong(mOfflineId != null ? mOfflineId : -1L);
        dest.writeInt(mBookmarkAssigned ? 1 : 0);
    }
}
