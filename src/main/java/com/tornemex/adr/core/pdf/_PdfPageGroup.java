/*
 * Groups a contiguous, inclusive range of page indices whose page objects come from the shared
 * _PdfPage.Multiton. Setters take absolute page indices and ignore any outside the range, and
 * bookmarks are toggled for the group as a whole.
 */
package com.tornemex.adr.core.pdf;

import android.graphics.Bitmap;

import com.tornemex.adr.ZoomedBitmap;

import java.io.Serializable;

public class _PdfPageGroup implements Serializable {
    public final int mFirstPageIndex;
    private final int lastPageIndex;
    private _PdfPage[] pages;


    public _PdfPageGroup(int startPage, int endPage) throws ADRInitialisationException {

        this.mFirstPageIndex = startPage;
        this.lastPageIndex = endPage;

        // The range is inclusive: pages 4 to 5 give an array of 2, and an endPage below startPage
        // makes a negative length, which throws NegativeArraySizeException.
        this.pages = new _PdfPage[lastPageIndex - mFirstPageIndex + 1];

        for (int i = 0; i < pages.length; i++) {
            _PdfPage cachedPage = _PdfPage.Multiton.get(startPage + i);
            this.pages[i] = cachedPage;
        }
    }

    public void setThumb(int pageIndex, Bitmap thumb) {
        _PdfPage page = pageAt(pageIndex);

        if (page != null)
            page.setThumb(thumb);

    }

    public void setStandard(int pageIndex, Bitmap standard) {
        _PdfPage page = pageAt(pageIndex);

        if (page != null)
            page.setStandard(standard);
    }

    public void setZoom(Integer pageIndex, ZoomedBitmap zoom) {
        _PdfPage page = pageAt(pageIndex);

        if (page != null)
            page.setZoom(zoom);
    }




    final _PdfPage pageAt(int index) {

        // For a group 4..5, pageAt(5) is pages[1] and pageAt(6) is null.
        return index >= mFirstPageIndex && index <= lastPageIndex ? pages[index - mFirstPageIndex] : null;
    }


    /**
     * Cleans up the shared page objects themselves, not just this group's references; hasBookmark
     * and toggleBookmarks must not run afterwards, since pages is then null.
     */
    public void cleanup() {

        if (pages != null) {
            for (_PdfPage page : pages)
                page.cleanup();

            pages = null;
        }

    }

    public _PdfPage[] getPages() {
        return pages;
    }

    public boolean hasBookmark() {
        boolean bookmarkFound = false;
        for (int i = 0; !bookmarkFound && i < pages.length; ++i) {
            _PdfPage page = pages[i];

            bookmarkFound = page.isBookmarked();
        }

        return bookmarkFound;
    }

    /**
     * With page 4 bookmarked and page 5 not, only page 4 is toggled and the group ends with no
     * bookmarks; with neither bookmarked, both are added.
     */
    public void toggleBookmarks() throws ADRInitialisationException {
        // Always do a remove if there is one bookmark already
        if (hasBookmark()) {
            for (_PdfPage page : pages) {
                if (page.isBookmarked())
                    page.toggleBookmarks();
            }
        } else { // Else add bookmarks
            for (_PdfPage page : pages) {
                if (!page.isBookmarked())
                    page.toggleBookmarks();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // The cached page objects are shared with other groups, so only this group's references
        // are dropped here; their bitmaps and observers stay for the groups that still hold them.
        pages = null;
    }

    public enum Type {
        SINGLE_PAGE,
        BOOK
    }
}
