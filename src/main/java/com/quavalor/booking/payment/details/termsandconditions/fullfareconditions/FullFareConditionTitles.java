/*
 * Turns a fare condition code into its localized heading by looking up a string resource through
 * the injected Android Context. Codes must match exactly, including case. Any code not listed
 * gives an empty string rather than an error.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class FullFareConditionTitles {
    /**
     * Used only to resolve string resources, so each title follows whatever locale configuration
     * this Context has at the moment of the call.
     */
    private final Context context;

    @Inject
    public FullFareConditionTitles(Context context) {
        this.context = context;
    }

    /**
     * Each case returns a different resource, but the resource names do not always echo the code.
     * FARE_FAMILY maps to the fare type string and CANCELLATION to the cancellation refund string.
     * Passing null throws NullPointerException, because a Java switch on a String dereferences it
     * before comparing.
     */
    @SuppressWarnings("CyclomaticComplexity")
    public String getTitleForCode(String conditionCode) {
        switch (conditionCode) {
            case "FARE_BASIS_CODE":
                return context.getString(R.string.full_fare_conditions_fare_basis_code);
            case "CANCELLATION":
                return context.getString(R.string.full_fare_conditions_cancellation_refund);
            case "FARE_FAMILY":
                return context.getString(R.string.full_fare_conditions_fare_type);
            case "ITINERARY_CHANGE":
                return context.getString(R.string.full_fare_conditions_itinerary_change);
            case "MAXIMUM_STAY":
                return context.getString(R.string.full_fare_conditions_maximum_stay);
            case "MINIMUM_STAY":
                return context.getString(R.string.full_fare_conditions_minimum_stay);
            case "NO_SHOW":
                return context.getString(R.string.full_fare_conditions_no_show_fee);
            case "TRAVEL_ITINERARY_SEQUENCE":
                return context.getString(R.string.full_fare_conditions_travel_itinerary_sequence);
            case "MILEAGE_ACCRUAL":
                return context.getString(R.string.full_fare_conditions_mileage_accrual);
            case "UPGRADE_AWARDS":
                return context.getString(R.string.full_fare_conditions_upgrade_awards);
            case "ADVANCE_PURCHASE":
                return context.getString(R.string.full_fare_conditions_advance_purchase);
            case "FLIGHT_APPLICABILITY":
                return context.getString(R.string.full_fare_conditions_flight_applicability);
            case "TRAVEL_RESTRICTIONS":
                return context.getString(R.string.full_fare_conditions_travel_restrictions);
            case "SALES_RESTRICTIONS":
                return context.getString(R.string.full_fare_conditions_sales_restrictions);
            case "SEASONALITY":
                return context.getString(R.string.full_fare_conditions_seasonality);
            case "STOP_OVER":
                return context.getString(R.string.full_fare_conditions_stopover);
            case "TICKET_ENDORSEMENT":
                return context.getString(R.string.full_fare_conditions_ticket_endorsement);
            case "FEES":
                return context.getString(R.string.full_fare_conditions_fees);
            case "ADDITIONAL_CONDITIONS":
                return context.getString(R.string.full_fare_conditions_additional_conditions);
            case "CAT12_CONDITIONS":
                return context.getString(R.string.full_fare_conditions_cat12_conditions);
            case "DAY_TIME_APPLICATION":
                return context.getString(R.string.full_fare_conditions_day_time_application);
            case "NUMBER_OF_MILES_ACCRUED":
                return context.getString(R.string.full_fare_conditions_miles_accrued);
            case "NUMBER_OF_MILES_REQUIRED_TO_UPGRADE":
                return context.getString(R.string.full_fare_conditions_miles_required_upgrade);
            // An unlisted code, for example "BAGGAGE" or a lower-case "fees", lands here and
            // returns "", so the caller shows a blank title instead of failing. A new code needs
            // both a new case and a matching string resource.
            default:
                return "";
        }
    }
}
