package com.tornemex.adr.core.preference;

import java.io.Serializable;

/**
 * One colour scheme of the article reader: the main background and text colours, the highlighted
 * text colour, and the colours of secondary areas such as bars and separators.
 */
public class ADRColorTemplate implements Serializable {

    private final int backgroundColor;
    private final int foregroundColor;
    private final int foregroundHighlightedColor;
    private final int secondaryBackgroundColor;
    private final int secondaryForegroundColor;

    public ADRColorTemplate(int backgroundColor, int foregroundColor, int foregroundHighlightedColor,
                            int secondaryBackgroundColor, int secondaryForegroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.foregroundHighlightedColor = foregroundHighlightedColor;
        this.secondaryBackgroundColor = secondaryBackgroundColor;
        this.secondaryForegroundColor = secondaryForegroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getForegroundHighlightedColor() {
        return foregroundHighlightedColor;
    }

    public int getSecondaryBackgroundColor() {
        return secondaryBackgroundColor;
    }

    public int getSecondaryForegroundColor() {
        return secondaryForegroundColor;
    }
}
