/*
 * Exposes the footer binding's root as a list row without keeping the binding or binding any data.
 */
package com.quavalor.orb.comparefare.list.footer

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.OrbCompareAwardConditionsFooterBinding

class OrbFareConditionsFooterViewHolder(binding: OrbCompareAwardConditionsFooterBinding) : RecyclerView.ViewHolder(binding.root)
