/*
 * Splits a page into a grid of 200×200 tiles and supplies a bitmap for each tile on demand. Tile
 * images come from a per-issue cache directory when present, otherwise from the issue's zoom zip,
 * read through BufferedRC4InputStream whenever Util returns a password for that zip. The
 * constructor builds the grid and starts a background pass that copies every tile's zip entry into
 * the cache. Callers ask for the cells under a viewport, and each PageCell queues a single load on
 * a shared executor, then notifies the listener. recycle() sets a flag under the manager's lock,
 * and every background step checks that flag before it publishes or keeps a bitmap.
 */
package com.evsanor.pressreader.android.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.utils.cipher.BufferedRC4InputStream;
import com.evsanor.pressreader.android.utils.cipher.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import timber.log.Timber;

/**
 * Bitmap's map for the Page.
 */
public class PageCellsManager {

    /**
     * Whether tiles carry the "_fg" suffix. A single value is shared by the whole manager: the
     * first cell that finds either variant fixes it for every other cell.
     */
    private static enum BitmapTypes {
        UNKNOWN, FOREGROUND, BACKGROUND
    }

    /**
     * Called on the loader thread, inside the manager's lock, after a cell receives a new bitmap.
     */
    public static interface OnBitmapLoadedListener {
        public void onBitmapLoaded();
    }

    /**
     * Page's cell space.
     */
    public class PageCell {

        private final Rect mRect;

        /**
         * Shared stem of the zip entry and cache file names. For page 3 and rect (200,0,400,200)
         * it is "p3_l200_t0_r400_b200".
         */
        private final String mFileNamePrefix;

        /**
         * Stays null until a load succeeds, and is set back to null by recycle().
         */
        public Bitmap mBitmap;

        /**
         * Set before a load is queued so that repeated getBitmap() calls don't queue it twice. It
         * is cleared once the load finishes, even when no bitmap was decoded, so a later call can
         * retry.
         */
        public boolean mLoading;

        public PageCell(Rect rect) {
            mRect = rect;
            mFileNamePrefix = "p" + mPage.getNumber() + "_l" + rect.left + "_t" + rect.top + "_r" + rect.right + "_b" + rect.bottom;
        }

        /**
         * Returns the cache file for the current tile kind. It returns null only while the kind is
         * UNKNOWN and neither the "_fg" file nor the plain file exists on disk.
         */
        private File getCacheFile() {

            File result = null;

            // In the UNKNOWN case the "_fg" variant is tried first. A hit switches the
            // manager-wide kind, so later calls build that name directly without touching the
            // disk.
            switch (mBitmapsType) {
            case UNKNOWN: {
                File foreGroundFile = new File(mCacheDir,
                        mPage.getLayout().getMyLibraryItem().getIssue().getId() + mFileNamePrefix + "_fg");

                if (foreGroundFile.exists()) {
                    result = foreGroundFile;
                    mBitmapsType = BitmapTypes.FOREGROUND;
                } else {

                    File backGroundFile = new File(mCacheDir, mPage.getLayout().getMyLibraryItem().getIssue().getId() + mFileNamePrefix);

                    if (backGroundFile.exists()) {
                        result = backGroundFile;
                        mBitmapsType = BitmapTypes.BACKGROUND;
                    }
                }

                break;
            }
            case FOREGROUND:
                result = new File(mCacheDir, mPage.getLayout().getMyLibraryItem().getIssue().getId() + mFileNamePrefix + "_fg");
                break;
            case BACKGROUND:
                result = new File(mCacheDir, mPage.getLayout().getMyLibraryItem().getIssue().getId() + mFileNamePrefix);
                break;
            }

            return result;
        }

        /**
         * Resolves this cell's zip entry, "<prefix>_fg.png" or "<prefix>.png", and opens it. It
         * returns null for a missing zip, a missing entry, or an entry that fails to open (that
         * error is logged).
         */
        private InputStream getZipEntryInputStream(ZipFile zipFile) {

            if (zipFile == null) {
                return null;
            }

            ZipEntry zipEntry = null;

            switch (mBitmapsType) {
            case UNKNOWN: {
                zipEntry = zipFile.getEntry(mFileNamePrefix + "_fg" + ".png");

                if (zipEntry == null) {
                    zipEntry = zipFile.getEntry(mFileNamePrefix + ".png");

                    if (zipEntry != null) {
                        mBitmapsType = BitmapTypes.BACKGROUND;
                    }

                } else {
                    mBitmapsType = BitmapTypes.FOREGROUND;
                }
                break;
            }
            case FOREGROUND: {
                zipEntry = zipFile.getEntry(mFileNamePrefix + "_fg" + ".png");
                break;
            }

            case BACKGROUND: {
                zipEntry = zipFile.getEntry(mFileNamePrefix + ".png");
                break;
            }
            }

            InputStream inputStream = null;

            if (zipEntry == null) {
                return null;
            } else {
                try {
                    inputStream = zipFile.getInputStream(zipEntry);
                } catch (IOException e) {
                    Timber.e(e);
                }
            }

            return inputStream;
        }

        /**
         * Queues a decode on the single static executor, so loads from every manager run one at a
         * time. It returns at once, and the caller sees the bitmap on a later getBitmap().
         */
        private void loadBitmap() {
            if (mLoading || mBitmap != null) {
                return;
            }

            mLoading = true;

            // A manager recycled before this task runs is skipped here. In that case mLoading
            // stays set.
            mBackgroundThreadService.submit(() -> {
                if (isRecycled) {
                    return;
                }

                Bitmap bitmap = null;

                try {
                    bitmap = loadBitmapFromCache();

                    if (bitmap == null) {
                        bitmap = loadBitmapFromZipFile();
                    }
                } catch (final OutOfMemoryError e) {
                    Timber.e(e);
                }

                // Taking the manager's lock orders this step against recycle(). A bitmap decoded
                // after recycling is freed here rather than stored.
                synchronized (PageCellsManager.this) {
                    if (isRecycled) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }

                        return;
                    }

                    mLoading = false;

                    if (bitmap != null) {
                        mBitmap = bitmap;

                        if (mOnBitmapLoadedListener != null && !isRecycled) {
                            mOnBitmapLoadedListener.onBitmapLoaded();
                        }
                    }
                }
            });
        }

        /**
         * Cache files hold the bytes already read through the zip stream, so they are decoded
         * directly without any password.
         */
        private Bitmap loadBitmapFromCache() {
            File file = getCacheFile();

            if (file == null || !file.exists()) {
                return null;
            } else {
                Bitmap bitmap = null;
                BufferedInputStream inputStream = null;

                try {
                    inputStream = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = PREFFERED_CONFIG;

                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                } catch (OutOfMemoryError | Exception e) {
                    Timber.e(e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }

                return bitmap;
            }
        }

        /**
         * With no password the entry is decoded straight from the stream. Otherwise the entire
         * stream from BufferedRC4InputStream is read into memory first, in 8 KB chunks, and then
         * decoded from that byte array.
         */
        private Bitmap loadBitmapFromZipFile() {
            if (mZipFile == null) {
                return null;
            } else {

                Bitmap bitmap = null;
                BufferedInputStream inputStream = null;
                ByteArrayOutputStream outputStream = null;

                byte[] password = Util.retrievePassword(mZipFile);

                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = PREFFERED_CONFIG;

                    if (password == null) {
                        inputStream = new BufferedInputStream(getZipEntryInputStream(mZipFile), BUFFER_SIZE);

                        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    } else {
                        inputStream = new BufferedRC4InputStream(getZipEntryInputStream(mZipFile), BUFFER_SIZE, password);
                        byte[] buffer = new byte[8 * 1024];
                        int count;

                        outputStream = new ByteArrayOutputStream(buffer.length);

                        while ((count = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, count);
                        }

                        bitmap = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size(), options);
                    }
                } catch (OutOfMemoryError e) {
                    Timber.e(e);
                    // On OutOfMemoryError, recycleBitmaps() is posted to the main thread to
                    // release every tile bitmap this manager holds.
                    new Handler(Looper.getMainLooper()).post(PageCellsManager.this::recycleBitmaps);
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }

                return bitmap;
            }
        }

        /**
         * Copies this cell's zip entry into the cache, passing it through BufferedRC4InputStream
         * when a password exists. The copy is skipped if a cache file already exists.
         */
        private void putBitmapIntoCache() {
            File cacheFile = getCacheFile();

            if (cacheFile != null && cacheFile.exists()) {
                return;
            }

            byte[] password = Util.retrievePassword(mZipFile);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                if (password == null) {
                    inputStream = new BufferedInputStream(getZipEntryInputStream(mZipFile), BUFFER_SIZE);
                } else {
                    inputStream = new BufferedRC4InputStream(getZipEntryInputStream(mZipFile), BUFFER_SIZE, password);
                }

                // When the kind was still UNKNOWN, getCacheFile() returned null. Opening the zip
                // entry above has since set the kind, so the file name can now be built.
                if (cacheFile == null) {
                    cacheFile = getCacheFile();
                }

                outputStream = new FileOutputStream(cacheFile);

                int count;
                byte[] buffer = new byte[8 * 1024];

                while ((count = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, count);
                }
            } catch (Exception e) {
                Timber.e(e);

                // Removes a partly written cache file so that loadBitmapFromCache never decodes a
                // truncated copy.
                if (outputStream != null) {
                    cacheFile.delete();
                }
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }
            }
        }

        /**
         * Only frees the bitmap. mLoading is left as it is, so a load already queued still
         * completes.
         */
        private void recycle() {
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
        }

        /**
         * Returns null until the background load finishes. The caller learns of completion through
         * OnBitmapLoadedListener and must then call this again.
         */
        public Bitmap getBitmap() {
            if (mBitmap == null) {
                loadBitmap();
            }

            return mBitmap;
        }

        public Rect getRect() {
            return mRect;
        }
    }

    /**
     * Walks the cells in rows mRow0..mRow1-1 and columns mCol0..mCol1-1, row by row. The cursor is
     * stored in the collection, not in the iterator, so a second call to iterator() resumes where
     * the previous one stopped.
     */
    public class VisibleBitmapsCollection implements Iterable<PageCell> {
        private int mRow0;
        private int mRow1;
        private int mCol0;
        private int mCol1;

        private int mCurrentRow;
        private int mCurrentColumn;

        public VisibleBitmapsCollection(RectF region, float zoom) {
            // The viewport is divided by both the cell size and the zoom. For top=300, bottom=700
            // and zoom=2, this gives rows floor(0.75)=0 through ceil(1.75)=2, which is exclusive,
            // so rows 0 and 1.
            mRow0 = (int) Math.floor(region.top / PAGE_CELL_HEIGHT / zoom);

            if (mRow0 > mRows) {
                mRow0 = mRows;
            }

            if (mRow0 < 0) {
                mRow0 = 0;
            }

            mRow1 = (int) Math.ceil(region.bottom / PAGE_CELL_HEIGHT / zoom);

            if (mRow1 > mRows) {
                mRow1 = mRows;
            }

            if (mRow1 < 1) {
                mRow0 = 0;
            }

            mCol0 = (int) Math.floor(region.left / PAGE_CELL_WIDTH / zoom);

            if (mCol0 < 0) {
                mCol0 = 0;
            }

            if (mCol0 > mColumns) {
                mCol1 = mColumns;
            }

            mCol1 = (int) Math.ceil(region.right / PAGE_CELL_WIDTH / zoom);

            if (mCol1 > mColumns) {
                mCol1 = mColumns;
            }

            if (mCol1 < 0) {
                mCol1 = 0;
            }

            mCurrentRow = mRow0;
            mCurrentColumn = mCol0;
        }

        @Override
        public Iterator<PageCell> iterator() {
            return new Iterator<PageCell>() {

                @Override
                public boolean hasNext() {
                    // Returns false at once when the column range is empty (mCol0 >= mCol1), even
                    // if rows remain.
                    return mCurrentRow < mRow1
                            && mCurrentColumn < mCol1;
                }

                @Override
                public PageCell next() {
                    // On reaching mCol1 the column wraps back to mCol0 and the row advances.
                    PageCell pageCell = mCells[mCurrentRow][mCurrentColumn];
                    mCurrentColumn++;

                    if (mCurrentColumn == mCol1) {
                        mCurrentColumn = mCol0;
                        mCurrentRow++;
                    }

                    return pageCell;
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }
    }

    private final int PAGE_CELL_WIDTH = 200;

    private final int PAGE_CELL_HEIGHT = 200;

    private final Page mPage;

    private final File mCacheDir;

    private final int mRows;

    private final int mColumns;

    private final PageCell[][] mCells;

    private ZipFile mZipFile;

    /**
     * Written by the cache pass and by the loader thread, and shared by every cell.
     */
    private BitmapTypes mBitmapsType;

    /**
     * Read by background tasks to abandon their work once recycle() has run.
     */
    private boolean isRecycled;

    private OnBitmapLoadedListener mOnBitmapLoadedListener;

    /**
     * RGB_565 uses 2 bytes per pixel with no alpha, so a full 200×200 tile takes 80,000 bytes.
     */
    private static final Bitmap.Config PREFFERED_CONFIG = Bitmap.Config.RGB_565;

    private static final int BUFFER_SIZE = 64 * 1024;

    /**
     * A static executor, so one loader thread is shared by all PageCellsManager instances.
     */
    private static final ExecutorService mBackgroundThreadService = Executors.newSingleThreadExecutor();

    public PageCellsManager(Page page) {
        mPage = page;
        mCacheDir = page.getLayout().getMyLibraryItem().getCacheDir("/tiles/");

        // If the zip can't be opened, mZipFile stays null. Tiles then load only from the cache,
        // and zip decodes return null.
        try {
            mZipFile = new ZipFile(page.getLayout().getMyLibraryItem().getZoomsFile());
        } catch (Exception e) {
            Timber.e(e);
        }

        mBitmapsType = BitmapTypes.UNKNOWN;

        int width = page.getRect().width;
        int height = page.getRect().height;

        // Rounds up so that a partial edge is still covered. A 450 px height gives ceil(2.25)=3
        // rows.
        mRows = (int) Math.ceil((float) height / PAGE_CELL_HEIGHT);
        mColumns = (int) Math.ceil((float) width / PAGE_CELL_WIDTH);
        mCells = new PageCell[mRows][mColumns];

        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {

                Rect rect = new Rect(j * PAGE_CELL_WIDTH
                        , i * PAGE_CELL_HEIGHT
                        , (j + 1) * PAGE_CELL_WIDTH
                        , (i + 1) * PAGE_CELL_HEIGHT);

                // Edge cells are clipped to the page. In the 450 px example the last row spans 400
                // to 450.
                if (rect.right > width) {
                    rect.right = width;
                }

                if (rect.bottom > height) {
                    rect.bottom = height;
                }

                mCells[i][j] = new PageCell(rect);
            }
        }

        putBitmapsIntoCache();
    }

    /**
     * Caches cells row by row on the default ThreadPool. It checks the recycle flag before and
     * after each cell so that it stops promptly.
     */
    private void putBitmapsIntoCache() {
        final ThreadPool.TagedRunnable task = new ThreadPool.TagedRunnable("PageCellManager putBitmapsIntoCache") {

            @Override
            public void run() {
                try {
                    for (int i = 0; i < mRows; i++) {
                        for (int j = 0; j < mColumns; j++) {
                            if (isRecycled) {
                                return;
                            }

                            mCells[i][j].putBitmapIntoCache();

                            if (isRecycled) {
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        };

        ThreadPool.getDefault().execute(task);
    }

    public VisibleBitmapsCollection getVisiblePageCells(RectF region, float zoom) {
        return new VisibleBitmapsCollection(region, zoom);
    }

    /**
     * Setting the flag under the lock makes any load task that is still running free its own
     * result. That task will find the listener null, because it is cleared next.
     */
    public void recycle() {
        synchronized (this) {
            isRecycled = true;
        }
        mOnBitmapLoadedListener = null;

        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                mCells[i][j].recycle();
            }
        }

        if (mZipFile != null) {
            try {
                mZipFile.close();
            } catch (IOException e) {
                Timber.e(e);
            }

            mZipFile = null;
        }
    }

    /**
     * Frees the tile bitmaps but keeps the zip and the flag. Any cell can therefore reload on its
     * next getBitmap().
     */
    public void recycleBitmaps() {
        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                mCells[i][j].recycle();
            }
        }
    }

    /**
     * Replaces any earlier listener. recycle() clears it.
     */
    public void setOnBitmapLoadedListener(OnBitmapLoadedListener listener) {
        mOnBitmapLoadedListener = listener;
    }
}
