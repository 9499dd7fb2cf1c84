/*
 * Operations on single SDK items: registering and clearing listeners, opening, downloading,
 * pausing, resuming, cancelling and removing. CatalogueItemManager implements it by forwarding to
 * APXManager.
 */
package com.quavalor.elibrary.catalogue.data;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;

public interface ItemManagerContract {
    void addItemListener(APXItem item, APXItemChangesListener listener);

    void openItem(APXItem item, ELibraryDetailsPageActivity activity, ADRListener listener);

    void cancelDownload(APXItem item);

    /**
     * The second argument is the change listener that is registered before the download starts.
     */
    void download(APXItem apxItem, APXItemChangesListener activity);

    void pauseDownload(APXItem item);

    void resumeDownload(APXItem item, APXItemChangesListener listener);

    void clearListeners(APXItem item);

    void removeItem(APXItem item, APXItemChangesListener listener);
}
