/*
 * Binds one departure-month filter chip in a RecyclerView by showing the month label and styling
 * it as selected or unselected. It reports taps back through a callback with the item's position.
 * The callback owner decides how selection changes, and this holder only renders the isSelected
 * flag it is given.
 */
package com.quavalor.parallel.faredeals.bestfare.filter.list

import android.graphics.Typeface
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.ViewBestFareFilterMonthItemBinding

class DepartureMonthFilterViewHolder(
        private val binding: ViewBestFareFilterMonthItemBinding,
        private val onMonthFilterItemClickedCallback: OnDepartureMonthFilterItemClickedCallback)
    : RecyclerView.ViewHolder(binding.root) {

    interface OnDepartureMonthFilterItemClickedCallback {
        fun onMonthFilterItemClick(position: Int)
    }

    fun bindView(viewModel: DepartureMonthFilterViewModel, position: Int) {
        val context = binding.root.context

        val monthTextView = binding.bestFaresFilterMonthTextView
        monthTextView.text = viewModel.month

        // Both branches set the typeface, color and background, because a recycled holder would
        // otherwise keep the previous item's styling.
        if (viewModel.isSelected) {
            monthTextView.typeface = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.proxima_nova_bold),
                    Typeface.BOLD)
            monthTextView.setTextColor(context.getColor(R.color.sia_blue))
            monthTextView.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.best_fare_filter_month_selected_bg)
        } else {
            monthTextView.typeface = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.proxima_nova_regular),
                    Typeface.NORMAL)
            monthTextView.setTextColor(context.getColor(R.color.text_black))
            monthTextView.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.best_fare_filter_month_default_bg)
        }

        // The position is captured at bind time, so a click reports the index this holder was last
        // bound with, not a live adapter position.
        monthTextView.setOnClickListener { (onMonthFilterItemClickedCallback.onMonthFilterItemClick(position)) }
    }
}
