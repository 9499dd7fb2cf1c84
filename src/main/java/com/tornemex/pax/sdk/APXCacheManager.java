package com.tornemex.pax.sdk;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

class APXCacheManager implements CacheManagerLocal {

    // Logger
    private final static AcesLog log = AcesLog.Singleton.get();

    private APXCacheManager() {
        log.debug(APXCacheManager.class, "Instantiation start ...");
        log.debug(APXCacheManager.class, "Instantiation done!");
    }

    /**
     * Add an APXItem to the local cache. The temporary files of its media components are moved into the cache
     * directory and the item is flagged as downloaded.
     *
     * @param item The APXItem to add to the cache
     * @throws IOException if one of the temporary files doesn't exist or cannot be moved.
     */
    @Override
    public final void addItem(APXDownloadableItem item, HashMap<APXMediaComponent, File> componentToTempFile)
            throws IOException {
        // Log
        log.info(APXCacheManager.class, "Add item with mUuid = %1$s start ...", item.getUuid());

        // Handle error
        for (File mediaTempFile : componentToTempFile.values()) {
            // Every temp file is checked before any is moved. A missing file throws IOException
            // with nothing moved and the item state unchanged.
            if (!mediaTempFile.exists()) {
                throw new IOException(String.format("The file at %s doesn't exist", mediaTempFile.getPath()));
            }
        }

        for (APXMediaComponent component : componentToTempFile.keySet()) {
            // Move file to its home
            File finalFilePath = item.getMediaComponentFile(item.media, component, true);
            File tempFile = componentToTempFile.get(component);
            log.debug(APXCacheManager.class, "Moving temp file %1$s to the cache location %2$s ...",
                    tempFile.getPath(), finalFilePath.getPath());
            // Parent directories are created because renameTo does not create them.
            if (!finalFilePath.getParentFile().exists()) {
                finalFilePath.getParentFile().mkdirs();
            }

            if (finalFilePath.exists()) {
                // Avoid rename conflict
                try {
                    // An existing target is deleted first, since renameTo does not overwrite on
                    // every platform.
                    finalFilePath.delete();
                } catch (Exception e) {
                }
            }

            if (!tempFile.renameTo(finalFilePath)) {
                throw new IOException(String.format("The file at %s could not be moved to %s",
                        tempFile.getPath(), finalFilePath.getPath()));
            }
        }

        // The date and state are set only after all moves, so a thrown IOException leaves the item
        // not marked downloaded.
        item.downloadDate = Calendar.getInstance().getTime();
        item.mState = APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloaded;

        // Log
        log.info(APXCacheManager.class, "Add item done!");
    }

    @Override
    public final boolean isItemInCache(final String productId) {
        // Retrieve cache
        final File directory = APXFileManager.Singleton.get().cacheDirectory;
        // An item counts as cached when a directory named after productId exists in the cache
        // directory. Its contents are not checked.
        final File fileToTest = new File(directory.getPath() + File.separator + productId);
        return (fileToTest.exists() && fileToTest.isDirectory());
    }

    /*
     * build singleton
     */
    static final class Singleton extends APXCacheManager {
        private static Singleton instance;

        private Singleton() {
        }

        static Singleton get() {
            if (instance == null) {
                instance = new Singleton();
            }
            return instance;
        }
    }

    @Override
    public final void migrateToVersion1dot2() {
        // nothing to do.
    }

    @Override
    public final void migrateToVersion2dot2() {
        // nothing to do.
    }
}
