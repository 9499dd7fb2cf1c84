package com.tornemex.pax.sdk;

/**
 * Catalog refresh result the Async way
 *
 */
public class APXRefreshCatalogAsyncTaskResult {

    /**
     * Successful refresh
     */
    public Boolean success;
    /**
     * If refresh has failed this is the reason
     */
    public Exception exception;
    
    /**
     * Constructor
     */
    public APXRefreshCatalogAsyncTaskResult() {
        super();
    }
}
