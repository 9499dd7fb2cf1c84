package com.quavalor.orb.flightcard.list.footer

import androidx.recyclerview.widget.RecyclerView
import navigation.BookingNavigationManager

/**
 * The given BookingNavigationManager's root becomes the item view.
 */
class OrbFlightFooterViewHolderV2(binding: BookingNavigationManager) : RecyclerView.ViewHolder(binding.root)
