/*
 * Shows a title row by copying the view model's string into one TextView, which ButterKnife binds
 * at construction.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.title

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class TitleViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.paywithmiles_moredetails_title) internal lateinit var titleText: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: TitleViewModel) {
        // Unlike the fare row, this title is literal text, not a resource id.
        titleText.text = viewModel.title
    }
}
