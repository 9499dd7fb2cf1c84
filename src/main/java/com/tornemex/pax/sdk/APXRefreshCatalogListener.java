package com.tornemex.pax.sdk;

/**
 * async listener of catalog refresh callback
 *
 */
public interface APXRefreshCatalogListener {
    
    void onCatalogRefresh(APXRefreshCatalogAsyncTaskResult result);
    
}
