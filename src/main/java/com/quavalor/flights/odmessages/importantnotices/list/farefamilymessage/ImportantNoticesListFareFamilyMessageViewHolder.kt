package com.quavalor.flights.odmessages.importantnotices.list.farefamilymessage

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.flights.databinding.ViewImportantNoticesListFareFamilyMessageBinding

/**
 * The fare family row: its message and icon are the layout's own, so a bind changes nothing.
 */
internal class ImportantNoticesListFareFamilyMessageViewHolder(
    val binding: ViewImportantNoticesListFareFamilyMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView() = Unit
}
