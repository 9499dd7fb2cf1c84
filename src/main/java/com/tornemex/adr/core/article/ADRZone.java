package com.tornemex.adr.core.article;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An ADRZone is a virtual rectangle shape of an article on a pdf page
 */
public class ADRZone implements Serializable {

    /**
     * Right coordinate
     */
    private double right;
    /**
     * Left coordinate
     */
    private double left;
    /**
     * Top coordinate of the zone rectangle
     */
    private double top;
    /**
     * Bottom coordinate of the zone rectangle
     */
    private double bottom;
    /**
     * Absolute index of the pdf page of the article to which the zone is attached.
     */
    private int pageIndex;

    private String anchorId;

    /**
     * Build an ADRZone instance thanks to a JSONObject retrieved from the article it belongs to.
     */
    public ADRZone(JSONObject jo, int[] pdfPageNumbers) {
        // optDouble returns NaN for a missing coordinate.
        left = jo.optDouble("left");
        right = jo.optDouble("right");
        top = jo.optDouble("top");
        bottom = jo.optDouble("bottom");

        // A missing page index reads as 0.
        pageIndex = jo.optInt("page_index");
        anchorId = jo.optString("anchor_id");
        // Adjust to correspond to double page
        if (pdfPageNumbers.length > 1) {
            // For an article on more than one page, a zone's left and right are doubled when its
            // pageIndex+1 is even and the article also lists pageIndex+2, or when pageIndex+1 is
            // odd and the article lists pageIndex. For example, pageIndex 1 on an article with
            // pages {2, 3} turns left 100 into 200. top and bottom are never changed.
            if ((pageIndex + 1) % 2 == 0 && containsPage(pdfPageNumbers, pageIndex + 2)) {
                left *=  2.0d;
                right *= 2.0d;
            } else if ((pageIndex + 1) % 2 == 1 && containsPage(pdfPageNumbers, pageIndex)) {
                left *=  2.0d;
                right *= 2.0d;
            }
        }
    }

    private static boolean containsPage(int[] pdfPageNumbers, int pageNumber) {
        for (int number : pdfPageNumbers) {
            if (number == pageNumber) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the virtual rectangle left limit
     */
    public double getLeft() {
        return left;
    }

    /**
     * Get the virtual rectangle right limit
     */
    public double getRight() {
        return right;
    }

    /**
     * Get the virtual rectangle top limit
     */
    public double getTop() {
        return top;
    }

    /**
     * Get the virtual rectangle bottom limit
     */
    public double getBottom() {
        return bottom;
    }

    /**
     * Get the absolute index of the pdf page of the article the zone is attached to.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public String getAnchorId() {
        return anchorId;
    }

}
