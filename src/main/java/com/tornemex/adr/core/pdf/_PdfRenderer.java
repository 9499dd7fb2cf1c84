/*
 * Opens a PDF through the com.radaee.pdf library and renders its pages into bitmaps kept in three
 * LRU caches, for full pages, zoomed pages and thumbnails, all keyed by page index. setup must run
 * before prepareDocument, which opens the document, sizes the caches from the heap and builds two
 * PageWindow queues, one for thumbnails and one for full pages. updateWindows refills those queues
 * around the viewed page and starts a background task for a queue unless one is already running;
 * task progress is fanned out to the registered PageListeners. cleanup cancels tasks, empties
 * queues and caches, and closes the document.
 */
package com.tornemex.adr.core.pdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.LruCache;

import com.tornemex.adr.ZoomedBitmap;
import com.tornemex.adr.utils.APRLogger;
import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Matrix;
import com.radaee.pdf.Page;

import java.util.ArrayList;

public class _PdfRenderer {
    /**
     * Read by PageZoomListener and by the load-task callbacks; null entries are skipped when
     * notifying.
     */
    final ArrayList<PageListener> listeners = new ArrayList<>();
    int thumbCacheSize;
    /**
     * Cache capacities and entry sizes are both in KiB, through the sizeOf overrides below.
     */
    LruCache<Integer, Bitmap> thumbCache, pageCache;
    LruCache<Integer, ZoomedBitmap> zoomCache;
    Document document = null;
    /**
     * Number of thumbnail pages preloaded on each side of the viewed page; Integer.MAX_VALUE marks
     * unlimited zoom, where every thumbnail is queued up front.
     */
    private int zoomWindowSize;
    private PreviewLoadTask previewTask;
    private PageWindow thumbWindow;
    /**
     * Height in pixels of page 0 when scaled to displayWidth; it is computed in prepareDocument
     * before createCaches uses it.
     */
    int pageAspectHeight;
    private boolean unlimitedZoom;

    String password;


    /**
     * Creates an internal renderer instance
     */
    private _PdfRenderer() {

    }

    /**
     * Must run before prepareDocument: createCaches divides by viewHeight, zoomViewHeight and
     * viewWidth, so a zero in any of them throws ArithmeticException, and displayWidth feeds
     * pageAspectHeight.
     */
    public void setup(int viewWidth, int viewHeight, int zoomViewHeight,
                      boolean highQuality, boolean unlimitedZoom, int scaleSubSampling,
                      boolean fitNestedScale, int displayWidth) {

        this.renderHighQuality = highQuality;
        this.scaleDivisor = scaleSubSampling;
        this.fitRatio = fitNestedScale;
        this.unlimitedZoom = unlimitedZoom;

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.zoomViewHeight = zoomViewHeight;
        this.displayWidth = displayWidth;
        bitmapConfig = Bitmap.Config.ARGB_8888;
    }

    /**
     * Creates the bitmap caches
     */
    private void createCaches() {

        // Max heap rounded down to whole KiB, in bytes. Each cache limit is this divided by a view
        // dimension, and sizeOf counts kilobytes. A 268,435,456-byte heap over a 1920 view height
        // gives a page cache of 139,810.
        // Capped so that the byte count below still fits in an int on heaps of 2 GiB and more.
        int cacheSize = (int) Math.min(Integer.MAX_VALUE / 1024, Runtime.getRuntime().maxMemory() / 1024);
        cacheSize *= 1024; // Utilise the max heap as a base
        int size = cacheSize / viewHeight;

        fullCacheSize = size;

        pageCache = new LruCache<Integer, Bitmap>(fullCacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // We measure using our values in kilobytes
                return bitmap == null ? 0: bitmap.getAllocationByteCount() / 1024;
            }

            @Override
            protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };

        // The same heap budget is split by the zoom view height: 268,435,456 over 2160 gives
        // 124,275.
        size = cacheSize / zoomViewHeight;

        zoomCacheSize = size;
        zoomCache = new LruCache<Integer, ZoomedBitmap>(zoomCacheSize) {
            @Override
            protected int sizeOf(Integer key, ZoomedBitmap bitmap) {
                // We measure using our values in kilobytes
                return bitmap == null || bitmap.getBitmap() == null ? 0: bitmap.getBitmap().getAllocationByteCount() / 1024;
            }

            @Override
            protected void entryRemoved(boolean evicted, Integer key, ZoomedBitmap oldValue, ZoomedBitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };

        // The thumbnail budget divides by the view width, so a narrower view gets a larger
        // thumbnail cache.
        size = cacheSize / viewWidth;

        thumbCacheSize = size;

        if (unlimitedZoom)
            zoomWindowSize = Integer.MAX_VALUE;
        else {
            int pixelColorCount = 4;
            int bytesInSingleFullpage = displayWidth * pageAspectHeight * pixelColorCount;
            
            // Counts the full-size ARGB pages that fit in the thumbnail budget, takes away two and
            // halves the rest, matching requestWindow's use of it as a radius on each side; a
            // quotient of 12 gives a radius of 5.
            zoomWindowSize = (thumbCacheSize / bytesInSingleFullpage - 2) / 2;
        }

        thumbCache = new LruCache<Integer, Bitmap>(thumbCacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // We measure using our values in kilobytes
                return bitmap == null ? 0: bitmap.getAllocationByteCount() / 1024;
            }

            @Override
            protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };
    }

    /**
     * Collects information relevant to access the pages contained in the document
     * @param path the path of the file on the filesystem
     * @return null on success, else an error code describing why the doc could not be opened or read
     */
    public OpenError prepareDocument(String path, String datafilePath, String password, int lastSeenPage) {

        this.password = datafilePath;
        if (document != null)
            document.Close();
        document = new Document();
        // Open returns an int status, which the switch maps to an OpenError.
        int success = document.Open(path, password);

        OpenError error;

        PdfZoomUtils.Singleton.get().setDocument(document);

        // Only -1, -2, -3 and -10 are errors; any other status, including other negatives, counts
        // as opened.
        switch (success) {
            case -2:
                error = OpenError.UNKNOWN_ENCRYPTION;
                break;
            case -3:
                error = OpenError.PDF_ISSUE;
                break;
            case -10:
                error = OpenError.IO_ISSUE;
                break;
            case -1:
                error = OpenError.NEED_PASSWORD;
                break;
            default:
                error = null;
        }

        if (error == null) {
            // The temporary cache file is set only for a status of exactly 0.
            if (success == 0)
                document.SetCache(Global.tmp_path + "/temp.dat");

            pageCount = document.GetPageCount();

            // This must come before createCaches, whose zoom window uses it: a 1080-pixel display
            // and a 612 by 792 first page give 1080 * 792 / 612 = 1397.
            pageAspectHeight = (int) (displayWidth * document.GetPageHeight(0) / document.GetPageWidth(0));

            if (!unlimitedZoom) {
                createCaches();
                thumbWindow = new PageWindow(pageCount, false);
                // Queues thumbnails for the last seen page and for zoomWindowSize pages on each
                // side of it.
                thumbWindow.requestPage(lastSeenPage, -1, zoomWindowSize, true);
            }
            else {
                createCaches();
                // Unlimited mode queues every page's thumbnail at once instead of a window.
                thumbWindow = new PageWindow(pageCount, true);
            }

            // Full pages start with an empty queue, which updateWindows fills.
            pageWindow = new PageWindow(pageCount, false);
        }

        return error;
    }

    /**
     * Request the cache and loaders to handle the previews and the full pages around a page
     */
    final void updateWindows(int aroundPage, boolean updateThumbs, boolean updateFullPages) {

        // In unlimited mode all thumbnails are already queued, so only the order changes and no
        // preview task is started here; a radius of Integer.MAX_VALUE would also keep
        // requestWindow's loop running, since i <= Integer.MAX_VALUE always holds.
        if (updateThumbs) {
            if (zoomWindowSize != Integer.MAX_VALUE) {
                thumbWindow.requestPage(aroundPage, -1, zoomWindowSize, true);
                startPreviewLoad();
            }
            else
                thumbWindow.reorderAround(aroundPage);

        }

        if (updateFullPages) {
            // preloadRadius is 0 unless assigned, which queues only aroundPage.
            pageWindow.requestPage(aroundPage, 1f, preloadRadius, true);
            startPageLoad();
        }
    }

    /**
     * Request the cache to handle the previews
     */
    final void startPreviewLoad() {
        if (thumbCache != null) {
            // A new task is created only when none exists or the previous one is not RUNNING, and
            // it is handed the shared thumbWindow queue.
            if (previewTask == null || previewTask.getStatus() != AsyncTask.Status.RUNNING) {
                previewTask = new PreviewLoadTask(thumbWindow, new PreviewLoadTask.PreviewProgressListener() {
                    @Override
                    public final void onProgress(Integer... pageIndices) {
                        for (Integer pageIndex : pageIndices) {

                            for (PageListener listener : listeners) {
                                if (listener != null)
                                    listener.onPreviewLoaded(pageIndex);
                            }

                            APRLogger.d(getClass().getName(), "Preview loaded for page index " + pageIndex);
                        }
                    }
                });

                previewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } else
            APRLogger.d(getClass().getName(), "Could not launch preview loading because cache was not ready");
    }

    /**
     * Needs prepareDocument first, as thumbWindow is null until then; the page is queued only if
     * absent, and then a preview task is made sure to be running.
     */
    public void ensureLoadingThumb(int pageIndex) {
        thumbWindow.ensureLoaded(pageIndex);
        startPreviewLoad();
    }

    PageWindow pageWindow;
    boolean renderHighQuality, fitRatio;
    int preloadRadius;
    private int viewWidth, viewHeight, zoomViewHeight;
    DisplayMetrics displayMetrics;
    int displayWidth;

    int fullCacheSize, zoomCacheSize;

    /**
     * Request the cache and loaders to handle the full pages
     */
    final synchronized void startPageLoad() {
        if (pageCache != null) {
            if (pageLoadTask == null || pageLoadTask.getStatus() != AsyncTask.Status.RUNNING) {

                pageLoadTask = new ZoomRenderTask(pageWindow, new ZoomRenderTask.ZoomProgressListener() {
                    @Override
                    public final void onProgress(Integer... pageIndices) {
                        for (Integer pageIndex : pageIndices) {
                            for (PageListener listener : listeners) {
                                if (listener != null)
                                    listener.onPageLoaded(pageIndex);
                            }

                            APRLogger.d(getClass().getName(), "Page loaded at index " + pageIndex);

                        }
                    }
                });

                pageLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else
            APRLogger.d(getClass().getName(), "Could not launch full page loading because cache was not initialized");
    }

    /**
     * LruCache.get returns null for a missing page and marks a hit as the most recently used.
     */
    final Bitmap getCachedPage(int pageIndex) {
        return pageCache.get(pageIndex);
    }

    final ZoomedBitmap getCachedZoom(int pageIndex) {
        return zoomCache.get(pageIndex);
    }

    final Bitmap getCachedThumb(int pageIndex) {
        return thumbCache.get(pageIndex);
    }


    /**
     * Page count contained in the source document
     */
    int pageCount, scaleDivisor;
    ZoomRenderTask pageLoadTask, pageLoadTaskAlt;
    Bitmap.Config bitmapConfig;

    PdfZoomUtils zoomUtils;

    public float getPageRatio(int pageIndex) {
        return PdfZoomUtils.Singleton.get().getPageRatio(pageIndex);
    }

    /**
     * Needs createCaches to have run, because the caches are null before that.
     */
    public void trimCaches(boolean force) {

        if (force) {
            APRLogger.d(getClass().getName(), "Processing complete cache flush to avoid device memory issue");
            pageCache.evictAll();
            thumbCache.evictAll();
            zoomCache.evictAll();
        } else {
            APRLogger.d(getClass().getName(), "Processing partial cache flush to avoid device memory issue");
            // Trim to half of the cache capacities; the load tasks hold each cache at its size
            // field / 1024, so half of it is / 2048.
            pageCache.trimToSize(fullCacheSize / 2048);
            thumbCache.trimToSize(thumbCacheSize / 2048);
            zoomCache.trimToSize(zoomCacheSize / 2048);
        }
    }

    /**
     * Cancels running tasks with interruption, drops every listener, empties both queues and all
     * caches, then closes the document; prepareDocument must run again before the renderer is
     * used.
     */
    public void cleanup() {

        if (previewTask != null && previewTask.getStatus() == AsyncTask.Status.RUNNING)
            previewTask.cancel(true);

        previewTask = null;

        if (pageLoadTask != null && pageLoadTask.getStatus() == AsyncTask.Status.RUNNING)
            pageLoadTask.cancel(true);

        pageLoadTask = null;

        if (pageLoadTaskAlt != null && pageLoadTaskAlt.getStatus() == AsyncTask.Status.RUNNING)
            pageLoadTaskAlt.cancel(true);

        pageLoadTaskAlt = null;

        listeners.clear();

        if (pageWindow != null)
            pageWindow.clearEntries();

        if (thumbWindow != null)
            thumbWindow.clearEntries();

        if (pageCache != null)
            pageCache.evictAll();

        if (thumbCache != null)
            thumbCache.evictAll();

        if (zoomCache != null)
            zoomCache.evictAll();

        if (document != null)
            document.Close();
        document = null;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void addListener(PageListener pageListener) {
        listeners.add(pageListener);
    }

    public boolean checkLicense(Activity host, String key) {
        // Tries Global.Init with four licensee identities in turn and returns true on the first
        // that succeeds.
        if (!Global.Init(host, 1, "EXAMPLE VENDOR", "licensee.one@vendor.example", key))
            if (!Global.Init(host, 1, "Example Vendor", "licensee.one@vendor.example", key))
                if (!Global.Init(host, 1, "Example", "licensee.one@vendor.example", key))
                    if (!Global.Init(host, 1, "EXAMPLE VENDOR", "licensee.two@vendor.example", key))
                        return false;
        return true;
    }

    /**
     * Bytes of an ARGB_8888 bitmap at 4 per pixel: 100 by 200 gives 80,000.
     */
    static int argbBytes(int w, int h) {
        return w * h * 4;
    }

    interface PageListener {
        void onPageLoaded(int pageIndex);
        void onPreviewLoaded(int pageIndex);

        void onPageZoomed(Integer pageIndex);
    }

    /**
     * Singleton private instance
     */
    public static class Singleton extends _PdfRenderer {


        private static _PdfRenderer instance;

        public static _PdfRenderer get() {

            if (instance == null) {
                instance = new _PdfRenderer();
            }

            return instance;
        }
    }

    public enum OpenError {
        NEED_PASSWORD,
        UNKNOWN_ENCRYPTION,
        PDF_ISSUE,
        IO_ISSUE,
        INTERNAL_ISSUE
    }

    public static class ZoomRequestInfo {
        final int pageIndex;
        final float scale;
        final Rect clipRect;

        public ZoomRequestInfo(int pageIndex, float scale, Rect clipRect) {
            this.pageIndex = pageIndex;
            this.scale = scale;
            this.clipRect = clipRect;
        }
    }

    /**
     * Scales the whole page to fit inside the box with its aspect kept: a 612 by 792 page into
     * 1080 by 1920 takes min(1.76, 2.42), so the width decides. No byte limit is applied.
     */
    final Bitmap renderPageFit(int pageIndex, int pixelWidth, int pixelHeight, boolean renderAsDraft) {

        float zoom = Math.min(pixelWidth / document.GetPageWidth(pageIndex), pixelHeight / document.GetPageHeight(pageIndex));

        return renderPage(pageIndex, new Rect(0, 0, (int) document.GetPageWidth(pageIndex), (int) document.GetPageHeight(pageIndex)), zoom, Integer.MAX_VALUE, renderAsDraft);
    }

    /**
     * Renders the part of the page inside clippingBounds, given in page units, at the given zoom
     * into a new bitmap sized to that part; the caller owns the returned bitmap.
     */
    final Bitmap renderPage(int pageIndex, Rect clippingBounds, float zoom, int maxAllocatedBytes, boolean fastMode) {

        int clipLeft = clippingBounds.left;
        int clipTop = clippingBounds.top;

        int clipWidth = clippingBounds.right - clipLeft;
        int clipHeight = clippingBounds.bottom - clipTop;

        Page page;

        Bitmap loadedBitmap;

        Matrix matrix;

        float pageWidth = document.GetPageWidth(pageIndex);
        float pageHeight = document.GetPageHeight(pageIndex);

        // Draft renders divide the zoom by scaleDivisor first, so a divisor of 2 halves each
        // dimension.
        if (fastMode)
            zoom /= scaleDivisor;

        int scaledPageWidth = (int) (pageWidth * zoom);
        int scaledPageHeight = (int) (pageHeight * zoom);

        int viewCutWidth = (int) (clipWidth * zoom);
        int viewCutHeight = (int) (clipHeight * zoom);

        APRLogger.d(getClass().getName(), "Loading page index " + pageIndex + ", asked " + clipWidth + "," + clipHeight + " of full size " + scaledPageWidth + "," + scaledPageHeight);

        float sampledSize = zoom;

        // Lower the scale until the rendered bitmap fits in the allowed bytes
        while (viewCutWidth * viewCutHeight * 4 > maxAllocatedBytes && sampledSize > 0.5f) {
            // Example: zoom 3 on a 1000 by 1000 clip under 4,000,000 bytes steps through 3, 2.5, 2
            // and 1.5, and stops at 1, where 1000 * 1000 * 4 is no longer above the limit. The
            // loop also stops once the scale is 0.5 or less, even if the bitmap is still too
            // large.
            sampledSize -= 0.5f;

            viewCutWidth = (int) (sampledSize * clipWidth);
            viewCutHeight = (int) (sampledSize * clipHeight);

            scaledPageWidth = (int) (pageWidth * sampledSize);
            scaledPageHeight = (int) (pageHeight * sampledSize);
        }


        // The negative vertical scale flips the page vertically, and the offsets move the clip's
        // top-left corner to the bitmap origin.
        matrix = new Matrix(sampledSize, -sampledSize, (-clipLeft) * sampledSize, scaledPageHeight - clipTop * sampledSize);

        if (sampledSize != zoom) {
            APRLogger.d(getClass().getName(), "Scale was sub sampled to fit in available memory");
        }

        APRLogger.d(getClass().getName(), "Corrected dimensions are " + pageIndex + " with dimens : " + scaledPageWidth + "*" + scaledPageHeight);

        page = document.GetPage(pageIndex);

        // With displayMetrics set, the bitmap carries the display density.
        if (this.displayMetrics != null)
            loadedBitmap = Bitmap.createBitmap(displayMetrics, viewCutWidth, viewCutHeight, bitmapConfig);
        else
            loadedBitmap = Bitmap.createBitmap(viewCutWidth, viewCutHeight, bitmapConfig);

        page.RenderToBmp(loadedBitmap, matrix);

        // The native matrix and page are released right after rendering; only the bitmap outlives
        // the call.
        matrix.Destroy();
        page.Close();

        return loadedBitmap;
    }
}
