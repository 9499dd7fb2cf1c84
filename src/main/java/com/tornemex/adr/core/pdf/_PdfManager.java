/*
 * Keeps the reader's page state for one PDF and relays the shared renderer's callbacks to
 * observers. setup must run before load, because load uses the pdfDocument that setup assigns.
 * load checks the licence, opens the file through the renderer, reads stored preferences,
 * bookmarks and last page, and builds two group lists: single pages, and book spreads of two
 * pages. In the spreads the first page stands alone, and so does the last when the count is even.
 * Rendered previews, pages and zoomed bitmaps are stored in the page's book group and announced as
 * PAGE_RENDERED events. Navigation methods move the current page, swap page selection and emit
 * position events, while bookmark events from the article document adjust per-page bookmark
 * counts.
 */
package com.tornemex.adr.core.pdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.ZoomedBitmap;
import com.tornemex.adr.core.ADRArticleDocument;
import com.tornemex.adr.core.ADRPdfDocument;
import com.tornemex.adr.utils.APRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Class handling the pdf pages state and the communication with _PdfRenderer
 */
public class _PdfManager extends Observable implements _PdfRenderer.PageListener, Observer {

    /**
     * FULL_POSITION_CHANGED comes from setCurrentPage, THUMB_POSITION_CHANGED from
     * setCurrentThumbGroup, MODEL_CHANGED from setGroupType, and PAGE_RENDERED from the three
     * renderer callbacks.
     */
    public enum EventType {
        FULL_POSITION_CHANGED,
        THUMB_POSITION_CHANGED,
        MODEL_CHANGED,
        PAGE_RENDERED
    }

    /**
     * Event notified to the observers
     */
    public class Event {
        public final EventType type;
        public final int pageIndex;
        /* index of the book group of the page */
        public final int pageGroupIndex;

        public Event(EventType type, int pageIndex, int pageGroupIndex) {
            this.type = type;
            this.pageIndex = pageIndex;
            this.pageGroupIndex = pageGroupIndex;
        }
    }

    private int startPage;
    private int currentPageIndex, currentBookIndex;

    private int pageCount;
    private String folderName;
    private ADRPdfDocument pdfDocument;
    private boolean rightToLeft;

    private _PdfPageGroup.Type groupType = _PdfPageGroup.Type.BOOK;

    private final ArrayList<_PdfPageGroup> singlePageGroups = new ArrayList<>();
    private final ArrayList<_PdfPageGroup> bookGroups = new ArrayList<>();

    private final _PdfRenderer renderer;

    /**
     * Private, so instances come from Singleton.get; every manager drives the one shared renderer
     * instance.
     */
    private _PdfManager() {
        this.renderer = _PdfRenderer.Singleton.get();
    }

    public void ensureLoading(int fullPageIndex) {
        _PdfRenderer p = this.renderer;
        p.pageWindow.ensureLoaded(fullPageIndex);
        p.startPageLoad();
    }

    public void ensureLoadingThumb(int thumbPageIndex) {
        this.renderer.ensureLoadingThumb(thumbPageIndex);
    }

    public int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    public int getCurrentBookIndex() {
        return this.currentBookIndex;
    }

    /**
     * In book mode the current group is the book group of the current page; in single-page mode a
     * page's group index equals its page index.
     */
    public int getCurrentConfigurationGroupIndex() {
        return (this.groupType == _PdfPageGroup.Type.BOOK) ? this.currentBookIndex : this.currentPageIndex;
    }

    private synchronized boolean hasPageGroups() {
        return this.singlePageGroups != null && !this.singlePageGroups.isEmpty();
    }

    public int getDisplayedGroupSize() {
        return (this.groupType == _PdfPageGroup.Type.BOOK) ? 2 : 1;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof ADRArticleDocument && data instanceof ADRArticleDocument.Event) {
            ADRArticleDocument.Event evt = (ADRArticleDocument.Event) data;
            // An article without pdf page numbers has no page to mark.
            if (evt.getArticle().getPdfPageNumbers().length == 0)
                return;
            // Pdf page numbers are treated as 1-based, so the article's first listed page maps to
            // index number minus one, and that page's bookmark count goes up or down with the
            // event type.
            _PdfPage pdfPage = this.getPage(evt.getArticle().getPdfPageNumbers()[0] - 1);

            if (pdfPage == null)
                return;
            try {
                switch (evt.getType()) {
                    case BOOKMARK_ADDED:
                        pdfPage.incrementBookmarks();
                        break;
                    case BOOKMARK_REMOVED:
                        pdfPage.decrementBookmarks();
                        break;
                }
            } catch (ADRInitialisationException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public _PdfPage getPage(int pageIndex) {
        _PdfPage result = null;
        _PdfPageGroup group = groupForPage(pageIndex);
        if (group != null)
            result = group.pageAt(pageIndex);
        return result;
    }

    public void setup(int maxRadiusPage, int fullPageCache,
                      int thumbPageCache, boolean antiAliasing,
                      boolean zoomInUsed,
                      int zoomCacheSize,
                      boolean r2l,
                      String folderName,
                      boolean showNavigation) {
        this.folderName = folderName;
        // The previously opened document stops receiving this manager's position events.
        if (this.pdfDocument != null)
            this.deleteObserver(this.pdfDocument);
        this.pdfDocument = ADRManager.getPdfDocument();
        this.pdfDocument.setup(showNavigation);
        this.renderer.setup(maxRadiusPage, fullPageCache, thumbPageCache, antiAliasing, zoomInUsed, zoomCacheSize, r2l, 200);
    }

    /**
     * Set by the thumbnail strip: true while it is at rest, false while it is dragged or settling.
     */
    private boolean scrollMode = true;

    public void setScrollMode(boolean scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Returns null on success or the renderer's OpenError. A licence that fails the check only
     * logs a warning, and loading continues.
     */
    public synchronized _PdfRenderer.OpenError load(String pdfPath, String password, int pageIndex, boolean loadLastPage, Activity launchActivity, String licenceKey, boolean r2l) {
        _PdfRenderer.OpenError error = null;

        if (this.renderer.checkLicense(launchActivity, licenceKey)) {
            APRLogger.d(ADRManager.class.getName(), "Valid license detected, all the player features would be enabled");
        } else {
            APRLogger.w(ADRManager.class.getName(), "Given license is not valid for your application, reader switch in demo mode.\n" +
                    "For more information about licensing, please, contact sales@reader.example for license information");
        }

        this.renderer.addListener(this);
        this.rightToLeft = r2l;

        String folderName = this.folderName;
        File parentFile = new File(pdfPath).getParentFile();
        String pdfName = new File(pdfPath).getName();
        // The regex removes everything from the first dot on, so /mag/issue.v2.pdf with folderName
        // cache gives the working directory /mag/issue/cache.
        pdfName = pdfName.replaceAll("[.].*+$", "");   // strip the extension
        File workingDirectory = new File(parentFile, pdfName + File.separator + folderName);

        this.pdfDocument.init(workingDirectory.getPath());
        this.pdfDocument.loadDocumentPreferences();
        this.pdfDocument.loadDocumentBookmarks();
        this.startPage = pageIndex;
        // A stored last page overrides the requested index, and a negative result becomes page 0.
        if (loadLastPage)
            this.startPage = this.pdfDocument.getLastPage();

        if (this.startPage < 0)
            this.startPage = 0;

        this.currentBookIndex = this.groupIndexOfPage(this.startPage);
        this.currentPageIndex = this.startPage;

        error = this.renderer.prepareDocument(pdfPath, workingDirectory.getPath(), password, startPage);
        if (error == null) {
            this.pageCount = this.renderer.getPageCount();

            // The indices above were computed before the page count was known, so a start page
            // past the end is clamped to the last page and both indices are recomputed.
            if (this.startPage >= this.pageCount) {
                this.startPage = this.pageCount - 1;
                this.currentPageIndex = this.startPage;
                this.currentBookIndex = this.groupIndexOfPage(this.startPage);
            }
            try {
                this.rebuildGroups();
                this.renderer.startPreviewLoad();
            } catch (ADRInitialisationException e) {
                // A failure while building groups or starting previews is reported as
                // INTERNAL_ISSUE instead of propagating.
                error = _PdfRenderer.OpenError.INTERNAL_ISSUE;
            }
        }

        return error;
    }

    private synchronized void rebuildGroups() throws ADRInitialisationException {

        this.bookGroups.clear();
        this.singlePageGroups.clear();

        // Book groups: page 0 stands alone, then pages pair up, except that the last page stands
        // alone when the count is even. Six pages give (0), (1,2), (3,4), (5); five pages give
        // (0), (1,2), (3,4).
        for (int i = 0, pageCount = this.pageCount, index; i < pageCount; i = index) {
            index = i + ((i != 0 && (i != pageCount - 1 || pageCount % this.getGeneralGroupSize() != 0)) ? this.getGeneralGroupSize() : 1);
            this.bookGroups.add(new _PdfPageGroup(i, index - 1));
        }

        // Single-page groups hold one page each, so their list index equals the page index.
        for (int i = 0, pageCount = this.pageCount; i < pageCount; i++) {
            this.singlePageGroups.add(new _PdfPageGroup(i, i));
        }

        final _PdfPage currentPage = this.getPage(this.currentPageIndex);
        if (currentPage != null) {
            currentPage.setSelected(true);
        } else {
            Log.d(this.getClass().getName(), "Could not select current page, because index was out of range");
        }
    }

    public boolean isRtoL() {
        return this.rightToLeft;
    }

    private _PdfPageGroup groupForPage(int pageIndex) {
        // Returns null until groups are built. Otherwise the book group, which covers every page,
        // is used in both display modes, so page lookups and bitmap updates always go through book
        // groups.
        return this.hasPageGroups() ? this.bookGroups.get(this.groupIndexOfPage(pageIndex)) : null;
    }

    /**
     * Matches the layout built in rebuildGroups: page 0 gives 1/2 = 0, pages 1 and 2 give group 1,
     * and pages 3 and 4 give group 2.
     */
    private int groupIndexOfPage(int pageIndex) {
        return (pageIndex + 1) / this.getGeneralGroupSize();
    }

    @Override
    public void onPreviewLoaded(int pageIndex) {

        // The preview is stored only when the group exists, but observers are notified in every
        // case. The event's group index is always the book group index.
        _PdfPageGroup group = this.groupForPage(pageIndex);
        if (group != null)
            group.setThumb(pageIndex, this.renderer.getCachedThumb(pageIndex));

        this.setChanged();
        this.notifyObservers(new Event(EventType.PAGE_RENDERED, pageIndex, this.groupIndexOfPage(pageIndex)));
    }

    @Override
    public void onPageLoaded(int pageIndex) {
        // Unlike previews, nothing is stored or notified when the renderer has no cached bitmap
        // for the page.
        Bitmap loadedPage = this.renderer.getCachedPage(pageIndex);
        if (loadedPage != null) {
            final _PdfPageGroup group = this.groupForPage(pageIndex);
            if (group != null)
                group.setStandard(pageIndex, loadedPage);
            this.setChanged();
            this.notifyObservers(new Event(EventType.PAGE_RENDERED, pageIndex, this.groupIndexOfPage(pageIndex)));
        }

    }

    @Override
    public void onPageZoomed(Integer pageIndex) {
        ZoomedBitmap bitmap = this.renderer.getCachedZoom(pageIndex);
        if (bitmap != null) {
            _PdfPageGroup group = this.groupForPage(pageIndex);
            if (group != null)
                group.setZoom(pageIndex, bitmap);
            this.setChanged();
            this.notifyObservers(new Event(EventType.PAGE_RENDERED, pageIndex, this.groupIndexOfPage(pageIndex)));
        }
    }

    public ArrayList<_PdfPageGroup> getBookGroups()
    {
        return bookGroups;
    }

    /**
     * Scans the book groups in order and keeps those reporting a bookmark, so the result follows
     * reading order.
     */
    public ArrayList<_PdfPageGroup> getBookmarkedBookGroups()
    {
        ArrayList<_PdfPageGroup> answer = new ArrayList<>();
        _PdfPageGroup exploredBook;
        for(int i = 0; i < bookGroups.size(); i++)
        {
            exploredBook = bookGroups.get(i);
            if(exploredBook.hasBookmark())
                answer.add(exploredBook);
        }
        return answer;
    }

    /**
     * @return the currentConfiguration _PdfPageGroups depending on groupType
     */
    public ArrayList<_PdfPageGroup> getCurrentConfigurationGroups() {
        return (this.groupType == _PdfPageGroup.Type.BOOK) ?
                this.bookGroups : this.singlePageGroups;
    }

    public _PdfPageGroup getCurrentConfigurationGroup() {
        return this.getCurrentConfigurationGroups().get(this.getCurrentConfigurationGroupIndex());
    }

    /**
     * Only the mode changes; both group lists stay as built. The MODEL_CHANGED event carries the
     * current page and book indices so observers can lay out again.
     */
    public synchronized void setGroupType(_PdfPageGroup.Type type)
    {
        this.groupType = type;
        this.setChanged();
        this.notifyObservers(new Event(EventType.MODEL_CHANGED, this.currentPageIndex, this.currentBookIndex));
    }

    public void setCurrentThumbGroup(int thumbGroupIndex, boolean fullMustChange) {

        // The index is into book groups whatever the mode. Only the renderer windows move to the
        // group's first page; this method leaves the current page and selection unchanged.
        _PdfPageGroup group = this.bookGroups.get(thumbGroupIndex);
        int pageIndex = group.mFirstPageIndex;

        _PdfRenderer.Singleton.get().updateWindows(pageIndex, true, false);

        if (fullMustChange) {
            this.setChanged();
            this.notifyObservers(new Event(EventType.THUMB_POSITION_CHANGED, pageIndex, this.groupIndexOfPage(pageIndex)));
        }

    }

    public void setCurrentPage(int fullPageIndex) {

        _PdfRenderer.Singleton.get().updateWindows(fullPageIndex, false, true);

        // The old page is deselected before currentPageIndex is overwritten, since that index is
        // how the old page is found. The new page is then selected, and observers are notified
        // before the display callback runs.
        final _PdfPage previousPage = this.getPage(this.currentPageIndex);
        if (previousPage != null) {
            previousPage.setSelected(false);
        } else {
            Log.d(this.getClass().getName(), "Could not unselect previous page, because index was out of range");
        }
        this.currentPageIndex = fullPageIndex;
        this.currentBookIndex = this.groupIndexOfPage(fullPageIndex);

        final _PdfPage currentPage = this.getPage(fullPageIndex);
        if (currentPage != null) {
            currentPage.setSelected(true);
        }

        this.setChanged();
        this.notifyObservers(new Event(EventType.FULL_POSITION_CHANGED, fullPageIndex, this.groupIndexOfPage(fullPageIndex)));

        try {
            // Any exception from the display callback is logged, not rethrown, so the page change
            // still completes.
            ADRManager.Singleton.get().onPageDisplayed(currentPageIndex);
        } catch (Exception e) {
            Log.d(this.getClass().getName(), "Issue faced into page displayed listener", e);
        }
    }

    public void zoomPages(float scalingFactor, _PdfRenderer.ZoomRequestInfo... infos) {

        _PdfRenderer renderer = _PdfRenderer.Singleton.get();
        // A running zoom task is cancelled without interrupting its thread, and its reference is
        // dropped before a new one starts.
        if (renderer.pageLoadTaskAlt != null && renderer.pageLoadTaskAlt.getStatus() == AsyncTask.Status.RUNNING) {
            renderer.pageLoadTaskAlt.cancel(false);
            renderer.pageLoadTaskAlt = null;
        }

        if (renderer.zoomCache != null) {
            // A fresh page window holds only the requested regions. Each page the task reports
            // goes through onPageZoomed, which stores the bitmap in its book group and notifies
            // observers.
            PageWindow window = new PageWindow(renderer.pageCount, false);
            for (_PdfRenderer.ZoomRequestInfo info : infos)
                window.requestWindow(info.pageIndex, info.scale, info.clipRect, 0, false);

            renderer.pageLoadTaskAlt = new ZoomRenderTask(window, new ZoomRenderTask.ZoomProgressListener() {
                @Override
                public void onProgress(Integer... pageIndices) {
                    for (Integer pageIndex : pageIndices) {
                        _PdfManager.this.onPageZoomed(pageIndex);
                    }
                }
            });
            try {
                renderer.pageLoadTaskAlt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
            } catch (Exception e) {
                Log.e(renderer.getClass().getName(), "Could not launch zoom task.");
            }
        } else {
            APRLogger.d(renderer.getClass().getName(), "Could not launch zoomed loading because cache was not initialized");
        }
    }

    public void showNextPages() {
        // Steps one group forward in the current mode. setCurrentOrientationGroupIndex ignores
        // indices outside the group list, so nothing happens at the last group.
        this.setCurrentOrientationGroupIndex(this.getCurrentConfigurationGroupIndex() + 1);
    }

    public void showPreviousPages() {
        this.setCurrentOrientationGroupIndex(this.getCurrentConfigurationGroupIndex() - 1);
    }

    /**
     * Moves to the first page of the chosen group in the current mode; the current index and
     * out-of-range indices are ignored.
     */
    public void setCurrentOrientationGroupIndex(int groupIndex) {
        if (groupIndex != this.getCurrentConfigurationGroupIndex()) {
            ArrayList<_PdfPageGroup> groups = this.getCurrentConfigurationGroups();
            if (groupIndex >= 0 && groupIndex < groups.size()) {
                _PdfPageGroup group = groups.get(groupIndex);
                this.setCurrentPage(group.mFirstPageIndex);
            }
        }
    }

    /**
     * Always indexes single-page groups, whatever the display mode, and ignores out-of-range
     * indices.
     */
    public void setCurrentPageGroup(int pageGroupIndex) {
        if (pageGroupIndex >= 0 && pageGroupIndex < this.singlePageGroups.size()) {
            _PdfPageGroup useGroup = this.singlePageGroups.get(pageGroupIndex);
            this.setCurrentPage(useGroup.mFirstPageIndex);
        }
    }

    public void handleDimension(float width, float height, DisplayMetrics displayMetrics) {
        _PdfRenderer renderer = _PdfRenderer.Singleton.get();

        // The screen size divided by scaleDivisor and rounded up sizes one page bitmap for the
        // preload radius.
        int w2 = (int) Math.ceil(width / renderer.scaleDivisor),
                h2 = (int) Math.ceil(height / renderer.scaleDivisor);

        int pageIndex = this.startPage;

        renderer.displayMetrics = displayMetrics;
        // This work is redone only on the first call or when the size has changed. The radius is
        // half of what the full cache holds minus two pages: a cache that fits 10 page bitmaps
        // gives (10 - 2) / 2 = 4. scaleDivisor is passed as the zoom, the page cache is emptied,
        // and windows restart at the start page, not the current page.
        if (renderer.zoomUtils == null || renderer.zoomUtils.getScreenBaseWidth() != width || renderer.zoomUtils.getScreenBaseHeight() != height) {
            final int bytes = _PdfRenderer.argbBytes(w2, h2);
            renderer.preloadRadius = (renderer.fullCacheSize / bytes - 2) / 2;
            renderer.zoomUtils = PdfZoomUtils.Singleton.get();
            renderer.zoomUtils.init(width, height, renderer.scaleDivisor, renderer.document);
            renderer.pageCache.evictAll();
            renderer.updateWindows(pageIndex, true, true);
        }

    }

    /**
     * Cleans up the renderer and zoom utilities first, then runs each group's cleanup before its
     * list is cleared, then cleans up the document. Every observer is removed, so a later load
     * needs observers added again.
     */
    public void cleanup() {
        _PdfRenderer.Singleton.get().cleanup();
        PdfZoomUtils.Singleton.get().cleanup();
        for (_PdfPageGroup group : this.singlePageGroups)
            group.cleanup();
        this.singlePageGroups.clear();
        for (_PdfPageGroup group : this.bookGroups)
            group.cleanup();
        this.bookGroups.clear();
        if (this.pdfDocument != null)
            this.pdfDocument.cleanup();

        this.deleteObservers();
        this.pdfDocument = null;
        _PdfPage.Multiton.clearCache();
    }

    /**
     * Fixed at 2. rebuildGroups and groupIndexOfPage both depend on it, so changing it changes the
     * book layout and the page-to-group mapping together.
     */
    public int getGeneralGroupSize() {
        return 2;
    }

    /**
     * get creates the shared manager lazily on its first call, without locking, and returns that
     * same instance afterwards.
     */
    public static class Singleton extends _PdfManager {
        private static _PdfManager instance;

        public static _PdfManager get() {
            if (instance == null)
                instance = new _PdfManager();
            return instance;
        }
    }
}
