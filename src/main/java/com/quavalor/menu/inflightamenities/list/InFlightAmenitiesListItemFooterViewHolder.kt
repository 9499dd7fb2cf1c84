/*
 * Holds the footer row view; it keeps no reference to its binding and binds no data.
 */
package com.quavalor.menu.inflightamenities.list

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListFooterBinding

internal class InFlightAmenitiesListItemFooterViewHolder(binding: ViewInFlightAmenitiesListFooterBinding) : RecyclerView.ViewHolder(binding.root)
