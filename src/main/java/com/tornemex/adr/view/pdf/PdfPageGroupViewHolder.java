/*
 * Holds the page group view from a list item layout and sets its height adaptation when created;
 * the pageGroup and listener fields start null and are filled in later by whoever binds the
 * holder.
 */
package com.tornemex.adr.view.pdf;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfPageGroup;

class PdfPageGroupViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "com.tornemex.adr.view.pdf.b";
    PdfPageViewGroup pageGroupView = null;
    @LayoutRes
    private int layoutRes;

    _PdfPageGroup pageGroup = null;
    public ADRSinglePageViewListener listener = null;

    PdfPageGroupViewHolder(final View itemView, boolean adaptHeight, @LayoutRes int layoutRes) {
        super(itemView);

        // The item layout must contain R.id.pdf_page_group; if it does not, findViewById returns
        // null and the next line throws a NullPointerException.
        this.pageGroupView = itemView.findViewById(R.id.pdf_page_group);
        this.pageGroupView.setAdaptHeight(adaptHeight);
        this.layoutRes = layoutRes;
    }
}
