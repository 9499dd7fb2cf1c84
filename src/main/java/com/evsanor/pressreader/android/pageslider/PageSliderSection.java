package com.evsanor.pressreader.android.pageslider;

import com.evsanor.pressreader.android.core.layout.Page;

/**
 * A row of the page slider's section list: the page that opens the section, the range of its page
 * numbers ({first} or {first, last}; null when the section holds none) and the row's size on the
 * list as the adapter measured it.
 */
public class PageSliderSection {
    public final Page page;
    public final int[] pageList;
    public int itemSize;

    public PageSliderSection(Page page, int[] pageList) {
        this.page = page;
        this.pageList = pageList;
    }

    public boolean containsPage(Page other) {
        if (other == null) {
            return false;
        }
        if (pageList == null || pageList.length == 0) {
            return page != null && page.getNumber() == other.getNumber();
        }
        return other.getNumber() >= pageList[0] && other.getNumber() <= pageList[pageList.length - 1];
    }
}
