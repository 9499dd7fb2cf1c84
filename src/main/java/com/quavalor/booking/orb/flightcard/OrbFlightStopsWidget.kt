/*
 * Shows a route as an origin, up to three intermediate stops and a destination. It does this by
 * swapping in one of four layouts, chosen by segment count. setLegs takes legs, where each leg
 * after the first departs from a stop. setStops takes the ordered airport codes including both
 * ends, so it uses one fewer segment than its list size. Both inflate the layout first, because
 * the private setters look up TextViews inside whichever layout is currently attached.
 */
package com.quavalor.booking.orb.flightcard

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

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  @Deprecated("")
  fun setLegs(legViewModels: List<LegViewModel>) {
    inflateStopsLayout(legViewModels.size)

    // An empty list throws here on index 0.
    var airportCode = legViewModels[0].departureAirportCode
    setOrigin(airportCode)

    airportCode = legViewModels[legViewModels.size - 1].arrivalAirportCode
    setDestination(airportCode)

    // Leg i (for i of 1 or more) departs from stop i. Four legs fill three stops; a fifth leg
    // would already have thrown in layoutResForLegCount.
    if (legViewModels.size > 1) {
      airportCode = legViewModels[1].departureAirportCode
      setFirstStop(airportCode)
    }
    if (legViewModels.size > 2) {
      airportCode = legViewModels[2].departureAirportCode
      setSecondStop(airportCode)
    }
    if (legViewModels.size > 3) {
      airportCode = legViewModels[3].departureAirportCode
      setThirdStop(airportCode)
    }
  }

  fun setStops(stops: List<String>) {
    // Example: the list SIN, DXB, LHR gives 2 segments and the count_2 layout, with DXB as the
    // first stop.
    inflateStopsLayout(stops.size - 1)
    var airportCode = stops[0]
    setOrigin(airportCode)

    airportCode = stops[stops.size - 1]
    setDestination(airportCode)

    // A size above 2 means at least one code lies between the origin and the destination.
    if (stops.size > 2) {
      airportCode = stops[1]
      setFirstStop(airportCode)
    }
    if (stops.size > 3) {
      airportCode = stops[2]
      setSecondStop(airportCode)
    }
    if (stops.size > 4) {
      airportCode = stops[3]
      setThirdStop(airportCode)
    }
  }

  private fun inflateStopsLayout(legCount: Int) {
    val layoutRes = layoutResForLegCount(legCount)

    val view = LayoutInflater.from(context).inflate(layoutRes, null)

    // Removes the previous layout, so only one route layout is ever attached.
    removeAllViews()
    addView(view)
  }

  /**
   * Both 0 and 1 map to the single-segment layout, so a one-entry stops list still renders, with
   * the same code as origin and destination. A count above 4 throws, and so does a negative count,
   * such as the -1 an empty stops list produces.
   */
  private fun layoutResForLegCount(legCount: Int) = when (legCount) {
    0, 1 -> R.layout.view_flights_count_1
    2 -> R.layout.view_flights_count_2
    3 -> R.layout.view_flights_count_3
    4 -> R.layout.view_flights_count_4
    else -> throw UnsupportedOperationException("There must be only 1-4 legs")
  }

  private fun setOrigin(airportCode: String) {
    val textView = findViewById<TextView>(R.id.stops_count_start)
    textView.text = airportCode
  }

  private fun setDestination(airportCode: String) {
    val textView = findViewById<TextView>(R.id.stops_count_end)
    textView.text = airportCode
  }

  private fun setFirstStop(airportCode: String) {
    val textView = findViewById<TextView>(R.id.stops_count_stop1)
    textView.text = airportCode
  }

  private fun setSecondStop(airportCode: String) {
    val textView = findViewById<TextView>(R.id.stops_count_stop2)
    textView.text = airportCode
  }

  private fun setThirdStop(airportCode: String) {
    val textView = findViewById<TextView>(R.id.stops_count_stop3)
    textView.text = airportCode
  }
}
