/*
 * Wraps the static miles description row; it has no bound fields and the adapter passes it no
 * data.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.milesdescription

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

class MilesDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        ButterKnife.bind(this, itemView)
    }
}
