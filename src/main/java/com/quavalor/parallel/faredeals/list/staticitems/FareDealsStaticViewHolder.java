/*
 * Wraps a row view without binding any data or click handling to it.
 */
package com.quavalor.parallel.faredeals.list.staticitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FareDealsStaticViewHolder extends RecyclerView.ViewHolder {

    public FareDealsStaticViewHolder(View itemView) {
        super(itemView);
    }
}
