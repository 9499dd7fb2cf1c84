/*
 * Gson model for a media content listing: cache version, sync flag, content type and the list of
 * database Item entities. It implements Serializable, so Java serialization of it also needs every
 * Item in the list to be serializable.
 */
package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavalor.database.krisworld.entity.Item;

import java.io.Serializable;
import java.util.List;

public class MediaListResponse implements Serializable {

    /**
     * Boxed types stay null when the JSON omits a key, instead of defaulting to 0 or false as
     * primitives would.
     */
    @SerializedName("cacheVersion")
    @Expose
    public Integer cacheVersion;
    @SerializedName("syncRequired")
    @Expose
    public Boolean syncRequired;
    @SerializedName("contentType")
    @Expose
    public String contentType;
    /**
     * Entries arrive under the JSON key item; the list stays null until Gson fills it or setItem
     * is called.
     */
    @SerializedName("item")
    @Expose
    public List<Item> item = null;

    public MediaListResponse() {

    }

    public Integer getCacheVersion() { return cacheVersion; }

    public void setCacheVersion(Integer cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public Boolean getSyncRequired() { return syncRequired; }

    public void setSyncRequired(Boolean syncRequired) {
        this.syncRequired = syncRequired;
    }

    public String getContentType() { return contentType; }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<Item> getItem() { return item; }

    public void setItem(List<Item> item) { this.item = item; }

}
