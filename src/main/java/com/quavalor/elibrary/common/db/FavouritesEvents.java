package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.Observable;

/**
 * Download events of the e-library: the details page publishes a title's download state while it
 * changes, and each title that finished downloading or was removed; the catalogue rows and the
 * downloads tab follow them.
 */
public interface FavouritesEvents {

    void publishDownloadable(ELibraryDownloadableAPXItem item);

    void publishAdded(Item item);

    void publishRemoved(Item item);

    Observable<ELibraryDownloadableAPXItem> getDownloadableItems();

    Observable<Item> getAddedItems();

    Observable<Item> getRemovedItems();
}
