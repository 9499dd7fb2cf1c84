package com.tornemex.adr.view.pdf;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.core.pdf._PdfManager;

/**
 * Listener to handle scrolling in the recycler view
 */
final class PageListBarScrollListener extends RecyclerView.OnScrollListener
{
    final PageListBar bar;

    PageListBarScrollListener(PageListBar bar)
    {
        this.bar = bar;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        // Current pdfManager position has changed through a scroll in the recycler view
        int firstVisible =
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out, so an
        // empty bar does not move the current thumb group.
        if (firstVisible >= 0)
        {
            _PdfManager.Singleton.get().setCurrentThumbGroup(firstVisible, false);
        }
    }
}
