/*
 * View holder for the basic row; it declares no bound fields, so the ButterKnife bind in init has
 * no views to fill.
 */
package com.quavalor.mytrips.details.v2.list.basic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

class TripDetailsBasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

}
