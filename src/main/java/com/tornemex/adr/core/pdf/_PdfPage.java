/*
 * Observable model of one rendered page, holding its bookmark count, its selection flag and weak
 * markers for its standard, thumbnail and zoomed bitmaps. Each setter marks the object changed and
 * notifies observers with an UpdateType naming what changed, and bookmark changes are also written
 * back to the document from ADRManager. Getters return bitmaps from the renderer singleton's
 * caches rather than from the weak references. Multiton keeps one instance per page index, so
 * every group showing a page shares the same object.
 */
package com.tornemex.adr.core.pdf;

import android.graphics.Bitmap;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.ZoomedBitmap;
import com.tornemex.adr.core.ADRPdfDocument;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Observable;

/**
 * Page model keeping the bitmap references and the bookmark and selection status of a rendered page<br>
 *
 * This class is utilised by {@link _PdfPageGroup}
 */
public class _PdfPage extends Observable implements Serializable {

    private final int pageIndex;
    private int bookmarkCount;
    private boolean selected;
    /**
     * These are transient, so they are null after deserialization and the getters then return
     * null.
     */
    private transient WeakReference<Bitmap> standardRef;
    private transient WeakReference<Bitmap> thumbRef;
    private transient WeakReference<ZoomedBitmap> zoomRef;


    private _PdfPage(int pageIndex) throws ADRInitialisationException {
        this.pageIndex = pageIndex;

        bookmarkCount = 0;

        ADRPdfDocument pdfDocument = ADRManager.getPdfDocument();

        if (pdfDocument == null)
            throw new ADRInitialisationException("Internal initialisation error");


        // A bookmarked page starts with a count of 1; incrementBookmarks also writes that same
        // state back to the document.
        if (pdfDocument.isPageBookmarked(pageIndex))
            incrementBookmarks();
    }


    public void incrementBookmarks() throws ADRInitialisationException {

        // Observers are notified before the document is checked, so if the document is gone the
        // count has already changed when the exception is thrown.
        ++bookmarkCount;

        setChanged();
        notifyObservers(UpdateType.BOOKMARK);

        ADRPdfDocument pdfDocument = ADRManager.getPdfDocument();

        if (pdfDocument == null)
            throw new ADRInitialisationException("Internal initialisation error");

        pdfDocument.setPageBookmarked(pageIndex, isBookmarked());

    }

    public void decrementBookmarks() throws ADRInitialisationException {

        --bookmarkCount;

        setChanged();
        notifyObservers(UpdateType.BOOKMARK);

        ADRPdfDocument pdfDocument = ADRManager.getPdfDocument();

        if (pdfDocument == null)
            throw new ADRInitialisationException("Internal initialisation error");

        // The document receives false whenever the count reaches 0 or less, because isBookmarked
        // only tests for a positive count.
        pdfDocument.setPageBookmarked(pageIndex, isBookmarked());

    }

    public void toggleBookmarks() throws ADRInitialisationException {

        // Removes one bookmark per call: a count of 2 drops to 1 and the page stays bookmarked.
        if (bookmarkCount > 0)
            decrementBookmarks();
        else
            incrementBookmarks();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        setChanged();
        notifyObservers(UpdateType.SELECTION);
    }

    public void setThumb(Bitmap thumb) {
        this.thumbRef = new WeakReference<>(thumb);

        setChanged();
        notifyObservers(UpdateType.THUMB);
    }

    public void setStandard(Bitmap standard) {
        this.standardRef = new WeakReference<>(standard);

        setChanged();
        notifyObservers(UpdateType.STANDARD);
    }

    public void setZoom(ZoomedBitmap zoom) {
        this.zoomRef = new WeakReference<>(zoom);

        setChanged();
        notifyObservers(UpdateType.ZOOM);
    }


    public boolean isBookmarked() {
        return bookmarkCount > 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public Bitmap getThumb() {
        // The weak reference only records that a thumbnail was set; the bitmap itself comes from
        // the renderer cache and is null once it has been evicted.
        return thumbRef != null ? _PdfRenderer.Singleton.get().getCachedThumb(pageIndex): null;
    }

    public ZoomedBitmap getZoom() {
        return zoomRef != null ? _PdfRenderer.Singleton.get().getCachedZoom(pageIndex): null;
    }

    public Bitmap getStandard() {
        // Unlike the other getters, this one also requires the weak referent to still be alive.
        return standardRef != null && standardRef.get() != null ? _PdfRenderer.Singleton.get().getCachedPage(pageIndex): null;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Drops the standard and thumbnail markers and every observer; since instances are shared
     * through Multiton, this affects every holder of the page.
     */
    public void cleanup() {

        standardRef = null;
        thumbRef = null;

        deleteObservers();

    }

    /**
     * Page cache keeping a single page model per page index
     */
    public static class Multiton extends _PdfPage {

        private static final HashMap<Integer, _PdfPage> pageCache = new HashMap<>();


        /**
         * Creates the page on the first request for an index, which needs the document from
         * ADRManager, and returns that same instance afterwards.
         */
        public static _PdfPage get(int position) throws ADRInitialisationException {
            if (!pageCache.containsKey(position)) {
                _PdfPage page = new _PdfPage(position);
                pageCache.put(position, page);
            }

            return pageCache.get(position);
        }

        static void clearCache() {
            pageCache.clear();
        }

        protected Multiton() {
            super(0);
        }
    }

    public enum UpdateType  {
        THUMB,
        ZOOM,
        STANDARD,
        BOOKMARK,
        SELECTION
    }
}
