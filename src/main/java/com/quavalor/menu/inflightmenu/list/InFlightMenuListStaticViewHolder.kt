/*
 * Wraps an already inflated footer layout; it keeps no reference to the binding and binds no data.
 */
package com.quavalor.menu.inflightmenu.list

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInflightMenuListFooterBinding

internal class InFlightMenuListStaticViewHolder(binding: ViewInflightMenuListFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
