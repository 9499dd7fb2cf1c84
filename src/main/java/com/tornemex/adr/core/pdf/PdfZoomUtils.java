/*
 * Converts rectangles and scales between PDF page coordinates and screen pixels. init stores the
 * screen base size, an integer zoom and the document, starts an empty fit-scale cache and clears
 * the page-ratio cache. fitScale then works out and caches, per page, the largest scale at which
 * the zoomed page fits the screen, and the public conversions multiply it by zoom and a caller
 * scale. Page height-to-width ratios are cached separately. cleanup drops the document, clears
 * both caches and zeroes the sizes and zoom; the width and height getters return 1 while no
 * document is set.
 */
package com.tornemex.adr.core.pdf;

import android.graphics.Rect;
import android.util.SparseArray;

import com.tornemex.adr.utils.APRLogger;
import com.radaee.pdf.Document;

public class PdfZoomUtils {

    private float screenBaseWidth;
    private float screenBaseHeight;
    private SparseArray<Float> fitScales;
    private final SparseArray<Float> pageRatios = new SparseArray<>();
    private float zoom;
    private Document document;
    private boolean hasDocument = false;

    private final String tag = "PdfZoomUtils";

    public void init(float w, float h, int zoom, Document doc) {
        this.screenBaseWidth = w;
        this.screenBaseHeight = h;
        setDocument(doc);
        this.zoom = zoom;
        this.fitScales = new SparseArray<>();
        this.pageRatios.clear();
    }

    /**
     * fitScales only exists after init, so init must run first. The result is the smaller of the
     * two screen-to-zoomed-page ratios, cached per page: screen 1080x1920, zoom 2 and page
     * 540x1200 give 1080/1080 = 1 and 1920/2400 = 0.8, so 0.8.
     */
    private synchronized float fitScale(int pageIndex) {
        if (this.fitScales.get(pageIndex) == null) {
            float fitScaleWidth = this.screenBaseWidth / this.getDocumentWidth(pageIndex);
            float fitScaleHeight = this.screenBaseHeight / this.getDocumentHeight(pageIndex);
            this.fitScales.put(pageIndex, Math.min(fitScaleWidth, fitScaleHeight));
        }
        return this.fitScales.get(pageIndex);
    }

    public synchronized float getPageRatio(int pageIndex) {
        float answer = 1.0f;
        if (hasDocument) {
            if (this.pageRatios.get(pageIndex) == null) {
                this.pageRatios.put(pageIndex, (float) this.document.GetPageHeight(pageIndex) / (float) this.document.GetPageWidth(pageIndex));
            }
            answer = this.pageRatios.get(pageIndex);
        }
        return answer;
    }

    synchronized final float scaleToScreen(float scale, int pageIndex) {
        return scale * this.fitScale(pageIndex);
    }

    /**
     * The scale from document points to pixels for a zoom factor, as toScreenRect applies it.
     */
    public float toDocumentScale(float scale, int pageIndex) {
        return this.zoom * scale * this.fitScale(pageIndex);
    }

    public Rect toDocumentRect(Rect rect, float scale, int pageIndex) {
        float f = 1.0f / (this.zoom * this.fitScale(pageIndex) * scale);
        return this.scaleRect(rect, f);
    }

    public Rect toScreenRect(Rect rect, float scale, int pageIndex) {
        // Because fitScale divides by zoom times the page size, zoom cancels out here: the factor
        // equals scale times the plain screen-to-page fit, so the example above at scale 1 gives 2
        // x 1 x 0.8 = 1.6, the same as min(1080/540, 1920/1200).
        float f = this.zoom * scale * this.fitScale(pageIndex);
        return this.scaleRect(rect, f);
    }

    /**
     * Changes the given rect in place and returns that same object. The int casts truncate toward
     * zero, so a round trip can lose a pixel: left 3 scaled by 0.5 becomes 1, and scaled back by 2
     * becomes 2.
     */
    public Rect scaleRect(Rect rect, float fact) {
        rect.left = (int)(fact * (float)rect.left);
        rect.right = (int)(fact * (float)rect.right);
        rect.top = (int)(fact * (float)rect.top);
        rect.bottom = (int)(fact * (float)rect.bottom);
        return rect;
    }

    public float getScreenBaseWidth() {
        return this.screenBaseWidth;
    }

    public float getScreenBaseHeight() {
        return this.screenBaseHeight;
    }

    public synchronized float getDocumentWidth(int pageIndex) {
        float answer = 1.0f;
        if (hasDocument) {
            answer = this.zoom * (float)this.document.GetPageWidth(pageIndex);
        } else {
            APRLogger.d(tag, "Trying to get page with but document is null");
        }
        return answer;
    }

    public synchronized float getDocumentHeight(int pageIndex) {
        float answer = 1.0f;
        if (hasDocument) {
            answer = this.zoom * (float)this.document.GetPageHeight(pageIndex);
        } else {
            APRLogger.d(tag, "Trying to get page with but document is null");
        }
        return answer;
    }

    public void setDocument(Document doc) {
        this.document = doc;
        // Marks a document as present for the width, height and ratio getters. It leaves the
        // cached fit scales and ratios as they are; only init and cleanup reset those.
        this.hasDocument = true;
    }

    public synchronized void cleanup() {
        document = null;
        if (this.fitScales != null) {
            this.fitScales.clear();
        }
        if (this.pageRatios != null) {

            pageRatios.clear();
        }
        screenBaseHeight = 0.0f;
        screenBaseWidth = 0.0f;
        zoom = 0.0f;
        hasDocument = false;
    }

    public static class Singleton extends PdfZoomUtils {
        private static PdfZoomUtils instance;

        public static PdfZoomUtils get() {
            if (instance == null)
                instance = new PdfZoomUtils();
            return instance;
        }

    }
}
