/*
 * Wraps the APXManager singleton for actions on single items: registering change listeners,
 * starting, pausing, resuming and cancelling downloads, removing and opening items, and listing
 * downloaded items as app Item beans. download, resumeDownload and removeItem first register the
 * caller's listener through addItemListener so that the SDK's change events for that item reach
 * it, then issue the SDK call. Failures are logged, and for remove and open they are also recorded
 * as analytics events through tracker. openItem keeps lastOpenTimestamp between calls to reject
 * opens that come too close together. getAllDownloadedItems maps SDK items through converter, then
 * flags favourites from favourites.
 */
package com.quavalor.elibrary.catalogue.data;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.APXPressItem;
import com.tornemex.pax.sdk.exceptions.APXDownloadMediaException;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;
import com.quavalor.elibrary.util.Logger;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CatalogueItemManager implements ItemManagerContract {

    /**
     * Epoch milliseconds of the last accepted open. It starts at 0, so the first openItem call
     * always passes the 1000 ms gap check, and it is updated only when an open is accepted.
     */
    private long lastOpenTimestamp = 0L;
    private FavouritesManager favourites;
    private CatalogueMapper converter;
    private final AnalyticsLogger tracker;

    @Inject
    public CatalogueItemManager(CatalogueMapper converter,
            FavouritesManager favourites,
            AnalyticsLogger tracker) {
        this.converter = converter;
        this.favourites = favourites;
        this.tracker = tracker;
    }

    @Override
    public void addItemListener(APXItem item, APXItemChangesListener listener) {
        // A null item is skipped and never registered with the SDK.
        if (item != null) {
            APXManager.getInstance().addItemWeakListener(item, listener);
        }
    }

    @Override
    public void clearListeners(APXItem item) {
        APXManager.getInstance().clearListeners(item);
    }

    @Override
    public void download(APXItem item, APXItemChangesListener listener) {
        // The listener is registered before downloadItem so that events from the start of the
        // download reach it. The item must be an APXDownloadableItem: any other type throws
        // ClassCastException, which neither catch handles. SDK failures are only logged.
        try {
            addItemListener(item, listener);
            APXManager.getInstance().downloadItem((APXDownloadableItem) item);
        } catch (APXDownloadMediaException e) {
            Logger.error(e.getMessage());
        } catch (APXException e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    public void cancelDownload(APXItem item) {
        APXManager.getInstance().cancelDownload((APXDownloadableItem) item);
    }

    @Override
    public void pauseDownload(APXItem item) {
        APXManager.getInstance().pauseDownload((APXDownloadableItem) item);
    }

    @Override
    public void resumeDownload(APXItem item, APXItemChangesListener listener) {
        try {
            addItemListener(item, listener);
            APXManager.getInstance().resumeDownloadItem((APXDownloadableItem) item);
        } catch (APXDownloadMediaException | APXException e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    public void removeItem(APXItem item, APXItemChangesListener listener) {
        // The success event is logged only after removeItem returns without throwing. An
        // IOException or APXException logs the error event instead.
        try {
            addItemListener(item, listener);
            APXManager.getInstance().removeItem((APXDownloadableItem) item);
            tracker.logEvent("elibrary_delete_item_success");
        } catch (IOException | APXException e) {
            Logger.error(e.getMessage());
            tracker.logEvent("elibrary_delete_item_error");
        }
    }

    @Override
    public void openItem(APXItem item, ELibraryDetailsPageActivity activity, ADRListener listener) {
        // Only APXPressItem instances are opened; any other item is ignored without a log entry or
        // event.
        if (item instanceof APXPressItem) {
            try {
                long newTimeStamp = (new Date()).getTime();
                // Example: an accepted open at 5000 ms followed by a call at 5600 ms gives 600, so
                // the call is rejected and lastOpenTimestamp stays 5000. A call at 6001 ms gives
                // 1001 and opens. The timestamp is stored before open runs, so an open that throws
                // still restarts the window.
                if (newTimeStamp - lastOpenTimestamp > 1000L) {
                    lastOpenTimestamp = newTimeStamp;
                    APXManager.getInstance().open((APXPressItem.OpenInfo) item
                            .getOpenInfo(), listener, activity);
                    tracker.logEvent("elibrary_open_content_success");
                } else {
                    Logger.warn("This is not recommendable to open an item before 1000 ms");
                    tracker.logEvent("elibrary_open_content_error");
                }
            } catch (Exception e) {
                Logger.error(e.getMessage());
                tracker.logEvent("elibrary_open_content_error");
            }
        }
    }

    /**
     * Returns null, not an empty list, when the SDK returns null, returns no downloads, or throws
     * IOException, so callers must check for null.
     */
    public List<Item> getAllDownloadedItems() {
        List<Item> downloaderItems = null;
        try {
            List<APXDownloadableItem> downloads = APXManager.getInstance().getAllDownloadedItems();
            if (downloads != null && downloads.size() > 0) {
                downloaderItems = converter.toItems(downloads);
                downloaderItems = markFavourites(downloaderItems);
            }

        } catch (IOException e) {
            Logger.info(e.getMessage());
        }
        return downloaderItems;
    }

    /**
     * Mutates the given items in place and returns the same list. For each favourite uuid, the
     * first item whose uuid matches ignoring case is flagged and the inner loop stops. Example:
     * favourites ["ab"] and items with uuids "AB" and "ab" flag only the first item.
     */
    private List<Item> markFavourites(List<Item> downloaderItems) {
        List<String> favouriteIds = favourites.getFavouriteUuids();
        if (favouriteIds != null && favouriteIds.size() > 0) {
            for (String uuid : favouriteIds) {
                for (Item item : downloaderItems) {
                    if (item.getUuid().equalsIgnoreCase(uuid)) {
                        item.setAddedToFavorites(true);
                        break;
                    }
                }
            }
        }
        return downloaderItems;
    }
}
