package com.solrania.commonapps.pedlib.android.cb.support;

/**
 * Callback to indicate that browsing is initated.
 */
public interface BrowsingInitiatedCallBack {

    /**
     * Method to indicate browsing is initiated or failed.
     * 
     * @param isInitiated
     *            boolean indicating browsing status.
     * @param error
     *            {@link Error}
     */
    public void onBrowsingInitiated(boolean isInitiated, Error error);

}
