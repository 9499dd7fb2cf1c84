/*
 * Turns a passenger type string into its localised form title, reading the string resources
 * through the injected Context.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class PassengerTypeLabeler {

    private final Context context;

    @Inject
    public PassengerTypeLabeler(Context context) {
        this.context = context;
    }

    public String getTypeLabel(String type) {
        switch (type) {
            case "ADULT":
                return context.getString(R.string.cib_passenger_details_form_adult_title);

            case "CHILD":
                return context.getString(R.string.cib_passenger_details_form_child_title);

            case "INFANT":
                return context.getString(R.string.cib_passenger_details_form_infant_title);
        }

        // Any other type falls back to the adult title.
        return context.getString(R.string.cib_passenger_details_form_adult_title);
    }

}
