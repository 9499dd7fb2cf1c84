/*
 * Binds one OrbFlightViewModel into a RecyclerView row's flight card widget and routes the card's
 * taps to the two callbacks given to the holder. bindView fills the card first, including which of
 * the waitlist, unavailable and price sections show, then attaches listeners; setOnClickListener
 * replaces any earlier listener, so a recycled row acts on the flight bound last.
 */
package com.quavalor.orb.flightcard.list.flightcard

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.databinding.ViewFlightCardOrbBinding

class OrbFlightCardViewHolder(
    private var binding: ViewFlightCardOrbBinding,
    private val returnFlight: Boolean,
    private val flightDetailsCallback: FlightDetailsCallback,
    private val onFlightCardClickedCallback: OnFlightCardClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(flightViewModel: OrbFlightViewModel) {
        with(binding.flightCard) {
            setDepartureDateTime(flightViewModel.departureDateTime)
            setArrivalDateTime(flightViewModel.arrivalDateTime)
            setDurationSeconds(flightViewModel.duration)
            setStops(flightViewModel.stopInfo)
            setPlaneInfos(flightViewModel.legInfos)
            showFlightNotAvailableAndWaitList(
                flightViewModel.isNotAvailableFlight,
                flightViewModel.isWaitListAvailable
            )
            // Miles are written only for available flights; returnFlight makes the widget prefix
            // them with a plus sign.
            if (!flightViewModel.isNotAvailableFlight) {
                setMiles(flightViewModel.milesInfo, returnFlight)
            }
        }

        binding.flightCard.flightCardOrbBinding.flightInfoMoreDetailsContainer
            .setOnClickListener { flightDetailsCallback.onFlightDetailsClicked(flightViewModel) }

        // Mirrors the widget's visibility rule: the waitlist container is the tap target when a
        // waitlist exists, otherwise the select button.
        val selectView = when (flightViewModel.isWaitListAvailable) {
            true -> binding.flightCard.flightCardOrbBinding.flightInfoWaitlistContainerV2
            false -> binding.flightCard.flightCardOrbBinding.flightInfoPassengerPriceInfoSelectButton
        }

        // A waitlist makes the card selectable even for an unavailable flight; without one, only
        // available flights reach the callback.
        selectView.setOnClickListener {
            when (flightViewModel.isWaitListAvailable) {
                true -> onFlightCardClickedCallback.onFlightCardClicked(flightViewModel)
                else -> when (flightViewModel.isNotAvailableFlight) {
                    true -> {
                        // Unavailable flights without a waitlist cannot be selected
                    }
                    else -> onFlightCardClickedCallback.onFlightCardClicked(flightViewModel)
                }
            }
        }
    }

    /**
     * Implemented by the list's owner to handle choosing a flight from the select button or
     * waitlist container.
     */
    interface OnFlightCardClickedCallback {
        fun onFlightCardClicked(
            orbFlightViewModel: OrbFlightViewModel
        )
    }

    interface FlightDetailsCallback {
        fun onFlightDetailsClicked(orbFlightViewModel: OrbFlightViewModel)
    }
}
