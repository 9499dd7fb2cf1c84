/*
 * Holds the look of one withdrawn page area and the rectangles it covers, as read from a license
 * and drawn by ExpungeRenderer. Everything but the rectangle list is fixed at construction; the
 * list starts empty and is filled afterwards through getRects.
 */
package com.evsanor.pressreader.android.core.layout.expunges;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a page the publisher has withdrawn from this edition: the rectangles are covered and
 * labelled as the license says.
 */
public class Expunge {

    /**
     * The license loader picks these by name ignoring case, falling back to None.
     */
    public enum BorderStyle { None, Solid, Dashed }

    /**
     * The renderer draws None as no border and Thin, Medium and Thick as 1, 2 and 4 units scaled
     * by zoom.
     */
    public enum BorderThickness { None, Thin, Medium, Thick }

    private final long mMyLibraryItemId;
    private final int mPageNumber;
    private final String mLabel;
    /**
     * Degrees the renderer turns the label by about the rectangle's centre; 0 means no turn.
     */
    private final int mOrientation;
    private final String mFontName;
    private final int mFontSize;
    /**
     * Colours are ARGB ints, as made by Color.parseColor or Color.BLACK in the loader.
     */
    private final int mFontColor;
    private final BorderStyle mBorderStyle;
    private final BorderThickness mBorderThickness;
    private final int mBorderColor;
    private final int mFillColor;
    private final List<int[]> mRects = new ArrayList<>();

    public Expunge(long myLibraryItemId, int pageNumber, String label, int orientation, String fontName, int fontSize,
                   int fontColor, BorderStyle borderStyle, BorderThickness borderThickness, int borderColor, int fillColor) {
        mMyLibraryItemId = myLibraryItemId;
        mPageNumber = pageNumber;
        // A null label or font name is stored as an empty string, so these getters never return
        // null.
        mLabel = label == null ? "" : label;
        mOrientation = orientation;
        mFontName = fontName == null ? "" : fontName;
        mFontSize = fontSize;
        mFontColor = fontColor;
        mBorderStyle = borderStyle;
        mBorderThickness = borderThickness;
        mBorderColor = borderColor;
        mFillColor = fillColor;
    }

    public long getMyLibraryItemId() {
        return mMyLibraryItemId;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public String getFontName() {
        return mFontName;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public BorderStyle getBorderStyle() {
        return mBorderStyle;
    }

    public BorderThickness getBorderThickness() {
        return mBorderThickness;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Each rectangle as {x, y, width, height}.
     */
    public List<int[]> getRects() {
        // The live list, not a copy: the loader appends rectangles to it.
        return mRects;
    }
}
