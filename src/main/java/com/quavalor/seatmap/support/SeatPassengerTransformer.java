/*
 * Turns passenger records from the seat map data and the selection session into display strings: a
 * full name, a seat number with a dash placeholder, initials, and a pre-booked seat number with a
 * leading zero removed. The injected Context is used only to read the dash string resource. The
 * other methods work purely on their arguments.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectionSession;

import java.util.List;

import javax.inject.Inject;

public class SeatPassengerTransformer {

    private final Context context;

    @Inject
    public SeatPassengerTransformer(Context context) {
        this.context = context;
    }

    /**
     * The first name must be non-null. An empty first name gives the last name alone, e.g. ("",
     * "Smith") -> "Smith", while ("Ana", "Smith") -> "Ana Smith".
     */
    public String getPassengerName(SeatMapData.Passenger passenger) {
        if (passenger.getFirstName().equals("")) {
            return passenger.getLastName();
        } else {
            return passenger.getFirstName() + " " + passenger.getLastName();
        }
    }

    /**
     * A missing seat selection and a null or empty seat number both fall back to the dash string
     * resource, so callers always get text to show.
     */
    public String getSeatNumber(SeatMapData.Passenger passenger) {
        SeatMapData.SeatSelected seatSelected = passenger.getSeatSelected();
        String seatNumber = (seatSelected != null ? seatSelected.getSeatNumber() : null);

        if (seatNumber == null || seatNumber.isEmpty()) {
            return context.getString(R.string.seat_selection_seat_map_dash);
        }

        return seatNumber;
    }

    /**
     * The last-name initial is taken first and the first-name initial is put in front when
     * present, e.g. ("Ana", "Smith") -> "AS" and (null, "Smith") -> "S". The last name must be
     * non-empty, or charAt(0) throws.
     */
    public String getSeatSelectedInitials(SeatSelectionSession.Passenger passenger) {
        String initials = "" + passenger.getLastName().charAt(0);
        if(passenger.getFirstName() != null && !passenger.getFirstName().isEmpty()) {
            initials = passenger.getFirstName().charAt(0) + initials;
        }
        return initials;
    }

    /**
     * Returns the seat of the first passenger with a matching id that also has a selection, with
     * one leading zero stripped: "05C" -> "5C", but "005C" -> "05C". Returns null when no such
     * passenger exists.
     */
    public String getPassengerPreSelectedSeat(List<SeatMapData.Passenger> passengers, int passengerId) {
        for (SeatMapData.Passenger passenger : passengers) {
            if (passenger.getPassengerId() == passengerId) {
                if (passenger.getSeatSelected() != null) {
                    String bookedSeat = passenger.getSeatSelected().getSeatNumber();
                    return bookedSeat.startsWith("0") ? bookedSeat.substring(1) : bookedSeat;
                }
            }
        }
        return null;
    }

}
