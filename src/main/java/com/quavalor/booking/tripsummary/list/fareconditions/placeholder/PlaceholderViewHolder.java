/*
 * Wraps the placeholder row's view without binding any fields, so the row shows only what its
 * layout defines.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.placeholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
