/*
 * Forwards zoom render progress to the renderer's page listeners: for each reported page index,
 * every non-null listener gets onPageZoomed, and then the index is logged.
 */
package com.tornemex.adr.core.pdf;

import com.tornemex.adr.utils.APRLogger;

final class PageZoomListener implements ZoomRenderTask.ZoomProgressListener {


    final _PdfRenderer renderer;

    PageZoomListener(_PdfRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onProgress(Integer... pageIndices) {
        for (Integer pageIndex : pageIndices) {
            for (_PdfRenderer.PageListener listener : renderer.listeners) {
                if (listener != null)
                    listener.onPageZoomed(pageIndex);
            }

            APRLogger.d(getClass().getName(), "Page loaded at index " + pageIndex);
        }
    }
}
