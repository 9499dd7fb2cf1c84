/*
 * Holder for a row with no bound fields: it only wraps the view passed in, so ButterKnife.bind has
 * nothing to assign.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaggageDetailsEmptyViewHolder extends RecyclerView.ViewHolder {

    public BaggageDetailsEmptyViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
