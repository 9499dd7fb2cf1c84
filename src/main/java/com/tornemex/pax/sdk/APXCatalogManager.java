/*
 * Keeps the local catalog as an insertion-ordered map from uuid to item, saved through the ordered
 * serializer base, and rebuilds it in refreshCatalog. A refresh downloads the server catalog and
 * settles the current currency. It then drops items the server no longer lists and merges new data
 * into the existing item objects with visitors. Next it applies prices from the user's download
 * catalog and download state from the history, cleans obsolete item folders and serializes. Item
 * listeners hear about removals, additions and the final list update. The singleton is created on
 * the first get, which runs initFromFile.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXItemCriteria;
import com.tornemex.serialisation.OrderedSerializerManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys are item uuids; the inherited values map is the one store that every lookup, visitor and
 * refresh step reads and replaces.
 */
class APXCatalogManager extends OrderedSerializerManager<String, APXItem> implements CatalogManagerLocal, ItemDownloadStateModifier {
    //<editor-fold desc="Constant(s)">
    private static final AcesLog log = AcesLog.Singleton.get();
    //</editor-fold>

    //<editor-fold desc="Field(s)">
    /**
     * Currencies available for the project
     */
    private Map<String, APXCurrency> currencies;
    /**
     * Copies server catalog fields into the item instance already stored under the same uuid, so
     * references held elsewhere see the new data.
     */
    private final ItemVisitor catalogUpdateVisitor   = new APXItemUpdaterFromCatalog();
    /**
     * Copies download state (cover, media, encryption, download date, expiry, prices) from history
     * entries onto the stored catalog items.
     */
    private final ItemVisitor historicUpdateVisitor  = new APXItemUpdaterFromHistoric();
    /**
     * Copies only prices from the user's download catalog onto stored items.
     */
    private final ItemVisitor downloadCatalogUpdateVisitor = new APXItemUpdaterFromDownloadCatalog();
    /**
     * Strips media URLs from non-public items when the user is not registered; used by deregister.
     */
    private final ItemVisitor unregisterVisitor      = new APXItemUnregister();
    /**
     * When payment is enabled, refreshCatalog requires this to be non-null and throws APXException
     * otherwise.
     */
    private CatalogCurrencyManager currencyManager;
    //</editor-fold>

    //<editor-fold desc="Constructor / Singleton">
    APXCatalogManager() {
        log.debug(APXCatalogManager.class, "Instantiation start ...");
        initFromFile();
        log.debug(APXCatalogManager.class, "Instantiation done!");
    }

    /*package*/ final void initFromFile() {
        // Returns early when either directory is unset, and this method then assigns nothing to
        // values.
        if(APXFileManager.Singleton.get().mediaDirectory == null || APXFileManager.Singleton.get().ordersDirectory == null)
            return;

        super.initSerializationFiles(APXFileManager.Singleton.get().mediaDirectory, APXFileManager.Singleton.get().ordersDirectory);

        // Only a configuration with an offline catalog id reads the saved catalog; otherwise each
        // start begins empty and waits for refreshCatalog.
        if (APXConfigurationManager.Singleton.get().isAvailableOffline()) {
            try {
                log.debug(APXCatalogManager.class, "\tAvailable offline mode is enable. Deserialization is asked.");
                deserialize();
                int nbItems = values.size();
                log.debug(APXCatalogManager.class, "\tAvailable offline mode is enable. Deserialization successfully done, found " + nbItems + " items.");
            } catch (Exception e) {
                log.debug(APXCatalogManager.class, "\tDeserialization error was :" + e.getMessage());
                log.warn(APXCatalogManager.class, "\tDeserialization error occurred, a default empty collection is initialise");
                values = new LinkedHashMap<>();
            }
        } else {
            log.debug(APXCatalogManager.class, "\tAvailable offline mode not enable. Initializing empty catalog.");
            values = new LinkedHashMap<>();
        }
    }

    static final class Singleton extends APXCatalogManager {
        private static Singleton instance;

        private Singleton() {
        }

        /**
         * The first call creates the instance and so runs initFromFile; the file and configuration
         * managers must be set up before then for the saved catalog to load.
         */
        static Singleton get() {
            if(instance == null) {
                instance = new Singleton();
            }
            return instance;
        }
    }
    //</editor-fold>

    //<editor-fold desc="Implementation of CatalogManagerLocal">
    @Override
    public Map<String, APXCurrency> getCurrencies() {
        // Null until the first refreshCatalog, the only method here that assigns it.
        return currencies;
    }

    @Override
    public APXItem getItem(String uuid) {
        // Returns null for an unknown uuid.
        return values.get(uuid);
    }

    @Override
    public List<APXItem> getItems() {
        // Builds a new list in the map's insertion order, so callers can change the list without
        // touching the map; the item objects themselves are shared.
        return new ArrayList<>(values.values());
    }

    @Override
    public List<APXItem> getItems(APXItemCriteria criteria) {
        List<APXItem> filteredItem;

        if(criteria != null) {
            // The criteria receives a fresh copy, so filtering cannot remove entries from the
            // stored catalog.
            filteredItem = criteria.filter(getItems());
        } else {
            // fill return object with all values without filtering
            filteredItem = getItems();
        }

        return filteredItem;
    }

    @Override
    public List<APXItem> getItems(Class<? extends APXItem> type) {
        // isInstance also matches subclasses, so asking for a parent type returns every stored
        // subtype too.
        List<APXItem> filteredItem = new ArrayList<>();

        // For all elements collected
        for(APXItem currentElement : getItems()) {
            // if the currently checked element is the desired type
            if (type.isInstance(currentElement)) {
                // adds it to the list to be returned
                filteredItem.add(currentElement);
            }

        }

        return filteredItem;
    }

    @Override
    public void refreshCatalog() throws Exception {

        log.info(APXCatalogManager.class, "Refresh start ...");

        // Passed to the download request; the currency check below reads the flag again.
        boolean isPaxPayEnable = APXConfigurationManager.Singleton.get().isPaymentEnabled();

        log.info(APXCatalogManager.class, "\tRetrieving catalog from server...");
        TaskDownloadCatalog downloadCatalogCommand = new TaskDownloadCatalog(APXConfigurationManager.Singleton.get().currentServer,
                APXConfigurationManager.Singleton.get().serverUrl, TokenManager.Singleton.get().token, isPaxPayEnable);
        // If the download throws, the method exits before currencies or values have changed.
        APXCatalog catalog = downloadCatalogCommand.downloadCatalog();

        log.info(APXCatalogManager.class, "\tUpdating to new catalog...");
        // Keep the currencies of the new catalog
        currencies = catalog.currencies;

        // If we can check if currency exist
        if (APXConfigurationManager.Singleton.get().isPaymentEnabled()) {

            // Reached only with payment enabled, after the new currencies have already replaced
            // the old ones.
            if(currencyManager == null) {
                throw new APXException("Payment not enabled", APXException.APXCause.INVALID_CONFIGURATION);
            }

            // If the user never selected currency or the current currency is not contained in the new catalog
            if(currencyManager.getCurrentCurrency() == null
                    || !currencies.containsKey(currencyManager.getCurrentCurrency().code)) {
                // Select the first available currency in the new catalog
                APXCurrency currencyToSelect = new ArrayList<>(currencies.values()).get(0);

                log.warn(APXCatalogManager.class, "The current currency does not exit, it will be override");

                // The replacement is the first value in the currency map's iteration order; an
                // empty currency map makes get(0) throw IndexOutOfBoundsException before this
                // point.
                currencyManager.setCurrentCurrency(currencyToSelect);
            }

        }

        log.info(APXCatalogManager.class, "\tPurge non existing item in catalog...");
        // Removes stored items the new catalog does not contain, matched with List.contains and
        // therefore APXItem.equals. The explicit iterator allows removal during the loop, and
        // listeners are told after the entry has left the map.
        for(Iterator<Map.Entry<String, APXItem>> iterator = values.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String, APXItem> entry = iterator.next();

            if(!catalog.getItems().contains(entry.getValue())) {
                log.info(APXCatalogManager.class, "\t\tRemoving old item " + entry.getKey() + " from catalog");

                iterator.remove();

                APXItemListenerManager.Singleton.get().onItemRemovedFromCatalog(entry.getValue());
            }
        }

        // Collects the result in the downloaded catalog's order; it replaces values after the
        // loop, so the stored catalog follows server order.
        LinkedHashMap<String, APXItem> newValueParsedAndOrder = new LinkedHashMap<>();

        log.info(APXCatalogManager.class, "\tMerging old and new catalog properties...");
        for (APXItem item : catalog.getItems()) {
            boolean notifyItemAdd = false;

            // Checked before the item may be inserted below, so it records whether the uuid was
            // new in this refresh.
            if(!values.containsKey(item.getUuid())) {
                notifyItemAdd = true;

                log.info(APXCatalogManager.class, "\t\tMerging item " + item.getUuid());
            }

            // A known uuid keeps its existing object, and the visitor copies the new fields into
            // it; an unknown uuid stores the downloaded object itself. Example: stored {A, B},
            // downloaded [C, A] gives B purged, then values {C, A}, where A is the old object
            // updated in place.
            if(isItemInCatalog(item.getUuid())) {
                item.accept(catalogUpdateVisitor);
            } else {
                values.put(item.getUuid(), item);
            }

            if(notifyItemAdd) {
                log.info(APXCatalogManager.class, "\t\tMerging item " + item.getUuid() + ": item was not in previous catalog");

                APXItemListenerManager.Singleton.get().onItemAddedToCatalog(item);
            }

            // Fill the ordered result
            newValueParsedAndOrder.put(item.getUuid(), values.get(item.getUuid()));
        }

        // Overrides the old one for the new one
        values = newValueParsedAndOrder;

        // Now update with properties external to the catalog
        log.info(APXCatalogManager.class, "\tMerging with external item manager's information...");

        // 1°) update with downloadable items
        updateFromUserCatalog();

        // 2°) update with Historic
        for(APXDownloadableItem downloadableItem : APXModuleManager.Singleton.get().historicManager.getValues().values()) {
            // History entries whose uuid left the catalog are skipped, because the visitor looks
            // up the stored item by that uuid.
            if(values.containsKey(downloadableItem.getUuid())) {
                downloadableItem.accept(historicUpdateVisitor);
            }
        }

        // 3°) delete item in temp store file
        clean();

        // 4°) serialize and create the catalog file
        if(APXConfigurationManager.Singleton.get().isCurrentCatalogAvailableOffline())
            serialize();

        log.info(APXCatalogManager.class, "Catalog manager refresh done!");

        // Fired last, after merging, cleaning and saving, so listeners see the final list.
        APXItemListenerManager.Singleton.get().onItemListUpdated();
    }
    //</editor-fold>

    //<editor-fold desc="Implementation of ItemDownloadStateModifier">
    @Override
    public final boolean setItemUnread(APXDownloadableItem item, boolean isUnread) {
        (((APXDownloadableItem)values.get(item.getUuid())).isNewDownload) = isUnread;
        // Sets isNewDownload on the stored instance rather than on the argument and returns the
        // value passed in. The stored item must exist and be downloadable, or the cast or
        // dereference throws. Nothing is serialized here.
        return isUnread;
    }

    @Override
    public final void notifyItemDelete(APXDownloadableItem item) throws IOException {

        // A missing or non-downloadable entry is left unchanged, but the save below still runs.
        APXItem persistedItem = values.get(item.getUuid());
        if(persistedItem instanceof APXDownloadableItem) {
            ((APXDownloadableItem) persistedItem).setExpirationDelay(0L);
            ((APXDownloadableItem) persistedItem).downloadDate = null;
        }

        // Saves the reset only when the current server's catalog is the offline one.
        if (APXConfigurationManager.Singleton.get().isCurrentCatalogAvailableOffline())
            serialize();
    }
    //</editor-fold>

    //<editor-fold desc="Implementation of CatalogManagerLocal">
    @Override
    public void deregister() throws IOException {
        log.info(APXCatalogManager.class, "Unregister start ...");

        // Applies the unregister visitor to every stored item, then saves under the same offline
        // condition as the other writes.
        for(APXItem item : values.values()) {
            item.accept(unregisterVisitor);
        }

        if (APXConfigurationManager.Singleton.get().isCurrentCatalogAvailableOffline())
            serialize();

        log.info(APXCatalogManager.class, "Unregister done!");
    }
    //</editor-fold>

    //<editor-fold desc="Visitor domain">
    private final class APXItemUnregister implements ItemVisitor {
        //<editor-fold desc="Implementation of ItemVisitor">
        @Override
        public final void visit(APXTrailerItem item) {
            removeMediaURL(item);
        }

        @Override
        public final void visit(APXPressItem item) {
            removeMediaURL(item);
        }

        @Override
        public final void visit(APXVideoItem item) {
            removeMediaURL(item);
        }

        @Override
        public final void visit(APXAudioItem item) {
            removeMediaURL(item);
        }

        @Override
        public final void visit(APXWebItem item) {
            // Same rule as removeMediaURL: public items and registered users keep their URLs, and
            // the media object stays in place with only its URLs removed.
            if(!item.isPublic && !APXModuleManager.Singleton.get().authenticationManager.isRegistered()) {
                if(item.media != null) {
                    log.debug(APXCatalogManager.class, "\tItem with mUuid = %1$s media's url suppressed", item.getUuid());

                    item.media.removeUrls();
                } else {
                    log.debug(APXCatalogManager.class, "\tItem with mUuid = %1$s media's already null", item.getUuid());
                }
            }
        }

        private static void removeMediaURL(final APXDownloadableItem item) {

            if(!item.isPublic && !APXModuleManager.Singleton.get().authenticationManager.isRegistered()) {
                if(item.media != null) {
                    log.debug(APXCatalogManager.class, "\tItem with mUuid = %1$s media's url suppressed", item.getUuid());

                    item.media.removeUrls();
                } else {
                    log.debug(APXCatalogManager.class, "\tItem with mUuid = %1$s media's already null", item.getUuid());
                }
            }
        }
        //</editor-fold>
    }

    private final class APXItemUpdaterFromCatalog implements ItemVisitor {
        //<editor-fold desc="Implementation of ItemVisitor">
        @Override
        public void visit(APXTrailerItem item) {
            // Fetches the stored item with the same uuid and casts it to the visited type;
            // refreshCatalog calls this only for uuids already stored, and a stored item of
            // another type would make the cast throw ClassCastException.
            update((APXTrailerItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXPressItem item) {
            update((APXPressItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXVideoItem item) {
            update((APXVideoItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXAudioItem item) {
            update((APXAudioItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXWebItem item) {
            APXWebItem oldItem = (APXWebItem) values.get(item.getUuid());
            log.debug(APXCatalogManager.class, "Updating item with mUuid %1$s ...", oldItem.getUuid());

            updateAPXItem(oldItem, item);

            // Existing media is updated through updateFromMedia rather than replaced; the server's
            // media object is taken as-is only when none was stored.
            if(oldItem.media != null) {
                oldItem.media.updateFromMedia(item.media);
            }
            else {
                oldItem.media = item.media;
            }

            oldItem.isPublic = item.isPublic;
            // collectedDate is the only web-specific field taken from the server.
            oldItem.collectedDate = item.collectedDate;

            log.debug(APXCatalogManager.class, "Update item done for %1$s", oldItem.getUuid());
        }
        //</editor-fold>

        private static void update(APXDownloadableItem oldItem, APXDownloadableItem item) {
            log.debug(APXCatalogManager.class, "Updating item with mUuid %1$s ...", oldItem.getUuid());

            updateAPXItem(oldItem, item);

            if(oldItem.media != null) {
                oldItem.media.updateFromMedia(item.media);
            } else {
                oldItem.media = item.media;
            }

            oldItem.mediaSize = item.mediaSize;
            oldItem.releaseDate = item.releaseDate;
            oldItem.encrypted = item.encrypted;
            // Taken from the server copy, so an unread flag set locally through setItemUnread is
            // overwritten on each refresh.
            oldItem.isNewDownload = item.isNewDownload;
            // Null server prices leave the stored prices in place, so an item keeps its last known
            // prices.
            if (item.prices != null)
                oldItem.prices = item.prices;
            oldItem.limitReached = item.limitReached;

            log.debug(APXCatalogManager.class, "Update item done for %1$s", oldItem.getUuid());
        }

        /**
         * Copies the fields common to every item type. The cover is merged when one is stored,
         * like media, while categories, languages, title and metadata are replaced by reference.
         */
        private static void updateAPXItem(APXItem oldItem, APXItem item) {
            oldItem.categories = item.categories;
            oldItem.languages = item.languages;
            oldItem.title = item.title;

            if(oldItem.cover != null) {
                oldItem.cover.updateFromMedia(item.cover);
            }
            else {
                oldItem.cover = item.cover;
            }

            oldItem.metadata = item.metadata;
            oldItem.isPublic = item.isPublic;
        }
    }

    /**
     * Pushes per-user download state from history entries onto catalog items; web items are
     * ignored.
     */
    private final class APXItemUpdaterFromHistoric implements ItemVisitor {
        //<editor-fold desc="Implementation of ItemVisitor">
        @Override
        public final void visit(APXTrailerItem item) {
            update((APXTrailerItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXPressItem item) {
            update((APXPressItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXVideoItem item) {
            update((APXVideoItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXAudioItem item) {
            update((APXAudioItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXWebItem item) {
            // not update a web item
        }
        //</editor-fold>

        private static void update(APXDownloadableItem oldItem, APXDownloadableItem item) {
            log.debug(APXCatalogManager.class, "Update item with mUuid %1$s start ...", oldItem.getUuid());

            oldItem.isNewDownload = item.isNewDownload;
            if(oldItem.cover != null) {
                oldItem.cover.updateFromMedia(item.cover);
            }
            else {
                oldItem.cover = item.cover;
            }
            // History media applies only when present, so an entry without media leaves the
            // catalog media untouched; the cover has no such null check.
            if(item.media != null) {
                if(oldItem.media != null) {
                    oldItem.media.updateFromMedia(item.media);
                }
                else {
                    oldItem.media = item.media;
                }
            }
            oldItem.encrypted = item.encrypted;
            // The catalog updater never sets these fields, so history is their only source during
            // a refresh.
            oldItem.downloadDate = item.downloadDate;
            oldItem.expirationDelay = item.expirationDelay;
            if (item.prices != null)
                oldItem.prices = item.prices;

            log.debug(APXCatalogManager.class, "Update item done!");
        }
    }

    /**
     * Runs after the catalog merge, so non-null download-catalog prices replace the server's. The
     * history update runs after this one, so its non-null prices win in the end.
     */
    private final class APXItemUpdaterFromDownloadCatalog implements ItemVisitor {
        //<editor-fold desc="Implementation of ItemVisitor">
        @Override
        public final void visit(APXTrailerItem item) {
            update((APXTrailerItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXPressItem item) {
            update((APXPressItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXVideoItem item) {
            update((APXVideoItem) values.get(item.getUuid()), item);
        }

        @Override
        public final void visit(APXAudioItem item) {
            update((APXAudioItem) values.get(item.getUuid()), item);
        }

        @Override
        public void visit(APXWebItem item) {
            // not update a web item
        }
        //</editor-fold>

        private static void update(APXDownloadableItem oldItem, APXDownloadableItem item) {
            log.debug(APXCatalogManager.class, "Update item with mUuid %1$s start ...", oldItem.getUuid());

            if (item.prices != null)
                oldItem.prices = item.prices;

            log.debug(APXCatalogManager.class, "Update item done!");
        }
    }
    //</editor-fold>

    //<editor-fold desc="Helper method(s)">
    private boolean isItemInCatalog(String uuid) {
        return values.containsKey(uuid);
    }

    private void clean() {
        log.info(APXCatalogManager.class, "Clean temp store file start...");

        // Item folders are named by uuid, which is why the name of each entry is checked against
        // catalog keys, active downloads and history.
        File documentsDirectory = new File(APXFileManager.Singleton.get().rootDirectory.getPath() + File.separator + "items" + File.separator);

        if(documentsDirectory.exists() && documentsDirectory.isDirectory()) {
            for(File file : documentsDirectory.listFiles()) {
                // A folder survives if any of three holds: its name is a catalog uuid, it is
                // downloading, or it is in the download history. Plain files are never deleted
                // here.
                boolean mustDelete =
                        !isItemInCatalog(file.getName()) && !APXModuleManager.Singleton.get()
                                .downloadManager.isDownloading(file.getName()) && !APXModuleManager.Singleton.get()
                                .historicManager.isItemDownloaded(file.getName());
                if(file.isDirectory() && mustDelete) {
                    log.debug(APXCatalogManager.class, "File named %1$s is an obsolete item, it will be erased", file.getName());

                    FileHelper.delete(file);
                }
            }
        }

        log.info(APXCatalogManager.class, "Clean temp store file done!");
    }

    private void updateFromUserCatalog() {
        // Only entries whose uuid is in the freshly merged catalog are applied, since the visitor
        // fetches the stored item by uuid.
        for (APXDownloadableItem downloadableItem : APXModuleManager.Singleton.get().downloadCatalogManager.getValues().values()) {
            if(values.containsKey(downloadableItem.getUuid())) {
                downloadableItem.accept(downloadCatalogUpdateVisitor);
            }

        }
    }
    //</editor-fold>

    //<editor-fold desc="Required methods override">
    @Override
    public final void migrateToVersion1dot2() {
        // nothing to migrate
    }

    @Override
    public final void migrateToVersion2dot2() {
        // Each stored item moves its own files to the newer layout.
        for (APXItem item : values.values()) {
            item.migrateFilesToV2();
        }
    }
    //</editor-fold>
}
