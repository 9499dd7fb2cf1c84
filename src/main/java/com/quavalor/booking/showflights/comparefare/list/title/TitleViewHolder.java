/*
 * Holder for the title layout; the adapter never binds it, as title rows carry no data.
 */
package com.quavalor.booking.showflights.comparefare.list.title;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
