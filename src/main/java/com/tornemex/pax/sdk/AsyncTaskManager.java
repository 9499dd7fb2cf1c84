/*
 * Asynchronous operations offered to SDK users: sign-up, sign-in, cover loading and catalog
 * refresh. Each reports to the passed listener or listeners and may throw APXException.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.util.Map;

public interface AsyncTaskManager
{
    void signUpAsync(final Map<String, String> userAccount, final APXRegisterListener l) throws APXException;

    void signInAsync(final Map<String, String> userAccount, final APXRegisterListener... l) throws APXException;
    
    void getCoverAsync(final APXItem assetItem, final APXCoverLoadingAsyncTaskListener l) throws APXException;
    
    void refreshCatalogAsync(final APXRefreshCatalogListener... listener) throws APXException;
    
}
