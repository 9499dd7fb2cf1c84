/*
 * Feeds flight view models to a RecyclerView and adds one footer row after the last flight.
 * Positions below the list size are flight cards (type 0), and the final position is the footer
 * (type 1). Both callbacks must be set before the first holder is created, because
 * onCreateViewHolder passes them into the holders and lateinit throws if they are still unset.
 */
package com.quavalor.booking.orb.flightcard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightCardViewHolder
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.orb.flightcard.list.footer.OrbFlightFooterViewHolder

import java.util.ArrayList

import javax.inject.Inject

class OrbFlightCardListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var flights: List<OrbFlightViewModel> = ArrayList()
  private lateinit var otherAirlineCallback: OrbFlightFooterViewHolder.OtherAirlineClickListener
  private lateinit var flightDetailsCallback: OrbFlightCardViewHolder.FlightDetailsCallback

  /**
   * The view type comes from getItemViewType, and any other value throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    // flight card
    0 -> {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.view_flight_card_orb, parent, false)

      OrbFlightCardViewHolder(view, flightDetailsCallback)
    }
    // footer
    1 -> {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.view_flight_footer_orb, parent, false)

      OrbFlightFooterViewHolder(view, otherAirlineCallback)
    }
    else -> throw IllegalStateException("Unknown type $viewType for OrbFlightCardListAdapter")
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The footer position is skipped here, because the footer holder only gets its listener when
    // it is created.
    if (position < flights.size) {
      val flightViewModel = flights[position]
      (holder as OrbFlightCardViewHolder).bindFlightViewModel(flightViewModel)
    }
  }

  /**
   * Example: with three flights, positions 0 to 2 are cards and position 3 is the footer.
   */
  override fun getItemViewType(position: Int) = if (position < flights.size) 0 else 1

  /**
   * The +1 keeps the footer even when the list is empty, which gives a count of 1.
   */
  override fun getItemCount() = flights.size + 1

  /**
   * Keeps the caller's list reference and redraws every row.
   */
  fun setData(flights: List<OrbFlightViewModel>) {
    this.flights = flights
    notifyDataSetChanged()
  }

  fun setOtherAirlineCallback(callback: OrbFlightFooterViewHolder.OtherAirlineClickListener) {
    otherAirlineCallback = callback
  }

  fun setFlightDetailsCallback(callback: OrbFlightCardViewHolder.FlightDetailsCallback) {
    flightDetailsCallback = callback
  }
}
