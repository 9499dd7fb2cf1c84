/*
 * Shows a column heading in the seat list by copying the model's columnName into the
 * seatSelectionColumnName text view.
 */
package com.quavalor.seatmapv2.seatmapview.list.column

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionColumnInfoBinding

class ColumnViewHolder(private val binding: ViewSeatSelectionColumnInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: ColumnViewModel) {
        (binding.root.findViewById<AppCompatTextView>(R.id.seatSelectionColumnName)).text = viewModel.columnName
    }
}
