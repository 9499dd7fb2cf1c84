/*
 * Callback pair for an authenticated request: one delivers the result, the other reports
 * cancellation.
 */
package com.tornemex.pax.sdk;

public interface APXRequestListener {
    void onRequestResult(APXAuthenticatedRequestAsyncTaskResult result);
    void onRequestCancelled();
}
