/*
 * Represents a catalogue item that Room stores in the ELIBRARY_FAVORITES table, keyed and
 * persisted by uuid alone. The favourite flag, the obsolete flag and the wrapped ELibraryAPXItem
 * are marked @Ignore, so they exist only in memory. Gson reads the uuid from the JSON key "UUID".
 */
package com.quavalor.elibrary.catalogue.beans;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "ELIBRARY_FAVORITES")
public class Item {

    @Ignore
    private boolean isAddedToFavorites;

    @Ignore
    private boolean isCatalogObsolete;

    @Ignore
    private ELibraryAPXItem eLibraryAPXItem;

    @SerializedName("UUID")
    @NonNull
    @ColumnInfo(name = "uuid")
    @PrimaryKey
    private String uuid;

    /**
     * Leaves eLibraryAPXItem null, so geteLibraryAPXItem returns null for items built this way.
     */
    public Item() {
    }

    /**
     * Reads the uuid from the wrapped item, so passing a null argument throws
     * NullPointerException.
     */
    public Item(final ELibraryAPXItem eLibraryAPXItem) {
        this.eLibraryAPXItem = eLibraryAPXItem;
        this.uuid = eLibraryAPXItem.getUuid();
    }

    public boolean isAddedToFavorites() {
        return isAddedToFavorites;
    }

    public void setAddedToFavorites(boolean addedToFavorites) {
        isAddedToFavorites = addedToFavorites;
    }

    public boolean isCatalogObsolete() {
        return isCatalogObsolete;
    }

    public void setCatalogObsolete(boolean catalogObsolete) {
        isCatalogObsolete = catalogObsolete;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public ELibraryAPXItem geteLibraryAPXItem() {
        return eLibraryAPXItem;
    }

    /**
     * Asks the APXManager singleton for the item on every call; the result is not cached.
     */
    public APXItem getSDKAPXItem() {
        return APXManager.getInstance().getItem(uuid);
    }
}
