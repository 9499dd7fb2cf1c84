/*
 * Compound view that shows one flight's departure and arrival times, duration, stops and leg
 * numbers. Every constructor runs setup, which injects the duration formatter and then inflates
 * the layout into this view. The setters therefore work once construction finishes, and each one
 * copies its argument into specific child views.
 */
package com.quavalor.orb.flightcard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quavalor.SqApplication
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.databinding.WidgetFlightInfoOrbBinding

import javax.inject.Inject

import com.quavalor.common.DurationFormatter

class OrbFlightInfoWidget : LinearLayout {
    private lateinit var binding: WidgetFlightInfoOrbBinding

    @Inject
    lateinit var durationFormatter: DurationFormatter

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * The context must be an Activity whose application is SqApplication, or the casts throw.
     */
    private fun setup() {
        ((context as Activity).application as SqApplication).appComponent.inject(this)
        // Injection happens first so durationFormatter is ready; attachToRoot true adds the
        // inflated layout as this view's child.
        binding = WidgetFlightInfoOrbBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setArrivalDateTime(arrivalDateTime: FlightViewModelV2.DateTime) {
        binding.flightInfoArrivalTime.text = arrivalDateTime.timeOfDay
        binding.flightInfoArrivalDate.text = arrivalDateTime.date
        binding.flightInfoArrivalDay.text = arrivalDateTime.dayOfWeek
    }

    fun setDepartureDateTime(departureDateTime: FlightViewModelV2.DateTime) {
        binding.flightInfoDepartureTime.text = departureDateTime.timeOfDay
        binding.flightInfoDepartureDate.text = departureDateTime.date
        binding.flightInfoDepartureDay.text = departureDateTime.dayOfWeek
    }

    fun setDurationSeconds(durationSeconds: Int) {
        // The Int is widened to Long, which is the type the formatter takes.
        binding.flightInfoStopsDuration.text = durationFormatter.getDuration(durationSeconds.toLong())
    }

    fun setPlaneInfos(legInfos: List<OrbFlightViewModel.LegInfo>) {
        binding.flightInfoFlightNumbers.setPlaneInfo(legInfos)
    }

    fun setStops(stopInfo: OrbFlightViewModel.StopInfo) {
        // stops must be non-null; the !! throws NullPointerException otherwise.
        binding.flightInfoStops.setStops(stopInfo.stops!!)
        binding.flightInfoStopType.text = stopInfo.stopType
    }
}
