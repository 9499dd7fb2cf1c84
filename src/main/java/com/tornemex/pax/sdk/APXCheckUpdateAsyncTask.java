package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.CancellationException;

/**
 * Runs the update check in background.
 */
public class APXCheckUpdateAsyncTask extends AsyncTask<Boolean, Void, APXCheckUpdateResult> {
    //<editor-fold desc="Constant(s)">
    /**
     * Tag used fo (L)ogcat
     */
    private static final String TAG = "com.tornemex.pax.sdk.APXCheckUpdateAsyncTask";
    //</editor-fold>

    //<editor-fold desc="Field(s)">
    /**
     * The listener
     */
    private Listener listener;
    //</editor-fold>

    //<editor-fold desc="Overriden AsyncTask methods">
    /**
     * {@inheritDoc}
     */
    @Override
    protected APXCheckUpdateResult doInBackground(Boolean... params) {
        Log.i(TAG, "trying to check updates...");
        // Stays null when the check throws.
        APXCheckUpdateResult version = null;
        try {
            version = APXManager.Singleton.get().checkUpdate();
        } catch (Exception e) {
            Log.e(TAG, "Cannot check update : " + e.getLocalizedMessage(), e);
            if (listener != null)
                listener.onCheckUpdateRequestFailed();
        }
        // On failure, onCheckUpdateRequestFailed is called from the background thread, and
        // onPostExecute still delivers this null result to onCheckedUpdate.
        return version;
    }

    @Override
    protected void onPostExecute(APXCheckUpdateResult result) {
        // Runs on the main thread. result may be null when the check failed.
        if (listener != null)
            listener.onCheckedUpdate(result);
        else
            Log.w(TAG, "Listener is NULL !");
    }

    @Override
    protected void onCancelled() {
        // AsyncTask calls this instead of onPostExecute once the task is cancelled, so only the
        // cancel callback fires.
        if (listener != null) {
            APXRefreshCatalogAsyncTaskResult result = new APXRefreshCatalogAsyncTaskResult();
            result.success = false;
            result.exception = new CancellationException();
            listener.onCheckUpdateRequestCanceled();
        } else
            Log.w(TAG, "Listener is NULL !");
    }
    //</editor-fold>

    //<editor-fold desc="Callback interface(s)">
    public interface Listener {
        /**
         * Called when the check of the update is ended
         *
         * @param updateResult the result of the check
         */
        void onCheckedUpdate(APXCheckUpdateResult updateResult);

        /**
         * Called when request to check update failed
         */
        void onCheckUpdateRequestFailed();

        /**
         * Called when the request to check update was cancelled
         */
        void onCheckUpdateRequestCanceled();
    }
    //</editor-fold>
}
