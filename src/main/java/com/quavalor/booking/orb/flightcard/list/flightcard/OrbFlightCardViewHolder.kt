/*
 * Shows one flight in a RecyclerView row by pushing an OrbFlightViewModel's fields into an
 * OrbFlightCardWidget, and passes taps on the more-details control to a callback along with the
 * model last bound. ButterKnife binds the widget when the holder is built. bindFlightViewModel
 * must run before any tap can be handled.
 */
package com.quavalor.booking.orb.flightcard.list.flightcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.quavalor.R

class OrbFlightCardViewHolder(itemView: View, private val flightDetailsCallback: FlightDetailsCallback) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.flight_card) lateinit var widget: OrbFlightCardWidget

    /**
     * Set only at the end of bindFlightViewModel; a tap before the first bind reads it
     * uninitialized and throws.
     */
    lateinit var orbFlightViewModel: OrbFlightViewModel

    init {
        // Fills the widget field from itemView, so every bind call depends on this having run
        // first.
        ButterKnife.bind(this, itemView)
    }

    fun bindFlightViewModel(flightViewModel: OrbFlightViewModel) {
        widget.setDepartureDateTime(flightViewModel.departureDateTime)
        widget.setArrivalDateTime(flightViewModel.arrivalDateTime)
        widget.setDurationSeconds(flightViewModel.duration)
        widget.setStops(flightViewModel.stopInfo)
        widget.setPlaneInfos(flightViewModel.segmentInfos)
        widget.setNotAvailable(flightViewModel.isNotAvailableFlight)
        // The cost is written only for available flights, and then milesInfo must be non-null or
        // the !! throws.
        if (!flightViewModel.isNotAvailableFlight) {
            val priceInfo = flightViewModel.milesInfo!!
            widget.setCost(priceInfo.prefix, flightViewModel.milesInfo!!.miles)
        }
        orbFlightViewModel=flightViewModel
    }

    @OnClick(R.id.flightinfo_more_details)
    fun onMoreDetailsClicked() {
        // Passes the model from the latest bind, which keeps a recycled holder reporting its
        // current row.
        flightDetailsCallback.onFlightDetailsRequested(orbFlightViewModel)
    }

    interface FlightDetailsCallback {
        fun onFlightDetailsRequested(flightViewModel: OrbFlightViewModel)
    }
}
