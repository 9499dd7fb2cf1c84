/*
 * Maps a fare condition type string to a drawable and a string resource for the trip summary. Each
 * method matches the same seven literals directly. Any other type goes to a new
 * FareConditionResources instance, so icon and label lookups stay in step only while both switches
 * list the same cases.
 */
package com.quavalor.booking;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.R;
import com.quavalor.booking.orb.comparefare.helper.FareConditionResources;

import javax.inject.Inject;

public class FareConditionMapper {

    /**
     * Holds no state, so every instance gives the same answers.
     */
    @Inject
    public FareConditionMapper() {

    }

    @DrawableRes
    public int getFareConditionIconRes(final String fareConditionType) {
        // A String switch compares with equals, so matching is exact and case-sensitive, and a
        // null type throws NullPointerException before any case is tried.
        switch (fareConditionType) {
            case "BAGGAGE":
                return R.drawable.ic_baggage;
            case "SEAT_SELECTION_AT_BOOKING":
                return R.drawable.ic_seatselection;
            case "EARN_MILES":
                return R.drawable.ic_krisflyermiles;
            case "UPGRADE_WITH_MILES":
                return R.drawable.ic_upgrademiles;
            case "CANCELLATION":
                return R.drawable.ic_cancellation;
            case "BOOKING_CHANGE":
                return R.drawable.ic_booking_change;
            case "NO_SHOW":
                return R.drawable.ic_noshows;
        }
        // The award conditions' types (an award trip's summary) are the award rows'; any other
        // type throws there rather than falling back to a default icon.
        return new FareConditionResources().getIconRes(fareConditionType);
    }

    @StringRes
    public int getFareConditionLabelRes(final String fareConditionType) {
        // Same matching rules as the icon switch: exact, case-sensitive, and a null type throws.
        switch (fareConditionType) {
            case "BAGGAGE":
                return R.string.trip_summary_fare_conditions_baggage_label;
            case "SEAT_SELECTION_AT_BOOKING":
                return R.string.trip_summary_fare_conditions_seat_selection_label;
            case "EARN_MILES":
                return R.string.trip_summary_fare_conditions_earn_miles_label;
            case "UPGRADE_WITH_MILES":
                return R.string.trip_summary_fare_conditions_upgrade_with_miles_label;
            case "CANCELLATION":
                return R.string.trip_summary_fare_conditions_cancellation_label;
            case "BOOKING_CHANGE":
                return R.string.trip_summary_fare_conditions_booking_change_label;
            case "NO_SHOW":
                return R.string.trip_summary_fare_conditions_no_show_label;
        }
        // As getFareConditionIconRes: the award conditions' types, else it throws.
        return new FareConditionResources().getLabelRes(fareConditionType);
    }
}
