/*
 * Builds the passenger details list for a check-in confirmation from the ticked passenger rows of
 * a list and the booking's flight segments. It first collects the unique ids of ticked passenger
 * view models. It then walks the segments in order, adding one details entry per ticked passenger
 * at the first segment where that passenger appears. A linked infant is added once, with the
 * adult's contact details. The result follows segment and passenger order, not the order in which
 * rows were ticked.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.passengerdetails.PassengerRequestMapper;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInPassengerDetailsMapper {

    private final PassengerRequestMapper passengerDetailsFactory;

    @Inject
    public CheckInPassengerDetailsMapper(PassengerRequestMapper passengerDetailsFactory) {
        this.passengerDetailsFactory = passengerDetailsFactory;
    }

    public List<CheckInConfirmPassengerDetails> buildPassengerDetails(
            List<FlightSegment> segments, List<CheckInListItem> passengers) {
        List<CheckInConfirmPassengerDetails> passengerDetails = new ArrayList<>();
        List<String> passengerIds = new ArrayList<>();
        // Ids of infants already added, so an infant who travels on several segments is listed
        // once.
        List<String> alreadyAdded = new ArrayList<>();

        // Items that are not passenger view models are skipped. Several rows with the same
        // passenger id collapse to one id.
        for (CheckInListItem item : passengers) {
            if (item instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) item;
                if (passengerViewModel.getChecked() && !passengerIds.contains(passengerViewModel.getPassengerId())) {
                    passengerIds.add(passengerViewModel.getPassengerId());
                }
            }
        }
        // A copy is kept because passengerIds shrinks as passengers are matched, while the infant
        // check below needs the full ticked set.
        List<String> tickedIds = new ArrayList<>(passengerIds);
        for (FlightSegment segment: segments) {
            for (FlightSegmentPassenger passenger : segment.getPassengers()) {

                if (passengerIds.contains(passenger.getPassengerId())) {
                    passengerDetails.add(passengerDetailsFactory.toConfirmPassengerDetails(passenger, null));
                    // Removing the id limits each passenger to one entry. For example, with {A}
                    // ticked and segments [A, B] and [A], only one entry for A is produced, taken
                    // from the first segment. A ticked id that matches no segment passenger
                    // produces nothing.
                    passengerIds.remove(passenger.getPassengerId());
                }

                // Infants are added only for ticked passengers. alreadyAdded stops
                // the same infant from being added again on later segments.
                CheckInConfirmPassengerDetails infantDetails = findInfantDetails(segment.getPassengers(), passenger);
                if (infantDetails != null && tickedIds.contains(passenger.getPassengerId())
                        && !alreadyAdded.contains(infantDetails.getPassengerId())) {
                    passengerDetails.add(infantDetails);
                    alreadyAdded.add(infantDetails.getPassengerId());
                }
            }
        }

        return passengerDetails;
    }

    /**
     * Looks only among the given segment's passengers for one typed "INFANT" whose id equals the
     * passenger's infant id. The infant's details are built with the adult's contact details.
     * Returns null when the infant id is null or empty, or when nothing matches.
     */
    public CheckInConfirmPassengerDetails findInfantDetails(List<FlightSegmentPassenger> passengers,
                                                            FlightSegmentPassenger passenger) {
        CheckInConfirmPassengerDetails infantDetails = null;

        if (passenger.getInfantPassengerId() != null && !passenger.getInfantPassengerId().isEmpty()) {
            for (FlightSegmentPassenger candidateInfant: passengers) {
                if (candidateInfant.getPassengerType().equals("INFANT")
                        && candidateInfant.getPassengerId().equals(passenger.getInfantPassengerId())) {
                    infantDetails = passengerDetailsFactory.toConfirmPassengerDetails(candidateInfant, passenger.getContactDetails());
                    break;
                }
            }
        }
        return infantDetails;
    }
}
