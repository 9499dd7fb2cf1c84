package com.quavalor.booking.orb.comparefare.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavalor.R

import javax.inject.Inject

/**
 * The class that provides the string resource ID and icon drawable resource ID for different fare condition types.
 * If the type is not one of the supported types, it will throw exception.
 */
class FareConditionResources @Inject constructor() {

    /**
     * Maps a fare condition type to its icon. Matching is exact and case-sensitive, and a null or
     * unlisted type throws IllegalArgumentException, so callers must pass only the listed types
     * (the fare conditions' and the award conditions').
     */
    @DrawableRes
    fun getIconRes(type: String?): Int =
        when (type) {
            "EARN_MILES" -> R.drawable.ic_krisflyermiles
            "BOOKING_CHANGE" -> R.drawable.ic_booking_change
            "SEAT_SELECTION_AT_BOOKING" -> R.drawable.ic_seatselection
            "NO_SHOW" -> R.drawable.ic_noshows
            "UPGRADE_WITH_MILES" -> R.drawable.ic_upgrademiles
            "BAGGAGE" -> R.drawable.ic_baggage
            "COMPLIMENTARY_STOPOVERS" -> R.drawable.ic_noshows
            "CANCELLATION" -> R.drawable.ic_cancellation
            // the award conditions' own types (OrbAwardConditionsType)
            "INFLIGHT_MEALS" -> R.drawable.ic_digital_menu_meals
            "SQMI_DATE_CHANGE", "SQMI_OTHER_FLIGHT_CHANGES" -> R.drawable.ic_booking_change
            "COMPLIMENTARY_STOP_OVERS" -> R.drawable.ic_noshows
            else -> throw IllegalArgumentException("Unknown fare condition type.")
        }

    /**
     * Uses the same types as getIconRes, so a type added to one mapping must be added to the
     * other. Otherwise the other lookup throws.
     */
    @StringRes
    fun getLabelRes(type: String?): Int =
        when (type) {
            "EARN_MILES" -> R.string.trip_summary_fare_conditions_earn_miles_label
            "BOOKING_CHANGE" -> R.string.trip_summary_fare_conditions_booking_change_label
            "SEAT_SELECTION_AT_BOOKING" -> R.string.trip_summary_fare_conditions_seat_selection_label
            "NO_SHOW" -> R.string.trip_summary_fare_conditions_no_show_label
            "UPGRADE_WITH_MILES" -> R.string.trip_summary_fare_conditions_upgrade_with_miles_label
            "BAGGAGE" -> R.string.trip_summary_fare_conditions_baggage_label
            "COMPLIMENTARY_STOPOVERS" -> R.string.trip_summary_fare_conditions_complimentary_stopovers_label
            "CANCELLATION" -> R.string.trip_summary_fare_conditions_cancellation_label
            "INFLIGHT_MEALS" -> R.string.trip_summary_fare_conditions_inflight_meals_label
            "SQMI_DATE_CHANGE" -> R.string.trip_summary_fare_conditions_date_change_label
            "SQMI_OTHER_FLIGHT_CHANGES" -> R.string.trip_summary_fare_conditions_other_flight_changes_label
            "COMPLIMENTARY_STOP_OVERS" -> R.string.trip_summary_fare_conditions_complimentary_stopovers_label
            else -> throw IllegalArgumentException("Unknown fare condition type.")
        }
}
