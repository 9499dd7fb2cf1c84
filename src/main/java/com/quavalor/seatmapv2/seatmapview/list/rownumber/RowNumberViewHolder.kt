/*
 * Binds a row label into a list cell by finding the text view by id under the bound layout's root
 * and setting its text.
 */
package com.quavalor.seatmapv2.seatmapview.list.rownumber

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionRowNumberInfoBinding

class RowNumberViewHolder(private val binding: ViewSeatSelectionRowNumberInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: RowNumberViewModel) {
        // The view is looked up by id on every bind instead of through a generated binding field,
        // and the row number is shown unchanged.
        binding.root.findViewById<AppCompatTextView>(R.id.seatSelectionRowNumber).text = viewModel.rowNumber
    }
}
