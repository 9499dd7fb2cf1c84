/*
 * Static helper that picks the app's cache and data directories, tracks external storage state and
 * prunes old files. init must run first: it stores the Context every path method uses, sets the
 * data folder name, and registers a receiver that refreshes two state flags on media mount or
 * unmount and then notifies the listeners. getStorageDir reads those flags and two user settings
 * to choose an external or internal root. The cleanup methods either delete files older than a
 * week or wipe the cache directories entirely.
 */
package com.evsanor.pressreader.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import kotlin.io.FilesKt;

import timber.log.Timber;

public class DataStorageHelper {

    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in an int before it is widened to
     * long.
     */
    private static final long CACHE_MAX_TIME = 1000 * 60 * 60 * 24 * 7;// 7 days
    private static final String NOOK_DATA_DIR_NAME = "media";
    private static final String[] NOOK_COLOR = new String[] {"NookColor","NOOKColor", "LogicPD Zoom2"};
    /**
     * Set in init; every data directory path built here ends with this folder name.
     */
    public static String DATA_DIR_NAME;
    private static BroadcastReceiver mExternalStorageReceiver;
    private static boolean mExternalStorageWriteable = false;
    private static boolean mExternalStorageAvailable = false;
    private static Context mContext;
    private static final List<OnExternalStorageStateChangedListener> mOnExternalStorageStateChangedListeners
            = new LinkedList<>();

    public interface OnExternalStorageStateChangedListener {
        void onExternalStorageStateChanged();
    }

    /**
     * A null or empty tag yields the base cache dir; otherwise a subfolder named by the tag is
     * created if needed, e.g. tag "ads" gives <cache>/ads.
     */
    public static File getCacheDir(String sourceTag) {
        if (sourceTag == null || sourceTag.length() == 0)
            return getCacheDir();
        File mediaCacheDirCategory = new File(getCacheDir(), sourceTag);
        mediaCacheDirCategory.mkdirs();
        return mediaCacheDirCategory;
    }

    /**
     * Prefers the external cache dir when it exists; a null, missing or throwing external dir
     * falls back to the internal cache.
     */
    private static File getCacheDir() {
        try {
            File dir = mContext.getExternalCacheDir();

            if (dir != null && dir.exists()) {
                return dir;
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
        return mContext.getCacheDir();
    }

    /**
     * Only an external result is created on disk; an internal path is returned as is, possibly not
     * yet existing.
     */
    public static File getDataDir(boolean external) {
        File result = getStorageDir(external);

        if (result != null) {
            if (external) {
                if (!result.exists())
                    result.mkdirs();
            }
        }

        return result;
    }

    public static File getInternalDataDir() {
        return new File(getInternalDir(mContext), DATA_DIR_NAME);
    }

    public static File getStorageDir(boolean external) {
        return getStorageDir(external, true);
    }

    public static File getStorageDir(boolean external, boolean checkOldDir) {

        // The old-directory check is made only when both the caller and the user setting ask for
        // it.
        if(checkOldDir) {
            checkOldDir = ServiceLocator.getInstance().getUserSettings().isCheckOldDataDir();
        }

        File basePath;

        // The external branch is taken when external is requested and writable, when external is
        // not requested but external storage is at least readable, or when settings mark internal
        // storage unavailable; internal storage is used only when none of these hold.
        if ((external && mExternalStorageWriteable) || (!external && mExternalStorageAvailable)
                || !ServiceLocator.getInstance().getUserSettings().isInternalStorageAvailable()) {

            basePath = Environment.getExternalStorageDirectory();

            // With the check on, a data folder already at the storage root keeps the root as base,
            // so existing data stays where it is; otherwise the app-specific external files dir is
            // used.
            if (checkOldDir) {
                File oldDir = new File(basePath, DATA_DIR_NAME);
                if (!oldDir.exists()) {
                    basePath = mContext.getExternalFilesDir(null);
                }
            } else {
                basePath = mContext.getExternalFilesDir(null);
            }

            // getExternalFilesDir returns null when shared storage is unavailable, so the storage
            // root is the fallback.
            if(basePath == null) {
                basePath = Environment.getExternalStorageDirectory();
            }

        } else {
            basePath = getInternalDir(mContext);
        }

        return new File(basePath, DATA_DIR_NAME);
    }

    public static long getAvailableSpaceBytes(File filePath) {
        return getSpace(false, filePath);
    }

    public static long getTotalSpaceBytes(File filePath) {
        return getSpace(true, filePath);
    }

    /**
     * Multiplies the block count (total or available) by the block size, e.g. 1,000 available
     * blocks of 4,096 bytes give 4,096,000; a missing path, or one StatFs rejects, yields 0.
     */
    private static long getSpace(boolean total, File filePath) {
        long result = 0;
        if (filePath.exists()) {
            StatFs stat;
            try {
                stat = new StatFs(filePath.getPath());
                result = (total ? stat.getBlockCountLong() : stat.getAvailableBlocksLong())
                        * stat.getBlockSizeLong();
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
        }

        return result;
    }

    public static OnExternalStorageStateChangedListener addOnExternalStorageStateChangedListener(
            OnExternalStorageStateChangedListener listener) {
        mOnExternalStorageStateChangedListeners.add(listener);
        return listener;
    }

    /**
     * Walks the tree depth first and deletes only files past CACHE_MAX_TIME; directories
     * themselves are kept, even when emptied.
     */
    private static void cleanupDirectory(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isFile()) {
                deleteOldCacheFile(dir);
            } else {
                File[] cache = dir.listFiles();
                if (cache != null && cache.length > 0) {
                    for (File cacheFile : cache) {
                        if (cacheFile.isDirectory()) {
                            cleanupDirectory(cacheFile);
                        } else {
                            deleteOldCacheFile(cacheFile);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the default thread pool and deletes the data folder at the external storage root
     * after waiting timeout ms; an interrupt during the wait abandons the deletion.
     */
    public static void cleanupOldStorageDir(final long timeout) {
        ThreadPool.getDefault().execute(
                new ThreadPool.TagedRunnable("DataStorageHelper cleanupOldStorageDir") {
                    @Override
                    public void run() {
                        File basePath = Environment.getExternalStorageDirectory();
                        if (basePath != null) {
                            File oldDir = new File(basePath, DATA_DIR_NAME);
                            if (oldDir.exists()) {
                                if (timeout > 0) {
                                    try {
                                        Thread.sleep(timeout);
                                    } catch (InterruptedException e) {
                                        Timber.e(e);
                                        return;
                                    }
                                }
                                FileUtil.deleteDirectory(oldDir);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Unlike clearCache, removes everything in both cache dirs regardless of age, and touches the
     * external one only when it is present.
     */
    public static void clearAllCache() {
        FilesKt.deleteRecursively(mContext.getCacheDir());
        if (mContext.getExternalCacheDir() != null) {
            FilesKt.deleteRecursively(mContext.getExternalCacheDir());
        }
    }

    public static void clearCache() {
        cleanupDirectory(getCacheDir());
    }

    /**
     * Deletes children before the node because File.delete fails on a non-empty directory.
     */
    public static void clearData(File fileNode) {
        if (fileNode.isDirectory()) {
            String[] children = fileNode.list();
            for (String childNode : children) {
                clearData(new File(fileNode, childNode));
            }
        }
        fileNode.delete();
    }

    private static void deleteOldCacheFile(File dir) {
        // Math.abs makes files stamped more than seven days in the future count as old too.
        if (dir.isFile()
                && Math.abs(System.currentTimeMillis() - dir.lastModified()) > CACHE_MAX_TIME) {
            dir.delete();
        }
    }

    /**
     * On the device models listed in NOOK_COLOR, internal data lives in a media folder under the
     * system root instead of the app's files dir.
     */
    public static File getInternalDir(Context context) {
        if (isNookColor()) {
            return new File(Environment.getRootDirectory(), NOOK_DATA_DIR_NAME);
        }
        return context.getFilesDir();
    }

    public static void init(Context context) {
        mContext = context;
        startWatchingExternalStorage(context);
        DATA_DIR_NAME = AppConfiguration.databaseName;
    }

    public static boolean isExternalStorageAvailable() {
        return mExternalStorageAvailable;
    }

    public static boolean isExternalStorageWriteable() {
        return mExternalStorageWriteable;
    }

    private static boolean isNookColor() {
        String model = Build.MODEL;
        return Arrays.asList(NOOK_COLOR).contains(model);
    }

    public static void removeOnExternalStorageStateChangedListener(
            OnExternalStorageStateChangedListener listener) {
        mOnExternalStorageStateChangedListeners.remove(listener);
    }

    private static void startWatchingExternalStorage(Context context) {
        mExternalStorageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateExternalStorageState();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media mount broadcasts carry a file URI, and a filter without a data scheme would not
        // match intents that carry data.
        filter.addDataScheme("file");
        try {
            context.registerReceiver(mExternalStorageReceiver, filter);
        } catch (Exception e1) {
            Timber.tag("DataStorage").e(e1);
        }
        // Reads the state once now, because the receiver only fires on later changes; the flags
        // get a value even when registration failed.
        updateExternalStorageState();
    }

    private static void updateExternalStorageState() {
        String state = Environment.getExternalStorageState();
        // Mounted means readable and writable, read-only mounted means readable only, and every
        // other state clears both flags.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
        // Listeners are notified after every update, even when the state did not change.
        for (OnExternalStorageStateChangedListener l : mOnExternalStorageStateChangedListeners) {
            l.onExternalStorageStateChanged();
        }
    }
}
