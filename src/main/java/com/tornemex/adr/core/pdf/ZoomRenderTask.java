package com.tornemex.adr.core.pdf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Process;

import com.tornemex.adr.ZoomedBitmap;

/**
 * Async task to render the requested page.
 * In case of visible zoom the relevant area
 * will be rendered.
 */
final class ZoomRenderTask extends AsyncTask<Integer, Integer, Void>
{
    /**
     *  This interface will be implemented in order to receive callbacks for
     *  loaded zooms.
     */
    interface ZoomProgressListener
    {
        /**
         * Executed with every loaded zoom.
         *
         * @param values The relevant page index. Currently this
         *               var-args has only one entry.
         */
        void onProgress(Integer... values);
    }

    /**
     * The listener for loaded zooms.
     */
    private final ZoomProgressListener listener;

    /**
     * List of pages to render.
     *
     * Containing the pages caused by dynamic
     * view changes.
     */
    private final PageWindow queue;

    /**
     * Instantiates an object having a list of pages ordered by
     * their priority in background rendering and a listener to
     * receive callbacks for loaded zooms.
     *
     * @param queue The list of pages to render.
     * @param listener The listener for loaded zooms.
     */
    ZoomRenderTask(final PageWindow queue, final ZoomProgressListener listener)
    {
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground ( final Integer... voids)
    {
        while (queue.hasEntries())
        {
            int priority = Process.THREAD_PRIORITY_BACKGROUND;
            switch (queue.firstPriority())
            {
                case PageWindow.Priority.NEAR:
                    // FOREGROUND plus MORE_FAVORABLE is -2 + -1 = -3, so near zoom renders outrank
                    // near previews, which run at -1.
                    priority = Process.THREAD_PRIORITY_FOREGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE;
                    break;
                default:
            }
            Process.setThreadPriority(priority);
            final PageWindow.PageRequest currentEntry = queue.takeFirst();
            final _PdfRenderer renderer = _PdfRenderer.Singleton.get();
            final int pageIndex = currentEntry.pageIndex;

            final float zoom = currentEntry.scale;
            // Scale 1 means the whole page fitted to the screen base size, kept in pageCache;
            // every other scale goes to zoomCache.
            if (zoom == 1) // render fullpage at normal zoom
            {
                // Check if page is already cached.
                if ( renderer.pageCache.get(pageIndex) == null)
                {
                    final Bitmap bitmap = renderer.renderPageFit(pageIndex,  (int)renderer.zoomUtils.getScreenBaseWidth(), (int)renderer.zoomUtils.getScreenBaseHeight(), true);
                    renderer.pageCache.put(pageIndex, bitmap);

                    renderer.pageCache.trimToSize(renderer.fullCacheSize / 1024);
                }
                else
                {
                	renderer.pageCache.get(pageIndex);
                }
            }
            else
            {
                // look up the cached zoomed page
                final ZoomedBitmap zoomedPage = renderer.zoomCache.get(pageIndex);
                // r is only used to decide whether the cached zoom must be redrawn; the area
                // actually rendered is chosen below.
                final Rect r = renderer.zoomUtils.toDocumentRect(new Rect(currentEntry.clipRect), zoom, currentEntry.pageIndex);

                // Render the page again when no zoomed page exists
                // or the existing one has to be rendered again.
                if ( zoomedPage == null || zoomedPage.shouldRender(zoom, r, renderer.fitRatio) )
                {
                    final Rect rect;
                    // With fitRatio the whole page is rendered in document units and the clip
                    // rectangle is ignored.
                    if (renderer.fitRatio) // whole page
                    {
                    	int width = (int) renderer.document.GetPageWidth(pageIndex);
                    	int height = (int) renderer.document.GetPageHeight(pageIndex);
                        rect = new Rect(0,0, width, height);
                    }
                    else
                    {
                        rect = renderer.zoomUtils.toDocumentRect(currentEntry.clipRect, zoom, currentEntry.pageIndex);
                    }

                    final float scale = renderer.zoomUtils.toDocumentScale(zoom, currentEntry.pageIndex);

                    // renderPage gets a third of the zoom cache budget, e.g. 12582912 gives
                    // 4194304.
                    int cacheSize = renderer.zoomCacheSize / 3;

                    // don't render empty clip areas.
                    Bitmap bitmap = null;
                    // An empty clip leaves the bitmap null, yet a ZoomedBitmap is still stored so
                    // the entry keeps its zoom, scale and rect.
                    if (currentEntry.clipRect.width() != 0 && currentEntry.clipRect.height() != 0)
                    {
                        bitmap = renderer.renderPage(pageIndex,rect,scale,cacheSize,false);
                    }

                    // remove old page
                    renderer.zoomCache.remove(pageIndex);

                    // Create and put zoomed bitmap.
                    final ZoomedBitmap zoomedBitmap = new ZoomedBitmap(bitmap, zoom, scale, rect);
                    renderer.zoomCache.put(pageIndex, zoomedBitmap);

                    // trim size
                    renderer.zoomCache.trimToSize(renderer.zoomCacheSize / 1024);
                }
            }
            // Published for every entry, including ones already cached, so the listener hears
            // about each requested page.
            publishProgress(currentEntry.pageIndex);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(final Integer[] values)
    {
        super.onProgressUpdate(values);
        // AsyncTask calls this on the UI thread, so the listener runs there.
        listener.onProgress(values);
    }

    @Override
    protected void onPostExecute(final Void aVoid)
    {
        super.onPostExecute(aVoid);
    }
}
