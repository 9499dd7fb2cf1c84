package com.tornemex.adr.view.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPage;
import com.tornemex.adr.core.pdf._PdfPageGroup;

import java.util.ArrayList;

/**
 * An adapter to display a list of page groups inside a recycler view.
 * Can be customized to display different types of {@link PdfPageViewGroup}
 */
final class PageGroupAdapter extends RecyclerView.Adapter implements ADRSinglePageViewListener
{
    /**
     * Listener for this adapter */
    ADRSinglePageViewListener listener;
    /**
     * The list of groups to display */
    private final ArrayList<_PdfPageGroup> pageGroups;
    /**
     * The layout used to display a page group
     */
    @LayoutRes
    private final int itemLayoutId;
    /**
     * <code>true</code> if this adapter is used to display a thumb bar
     */
    private final boolean thumbEnabled;
    /**
     * The layout used to display a page
     */
    @LayoutRes
    private final int pageLayoutId;
    /**
     * <code>true</code> if span cells are displayed as thumbs in a grid
     */
    private boolean thumb = false;
    /**
     * Base scale applied on pdf pages
     */
    private float baseScale = 0;
    /**
     * The background color of pages
     */
    private String backgroundColor = "#17191b";
    /**
     * <code>true</code> if this adapter should highlight groups in <code>PdfPageViewGroup</code>
     */
    private boolean highlightGroups = false;

    /**
     * Does the adapter use the Default page items
     */
    private boolean isPrimary = true;

    /**
     * Constructor
     * @param pageGroups list of groups of pages to display
     * @param itemLayoutId layout used for page group
     * @param thumbEnabled <code>true</code> if this adapter is used to display a thumb bar
     * @param pageLayoutId the layout used to display a pdf page
     * @param highlightGroups <code>true</code> if this adapter should highlight groups in
     * <code>PdfPageViewGroup</code>
     */
    PageGroupAdapter(ArrayList<_PdfPageGroup> pageGroups,
                     @LayoutRes int itemLayoutId,
                     boolean thumbEnabled,
                     @LayoutRes int pageLayoutId,
                     boolean highlightGroups)
    {
        super();

        this.pageGroups = pageGroups;
        this.itemLayoutId = itemLayoutId;
        this.thumbEnabled = thumbEnabled;
        this.pageLayoutId = pageLayoutId;
        this.highlightGroups = highlightGroups;
    }


    /**
     * Constructor
     * @param pageGroups list of groups of pages to display
     * @param itemLayoutId layout used for page group
     * @param thumbEnabled <code>true</code> if this adapter is used to display a thumb bar
     * @param pageLayoutId the layout used to display a pdf page
     * @param recyclerView the recycler view used to display this adapter
     */
    PageGroupAdapter(ArrayList<_PdfPageGroup> pageGroups,
                     Integer itemLayoutId,
                     Boolean thumbEnabled,
                     int pageLayoutId,
                     RecyclerView recyclerView)
    {
        // highlightGroups is forced to true for this grid variant. Thumb cells are used, and the
        // non-primary rules apply when binding.
        this(pageGroups, itemLayoutId, thumbEnabled, pageLayoutId, true);

        thumb = true;
        isPrimary = false;
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override

            public int getSpanSize(int position)
            {
                // The column count is read as an integer resource whose id comes from the design
                // parameters.
                int span = ADRManager.Singleton.get().getSetupParameter().getApplication().getResources().getInteger(
                    ADRManager.Singleton.get().getDesignParameter().getThumbsGridColumnCount());

                // Only the last group spans more than one column, and it fills the rest of its
                // row. With 3 columns and 5 groups, position 4 sits in column 1, so it spans 3 - 1
                // = 2.
                if (position == pageGroups.size() - 1)
                {
                    return span - (position == 0 ? position : position % span);
                }
                else
                {
                    return 1;
                }
            }
        });
    }

    public enum CellType
    {
        FitWidth(0),
        Span(1);

        final int value;

        CellType(int value)
        {
            this.value = value;
        }

        public final int getValue()
        {
            return value;
        }
    }

    /**
     * Return count of groups to display
     * @return the size of the list of groups to display
     */
    @Override
    public final int getItemCount()
    {
        // A null list gives an empty adapter.
        if (pageGroups != null)
        {
            return pageGroups.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final void onPageClick(int pageIndex)
    {
        // listener must be non-null whenever a page is clicked.
        listener.onPageClick(pageIndex);
    }

    @Override
    public final void onPageLongPressed(int pageIndex)
    {
        listener.onPageLongPressed(pageIndex);
    }

    @Override
    public final int getItemViewType(int position)
    {
        // The last item is always built as FitWidth, so it never uses thumb cells.
        if (position == getItemCount() - 1)
        {
            return CellType.FitWidth.getValue();
        }
        else
        {
            return CellType.Span.getValue();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId, viewGroup, false);
        PdfPageGroupViewHolder cellViewHolder;

        if (viewType == CellType.FitWidth.getValue())
        {
            cellViewHolder = new PdfPageGroupViewHolder(view, false, pageLayoutId);
        }
        else
        {
            // Other items use thumb cells only in the grid variant built with a recycler view.
            cellViewHolder = new PdfPageGroupViewHolder(view, thumb, pageLayoutId);
        }

        // The tag lets code that holds only the item view find its holder.
        cellViewHolder.itemView.setTag(cellViewHolder);
        cellViewHolder.listener = this;

        return cellViewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        PdfPageGroupViewHolder pageGroupHolder = (PdfPageGroupViewHolder) holder;

        _PdfPageGroup pageGroup = pageGroups.get(position);

        // Set the background color of the page group to follow the book's theme
        if (highlightGroups)
        {
            // Apply default color from design id
            int span = ADRManager.Singleton.get().getSetupParameter().getApplication().getResources().getInteger(
                ADRManager.Singleton.get().getDesignParameter().getThumbsGridColumnCount());

            // Colors alternate by row. With 3 columns, positions 0-2 get the dark color, 3-5 the
            // primary color, and 6-8 the dark color again.
            int color = position % (span * 2) < span ?
                        ADRManager.Singleton.get().getDesignParameter().getPrimaryDarkColorInt() :
                        ADRManager.Singleton.get().getDesignParameter().getPrimaryColorInt();

            pageGroupHolder.pageGroupView.setBackgroundColor(color);
        }

        boolean thumbEnabled = this.thumbEnabled;
        boolean isPrimary = this.isPrimary;

        // Bind the group only if the holder displays another one
        if (pageGroup != pageGroupHolder.pageGroup)
        {
            // This is a reference comparison: rebinding the same group object skips all page
            // setup, so changes inside that group are not picked up.
            pageGroupHolder.pageGroup = pageGroup;
            pageGroupHolder.pageGroupView.setThumb(thumbEnabled);

            PdfPageViewGroup groupView = pageGroupHolder.pageGroupView;
            _PdfPageGroup boundGroup = pageGroupHolder.pageGroup;
            ADRSinglePageViewListener pageListener = pageGroupHolder.listener;

            groupView.useSuperMeasure = isPrimary;

            // Collect the page views in reading order
            if (groupView.pageViews.size() == 0)
            {
                // pageViews is filled once per view and kept across rebinds. In right-to-left
                // books the right page comes first, so index 0 is always the first page in reading
                // order.
                if (_PdfManager.Singleton.get().isRtoL())
                {
                    groupView.pageViews.add((PdfPageView) groupView.findViewById(R.id.right_page));
                    groupView.pageViews.add((PdfPageView) groupView.findViewById(R.id.left_page));
                }
                else
                {
                    groupView.pageViews.add((PdfPageView) groupView.findViewById(R.id.left_page));
                    groupView.pageViews.add((PdfPageView) groupView.findViewById(R.id.right_page));
                }
            }

            groupView.pageGroup = boundGroup;
            groupView.position = position;

            if (boundGroup != null)
            {
                _PdfPage[] pages = groupView.pageGroup.getPages();
                int pageViewIndex = 0;

                for (_PdfPage page : pages)
                {
                    PdfPageView pageView;

                    // The first page goes to the next slot, the current one stays hidden
                    if (!groupView.useSuperMeasure && page.getPageIndex() == 0)
                    {
                        // In the non-primary layout, page index 0 goes to the next slot, while the
                        // current slot stays invisible and holds the same page. This needs at
                        // least two page views.
                        pageView = groupView.pageViews.get(pageViewIndex + 1);
                        PdfPageView hiddenView = groupView.pageViews.get(pageViewIndex);
                        hiddenView.setVisibility(View.INVISIBLE);
                        hiddenView.setShowPageNumber(false);
                        hiddenView.setPage(page);
                    }
                    else
                    {
                        pageView = groupView.pageViews.get(pageViewIndex);
                    }

                    // Primary adapters use the menu foreground color for page text; the others use
                    // the secondary color.
                    if (isPrimary)
                    {
                        pageView.setTextColor(ADRManager.Singleton.get().getDesignParameter().getMenuForegroundColorInt());
                    }
                    else
                    {
                        pageView.setTextColor(ADRManager.Singleton.get().getDesignParameter().getSecondaryColorInt());
                    }

                    pageView.setVisibility(View.VISIBLE);
                    pageView.setShowPageNumber(true);
                    pageView.setPage(page);
                    pageView.setThumb(groupView.isThumb);
                    pageView.setSinglePageListener(pageListener);
                    pageViewIndex++;
                }
            }

            // Hide the page views that are not used by this group
            if (groupView.pageViews.size() > groupView.pageGroup.getPages().length)
            {
                // The loop walks back from the last view, hiding those past the group's page
                // count. It stops at the first view whose state is 1.
                for (int index = groupView.pageViews.size() - 1;
                     index > groupView.pageGroup.getPages().length - 1 && groupView.pageViews.get(index).state != 1;
                     index--)
                {
                    groupView.pageViews.get(index).setVisibility(View.GONE);
                }
            }
        }
    }
}
