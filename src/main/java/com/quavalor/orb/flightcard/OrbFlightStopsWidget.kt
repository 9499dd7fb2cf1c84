/*
 * Shows a flight route as a row of airport codes, choosing one of four layouts by leg count and
 * filling origin, destination and up to three intermediate stops. Both public setters call
 * populateView first and only then write the codes, because each text setter looks up its TextView
 * among the children attached at that moment.
 */
package com.quavalor.orb.flightcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.quavalor.R
import com.quavalor.flightsearch.v1.searchresults.list.LegViewModel

class OrbFlightStopsWidget : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Zero and one share the single-leg layout; any value below zero or above four throws
     * UnsupportedOperationException, e.g. a stops list of six codes gives 5 and throws.
     */
    private fun getLayoutResIdByStop(size: Int) = when (size) {
        1, 0 -> R.layout.view_flights_count_1
        2 -> R.layout.view_flights_count_2
        3 -> R.layout.view_flights_count_3
        4 -> R.layout.view_flights_count_4
        else -> throw UnsupportedOperationException("There must be only 1-4 legs")
    }

    private fun populateView(size: Int) {
        val layoutResId = getLayoutResIdByStop(size)

        // Inflated with no parent, so layout attributes on the layout's root element are not
        // applied and addView gives it this FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(layoutResId, null)

        // Drops the previous route so the setters' lookups find only the newly inflated views.
        removeAllViews()
        addView(view)
    }

    private fun setOrigin(value: String) {
        findViewById<TextView>(R.id.stops_count_start).text = value
    }


    private fun setDestination(value: String) {
        findViewById<TextView>(R.id.stops_count_end).text = value
    }

    private fun setFirstStop(value: String) {
        findViewById<TextView>(R.id.stops_count_stop1).text = value
    }

    private fun setSecondStop(value: String) {
        findViewById<TextView>(R.id.stops_count_stop2).text = value
    }

    private fun setThirdStop(value: String) {
        findViewById<TextView>(R.id.stops_count_stop3).text = value
    }

    /**
     * Takes legs, not airports: for legs SIN→HKG and HKG→LHR, size 2 picks the two-leg layout,
     * origin is SIN, destination LHR, and the first stop is HKG, the second leg's departure.
     */
    @Deprecated(message = "")
    fun setLegs(legViewModels: List<LegViewModel>) {
        populateView(legViewModels.size)

        val origin = legViewModels[0].departureAirportCode
        setOrigin(origin)

        val destination = legViewModels[legViewModels.size - 1].arrivalAirportCode
        setDestination(destination)

        if (legViewModels.size > 1) {
            val string1 = legViewModels[1].departureAirportCode
            setFirstStop(string1)
        }

        if (legViewModels.size > 2) {
            val string2 = legViewModels[2].departureAirportCode
            setSecondStop(string2)
        }

        if (legViewModels.size > 3) {
            val string3 = legViewModels[3].departureAirportCode
            setThirdStop(string3)
        }

    }

    /**
     * Takes every airport including both ends, so the leg count is size minus one: SIN, HKG, LHR
     * inflates the two-leg layout with HKG as first stop; a single code yields the one-leg layout
     * with that code as both origin and destination.
     */
    fun setStops(stops: List<String>) {
        populateView(stops.size - 1)
        setOrigin(stops[0])
        setDestination(stops[stops.size - 1])

        if (stops.size > 2) {
            setFirstStop(stops[1])
        }

        if (stops.size > 3) {
            setSecondStop(stops[2])
        }

        if (stops.size > 4) {
            setThirdStop(stops[3])
        }
    }
}
