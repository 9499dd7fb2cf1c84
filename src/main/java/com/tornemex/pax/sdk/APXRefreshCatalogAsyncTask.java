/*
 * Runs APXManager's catalog refresh off the main thread and reports the outcome to an
 * APXRefreshCatalogListener. doInBackground performs the refresh and captures any exception in the
 * result. The listener receives that result in onPostExecute. If the task is cancelled instead, it
 * receives a failed result holding a CancellationException.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.CancellationException;

class APXRefreshCatalogAsyncTask extends AsyncTask {
    
    private final static String TAG = APXRefreshCatalogAsyncTask.class.getCanonicalName();
    
    private final APXRefreshCatalogListener listener;
    
    APXRefreshCatalogAsyncTask(APXRefreshCatalogListener listener) {
        super();
        this.listener = listener;
    }
    
    /**
     * Starts with success true and sets it to false only if refreshCatalog throws. The exception
     * is kept in the result, not rethrown.
     */
    private static APXRefreshCatalogAsyncTaskResult refreshCatalogInBackground() {
        Log.i(TAG, "trying to refresh catalog...");
        APXRefreshCatalogAsyncTaskResult result = new APXRefreshCatalogAsyncTaskResult();
        result.success = true;
        try {
            APXManager.Singleton.get().refreshCatalog();
        } catch (Exception e) {
            Log.e(TAG, "Cannot refresh catalog : " + e.getLocalizedMessage());
            result.success = false;
            result.exception = e;
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(Object result) {
        APXRefreshCatalogAsyncTaskResult refreshCatalogAsyncTaskResult = (APXRefreshCatalogAsyncTaskResult) result;
        if (listener != null) {
            listener.onCatalogRefresh(refreshCatalogAsyncTaskResult);
        } else {
            Log.w(TAG, "Listener is NULL !");
        }
    }
    
    @Override
    protected Object doInBackground(Object[] params) {
        return refreshCatalogInBackground();
    }
    
    @Override
    protected void onCancelled() {
        // Cancellation still notifies the listener, with success false and a new
        // CancellationException, so callers need no separate cancel path.
        if (listener != null) {
            APXRefreshCatalogAsyncTaskResult result = new APXRefreshCatalogAsyncTaskResult();
            result.success = false;
            CancellationException canceledException = new CancellationException();
            result.exception = canceledException;
            listener.onCatalogRefresh(result);
        } else {
            Log.w(TAG, "Listener is NULL !");
        }
    }
}
