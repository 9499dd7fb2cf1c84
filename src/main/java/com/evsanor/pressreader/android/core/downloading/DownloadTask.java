/*
 * Copies one file from the first address in a list that answers, writing it to a ".part" file
 * beside the target and then renaming that file into place. run snapshots the address list, tries
 * each address through download, stops at the first success or once the item is paused, and always
 * reports the outcome to the completion listener. download rejects any non-200 response or body
 * shorter than its declared length, and removes the part file whether or not it succeeds. A static
 * flag, shared by all tasks, limits the bad-connection toast to one until resetToast.
 */
package com.evsanor.pressreader.android.core.downloading;

import android.widget.Toast;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Downloads one file of an issue (a part of its layout, pdf, thumbnail, masthead ...) into place.
 * The addresses are tried in their order; the file is written beside its place first and moved
 * there only when it is whole, so a failed download leaves nothing behind.
 */
public class DownloadTask extends ThreadPool.TagedRunnable {

    /**
     * Milliseconds, applied separately to connecting and to each read.
     */
    private static final int TIMEOUT = 30000;
    private static final int BUFFER_SIZE = 16 * 1024;

    /**
     * Set once the bad-connection notice is shown, so it is shown once until resetToast.
     */
    private static final AtomicBoolean sToastShown = new AtomicBoolean(false);

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long progress, long total);
    }

    public interface OnDownloadCompleteListener {
        void onDownloadComplete(boolean result, File file);
    }

    /**
     * Returned through getPriority for the thread pool's ordering.
     */
    private final int mPriority;
    /**
     * Guarded by its own monitor, so setUrls can replace the list while run is working from its
     * copy.
     */
    private final List<String> mUrls = new ArrayList<>();
    private final File mFile;
    private final MyLibraryItem mItem;
    private OnProgressUpdateListener mProgressListener;
    private OnDownloadCompleteListener mCompleteListener;

    public DownloadTask(int priority, List<String> urls, File file, MyLibraryItem item) {
        // Names the task after the file, or uses an empty name when there is no file.
        super("DownloadTask:" + (file != null ? file.getName() : ""));
        mPriority = priority;
        // With no addresses the list stays empty, and run reports false without a request.
        if (urls != null) {
            mUrls.addAll(urls);
        }
        mFile = file;
        mItem = item;
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    public DownloadTask setUrls(List<String> urls) {
        synchronized (mUrls) {
            mUrls.clear();
            mUrls.addAll(urls);
        }
        return this;
    }

    public DownloadTask setOnProgressUpdateListener(OnProgressUpdateListener listener) {
        mProgressListener = listener;
        return this;
    }

    public DownloadTask setOnDownloadCompleteListener(OnDownloadCompleteListener listener) {
        mCompleteListener = listener;
        return this;
    }

    /**
     * A task of an item whose download was paused is not run again.
     */
    public boolean isCanceled() {
        // A task with no item can never be canceled.
        return mItem != null && mItem.isPaused();
    }

    @Override
    public void run() {
        // Stays false when the task is canceled before it starts or when every address fails.
        boolean result = false;
        if (!isCanceled()) {
            List<String> urls;
            // Copies under the lock, so a concurrent setUrls does not change the list the loop is
            // walking.
            synchronized (mUrls) {
                urls = new ArrayList<>(mUrls);
            }
            for (String url : urls) {
                try {
                    download(url);
                    result = true;
                    break;
                } catch (IOException e) {
                    Timber.tag("DownloadTask").w(e, "%s", url);
                }
                // Checked only after a failed address, so a pause stops the remaining fallbacks.
                if (isCanceled()) {
                    break;
                }
            }
        }
        // Called on the pool thread in every case, including cancellation, with the target file
        // even when nothing was written.
        if (mCompleteListener != null) {
            mCompleteListener.onDownloadComplete(result, mFile);
        }
    }

    private void download(String url) throws IOException {
        File dir = mFile.getParentFile();
        // When mkdirs fails, existence is checked again, because another task may have created the
        // folder in the meantime.
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(mFile.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + code);
            }
            // -1 when the server sends no length. In that case the short-body check below never
            // fires, and progress reports its own count as the total: after 16384 bytes, the
            // listener gets (16384, 16384).
            long total = connection.getContentLength();
            long progress = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    if (mProgressListener != null) {
                        mProgressListener.onProgressUpdate(progress, Math.max(total, progress));
                    }
                }
            }
            // A body cut short fails this address. For example, 1000 of 2000 bytes throws, and run
            // moves on to the next address.
            if (total > progress) {
                throw new IOException(url + ": " + progress + " of " + total + " bytes");
            }
            // Removes the old target first, since renameTo may not overwrite an existing file.
            if (mFile.exists() && !mFile.delete()) {
                throw new IOException("cannot replace " + mFile);
            }
            if (!part.renameTo(mFile)) {
                throw new IOException("cannot move " + part + " to " + mFile);
            }
        } finally {
            // After a successful rename the part file no longer exists. After a failure this
            // removes the partial data.
            part.delete();
            connection.disconnect();
        }
    }

    /**
     * Tells the reader once that the issue could not be downloaded; later failures stay silent
     * until resetToast.
     */
    public static void notifyBadConnection() {
        // getAndSet lets only the first caller since the last reset post the toast.
        if (sToastShown.getAndSet(true)) {
            return;
        }
        // The toast is posted to the handler's thread rather than shown from the calling download
        // thread.
        HandlerHolder.getHandler().post(() -> {
            ServiceLocator locator = ServiceLocator.getInstance();
            if (locator != null && locator.getContext() != null) {
                Toast.makeText(locator.getContext(), R.string.error_connection, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void resetToast() {
        sToastShown.set(false);
    }
}
