/*
 * Holds fixed cost breakdown rows; it keeps only the binding's root view and has no bind step.
 */
package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class MbSeatCostBreakdownStaticViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
