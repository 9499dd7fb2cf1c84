/*
 * Holder for the footer layout; it binds nothing, since footer rows carry no data.
 */
package com.quavalor.booking.showflights.comparefare.list.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
