/*
 * Custom GridLayout that inflates the flight card layout and offers the setters the list's view
 * holder uses to fill it. Every constructor runs setup, which injects the miles formatter from the
 * application's component and then inflates the binding attached to this view, so both are ready
 * before any setter runs. Times, duration, stops and aircraft go to the nested segment-info view,
 * while miles and the availability sections are set here.
 */
package com.quavalor.orb.flightcard.list.flightcard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.gridlayout.widget.GridLayout

import com.quavalor.SqApplication
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.databinding.WidgetFlightCardOrbBinding
import com.quavalor.foundation.home.KrisFlyerMilesFormatter

import javax.inject.Inject

class OrbFlightCardWidget : GridLayout {
    /**
     * Public so the view holder can reach the select button, waitlist and details containers to
     * attach click listeners.
     */
    lateinit var flightCardOrbBinding: WidgetFlightCardOrbBinding

    @Inject
    lateinit var milesFormatter: KrisFlyerMilesFormatter

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        ((context as Activity).application as SqApplication).appComponent.inject(this)
        flightCardOrbBinding = WidgetFlightCardOrbBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setArrivalDateTime(arrivalDateTime: FlightViewModelV2.DateTime) {
        flightCardOrbBinding.flightInfoSegmentInfo.setArrivalDateTime(arrivalDateTime)
    }

    fun setDepartureDateTime(departureDateTime: FlightViewModelV2.DateTime) {
        flightCardOrbBinding.flightInfoSegmentInfo.setDepartureDateTime(departureDateTime)
    }

    fun setDurationSeconds(durationSeconds: Int?) {
        // A missing duration is shown as zero seconds instead of being passed on as null.
        flightCardOrbBinding.flightInfoSegmentInfo.setDurationSeconds(durationSeconds ?: 0)
    }

    fun setMiles(miles: Int, returnFlight: Boolean) {
        // Widened to Long for the formatter; on a return flight the formatted value gets a leading
        // plus, so X displays as +X.
        val formattedMileFare = milesFormatter.formatKfMiles(miles.toLong())
        val milesText = if (returnFlight) "+$formattedMileFare" else formattedMileFare
        flightCardOrbBinding.flightInfoMilesV2.text = milesText
    }

    fun setPlaneInfos(legInfos: List<OrbFlightViewModel.LegInfo>) {
        flightCardOrbBinding.flightInfoSegmentInfo.setPlaneInfos(legInfos)
    }

    fun setStops(stopInfo: OrbFlightViewModel.StopInfo) {
        flightCardOrbBinding.flightInfoSegmentInfo.setStops(stopInfo)
    }

    fun showFlightNotAvailableAndWaitList(isNotAvailableFlight: Boolean, isWaitListAvailable: Boolean) {
        // Exactly one of the waitlist, not-available and price sections ends up visible: a
        // waitlist wins even over an unavailable flight, otherwise isNotAvailableFlight picks
        // between the other two.
        flightCardOrbBinding.flightInfoPassengerInfoContainerV2.visibility = View.VISIBLE

        when (isWaitListAvailable) {
            true -> {
                flightCardOrbBinding.flightInfoWaitlistContainerV2.visibility = View.VISIBLE
                flightCardOrbBinding.flightInfoNotAvailableContainerV2.visibility = View.GONE
                flightCardOrbBinding.flightInfoPassengerPriceInfoContainerV2.visibility = View.GONE
            }
            false -> {
                flightCardOrbBinding.flightInfoWaitlistContainerV2.visibility = View.GONE
                flightCardOrbBinding.flightInfoNotAvailableContainerV2.visibility =
                    if (isNotAvailableFlight) View.VISIBLE else View.GONE
                flightCardOrbBinding.flightInfoPassengerPriceInfoContainerV2.visibility =
                    if (isNotAvailableFlight) View.GONE else View.VISIBLE
            }
        }
    }
}
