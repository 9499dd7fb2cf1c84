package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;

import java.util.Observable;
import java.util.Observer;

/**
 * Custom recycler view extended to handle smooth scroll and page thumb view in an ADR pdf
 * reader
 */

public class PageListBar extends RecyclerView implements ADRSinglePageViewListener, Observer
{

    // The adapter to display content of the recycler view
    private PageGroupAdapter adapter;
    // The default layout used to display group of pdf page
    private Integer pageGroupLayoutId = R.layout.adaptive_adr_pdf_page_list_bar_viewholder;
    // Indicate if current list bar is used for display thumb view
    private Boolean thumbBar = true;
    // The listened pdf manager
    _PdfManager pdfManager;

    public PageListBar(Context context)
    {
        super(context);
    }

    public PageListBar(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PageListBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Read xml attribute to intialize the view
     * @param context the current context
     * @param attrs   the set of attribute used in xml
     */
    private void readAttributes(Context context, AttributeSet attrs)
    {
        // Attributes absent from the XML keep the defaults: a thumb bar with the default group
        // layout. recycle() returns the TypedArray for reuse.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageListBar);
        thumbBar = typedArray.getBoolean(R.styleable.PageListBar_is_thumb_bar, true);
        pageGroupLayoutId = typedArray.getResourceId(R.styleable.PageListBar_page_group_layout_resource_id,
                                                     R.layout.adaptive_adr_pdf_page_list_bar_viewholder);
        typedArray.recycle();
    }

    /**
     * Rebuild the adapter that display pdf pages
     */
    final void rebuildAdapter()
    {
        if (adapter != null)
        {
            // The old adapter is detached so it no longer forwards page clicks to this bar.
            adapter.listener = null;
        }

        // pdfManager must be set before this runs. The boolean fifth argument selects the
        // constructor without a span lookup, so this adapter keeps isPrimary true.
        this.adapter = new PageGroupAdapter(
            pdfManager.getBookGroups(),
            pageGroupLayoutId,
            thumbBar,
            R.layout.adaptive_adr_pdf_page_view,
            false);
        this.adapter.listener = this;
        ((LinearLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(_PdfManager.Singleton.get().getCurrentBookIndex(), 10);
        // The pending scroll position set above is applied at the layout that follows setting the
        // adapter. The 10 px offset leaves a small gap before the current group. This requires a
        // LinearLayoutManager.
        this.setAdapter(adapter);
    }

    /**
     * Update this list bar content
     * @param o   The <code> _PdfManager </code> coming from a notification
     * @param arg The notification's data
     */
    @Override
    public void update(Observable o, Object arg)
    {
        if (o instanceof _PdfManager && arg instanceof _PdfManager.Event)
        {
            _PdfManager.Event evt = (_PdfManager.Event) arg;

            switch (evt.type)
            {
                case MODEL_CHANGED:
                    // The adapter is rebuilt first so the scroll targets groups from the new
                    // model.
                    rebuildAdapter();
                    scrollToGroup(evt.pageGroupIndex);
                    break;

                case FULL_POSITION_CHANGED:
                case THUMB_POSITION_CHANGED:
                    scrollToGroup(evt.pageGroupIndex);
                    break;
            }
        }
    }

    /**
     * Scroll smoothly to the target group if it is not completely visible
     * @param groupId the index of the group in the recycler view
     */
    private void scrollToGroup(int groupId)
    {
        int firstVisibleInLinear =
            ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int firstCompletelyVisibleInLinear =
            ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        View groupView = getLayoutManager().findViewByPosition(groupId);

        // If the target is already the first fully visible item but a partly visible item precedes
        // it, the bar jumps without animation to put the target 10 px from the start. If nothing
        // precedes it, no scroll happens.
        if (groupId == firstCompletelyVisibleInLinear)
        {
            if (firstVisibleInLinear != firstCompletelyVisibleInLinear)
            {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(groupId, 10);
            }
        }
        else if (groupView == null || !groupView.isShown())
        {
            smoothScrollToPosition(groupId);
        }
        // current group view is already shown
        else
        {
            smoothScrollToPosition(groupId);
        }
    }

    /**
     * Called when the user click on a page
     * @param pageIndex index of the clicked page
     */
    @Override
    public void onPageClick(int pageIndex)
    {
        // Passes pageIndex minus one: a click on page index 5 sets current page 4.
        pdfManager.setCurrentPage(pageIndex - 1);
    }

    /**
     * Called when the user make a long press on a page
     * @param pageIndex index of the long pressed page
     */
    @Override
    public void onPageLongPressed(int pageIndex)
    {

    }
}
