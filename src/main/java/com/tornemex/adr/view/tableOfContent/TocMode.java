package com.tornemex.adr.view.tableOfContent;

/**
 * What a table of contents lists: every article, or the bookmarked ones.
 */
public @interface TocMode {
    int SUMMARY = 0;
    int BOOKMARKS = 1;
}
