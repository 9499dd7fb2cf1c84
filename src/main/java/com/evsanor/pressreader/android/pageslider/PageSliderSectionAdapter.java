package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.view.RecyclerViewAdapter;
import com.evsanor.pressreader.android.newspaperview.R;

/**
 * The page slider's sections, one row each, the row of the current page marked. Each row's size on
 * the list (its width on tablets, its height on phones) is measured once for the scroll sync of the
 * two lists.
 */
abstract class PageSliderSectionAdapter extends RecyclerViewAdapter<PageSliderSectionViewHolder> {

    private final Context mContext;
    private final PageSliderController mPageSliderController;
    private int mContentSize;

    protected abstract void onItemClick(PageSliderSectionViewHolder holder);

    PageSliderSectionAdapter(Context context, PageSliderController pageSliderController) {
        mContext = context;
        mPageSliderController = pageSliderController;
        calculateItemsSize();
        setHasStableIds(true);
    }

    /**
     * Measures every row as it will be laid out and sums them into the content size.
     */
    public void calculateItemsSize() {
        mContentSize = 0;
        View row = LayoutInflater.from(mContext).inflate(R.layout.page_slider_section, null);
        PageSliderSectionViewHolder holder = new PageSliderSectionViewHolder(row);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (PageSliderSection section : mPageSliderController.getSections()) {
            holder.build(section, false);
            row.measure(unspecified, unspecified);
            section.itemSize = Math.max(row.getMeasuredWidth(), row.getMeasuredHeight());
            mContentSize += section.itemSize;
        }
    }

    public int getContentSize() {
        return mContentSize;
    }

    public PageSliderSection getItemByPosition(int position) {
        return mPageSliderController.getSections().get(position);
    }

    @Override
    public PageSliderSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PageSliderSectionViewHolder holder = new PageSliderSectionViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.page_slider_section, parent, false));
        holder.itemView.setOnClickListener(v -> onItemClick(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(PageSliderSectionViewHolder holder, int position) {
        PageSliderSection section = getItemByPosition(position);
        Page current = mPageSliderController.getCurrentPage();
        holder.build(section, section.containsPage(current));
    }

    @Override
    public int getItemCount() {
        return mPageSliderController.getSections().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
