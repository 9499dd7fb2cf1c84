/*
 * Holds an item view that has no bound fields, so creating it runs only the ButterKnife setup and
 * fills in no content.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.divider

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

class DividerViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }
}
