package com.evsanor.pressreader.android.pageslider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.newspaperview.R;

/**
 * A row of the page slider's section list: the section's name and its pages, marked when the
 * current page is in it. On phones the list is vertical and the rows grow towards its middle.
 */
public class PageSliderSectionViewHolder extends RecyclerView.ViewHolder {
    public PageSliderSection item;
    public final TextView txtSectionName;
    public final TextView txtSectionPages;

    public PageSliderSectionViewHolder(View view) {
        super(view);
        txtSectionName = view.findViewById(R.id.txtSectionName);
        txtSectionPages = view.findViewById(R.id.txtSectionPages);
    }

    public void build(PageSliderSection item, boolean selected) {
        this.item = item;
        txtSectionName.setText(item.page != null && item.page.getSection() != null ? item.page.getSection() : "");
        if (item.pageList == null || item.pageList.length == 0) {
            txtSectionPages.setText("");
        } else if (item.pageList.length == 1) {
            txtSectionPages.setText(String.valueOf(item.pageList[0]));
        } else {
            txtSectionPages.setText(item.pageList[0] + "-" + item.pageList[item.pageList.length - 1]);
        }
        itemView.setSelected(selected);
        txtSectionName.setAlpha(selected ? 1f : 0.6f);
    }

    /**
     * Scales the row by its distance from the middle of the list: full size in the middle, down to
     * 0.8 at the edges.
     */
    public void scaleView() {
        View parent = (View) itemView.getParent();
        if (parent == null || parent.getHeight() == 0) {
            return;
        }
        float center = parent.getHeight() / 2f;
        float rowCenter = itemView.getTop() + itemView.getHeight() / 2f;
        float distance = Math.min(1f, Math.abs(rowCenter - center) / center);
        float scale = 1f - 0.2f * distance;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
