/*
 * Prepares db.dat under rootFilePath when the reader starts; initResources builds an instance and
 * calls init. Without custom database bytes in the config, init checks whether the app's version
 * code went up or db.dat is missing. In that case it deletes an existing db.dat when the "Regula"
 * asset folder also contains one, then copies the bundled file if db.dat is still absent. With
 * custom bytes, init writes them over db.dat on every start.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

class DocumentReaderResources {
    private final Context context;
    private final String rootFilePath;
    final String RESOURCES_FOLDER_NAME = "Regula";
    private final BaseDocReaderConfig config;
    final String dbDat = "db.dat";

    DocumentReaderResources(Context context, String rootFilePath, BaseDocReaderConfig config) {
        this.rootFilePath = rootFilePath;
        this.config = config;
        this.context = context;
    }

    /**
     * Only db.dat is deleted, and only when the asset folder also lists db.dat. A missing folder
     * is created, so a later copy has a parent directory.
     */
    private void cleanExternalResources(Context context, String rootFilePath) {
        if (rootFilePath == null) {
            return;
        }
        File resourceFolder = new File(rootFilePath);
        if (resourceFolder.exists()) {
            RegulaLog.d("Folder already exists");
            File[] filesInFolder = resourceFolder.listFiles();
            if (filesInFolder != null && filesInFolder.length > 0) {
                for (File dir : filesInFolder) {
                    if (dir.getName().equals(dbDat)) {
                        try {
                            if (Arrays.asList(context.getAssets()
                                    .list(RESOURCES_FOLDER_NAME)).contains(dir.getName())) {
                                RegulaLog.d("Deleting old support files");
                                dir.delete();
                            }
                        } catch (IOException e) {
                            RegulaLog.e(e);
                        }
                    }
                }
            }
        } else {
            RegulaLog.d("Creating resources folder");
            resourceFolder.mkdirs();
        }
    }

    private void copyAsset(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(path);
            if (files == null || files.length == 0)
                throw new IOException();
            new File(path).mkdirs();
            for (String file : files)
                copyAsset(context, file);
        } catch (IOException e) {
            copyFileAsset(context, path);
        }
    }

    /**
     * Copies only when the name is listed in the asset folder; otherwise it does nothing. On an
     * IOException both streams are closed, and an output file that had been opened is deleted so
     * no truncated copy is left.
     */
    private void copyFileAsset(Context context, String path) {
        File subFile = new File(rootFilePath + "/" + path);
        InputStream in = null;
        OutputStream out = null;
        try {
            String candName = RESOURCES_FOLDER_NAME+"/" + path;
            if (context.getAssets().list(RESOURCES_FOLDER_NAME) != null && Arrays.asList(context.getAssets()
                    .list(RESOURCES_FOLDER_NAME)).contains(path)) {
                in = context.getAssets().open(candName);
                out = new FileOutputStream(subFile);
                byte[] buffer = new byte[1024];
                int read = in.read(buffer);
                while (read != -1) {
                    out.write(buffer, 0, read);
                    read = in.read(buffer);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(in);
            closeQuietly(out);
            if (out != null) subFile.delete();
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    static void initResources(Context context, String rootFilePath, BaseDocReaderConfig config) {
        DocumentReaderResources documentReaderResources = new DocumentReaderResources(context,
                rootFilePath, config);
        documentReaderResources.init();
    }

    /**
     * Stores the current versionCode on every call and returns true only when it rose. Example: on
     * a first run the stored value is 0 and the version is 3, so it returns true; on the next run
     * 3 equals 3, so it returns false. If the package lookup fails, 0 is stored.
     */
    private boolean isNeedToRewriteDB(Context context) {
        int newVersion = 0;
        try {
            newVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int oldVersion = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("version_code", 0);
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt("version_code", newVersion).apply();
        return newVersion > oldVersion;
    }

    void init() {
        File dbFile = new File(rootFilePath + "/" + dbDat);
        if (config == null || config.getCustomDb() == null) {
            // isNeedToRewriteDB is called first, so the stored version is updated even when the
            // file is simply missing.
            if (isNeedToRewriteDB(context) || !dbFile.exists()) {
                cleanExternalResources(context, rootFilePath);
                // After cleaning, db.dat still exists only if the asset folder does not list it,
                // and in that case it is kept.
                if (!dbFile.exists()) {
                    RegulaLog.d("Copying " + dbDat + " file");
                    copyFileAsset(context, dbDat);
                }
            }
        } else {
            try {
                // Any failure here is only logged, so init never throws for a bad write of the
                // custom database.
                if ((config.getCustomDb() != null)) {
                    cleanExternalResources(context, rootFilePath);
                    if (!dbFile.exists()) dbFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(dbFile);
                    try {
                        fos.write(config.getCustomDb());
                    } finally {
                        fos.close();
                    }
                }
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
    }
}
