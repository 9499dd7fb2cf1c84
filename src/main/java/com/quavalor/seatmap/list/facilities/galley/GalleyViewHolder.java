/*
 * Holds a galley cell's view; the layout alone shows the galley, so bindView reads nothing from
 * its model.
 */
package com.quavalor.seatmap.list.facilities.galley;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class GalleyViewHolder extends RecyclerView.ViewHolder {

    public GalleyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(GalleyViewModel galleyViewModel) {
        //No Implementation required
    }
}
