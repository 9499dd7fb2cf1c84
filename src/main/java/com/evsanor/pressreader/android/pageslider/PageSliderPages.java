package com.evsanor.pressreader.android.pageslider;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Page;

/**
 * One item of the page slider's strip: a page and the page beside it (null when the page stands
 * alone), with the widths of their thumbnails as the adapter measured them.
 */
public class PageSliderPages {
    /** Space between two items of the strip, in pixels. */
    public static int padding = GlobalConfiguration.getDimensionSize(16);

    public Page page;
    public Page pageNext;
    public int viewWidth;
    public int viewWidthRight;
    /** Added before the first item and after the last one, so both ends can reach the middle. */
    public int extraPadding;

    /**
     * The item's width on the strip: both thumbnails, the space between items and the end padding.
     */
    public int getWidth() {
        return viewWidth + viewWidthRight + padding + extraPadding;
    }
}
