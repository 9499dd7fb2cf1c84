/*
 * Holds an aisle cell's view for the recycler list; it binds no data and keeps no state.
 */
package com.quavalor.seatmap.list.aisle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AisleViewHolder extends RecyclerView.ViewHolder {

    public AisleViewHolder(View itemView) {
        super(itemView);
    }

}
