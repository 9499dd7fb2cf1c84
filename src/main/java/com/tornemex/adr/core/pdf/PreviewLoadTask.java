package com.tornemex.adr.core.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Process;

import com.tornemex.adr.utils.APRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Async task for preview loading. The relevant preview for the requested page
 * will be loaded and stored in the preview cache.
 */
final class PreviewLoadTask extends AsyncTask<Integer, Integer, Void>
{
    /**
     * This interface will be implemented in order to receive callbacks for
     * loaded previews.
     */
    interface PreviewProgressListener
    {
        /**
         * Executed with every loaded preview.
         *
         * @param values The relevant page index. Currently this
         *               var-args has only one entry.
         */
        void onProgress(Integer... values);
    }

    /**
     * The listener for loaded previews.
     */
    private final PreviewProgressListener listener;

    /**
     * List of pages to load.
     * Containing the pages caused by dynamic
     * view changes.
     */
    private final PageWindow queue;

    /**
     * Instantiates an object having a list of pages ordered by
     * their priority in background rendering and a listener to
     * receive callbacks for loaded previews.
     *
     * @param queue The list of pages to render.
     * @param listener The listener for loaded previews.
     */
    PreviewLoadTask(final PageWindow queue, final PreviewProgressListener listener)
    {
        this.queue = queue;
        this.listener = listener;
    }

    /** Loads the previews and stores them in the preview cache. */
    private Void loadPreviews()
    {
        // Runs until the queue is empty; each pass takes one page and publishes it, whether it was
        // cached, loaded from disk or rendered.
        while (queue.hasEntries())
        {
            // Priority is reset for every page so the thread follows the head entry: NEAR pages
            // get a more favourable priority, all others background.
            int priority = Process.THREAD_PRIORITY_BACKGROUND;
            switch (queue.firstPriority())
            {
                case PageWindow.Priority.NEAR:
                    priority = Process.THREAD_PRIORITY_MORE_FAVORABLE;
                    break;
                default:
            }
            Process.setThreadPriority(priority);

            final int currentIndex = queue.takeFirst().pageIndex;

            final _PdfRenderer renderer = _PdfRenderer.Singleton.get();

            // One PNG per page under the directory named by renderer.password, e.g. page 3 gives
            // "<password>/thumb3.png".
            final String thumbPath = renderer.password + "/" + "thumb" + currentIndex + ".png";

            final File file = new File(thumbPath);

            // load cached value
            if (renderer.thumbCache.get(currentIndex) == null)
            {
                // Only pages missing from the memory cache reach this point; cached pages are just
                // published below.
                Bitmap bmp = null;
            	if(file.exists())
            	{
	            	BitmapFactory.Options o = new BitmapFactory.Options();
					o.inPreferredConfig = renderer.bitmapConfig;
					try 
					{
						FileInputStream is = new FileInputStream(file);
						try
						{
							bmp = BitmapFactory.decodeStream(is,null,o);
						}
						finally
						{
							is.close();
						}
	
						if(bmp != null)
						{
		        			APRLogger.d(renderer.getClass().getName(), "Preview loaded from cache for page " + currentIndex);
						}
						else
						{
		        			APRLogger.d(renderer.getClass().getName(), "Stored preview could not be parsed for page " + currentIndex);
		        			
		        			// A file that cannot be decoded is deleted so the next request renders
		        			// from the PDF instead of failing on it again.
		        			if(!file.delete())
		        			{
		        				APRLogger.d(renderer.getClass().getName(), "Stored preview could not removed from disk " + currentIndex);	 
		        			}
						}
					} catch (Exception e) 
					{
						e.printStackTrace();
						if(!file.delete())
						{
		        			APRLogger.d(renderer.getClass().getName(), "Stored preview could not removed from disk " + currentIndex);	 
						}
					}
					
            	}

				// Reached both when no file exists and when the stored file failed to decode.
				if(bmp == null)
				{
					// Render the preview from the PDF
					bmp = renderer.renderPageFit(currentIndex, renderer.displayWidth, renderer.pageAspectHeight, false);

		        	APRLogger.d(renderer.getClass().getName(), "Preview loaded from PDF for page " + currentIndex);
					
					// Rendered previews are written to disk only when renderHighQuality is set;
					// otherwise they live only in the memory cache.
					if(renderer.renderHighQuality)
					{
						try 
						{
							file.getParentFile().mkdirs();
							file.createNewFile();
							OutputStream os = new FileOutputStream(file);
							try
							{
								bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
								os.flush();
							}
							finally
							{
								os.close();
							}
		    	    	    
		        			APRLogger.d(renderer.getClass().getName(), "Preview stored for page " + currentIndex);
						} catch (Exception e) 
						{
		        			APRLogger.d(renderer.getClass().getName(), "Could not store preview for page " + currentIndex);
		        			file.delete();
						}
					}	
				}

                // The trim limit is thumbCacheSize divided by 1024, e.g. 4194304 gives 4096.
                renderer.thumbCache.put(currentIndex, bmp);

                // ensure cache size
                renderer.thumbCache.trimToSize(renderer.thumbCacheSize / 1024);
            }
            publishProgress(currentIndex);
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid)
    {
        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(final Integer... integers)
    {
        return loadPreviews();
    }

    @Override
    protected void onProgressUpdate(final Integer[] values)
    {
        super.onProgressUpdate(values);
        // AsyncTask calls this on the UI thread, so the listener runs there.
        listener.onProgress(values);
    }
}
