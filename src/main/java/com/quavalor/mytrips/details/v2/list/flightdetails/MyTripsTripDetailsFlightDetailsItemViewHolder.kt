/*
 * Renders one flight segment of a trip's details into a RecyclerView row and sends taps on its two
 * action buttons to listeners supplied by the host. Construction binds every annotated view
 * through ButterKnife, and bind then copies text from a FlightDetailsItem. The conditional parts
 * (status labels, carrier logo, scheduled times, terminals and button visibility) are handed to
 * private helpers. Because a ViewHolder is reused for other items, bind sets visibility and click
 * listeners again on each call, so the buttons act on the item bound last.
 */
package com.quavalor.mytrips.details.v2.list.flightdetails

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dynatrace.android.callback.Callback
import com.quavalor.mytrips.R
import com.quavalor.mytrips.R2

/**
 * Both listeners live as long as the holder; each button tap passes them data from the item
 * captured by the most recent bind.
 */
class MyTripsTripDetailsFlightDetailsItemViewHolder(itemView: View,
                                                    private val onManageCheckInClickedCallback: ManageCheckInListener,
                                                    private val onSecondaryBoardingPassCallback: SecondaryBoardingPassListener)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.flight_number)
    lateinit var flightNumber: AppCompatTextView

    @BindView(R2.id.operated_by)
    lateinit var operatedBy: AppCompatTextView

    @BindView(R2.id.cabin_class)
    lateinit var cabinClass: AppCompatTextView

    @BindView(R2.id.booking_status)
    lateinit var bookingStatus: AppCompatTextView

    @BindView(R2.id.origin)
    lateinit var origin: AppCompatTextView

    @BindView(R2.id.destination)
    lateinit var destination: AppCompatTextView

    @BindView(R2.id.origin_airport)
    lateinit var originAirport: AppCompatTextView

    @BindView(R2.id.origin_airport_code)
    lateinit var originAirportCode: AppCompatTextView

    @BindView(R2.id.origin_terminal)
    lateinit var originTerminal: AppCompatTextView

    @BindView(R2.id.destination_airport)
    lateinit var destinationAirport: AppCompatTextView

    @BindView(R2.id.destination_airport_code)
    lateinit var destinationAirportCode: AppCompatTextView

    @BindView(R2.id.destination_terminal)
    lateinit var destinationTerminal: AppCompatTextView

    @BindView(R2.id.duration)
    lateinit var duration: AppCompatTextView

    @BindView(R2.id.aircraft)
    lateinit var aircraft: AppCompatTextView

    @BindView(R2.id.departure_time)
    lateinit var departureTime: AppCompatTextView

    @BindView(R2.id.arrival_time)
    lateinit var arrivalTime: AppCompatTextView

    @BindView(R2.id.departure_date)
    lateinit var departureDate: AppCompatTextView

    @BindView(R2.id.arrival_date)
    lateinit var arrivalDate: AppCompatTextView

    @BindView(R2.id.departure_status)
    lateinit var departureStatus: AppCompatTextView

    @BindView(R2.id.arrival_status)
    lateinit var arrivalStatus: AppCompatTextView

    @BindView(R2.id.carrier_logo)
    lateinit var carrierLogo: AppCompatImageView

    @BindView(R2.id.manage_checkin_button)
    lateinit var manageCheckinButton: AppCompatButton

    @BindView(R2.id.secondary_boarding_pass)
    lateinit var secondaryBoardingPassButton: AppCompatButton

    @BindView(R2.id.scheduled_departure_time)
    lateinit var scheduledDepartureTime: AppCompatTextView

    @BindView(R2.id.scheduled_arrival_time)
    lateinit var scheduledArrivalTime: AppCompatTextView

    @BindView(R2.id.terminal_layout)
    lateinit var terminalLayout: LinearLayout

    /**
     * ButterKnife.bind fills the lateinit view fields from itemView, and reading any of them
     * before this runs throws UninitializedPropertyAccessException, so it must stay in init ahead
     * of any bind call.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(item: FlightDetailsItem) {
        flightNumber.text = item.flightNumberWithAirlineCode
        operatedBy.text = item.operatedBy
        cabinClass.text = item.cabinClass
        bookingStatus.text = item.bookingStatus

        origin.text = item.departureCityName
        destination.text = item.arrivalCityName
        originAirport.text = item.departureAirport
        originAirportCode.text = item.departureAirportCode
        destinationAirport.text = item.arrivalAirport
        destinationAirportCode.text = item.arrivalAirportCode
        // When a terminal is non-empty, setTerminals replaces this raw value with the formatted
        // terminal string.
        originTerminal.text = item.departureTerminal
        destinationTerminal.text = item.arrivalTerminal
        // The duration goes into a format string resource instead of being shown bare.
        duration.text = itemView.context.getString(R.string.flight_details_flying_time, item.duration)
        aircraft.text = item.aircraft

        departureTime.text = item.departureTime
        arrivalTime.text = item.arrivalTime
        departureDate.text = item.departureDate
        arrivalDate.text = item.arrivalDate

        // The label comes from a string resource chosen by status, not from the raw status text;
        // statusStringRes holds the mapping.
        departureStatus.text = itemView.context.getString(statusStringRes(item.departureStatus))
        arrivalStatus.text = itemView.context.getString(statusStringRes(item.arrivalStatus))

        setCarrierLogo(item.operatingAirlineType)

        setScheduledTimes(item)
        setTerminals(item)

        // Visibility is set on every bind, so a reused row never keeps a button shown for an
        // earlier item.
        manageCheckinButton.visibility = if (isManageCheckInVisible(item)) View.VISIBLE else View.GONE
        secondaryBoardingPassButton.visibility = if (isSecondaryBoardingPassVisible(item)) View.VISIBLE else View.GONE

        // The lambda captures this call's item, so replacing the listener on each bind keeps the
        // booking reference and last name current for a reused row.
        manageCheckinButton.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            onManageCheckInClickedCallback.onManageCheckInClicked(item.bookingReference, item.lastName)
            Callback.onClick_EXIT()
        }

        // Computed once per bind and captured by the click lambda below; only the exact,
        // case-sensitive value "OAL" yields true.
        val isOal = "OAL" == item.operatingAirlineType
        secondaryBoardingPassButton.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            onSecondaryBoardingPassCallback.onSecondaryBoardingPassClicked(isOal, item.bookingReference)
            Callback.onClick_EXIT()
        }
    }

    /**
     * Both checks are exact string matches. For example, window "OPEN" with status "CKINBP" shows
     * the button, while "OPEN" with "SECONDARY_VIEW_BP" hides it.
     */
    private fun isManageCheckInVisible(item: FlightDetailsItem): Boolean {
        return "OPEN" == item.checkInWindowStatus && "CKINBP" == item.checkInStatus
    }

    /**
     * Either of the two check-in statuses qualifies, but only when the item's flag is also true.
     * With the flag false, the button stays hidden whatever the status.
     */
    private fun isSecondaryBoardingPassVisible(item: FlightDetailsItem): Boolean {
        return ("SECONDARY_VIEW_BP" == item.checkInStatus || "CONNECT_TO_SEAT" == item.checkInStatus)
                && item.enableMyTripsContextualSecondaryMbp
    }

    /**
     * Every branch sets visibility, so a reused row never shows a logo left over from an earlier
     * item; any code other than the two matched ones hides the logo.
     */
    private fun setCarrierLogo(airlineCode: String) {
        if ("MI" == airlineCode) {
            carrierLogo.visibility = View.VISIBLE
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_carrier_logo_silkair))
        } else if ("SQ" == airlineCode) {
            carrierLogo.visibility = View.VISIBLE
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_carrier_logo_sia))
        } else {
            carrierLogo.visibility = View.GONE
        }
    }

    private fun setTerminals(item: FlightDetailsItem) {
        val departureTerminal = item.departureTerminal
        val arrivalTerminal = item.arrivalTerminal

        // The terminal row is hidden only when both terminals are empty, and TextUtils.isEmpty
        // treats null and "" alike. For example, departure "2" with arrival "" shows the row with
        // only the origin terminal filled in.
        if (!TextUtils.isEmpty(departureTerminal) || !TextUtils.isEmpty(arrivalTerminal)) {
            terminalLayout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(departureTerminal)) {
                originTerminal.visibility = View.VISIBLE
                originTerminal.text = itemView.context.resources.getString(R.string.flight_status_terminal, departureTerminal)
            }
            if (!TextUtils.isEmpty(arrivalTerminal)) {
                destinationTerminal.visibility = View.VISIBLE
                destinationTerminal.text = itemView.context.resources.getString(R.string.flight_status_terminal, arrivalTerminal)
            }
        } else {
            terminalLayout.visibility = View.GONE
        }
    }

    private fun setScheduledTimes(item: FlightDetailsItem) {
        // The scheduled time is shown only when the status differs from "Scheduled". For example,
        // "Estimated" or "Actual" keeps the original scheduled time visible next to the new time,
        // while "Scheduled" hides it because the main time already is the schedule.
        if ("Scheduled" != item.departureStatus) {
            scheduledDepartureTime.text = itemView.context.resources.getString(R.string.trip_details_time_scheduled_grey, item.departureScheduledTime)
            scheduledDepartureTime.visibility = View.VISIBLE
        } else {
            scheduledDepartureTime.visibility = View.GONE
        }
        if ("Scheduled" != item.arrivalStatus) {
            scheduledArrivalTime.text = itemView.context.resources.getString(R.string.trip_details_time_scheduled_grey, item.arrivalScheduledTime)
            scheduledArrivalTime.visibility = View.VISIBLE
        } else {
            scheduledArrivalTime.visibility = View.GONE
        }
    }

    /**
     * "Actual" maps to the actual header, "Estimated" to the estimated label, and anything else
     * falls to the scheduled label. That includes "Scheduled", an empty string or an unrecognised
     * value such as "Delayed".
     */
    @StringRes
    private fun statusStringRes(status: String): Int {
        return if ("Actual" == status) {
            R.string.trip_details_time_actual_blue_header
        } else if ("Estimated" == status) {
            R.string.trip_details_time_estimated_blue
        } else {
            R.string.trip_details_time_scheduled_blue
        }
    }

    /**
     * The host implements this to act on a check-in tap, receiving the bound item's booking
     * reference and last name.
     */
    interface ManageCheckInListener {
        fun onManageCheckInClicked(bookingReference: String, lastName: String)
    }

    /**
     * The host implements this to act on a secondary boarding-pass tap, receiving the flag worked
     * out in bind and the bound item's booking reference.
     */
    interface SecondaryBoardingPassListener {
        fun onSecondaryBoardingPassClicked(isOAL: Boolean, bookingReference: String)
    }

}
