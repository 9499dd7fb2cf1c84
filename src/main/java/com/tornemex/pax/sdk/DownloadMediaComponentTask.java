/*
 * Downloads a single media component, or reuses it when its final file or a complete temp file
 * already exists. New data goes to a temp file named from the component URL's path; a partial temp
 * file is resumed with an HTTP Range request. Mirror URLs from PathHelper are tried in order
 * before falling back to the component's own URL. Start, byte-increment progress, finish and
 * failure are reported to the owning listener; on failure the task returns null and notifies the
 * listener unless cancelled is set.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;
import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

class DownloadMediaComponentTask implements Callable<File>
{
    private static final AcesLog logger = AcesLog.Singleton.get();

    /**
     * Each task owns its own request manager.
     */
    private final HTTPRequestManager httpManager = new HTTPRequestManager();
    private final APXMediaComponent component;
    private final boolean main;
    private final String suffix;
    private final IAPXMediaComponentDownloadListener listener;
    /**
     * Written by the response handler once a 2xx response arrives; it stays 0 when the failure
     * happens before that, and it feeds the failure-cause search.
     */
    private long contentLength;
    private State state;
    /**
     * Set by DownloadItemTask.stopDownloading before interrupting; when true, a failure is not
     * reported to the listener.
     */
    boolean cancelled = false;

    @Override
    public File call() throws Exception
    {
        return downloadComponent();
    }

    public DownloadMediaComponentTask(final APXMediaComponent component ,final boolean main, final IAPXMediaComponentDownloadListener listener, final String suffix)
    {
        this.component = component;
        this.main = main;
        this.suffix = suffix;
        this.listener = listener;
        this.state = State.NONE;
    }

    /**
     * Returns the existing final file if one is present, otherwise the downloaded temp file; on
     * any exception it returns null.
     */
    private File downloadComponent()
    {
        try
        {
            // Check if file already exists for current component
            final File componentFile;
            // main selects the cache location; otherwise the store location with the item suffix
            // is used.
            if (main)
                componentFile = new File(PathHelper.Singleton.get().getItemCachePath(component.mRelativePath));
            else
                componentFile = new File(PathHelper.Singleton.get().getItemStorePath(component.mRelativePath, suffix));

            // An existing final file short-circuits everything, with no start or finish callbacks.
            if (componentFile.exists())
                return componentFile;

            // Download required
            this.state = State.PENDING_DOWNLOAD;

            // Perform download and return
            return downloadFile();
        }
        catch (final Exception exc)
        {
            if (!cancelled)
            {
                // Search for the cause of the failure
                final String materialFilePath = PathHelper.Singleton.get().getItemStorePath(component.mRelativePath, suffix);
                final APXException.APXCause cause = APXDeviceManager.searchDownloadFailureCause(contentLength, materialFilePath);

                // Listener notification
                listener.onDownloadDidFailed(new APXException("mIssue during component download", exc, cause));
            }
        }

        return null;
    }

    private File downloadFile() throws Exception
    {
        this.state = State.DOWNLOADING;

        // Listener notification
        try
        {
            // Listener exceptions are ignored so they cannot abort the download.
            listener.onMediaComponentDownloadStarted();
        }
        catch (final Exception ignored)
        {
        }

        File resultFile = null;
        boolean fileDownloaded = false;

        // Check the existence of partial temporal file
        final File downloadTempFile = new File(PathHelper.Singleton.get().getDownloadTempPath(component.mUrl.getPath()));
        // A missing temp file has length 0, so it falls into the full-download path when the
        // component's size is non-zero.
        final long downloadedSize = downloadTempFile.length();
        final Headers.Builder headers = new Headers.Builder();
        // Partial download seems to be active, request missing data
        if ((downloadedSize > 0) && (downloadedSize < component.mSize))
        {
            // For example, 300 bytes held of a 1000-byte component sends "bytes=300-".
            headers.set("Range", "bytes=" + downloadedSize + "-");
        }
        // Check if download is already finished
        else if (downloadedSize == component.mSize)
        {
            // A temp file whose size already equals the declared size is reused only if readable;
            // otherwise it is deleted and downloaded again without a Range header.
            if (downloadTempFile.canRead())
            {
                fileDownloaded = downloadTempFile.exists();
                if (fileDownloaded)
                    resultFile = downloadTempFile;
            }
            else
                downloadTempFile.delete();
        }

        // Try taps, one after another
        final List<URL> taps = PathHelper.Singleton.get().getDownloadTapAndGoURL(component.mUrl);
        // Each mirror is tried at most once; any exception from an attempt, including one caused
        // by a missing result, moves on to the next mirror.
        int tapIndex = 0;
        while ((tapIndex < taps.size()) && !fileDownloaded)
        {
            try
            {
                // All attempts send the same headers, so a resume Range applies to every mirror as
                // well.
                resultFile = httpManager.get(taps.get(tapIndex++), headers.build(), new HTTPFileHandler());
                fileDownloaded = resultFile.exists();
            }
            catch (final Exception exc)
            {
                exc.printStackTrace();
            }
        }

        // If tap and go does not download the file
        if (!fileDownloaded)
        {
            // Last resort after every mirror; a null result becomes an exception that
            // downloadComponent turns into a failure notification.
            resultFile = httpManager.get(component.mUrl, headers.build(), new HTTPFileHandler());
            if (resultFile == null)
                throw new Exception("Component download returned no file");
        }

        // Listener notification
        try
        {
            // Start and finish are reported even when a complete temp file was reused.
            listener.onMediaComponentDownloadFinished();
        }
        catch (final Exception ignored)
        {
        }

        return resultFile;
    }

    public enum State
    {
        NONE,
        PENDING_DOWNLOAD,
        DOWNLOADING,
        DOWNLOADED;
    }

    /**
     * Writes a successful response body into the component's temp file and returns that file.
     */
    private final class HTTPFileHandler implements HTTPRequestHandler<File>
    {
        @Override
        public final File consume(final Response response) throws Exception
        {
            return readResponse(response);
        }

        /**
         * Non-2xx responses skip writing and return null.
         */
        private File readResponse(final Response response) throws Exception
        {
            final ResponseBody body = response.body();
            final InputStream is = body.byteStream();

            // read response code
            final int httpResponseCode = response.code();

            // check response code is in the range of success
            // response codes
            final boolean fineResponseCode = ((httpResponseCode >= 200) && (httpResponseCode < 300));

            // process response
            if (fineResponseCode)
            {
                FileOutputStream fos = null;
                try
                {
                    // OkHttp reports -1 when the length is unknown; a mismatch with the declared
                    // size is only logged.
                    contentLength = body.contentLength();
                    if(contentLength != component.mSize)
                        AcesLog.Singleton.get().debug(DownloadMediaComponentTask.class, "Component size does differ from expectations. Expected " + component.mSize + " found " + contentLength);

                    final File componentFile = new File(PathHelper.Singleton.get().getDownloadTempPath(component.mUrl.getPath()));
                    // The temp file is resolved again here, and its current length decides whether
                    // to append.
                    FileHelper.createFile(componentFile);

                    // Resume capabilities
                    final long downloadedSize = componentFile.length();
                    // A non-empty temp file is appended to only when the server answers the Range
                    // request made for it with partial content.
                    final boolean append = (downloadedSize > 0) && (httpResponseCode == 206);

                    // A non-empty temp file is overwritten from the start when the server answers
                    // 200 instead of 206.
                    fos = new FileOutputStream(componentFile, append);
                    // Reads in 8 MiB chunks.
                    final byte[] buffer = new byte[8 * 1024 * 1024];
                    int bytesRead;

                    // Bytes count for notifications
                    int progress = (append && (listener != null)) ? (int) downloadedSize : 0;
                    // Progress is reported roughly every 1% of the expected total: with 200 bytes
                    // held and a content length of 800, the threshold is 10 bytes.
                    final long threshold = (long) ((contentLength + downloadedSize) * 0.01);

                    // Read the response stream
                    while ((bytesRead = is.read(buffer)) != -1)
                    {
                        // Write the data on file
                        fos.write(buffer, 0, bytesRead);
                        // When appending, the count starts at the bytes already held, so the first
                        // report also covers data downloaded before the resume.
                        progress += bytesRead;

                        // If required notify progress
                        if ((component.mSize != 0) && (listener != null) && (progress >= threshold))
                        {
                            listener.onDownloadProgressChange(progress);
                            // The counter is reset after each report, so every callback carries
                            // the bytes since the previous one.
                            progress = 0;
                        }
                    }

                    // Close streams
                    fos.close();
                    is.close();

                    // Debug log
                    logger.info(DownloadMediaComponentTask.class, "Download done!");

                    return componentFile;
                }
                catch (final Exception exc)
                {
                    try
                    {
                        if (fos != null)
                            fos.close();
                    }
                    catch (final Exception ignored)
                    {
                    }

                    try
                    {
                        is.close();
                    }
                    catch (final Exception ignored)
                    {
                    }

                    // Streams are closed first, then the exception is rethrown to the mirror loop
                    // or the caller.
                    throw exc;
                }
            }
            return null;
        }
    }
}
