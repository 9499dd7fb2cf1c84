/*
 * Builds the passenger summary line for the flight search form, such as adults, then children,
 * then infants, using singular or plural words from the app's string resources. It holds the
 * injected Context only to read those strings, and each call builds a new string.
 */
package com.quavalor.booking.flightsearch;

import android.content.Context;

import androidx.annotation.IntRange;

import com.quavalor.R;

import javax.inject.Inject;

public class PassengerSummaryFormatter {
    private final Context context;

    @Inject
    public PassengerSummaryFormatter(Context context) {
        this.context = context;
    }

    /**
     * Each group appears only when its count is above zero, and every group after the first begins
     * with ", ". For example, 2 adults, 1 child and 0 infants give "2 " plus the adults string,
     * then ", 1 " plus the child string. The IntRange annotations are lint hints and are not
     * checked at runtime, so an adult count of 0 with children gives a string that starts with ",
     * ".
     */
    public String formatPassengers(@IntRange(from = 1L, to = 9L) int adultCount, @IntRange(from = 0L, to = 9L) int childCount, @IntRange(from = 0L, to = 9L) int infantCount) {
        final StringBuilder stringBuilder = new StringBuilder();
        if (adultCount > 0) {
            stringBuilder.append(adultCount + " ");
            // Exactly 1 picks the singular string; any larger count uses the plural.
            if (adultCount == 1) {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_adult));
            } else {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_adults));
            }
        }
        if (childCount > 0) {
            stringBuilder.append(", " + childCount + " ");
            if (childCount == 1) {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_child));
            } else {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_children));
            }
        }

        if (infantCount > 0) {
            stringBuilder.append(", " + infantCount + " ");
            if (infantCount == 1) {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_infant));
            } else {
                stringBuilder.append(context.getResources().getString(R.string.search_flight_passenger_type_infants));
            }
        }
        return stringBuilder.toString();
    }
}
