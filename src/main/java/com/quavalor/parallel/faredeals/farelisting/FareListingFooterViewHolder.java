/*
 * Holder for the footer row; it keeps only the inflated view, and the adapter binds nothing to it.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FareListingFooterViewHolder extends RecyclerView.ViewHolder {

    public FareListingFooterViewHolder(View itemView) {
        super(itemView);

    }

}
