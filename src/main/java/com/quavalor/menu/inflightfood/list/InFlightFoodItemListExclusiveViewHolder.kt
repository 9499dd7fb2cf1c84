/*
 * Binds a legend row: top padding by position, the note text, and an optional icon.
 */
package com.quavalor.menu.inflightfood.list

import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightFoodItemListSelectionLegendBinding

internal class InFlightFoodItemListExclusiveViewHolder(private val binding: ViewInFlightFoodItemListSelectionLegendBinding) : RecyclerView.ViewHolder(
        binding.root) {

    /**
     * Scales dp by densityDpi/160 and truncates, e.g. at 480 dpi 9dp is 27px and 20dp is 60px; at
     * 420 dpi 9dp gives 23.625, cut to 23.
     */
    private fun dpToPixel(dp: Int): Int {
        val currentDensityDpi = itemView.context.resources.displayMetrics.densityDpi.toFloat()
        val pixel = (dp * (currentDensityDpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        return pixel
    }

    fun bindView(viewModel: InFlightFoodItemListItemViewModel.Legend) {
        val context = itemView.context

        // Both branches set padding because a recycled holder keeps the last row's value; the
        // first legend row sits closer at 9dp.
        if (viewModel.isFirstItem) {
            binding.exclusive.setPadding(0, dpToPixel(9), 0, 0)
        }
        else {
            binding.exclusive.setPadding(0, dpToPixel(20), 0, 0)
        }

        binding.exclusiveNote.text = viewModel.description

        if (viewModel.iconId != null) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, viewModel.iconId))
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used by food item
            // rows.
            binding.icon.visibility = View.INVISIBLE
        }
    }

}
