package com.tornemex.adr.view.pdf;

/**
 * Listen on event on single pdf page
 */

public interface ADRSinglePageViewListener
{
    /**
     * Called when the user click on a page
     * @param pageIndex index of the clicked page
     */
    void onPageClick(int pageIndex);

    /**
     * Called when the user make a long press on a page
     * @param pageIndex index of the long pressed page
     */
    void onPageLongPressed(int pageIndex);
}
