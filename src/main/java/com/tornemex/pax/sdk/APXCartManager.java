/*
 * Keeps the cart's selected currency in memory and loads saved cart state through the ordered
 * serializer base class, but only when the file manager has its directories set. The nested
 * Singleton creates the single instance when the class is first used, and that construction runs
 * initFromFile once. Other code reads and changes the currency through the CartManagerLocal
 * methods.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXPaymentNotActivateException;
import com.tornemex.serialisation.OrderedSerializerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class APXCartManager extends OrderedSerializerManager<String, APXOrder> implements CartManagerLocal {
    //<editor-fold desc="Field(s)">
    /**
     * Current currency in use.
     */
    private APXCurrency currentCurrency;

    /**
     * After initFromFile gets past its directory check, this is non-null whether deserialization
     * succeeds or fails.
     */
    private List<APXDownloadableItem> downloadableItems;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    private APXCartManager() throws APXPaymentNotActivateException {
        initFromFile();
    }

    final void initFromFile() {
        // Without both directories there is nothing to read, so the method returns with nothing
        // loaded and downloadableItems left null.
        if(APXFileManager.Singleton.get().imagesDirectory == null || APXFileManager.Singleton.get().itemsDirectory == null)
            return;
        super.initSerializationFiles(APXFileManager.Singleton.get().imagesDirectory, APXFileManager.Singleton.get().itemsDirectory);

        try {
            deserialize();

            if(downloadableItems == null)
                downloadableItems = new ArrayList<>();
        } catch (IOException | ClassNotFoundException e) {
            // A missing or unreadable file falls back to an empty list instead of failing
            // construction.
            downloadableItems = new ArrayList<>();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Implementation of CartManagerLocal">
    @Override
    public final void setCurrentCurrency(APXCurrency currentCurrency) {
        this.currentCurrency = currentCurrency;
    }

    @Override
    public final APXCurrency getCurrentCurrency() {
        return currentCurrency;
    }
    //</editor-fold>

    //<editor-fold desc="Required methods override">
    @Override
    public final void migrateToVersion1dot2() {
        // nothing to migrate
    }

    @Override
    public final void migrateToVersion2dot2() {
        // nothing to migrate
    }
    //</editor-fold>

    //<editor-fold desc="Inner Class">
    static final class Singleton extends APXCartManager {
        private static Singleton instance = new Singleton();

        private Singleton() {
        }

        static Singleton get() {
            return instance;
        }
    }
    //</editor-fold>
}
