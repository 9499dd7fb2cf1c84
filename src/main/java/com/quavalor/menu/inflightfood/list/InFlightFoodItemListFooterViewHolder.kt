/*
 * Shows the footer text, or removes the view when there is none.
 */
package com.quavalor.menu.inflightfood.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightFoodItemListFooterBinding

internal class InFlightFoodItemListFooterViewHolder(private val binding: ViewInFlightFoodItemListFooterBinding) : RecyclerView.ViewHolder(
        binding.root) {

    fun bindView(viewModel: InFlightFoodItemListItemViewModel.Footer) {
        // isNullOrEmpty, not blank, so whitespace-only text still shows; the VISIBLE reset matters
        // for recycled holders.
        if (viewModel.footer.isNullOrEmpty()) {
            binding.footer.visibility = View.GONE
        }
        else {
            binding.footer.visibility = View.VISIBLE
            binding.footer.text = viewModel.footer
        }
    }

}
