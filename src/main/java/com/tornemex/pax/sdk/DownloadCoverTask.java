/*
 * Callable that supplies an item's cover image as a local file. If the cover file already exists,
 * it is returned with no request. Otherwise the cover URL is fetched with HTTPRequestManager, and
 * the inner handler writes the response body to that file. The handler writes only on HTTP 200 but
 * returns the file for any code, so callers should check that it exists. A failed copy deletes the
 * partial file, and the response body is closed on every exit path.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import okhttp3.Response;

final class DownloadCoverTask implements Callable
{
	private final APXItem item;

	DownloadCoverTask(final APXItem item) { this.item = item; }

	@Override
	public Object call() throws Exception
	{
		final HTTPRequestManager httpRequestManager = new HTTPRequestManager();

		final File coverFile = this.item.getCoverMediaFile(false);

		// Existence is the only cache test, so any file already at that path is returned whatever
		// its content.
		return coverFile.exists() ? coverFile : (File) httpRequestManager.get(this.item.getCover()
						                                                             .getUrl(),
				                                                              new HTTPImageHandler());
	}

    private final class HTTPImageHandler implements HTTPRequestHandler
    {
        /**
         * Both consume overloads end in consumeResponse. The Object overload casts its argument,
         * so it must receive an okhttp Response.
         */
        @Override
        public final Object consume(final Object consumable) throws Exception
        {
            return this.consumeResponse((Response) consumable);
        }

        @Override
        public final Object consume(final Response response) throws Exception
        {
            return this.consumeResponse(response);
        }

        private File consumeResponse(final Response response) throws Exception
        {
            final File cover = DownloadCoverTask.this.item.getCoverMediaFile(false);

            try
            {
                final InputStream httpIs = response.body()
                                                   .byteStream();

                // Any other status skips writing and goes on to close the body and return the
                // path, which may then point to no file.
                if (response.code() == HttpURLConnection.HTTP_OK)
                {
                    FileHelper.createFile(cover);

                    final FileOutputStream fos = new FileOutputStream(cover);

                    try
                    {
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        final byte[] buffer = new byte[1024];

                        int num;

                        while ((num = httpIs.read(buffer)) != -1)
                        {
                            fos.write(buffer,
                        		  0,
                        		  num);
                        }

                        fos.close();
                    }
                    catch (final Exception pCopyException)
                    {
                        // An incomplete cover is removed so that a later call downloads it again.
                        fos.close();
                        cover.delete();

                        throw pCopyException;
                    }
                }
                // Closing the body after a successful copy releases the okhttp response's
                // resources.
                response.body()
                        .close();

                return cover;
            }
            catch (final Exception pException)
            {
                // The body is closed before rethrowing, so a failure during the copy or before it
                // still releases the response. The original exception reaches the caller
                // unchanged.
                response.body()
                        .close();

                throw pException;
            }
        }
    }
}
