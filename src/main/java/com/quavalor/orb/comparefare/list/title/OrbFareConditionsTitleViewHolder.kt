/*
 * Exposes the title binding's root as a list row; it has no bind method and keeps no binding.
 */
package com.quavalor.orb.comparefare.list.title

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewOrbCompareAwardConditionsTitleBinding

class OrbFareConditionsTitleViewHolder(binding: ViewOrbCompareAwardConditionsTitleBinding) : RecyclerView.ViewHolder(binding.getRoot())
