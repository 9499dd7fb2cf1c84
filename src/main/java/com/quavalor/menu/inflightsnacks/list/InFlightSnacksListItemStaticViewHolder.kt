/*
 * Wraps a fixed-content row from any binding and binds no data.
 */
package com.quavalor.menu.inflightsnacks.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

internal class InFlightSnacksListItemStaticViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
