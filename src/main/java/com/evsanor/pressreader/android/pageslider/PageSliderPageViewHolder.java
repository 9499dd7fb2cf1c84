package com.evsanor.pressreader.android.pageslider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.newspaperview.R;

/**
 * A row of the page slider's strip: the thumbnails of one item's page and of the page beside it,
 * each with the name of its section above it, and one name over both when they share a section.
 */
public class PageSliderPageViewHolder extends RecyclerView.ViewHolder {
    public PageSliderPages item;
    public final PageSliderPageView pageView;
    public final PageSliderPageView pageViewRight;
    public final TextView txtSectionName;
    public final TextView txtSectionNameRight;
    public final TextView txtSectionNameDouble;

    public PageSliderPageViewHolder(View view) {
        super(view);
        pageView = view.findViewById(R.id.pageViewLeft);
        pageViewRight = view.findViewById(R.id.pageViewRight);
        txtSectionName = view.findViewById(R.id.txtSectionName);
        txtSectionNameRight = view.findViewById(R.id.txtSectionNameRight);
        txtSectionNameDouble = view.findViewById(R.id.txtSectionNameDouble);
    }

    public void build(PageSliderController controller, PageSliderPages item, Page currentPage) {
        this.item = item;
        pageView.build(controller, item.page, currentPage);
        pageViewRight.build(controller, item.pageNext, currentPage);

        boolean sameSection = item.page != null && item.pageNext != null
                && item.page.getSection() != null && item.page.getSection().equals(item.pageNext.getSection());
        if (sameSection) {
            // One name spans both thumbnails.
            setSectionName(item.page, txtSectionNameDouble);
            txtSectionNameDouble.setMaxWidth(item.viewWidth + item.viewWidthRight);
            txtSectionNameDouble.setVisibility(View.VISIBLE);
            txtSectionName.setVisibility(View.INVISIBLE);
            txtSectionNameRight.setVisibility(View.GONE);
        } else {
            txtSectionNameDouble.setVisibility(View.GONE);
            setPageGroupName(item.page, txtSectionName);
            setPageGroupName(item.pageNext, txtSectionNameRight);
        }
    }

    /**
     * The section name over one thumbnail; hidden when there is no page.
     */
    protected void setPageGroupName(Page page, TextView textView) {
        if (page == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        setSectionName(page, textView);
        textView.setVisibility(View.VISIBLE);
    }

    public static void setSectionName(Page page, TextView textView) {
        textView.setText(page != null && page.getSection() != null ? page.getSection() : "");
    }
}
