/*
 * Turns the controller's list of PageSliderPages, each holding a page and an optional next page,
 * into RecyclerView items. The constructor computes each item's left and right thumbnail widths
 * and its end padding, then sums the item widths into a total content size. Subclasses must handle
 * clicks and may replace view holder creation and width calculation. Binding passes the
 * controller's current page so each holder can mark the selection. handleUpdatedPages maps changed
 * pages to visible holders and forces those still loading to reload.
 */
package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.newspaperview.R;
import com.evsanor.pressreader.android.view.RecyclerViewAdapter;

import java.util.List;

abstract class PageSliderPageAdapter extends RecyclerViewAdapter<PageSliderPageViewHolder> {

    private final Context mContext;
    private final PageSliderController mPageSliderController;

    private int mContentSize;
    /**
     * Both halves of every item share this one listener, and it casts the clicked view, so a click
     * only works on a PageSliderPageView.
     */
    private final View.OnClickListener mOnItemClick = v -> PageSliderPageAdapter.this.onItemClick((PageSliderPageView) v);

    protected abstract void onItemClick(PageSliderPageView v);

    public PageSliderPageAdapter(Context context, PageSliderController pageSliderController) {
        this.mContext = context;
        this.mPageSliderController = pageSliderController;

        // The overridable width hook is called here, so a subclass override runs during this
        // constructor. A missing page or next page gets width 0.
        for (int i = 0; i < this.mPageSliderController.getPages().size(); i++) {
            PageSliderPages pageSliderPages = mPageSliderController.getPages().get(i);

            pageSliderPages.viewWidth = (pageSliderPages.page != null) ? calculateThumbnailImageWidth(pageSliderPages.page) : 0;
            pageSliderPages.viewWidthRight = (pageSliderPages.pageNext != null) ? calculateThumbnailImageWidth(pageSliderPages.pageNext) : 0;
            // Only the first and last items get extra padding
            pageSliderPages.extraPadding = ((i == 0) || (i == mPageSliderController.getPages().size() - 1)) ? (int) (PageSliderPages.padding / 2f) : 0;
        }

        // The sum is taken once, after the widths and padding above are set. Nothing shown
        // recomputes it if the controller's pages change later.
        for (PageSliderPages pageSlidePages : mPageSliderController.getPages()) {
            mContentSize += pageSlidePages.getWidth();
        }

        // Ids equal positions, so an id identifies a slot in the list rather than a particular
        // page.
        setHasStableIds(true);
    }

    protected PageSliderPageViewHolder createViewHolder() {
        return new PageSliderPageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.page_slider_pages, null));
    }

    @Override
    public void onBindViewHolder(PageSliderPageViewHolder holder, int position) {
        holder.build(mPageSliderController, mPageSliderController.getPages().get(position), mPageSliderController.getCurrentPage());
    }

    @Override
    public PageSliderPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PageSliderPageViewHolder holder = createViewHolder();

        holder.pageView.setOnClickListener(mOnItemClick);
        holder.pageViewRight.setOnClickListener(mOnItemClick);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mPageSliderController.getPages().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public int getContentSize() {
        return mContentSize;
    }

    public PageSliderPages getItemByPosition(int position) {
        return mPageSliderController.getPages().get(position);
    }

    protected int calculateThumbnailImageWidth(Page page) {
        return PageSliderPageView.getThumbnailImageWidth(page);
    }

    /**
     * Returns the first item whose left or right page equals the argument, so a page in a spread
     * maps to that spread's position; null or no match gives -1.
     */
    public int getPositionByPage(Page page) {

        if (page == null) {
            return -1;
        }

        for (int i = 0; i < mPageSliderController.getPages().size(); i++) {
            PageSliderPages pageSlidePages = mPageSliderController.getPages().get(i);

            if (page.equals(pageSlidePages.page) || page.equals(pageSlidePages.pageNext))
                return i;
        }

        return -1;
    }

    /**
     * Only holders currently laid out are touched; findViewHolderForAdapterPosition returns null
     * for offscreen positions, which are skipped. A half is reloaded only while its view still
     * wants an image, and the force flag bypasses the bitmap cache.
     */
    public void handleUpdatedPages(RecyclerView recyclerViewSlider, List<Page> pages) {

        for (Page page : pages) {
            int position = getPositionByPage(page);

            if (position == -1) {
                continue;
            }

            PageSliderPageViewHolder viewHolder = (PageSliderPageViewHolder) recyclerViewSlider.findViewHolderForAdapterPosition(position);

            if (viewHolder == null)
                continue;

            // A page is checked against both halves separately, since either the left or the right
            // view may show it.
            if (page.equals(viewHolder.item.page)) {
                if (viewHolder.pageView.isLoadingImage()) {
                    viewHolder.pageView.loadImage(true, true);
                }
            }

            if (page.equals(viewHolder.item.pageNext)) {
                if (viewHolder.pageViewRight.isLoadingImage()) {
                    viewHolder.pageViewRight.loadImage(true, true);
                }
            }
        }

        // Every item is rebound afterwards, whether or not any holder matched.
        notifyDataSetChanged();
    }
}
