/*
 * Loads one item's cover in the background. It downloads the file through APXManager, decodes it
 * to a bitmap, stores the bitmap in the shared cover cache and returns everything in an
 * APXDownloadCoverAsyncTaskResult. The listener is told when the download starts in onPreExecute,
 * and afterwards it receives either the result or a cancellation result. A null listener only
 * produces a warning log.
 */
package com.tornemex.pax.sdk;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

class APXDownloadCoverAsyncTask extends AsyncTask
{
    private static final String LOG_TAG = APXDownloadCoverAsyncTask.class.getName();

    private final APXCoverLoadingAsyncTaskListener listener;
    private final APXItem                          item;

    APXDownloadCoverAsyncTask(APXCoverLoadingAsyncTaskListener listener, APXItem item)
    {
        this.listener = listener;
        this.item     = item;
    }

    /**
     * Runs on the calling thread before doInBackground starts.
     */
    @Override
    protected void onPreExecute()
    {
        if ( null != listener )
        {
            listener.onCoverDownloadStart(item);
        }
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return loadCover();
    }

    /**
     * Never throws: every failure goes into result.exception, leaving file or bitmap null
     * depending on how far it got.
     */
    private APXDownloadCoverAsyncTaskResult loadCover()
    {
        final APXDownloadCoverAsyncTaskResult result = new APXDownloadCoverAsyncTaskResult();
        result.item = item;

        // check if group: if so, set first item cover
        final APXItem coverItem = ( result.item instanceof APXItemGroup ? ((APXItemGroup)item).getFirstItem() : item );

        try
        {
            // Blocks this background thread until the download finishes; an error from it lands in
            // the catch below.
            final Future<?> futureFile = APXManager.Singleton.get().downloadCover(coverItem);
            result.file = (File)futureFile.get();

            if ( null != result.file )
            {
                result.bitmap = BitmapFactory.decodeFile(result.file.getAbsolutePath());

                // An undecodable file gets one retry: the stored cover file is deleted,
                // downloadCover is called again and decoding is tried on the new file.
                if ( null == result.bitmap )
                {
                    coverItem.getCoverMediaFile(false).delete();

                    final Future<?> futureFileNew = APXManager.Singleton.get().downloadCover(coverItem);
                    result.file = (File)futureFileNew.get();

                    if ( null != result.file )
                    {
                        result.bitmap = BitmapFactory.decodeFile(result.file.getAbsolutePath());
                    }
                }

                if ( null != result.bitmap )
                {
                    final APXCoverDownloadManager coverManager = APXCoverDownloadManager.Singleton.get();

                    if ( coverManager.enabled )
                    {
                        synchronized (coverManager)
                        {
                            // Cached under the requested item's UUID, so a group's entry holds its
                            // first item's cover.
                            coverManager.cache.put(item.getUuid(), result.bitmap);
                        }
                    }
                }
                else
                {
                    // Reached when the file is still undecodable after the retry, or when the
                    // retry returned no file.
                    result.exception = new IOException("Downloaded cover is corrupted");
                }
            }
            else
            {
                result.exception = new IOException("Resulting file does not exists");
            }
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG, "Cannot download cover : " + e.getLocalizedMessage());
            result.exception = e;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object o)
    {
        // The result always comes from loadCover, so this cast holds.
        final APXDownloadCoverAsyncTaskResult result = (APXDownloadCoverAsyncTaskResult)o;

        if ( null != listener )
        {
            listener.onCoverDownloaded(result);
        }
        else
        {
            Log.w(LOG_TAG, "Listener is NULL !");
        }
    }

    @Override
    protected void onCancelled()
    {
        if ( null != listener )
        {
            // This result carries only the exception; item, file and bitmap stay null.
            final APXDownloadCoverAsyncTaskResult result = new APXDownloadCoverAsyncTaskResult();
            result.exception = new CancellationException();
            listener.onCoverDownloaded(result);
        }
        else
        {
            Log.w(LOG_TAG, "Listener is NULL !");
        }
    }
}
