package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPageGroup;
import com.tornemex.adr.utils.WeakObserver;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * This view is responsible for showing a grid view, built of the book pages<br>
 * The number of columns is determined by the design parameter in both portrait and landscape mode<br>
 * This view will show either the thumbs bar or the bookmarks grid.
 */
public class PdfGridView extends RecyclerView implements ADRSinglePageViewListener, Observer{

    private _PdfManager pdfManager;
    private PageGroupAdapter adapter;

    /**
     * Only the attribute constructors override these defaults. A view built with just a Context
     * stays a thumb bar with the default cell layout.
     */
    private Boolean isThumbBar = true;
    Boolean isBookmarkOnly = false;
    private Integer pageGroupLayoutId = R.layout.adaptive_adr_pdf_page_grid_viewholder;

    private ADRSinglePageViewListener pageClickListener = null;


    public PdfGridView(Context context) {
        super(context);
    }
    public PdfGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }
    public PdfGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);

    }

    public Boolean get_is_bookmark_only(){
        return isBookmarkOnly;
    }
    /**
     * Rebuilds the adapter at once, so init must already have set pdfManager.
     */
    public void set_is_bookmark_only(Boolean is_bookmark_only){
        isBookmarkOnly = is_bookmark_only;
        rebuildAdapter();
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled straight after reading. Both values fall back to the field
        // defaults when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageListBar);
        isThumbBar = a.getBoolean(R.styleable.PageListBar_is_thumb_bar, true);
        pageGroupLayoutId = a.getResourceId(R.styleable.PageListBar_page_group_layout_resource_id, R.layout.adaptive_adr_pdf_page_grid_viewholder);
        a.recycle();
    }

    /**
     * This method should be called in order to initialize the grid<br>
     * The initialization can set the grid to be thumbsBar of the pdf or a bookmark grid<br>
     * The method also sets the data adapter and the layout manager
     * @param pdfMng - the pdf manager instance
     * @param ctx - context
     * @param listener - a single page view listener
     */
    public void init(_PdfManager pdfMng, Context ctx, ADRSinglePageViewListener listener) {
        this.pdfManager = pdfMng;
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // add listener to model
        WeakObserver pdfObserver = new WeakObserver(this, pdfManager);
        // The manager gets the WeakObserver wrapper, not this view. Manager events arrive in
        // update().
        pdfManager.addObserver(pdfObserver);

        // Item changes never resize the RecyclerView itself, so a full relayout of the list is
        // skipped.
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        // Up to 20 off-screen rows are kept bound before they are recycled.
        setItemViewCacheSize(20);
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        setBackgroundColor(designParameter.getPdfReaderBackgroundColorInt());

        // The column count is a resource id from the design parameter, resolved through ctx. The
        // scroll listener and scrollToPage cast this manager to LinearLayoutManager, so it must
        // stay a subclass of it.
        ADRPdfGridLayoutManager layoutManager =
                new ADRPdfGridLayoutManager(getContext(), ctx.getResources().getInteger(designParameter.getThumbsGridColumnCount()),
                        GridLayoutManager.VERTICAL, false);
        // Reading direction comes from the manager singleton, not from pdfMng.
        if(_PdfManager.Singleton.get().isRtoL()){
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        setLayoutManager(layoutManager);
        layoutManager.requestLayout();

        setItemAnimator(designParameter.getThumbsGridItemAnimator());
        // Must run after setLayoutManager, because rebuildAdapter calls scrollToPage, which reads
        // getLayoutManager().
        rebuildAdapter();

        addOnScrollListener(new OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is -1 (NO_POSITION) while the list is empty, hence the pos >= 0 check.
                int pos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // In bookmark mode, positions index the bookmarked groups rather than all book
                // groups, so they are not reported as the current thumb group.
                if(pos >= 0 && !isBookmarkOnly){
                    _PdfManager.Singleton.get().setCurrentThumbGroup(pos, false);
                }
            }
        });

        if(pdfManager.getCurrentBookIndex() != 0)
            scrollToPage(pdfManager.getCurrentBookIndex());

        // Set last. Clicks that arrive before this point are dropped by the null checks in
        // onPageClick and onPageLongPressed.
        pageClickListener = listener;
    }

    /**
     * Rebuilds the views adapter, from either the bookmarked groups or all the book groups
     */
    private void rebuildAdapter() {
        // Detaches the old adapter so it no longer forwards clicks into this view.
        if(adapter != null)
            adapter.listener = null;
        ArrayList<_PdfPageGroup> groups = isBookmarkOnly ? pdfManager.getBookmarkedBookGroups() : pdfManager.getBookGroups();
        adapter = new PageGroupAdapter(groups, pageGroupLayoutId, isThumbBar, R.layout.adaptive_adr_pdf_page_view, this);
        adapter.listener = this;
        setAdapter(adapter);
        // Scrolls to the current book index only outside bookmark mode, since in bookmark mode
        // positions count bookmarked groups only.
        if(!isBookmarkOnly)
            scrollToPage(pdfManager.getCurrentBookIndex());
    }

    @Override
    public void update(Observable obs, Object obj) {
        // Other observables and payload types are ignored.
        if (obs instanceof _PdfManager && obj instanceof _PdfManager.Event) {
            _PdfManager.Event event = (_PdfManager.Event) obj;
            switch (event.type) {
                case THUMB_POSITION_CHANGED:
                case FULL_POSITION_CHANGED:
                    scrollToPage(event.pageGroupIndex);
                    break;
                case MODEL_CHANGED:
                    rebuildAdapter();
                    // Outside bookmark mode rebuildAdapter has already scrolled to the current
                    // book index; this then moves to the event's group.
                    scrollToPage(event.pageGroupIndex);
                    break;
            }
        }
    }
    /**
     * Smooth-scrolls only when the target is not already the first visible row. The index is a
     * book group index, which is an adapter position only outside bookmark mode.
     */
    private void scrollToPage(int pageGroupIdx) {
        if(isBookmarkOnly)
            return;
        LinearLayoutManager llm = (LinearLayoutManager)getLayoutManager();
        int firstVisible = llm.findFirstVisibleItemPosition();
        if(pageGroupIdx != firstVisible)
            smoothScrollToPosition(pageGroupIdx);
    }

    /**
     * rebuild the layout's adapter
     */
    public void resetContent() {
        rebuildAdapter();
    }

    @Override
    public void onPageClick(int pageIndex){
        if(pageClickListener != null)
            pageClickListener.onPageClick(pageIndex);
    }
    @Override
    public void onPageLongPressed(int pageIndex){
        if(pageClickListener != null)
            pageClickListener.onPageLongPressed(pageIndex);
    }
}
