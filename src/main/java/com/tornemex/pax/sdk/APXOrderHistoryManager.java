package com.tornemex.pax.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.File;
import java.util.HashMap;

/**
 * The order references of bought items, by item uuid. AbstractAPXManager reads the stored map at
 * setup through LookAheadObjectInputStream.
 */
class APXOrderHistoryManager implements OrderHistoryManagerLocal {

    static final AcesLog log = AcesLog.Singleton.get();

    File ordersHistoryTempFile;
    File ordersHistoryFile;
    HashMap<String, String> ordersHistory = new HashMap<>();

    private APXOrderHistoryManager() {
    }

    /**
     * Null when the item was never ordered (free or public items).
     */
    @Override
    public final String getOrderReferenceForItem(APXItem item) {
        return (item == null || ordersHistory == null) ? null : ordersHistory.get(item.getUuid());
    }

    @Override
    public final void migrateToVersion1dot2() {
        // nothing to migrate
    }

    @Override
    public final void migrateToVersion2dot2() {
        // nothing to migrate
    }

    /**
     * Reads only a map of strings, so a tampered file cannot make other classes load.
     */
    final class LookAheadObjectInputStream extends ObjectInputStream {

        LookAheadObjectInputStream(InputStream inputStream) throws IOException {
            super(inputStream);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass osc) throws IOException, ClassNotFoundException {
            final String name = osc.getName();
            if (!name.equals(HashMap.class.getName()) && !name.equals(String.class.getName())) {
                throw new InvalidClassException("Unauthorized deserialization attempt", name);
            }
            return super.resolveClass(osc);
        }
    }

    static final class Singleton extends APXOrderHistoryManager {
        private static final Singleton instance = new Singleton();

        private Singleton() {
        }

        static Singleton get() {
            return instance;
        }
    }
}
