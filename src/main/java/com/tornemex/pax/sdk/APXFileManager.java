/*
 * Holds the fixed names of the data files the package stores, along with directory fields that
 * other code in the package reads, such as tempDirectory in the download manager. This class
 * assigns none of the directory fields, so they start null. checkDirectoryPermission makes sure a
 * directory exists and is readable and writable. A single shared instance is created lazily
 * through the nested Singleton.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;

class APXFileManager implements FileManagerLocal
{
    private final String       catalogFileName;
    private final String       downloadCatalogFileName;
    private final String       historicFileName;
    private final String       ordersHistoryFileName;
    private final String       ordersFileName;
    private final String       passwordsFileName;
    private final String       versionFileName;
    File                       rootDirectory;
    File                       cacheDirectory;
    File                       tempDirectory;
    File                       downloadDirectory;
    File                       catalogDirectory;
    File                       ordersDirectory;
    File                       mediaDirectory;
    File                       itemsDirectory;
    File                       imagesDirectory;
    File                       coversDirectory;
    File                       archivesDirectory;
    File                       logsDirectory;
    File                       userDirectory;
    File                       backupDirectory;
    File                       exportDirectory;
    File                       configDirectory;
    File                       dataDirectory;
    
    APXFileManager() {
        this.catalogFileName = "catalog.apx";
        this.downloadCatalogFileName = "downloadCatalog.apx";
        this.historicFileName = "historic.apx";
        this.ordersHistoryFileName = "ordersHistory.apx";
        this.ordersFileName = "orders.apx";
        this.passwordsFileName = "passwords.properties";
        this.versionFileName = "apxversion.apx";
    }
    
    static void checkDirectoryPermission(final File dir) throws APXException {
        // The result of mkdirs is ignored. If creation fails, canRead returns false for the
        // missing path, so the read check throws with INVALID_CONFIGURATION and the absolute path.
        dir.mkdirs();
        if (!dir.canRead()) {
            throw new APXException(String.format("You cannot read into the directory \"%s\".", dir.getAbsolutePath()), APXException.APXCause.INVALID_CONFIGURATION);
        }
        if (!dir.canWrite()) {
            throw new APXException(String.format("You cannot write into the directory \"%s\".", dir.getAbsolutePath()), APXException.APXCause.INVALID_CONFIGURATION);
        }
    }
    
    @Override
    public final void migrateToVersion1dot2() {
    }
    
    @Override
    public final void migrateToVersion2dot2() {
    }
    
    static final class Singleton extends APXFileManager
    {
        private static Singleton instance;
        
        private Singleton() {
        }
        
        /**
         * The instance is created on the first call and returned on every later call.
         */
        static Singleton get() {
            if (Singleton.instance == null) {
                Singleton.instance = new Singleton();
            }
            return Singleton.instance;
        }
    }
}
