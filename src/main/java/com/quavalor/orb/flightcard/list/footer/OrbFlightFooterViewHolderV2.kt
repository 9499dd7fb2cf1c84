package com.quavalor.orb.flightcard.list.footer

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewFlightFooterOrbBinding

/**
 * The given footer binding's root becomes the item view.
 */
class OrbFlightFooterViewHolderV2(binding: ViewFlightFooterOrbBinding) : RecyclerView.ViewHolder(binding.root)
