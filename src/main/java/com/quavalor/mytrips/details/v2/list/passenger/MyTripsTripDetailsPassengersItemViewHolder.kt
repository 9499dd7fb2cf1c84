/*
 * Binds a PassengersItem into a list row. ButterKnife binds the views at construction.
 * renderPassengers then resets the passengers widget, adds one entry per passenger while summing
 * bag tags, and finally either shows the baggage link with that total or hides it. The two
 * callbacks come from the holder's creator: one is handed to the widget, and the other fires on
 * baggage link taps.
 */
package com.quavalor.mytrips.details.v2.list.passenger

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.msl.mytrips.details.Passengers
import com.quavalor.mytrips.R
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget

class MyTripsTripDetailsPassengersItemViewHolder(
    itemView: View,
    private val onTicketNumberIconClickedCallback: MyTripsPassengersWidget.TicketNumberIconClickedCallback,
    private val onBaggageStatusLinkClickedCallback: OnBaggageStatusLinkClickedCallback
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.mytrips_tripdetails_passengers_passengerswidget)
    lateinit var passengersWidget: MyTripsPassengersWidget

    @BindView(R2.id.mytrips_tripdetails_baggagecheckin_container)
    lateinit var baggageStatusContainer: LinearLayout

    @BindView(R2.id.mytrips_tripdetails_baggagecheckin_tags)
    lateinit var baggageStatusTagsLabel: AppCompatTextView

    @BindView(R2.id.mytrips_tripdetails_baggagecheckin_button)
    lateinit var baggageStatusButton: AppCompatTextView

    init {
        // The lateinit views stay unset until this runs, so it must precede any render call.
        ButterKnife.bind(this, itemView)
    }

    fun renderPassengers(viewModel: PassengersItem) {
        val passengers = viewModel.passengers
        // Clearing and re-applying the callback and flag stops a reused holder from keeping the
        // previous item's passengers or settings.
        passengersWidget.clearPassengers()
        passengersWidget.setOnTicketNumberIconClickedCallback(onTicketNumberIconClickedCallback)
        passengersWidget.setBaggageFeatureFlag(viewModel.shouldShowBaggageLink)
        // Total bag tags across all passengers. A null bagTags list adds nothing, so tag lists of
        // sizes 2, null and 1 give 3.
        var totalBagTagCount = 0

        for (index in passengers.indices) {
            if (passengers[index].bagTags != null) {
                totalBagTagCount += passengers[index].bagTags.size
            }

            passengersWidget.addPassenger(
                passengers[index].seatNumber,
                passengers[index].name,
                passengers[index].ticketNumber
            )
        }

        // The count label and click listener are set only when shouldShowBaggageLink is true.
        // enableBaggageStatus is not read here.
        if (viewModel.shouldShowBaggageLink) {
            baggageStatusTagsLabel.text = itemView.resources.getString(R.string.trip_details_value_baggage_tags_generated, totalBagTagCount.toString())

            baggageStatusContainer.visibility = View.VISIBLE
            // Each render replaces the listener, which forwards this item's passengers and flight
            // fields unchanged.
            baggageStatusContainer.setOnClickListener {
                onBaggageStatusLinkClickedCallback.onBaggageStatusLinkClicked(
                    viewModel.passengers,
                    viewModel.departureAirportCode,
                    viewModel.arrivalAirportCode,
                    viewModel.airlineCode,
                    viewModel.flightNumber,
                    viewModel.scheduleDateTime,
                    viewModel.operatingAirlineCode,
                    viewModel.operatingFlightNumber
                )
            }
        } else {
            // A GONE container cannot be tapped, so its stale listener never fires.
            baggageStatusContainer.visibility = View.GONE
        }
    }

    interface OnBaggageStatusLinkClickedCallback {
        fun onBaggageStatusLinkClicked(
            passengers: List<Passengers>,
            departureAirportCode: String,
            arrivalAirportCode: String,
            airlineCode: String,
            flightNumber: String,
            scheduleDateTime: String,
            operatingAirlineCode: String,
            operatingFlightNumber: String
        )
    }
}
