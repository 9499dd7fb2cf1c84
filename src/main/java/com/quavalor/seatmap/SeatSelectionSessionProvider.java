/*
 * Keeps the per-flight seat selection state for one booking. saveSeatMapData stores the latest
 * seat map data and, where the checker allows, rebuilds a session of passengers for each flight.
 * updatePassengerSelection moves a passenger's chosen seat between seat view models and keeps
 * their seat initials in step. getSeatSelectedData turns every session into a SeatSelectedData,
 * pricing each seat from the passenger's zone legends. saveSeatMapData must run before the other
 * calls, because the per-flight accessors and the summary depend on the sessions and data it sets
 * up.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckAllSegments;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatSelectionSessionProvider {
    /**
     * Sessions keyed by flight id. Entries are added only in saveSeatMapData and this class never
     * removes them, and every per-flight accessor assumes an entry exists for its flightId.
     */
    private final Map<Integer, SeatSelectionSession> seatSelectionSessionMap = new HashMap<>();
    /**
     * Created once and returned by getDeckAllSegments, so every caller works on the same instance.
     */
    private final DeckAllSegments deckAllSegments = new DeckAllSegments();
    /**
     * Holds the latest data passed to saveSeatMapData and stays null until the first call.
     * getSeatMapSegment and getSeatSelectedData read it.
     */
    private SeatMapData seatMapData;
    private SeatPassengerTransformer seatPassengerTransformer;
    private final SeatSelectionSessionChecker seatSelectionSessionChecker;
    private SeatZoneTypeHelper seatZoneTypeHelper;
    private DeckData currentDeckData;

    SeatSelectionSessionProvider(SeatPassengerTransformer seatPassengerTransformer,
                                 SeatZoneTypeHelper seatZoneTypeHelper,
                                 SeatSelectionSessionChecker seatSelectionSessionChecker) {
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatZoneTypeHelper = seatZoneTypeHelper;
        this.seatSelectionSessionChecker = seatSelectionSessionChecker;
    }

    public SeatMapData getSeatMapData() {
        return seatMapData;
    }

    /**
     * Always replaces the stored data. A flight's session is rebuilt from the segment's passengers
     * only when canUpdateSeatSelectionPassenger approves that flight id against the current map;
     * otherwise the existing session, with its chosen seats, is kept. A flight refused on its
     * first save gets no session.
     */
    public void saveSeatMapData(SeatMapData seatMapData) {
        this.seatMapData = seatMapData;
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            int flightId = segment.getFlight().getFlightId();
            if (seatSelectionSessionChecker.canUpdateSeatSelectionPassenger(seatSelectionSessionMap, flightId)) {
                SeatSelectionSession session = initializePassenger(segment.getPassengers());
                seatSelectionSessionMap.put(flightId, session);
            }
        }
    }

    /**
     * Builds two lists for each session, one from passengers with a selected seat and one from
     * passengers with an occupied seat. It then wraps the non-empty lists in SeatDetail objects
     * and adds route and departure details taken from the current seat map data.
     */
    public SeatSelectedData getSeatSelectedData() {
        List<SeatSelectedData.Segment> segments = new ArrayList<>();
        // HashMap iteration decides the order of the flight ids, so the segments do not follow the
        // order of the seat map data.
        for (Map.Entry<Integer, SeatSelectionSession> sessionEntry : seatSelectionSessionMap.entrySet()) {
            int flightId = sessionEntry.getKey();
            Collection<SeatSelectionSession.Passenger> passengers = sessionEntry.getValue().getPassengers().values();
            List<SeatSelectedData.Passenger> seatSelectedPassengers = new ArrayList<>();
            List<SeatSelectedData.Passenger> occupiedSeatPassengers = new ArrayList<>();
            for (SeatSelectionSession.Passenger passenger : passengers) {
                // A passenger with both a selected and an occupied seat adds one entry to each
                // list.
                if (passenger.getSeatSelected() != null) {
                    String zone = passenger.getSeatSelected().getZone();
                    List<SeatMapData.SeatPriceLegend> seatPricelegends = passenger.getSeatPriceLegends();
                    // Price and currency come from the first legend whose zone equals the seat's
                    // zone. The two booleans before the bassinet flag are false here and true for
                    // occupied seats.
                    SeatSelectedData.Passenger seatSelectedData = new SeatSelectedData.Passenger(
                            passenger.getPassengerId(), passenger.getCheckInFlightId(), passenger.getFirstName(), passenger.getLastName(),
                            passenger.getTitle(),
                            passenger.getSeatSelected().getSeatNumber(),
                            getSeatAmount(zone, seatPricelegends),
                            getSeatCurrency(zone, seatPricelegends),
                            false, false, passenger.getSeatSelected().isBassinet(),
                            seatZoneTypeHelper.isPreferredSeat(zone), seatZoneTypeHelper.isStandard(zone),
                            seatZoneTypeHelper.isForward(zone), getInfantPassenger(passenger.getInfantPassenger())
                    );
                    seatSelectedPassengers.add(seatSelectedData);
                }

                if (passenger.getSeatOccupied() != null) {
                    List<SeatMapData.SeatPriceLegend> seatPricelegends = passenger.getSeatPriceLegends();
                    String zone = passenger.getSeatOccupied().getZone();
                    SeatSelectedData.Passenger seatSelectedData = new SeatSelectedData.Passenger(
                            passenger.getPassengerId(), passenger.getCheckInFlightId(), passenger.getFirstName(), passenger.getLastName(),
                            passenger.getTitle(),
                            passenger.getSeatOccupied().getSeatNumber(),
                            getSeatAmount(zone, seatPricelegends),
                            getSeatCurrency(zone, seatPricelegends),
                            true, true, passenger.getSeatOccupied().isBassinet(),
                            seatZoneTypeHelper.isPreferredSeat(zone), seatZoneTypeHelper.isStandard(zone),
                            seatZoneTypeHelper.isForward(zone), getInfantPassenger(passenger.getInfantPassenger()));
                    occupiedSeatPassengers.add(seatSelectedData);
                }
            }
            // A flight where nobody has a selected or occupied seat is left out of the result.
            if (!seatSelectedPassengers.isEmpty() || !occupiedSeatPassengers.isEmpty()) {
                SeatSelectedData.SeatDetail selectedSeatDetail = null;
                SeatSelectedData.SeatDetail occupiedSeatDetail = null;
                if (!seatSelectedPassengers.isEmpty()) {
                    selectedSeatDetail = new SeatSelectedData.SeatDetail(seatSelectedPassengers);
                }

                if (!occupiedSeatPassengers.isEmpty()) {
                    occupiedSeatDetail = new SeatSelectedData.SeatDetail(occupiedSeatPassengers);
                }

                // getSeatMapSegment throws IllegalArgumentException when this flight id is missing
                // from the current seat map data. In the fifth argument, == binds tighter than &&,
                // so it is true only when there are no selected seats but some occupied ones: 0
                // selected and 2 occupied gives true, while 1 selected and 2 occupied gives false.
                SeatSelectedData.Segment segment = new SeatSelectedData.Segment(
                        getSeatMapSegment(flightId).getFlight().getOrigin().getAirportCode(),
                        getSeatMapSegment(flightId).getFlight().getDestination().getAirportCode(),
                        flightId,
                        getSeatMapSegment(flightId).getFlight().getDepartureDateTime(),
                        seatSelectedPassengers.isEmpty() && occupiedSeatPassengers.isEmpty() == false,
                        seatSelectedPassengers.isEmpty() ? null : selectedSeatDetail,
                        occupiedSeatPassengers.isEmpty() ? null : occupiedSeatDetail
                );
                segments.add(segment);
            }
        }

        // Needs saveSeatMapData to have run first; otherwise seatMapData is null and this line
        // throws a NullPointerException.
        return new SeatSelectedData(seatMapData.getBookingReference(), segments);
    }

    /**
     * With isAssignedTo true, the passenger's previous selection is cleared and returned so the
     * caller can redraw it, and the given view model becomes the selection with the passenger's
     * initials. With isAssignedTo false, the given view model loses its initials and the
     * passenger's selection is cleared.
     */
    public SeatNormalViewModel updatePassengerSelection(int flightId, int passengerId,
                                                        SeatNormalViewModel seatSelectedViewModel, boolean isAssignedTo) {
        // Throws NullPointerException if the flight has no session. An unknown passenger id gives
        // null here, which fails at the next dereference.
        SeatSelectionSession.Passenger newPassenger = getSelectedPassengerMap(flightId).get(passengerId);
        SeatNormalViewModel previousSelectedViewModel = null;
        if (isAssignedTo) {
            if (newPassenger.getSeatSelected() != null) {
                previousSelectedViewModel = newPassenger.getSeatSelected();
                newPassenger.getSeatSelected().setPassengerInitial("");
                newPassenger.getSeatSelected().setSelected(false);
            }
            // While a new seat is selected, the occupied seat hides its initials; the unassign
            // branch shows them again.
            if (newPassenger.getSeatOccupied() != null) {
                newPassenger.getSeatOccupied().setHideInitialName(true);
            }
            seatSelectedViewModel.setPassengerInitial(seatPassengerTransformer.getSeatSelectedInitials(newPassenger));
            newPassenger.setSeatSelected(seatSelectedViewModel);
        } else {
            if (newPassenger.getSeatOccupied() != null) {
                newPassenger.getSeatOccupied().setPassengerInitial(
                        seatPassengerTransformer.getSeatSelectedInitials(newPassenger)
                );
                newPassenger.getSeatOccupied().setHideInitialName(false);
            }
            seatSelectedViewModel.setPassengerInitial("");
            newPassenger.setSeatSelected(null);
        }

        // Null when unassigning, or when assigning a passenger who had no seat selected before.
        return previousSelectedViewModel;
    }

    /**
     * Throws NullPointerException for a flight id with no session, and so do the view model and
     * column accessors below.
     */
    public Map<Integer, SeatSelectionSession.Passenger> getSelectedPassengerMap(int flightId) {
        return seatSelectionSessionMap.get(flightId).getPassengers();
    }

    public void setSeatMapViewModels(int flightId, List<SeatMapViewModel> seatMapViewModels) {
        seatSelectionSessionMap.get(flightId).setSeatMapViewModels(seatMapViewModels);
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int flightId) {
        return seatSelectionSessionMap.get(flightId).getSeatMapViewModels();
    }

    public void setNumberOfColumns(int flightId, int numberOfColumns) {
        seatSelectionSessionMap.get(flightId).setNumberOfColumns(numberOfColumns);
    }

    public int getNumberOfColumns(int flightId) {
        return seatSelectionSessionMap.get(flightId).getNumberOfColumns();
    }

    public DeckAllSegments getDeckAllSegments() {
        return deckAllSegments;
    }

    public DeckData getCurrentDeckData() {
        return currentDeckData;
    }

    public void setCurrentDeckData(DeckData currentDeckData) {
        this.currentDeckData = currentDeckData;
    }

    /**
     * Scans the current seat map data in order and returns the first segment whose flight id
     * matches. When nothing matches it throws IllegalArgumentException instead of returning null.
     */
    private SeatMapData.Segment getSeatMapSegment(int flightId) {
        SeatMapData.Segment result = null;
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            if (segment.getFlight().getFlightId() == flightId) {
                result = segment;
                break;
            }
        }

        if (result == null) {
            throw new IllegalArgumentException("No segment available");
        }

        return result;
    }

    /**
     * Returns an empty string when the legends are null or no legend's zone matches. A null seat
     * zone simply matches nothing, but each legend's zone must be non-null for equals to work.
     */
    private String getSeatCurrency(String seatSelectedZone, List<SeatMapData.SeatPriceLegend> seatPricelegends) {
        if (seatPricelegends == null) {
            return "";
        }
        for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPricelegends) {
            if (seatPriceLegend.getZone().equals(seatSelectedZone)) {
                return seatPriceLegend.getCurrency();
            }
        }
        return "";
    }

    /**
     * Follows the same lookup as getSeatCurrency and returns BigDecimal.ZERO when nothing matches,
     * so a seat in a zone with no legend is priced at zero.
     */
    private BigDecimal getSeatAmount(String seatSelectedZone, List<SeatMapData.SeatPriceLegend> seatPricelegends) {
        if (seatPricelegends == null) {
            return BigDecimal.ZERO;
        }
        for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPricelegends) {
            if (seatPriceLegend.getZone().equals(seatSelectedZone)) {
                return seatPriceLegend.getAmount();
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Wraps the passenger map in a new session, passing null and 0 for the remaining two
     * constructor arguments.
     */
    private SeatSelectionSession initializePassenger(List<SeatMapData.Passenger> seatMapPassengers) {
        Map<Integer, SeatSelectionSession.Passenger> passengerMap = passengers(seatMapPassengers);
        return new SeatSelectionSession(passengerMap, null, 0);
    }

    /**
     * Keys passengers by id, so if an id repeats in the list only the last passenger is kept. The
     * three nulls fill the session passenger's remaining constructor slots.
     */
    private Map<Integer, SeatSelectionSession.Passenger> passengers(
            List<SeatMapData.Passenger> seatMapPassengers) {
        Map<Integer, SeatSelectionSession.Passenger> passengers = new HashMap<>();
        for (SeatMapData.Passenger seatMapPassenger : seatMapPassengers) {
            passengers.put(seatMapPassenger.getPassengerId(), new SeatSelectionSession.Passenger(
                    seatMapPassenger.getPassengerId(),
                    seatMapPassenger.getCheckInFlightId(),
                    seatMapPassenger.getFirstName(),
                    seatMapPassenger.getLastName(),
                    seatMapPassenger.getTitle(),
                    seatMapPassenger.getSeatPriceLegend(),
                    null, null, null, getInfantPassenger(seatMapPassenger.getInfant())));
        }

        return passengers;
    }

    /**
     * Copies an infant from the seat map model into the session model; null in gives null out.
     */
    private SeatSelectionSession.InfantPassenger getInfantPassenger(SeatMapData.Infant infant) {
        if (infant != null) {
            return new SeatSelectionSession.InfantPassenger(infant.getPassengerId(),
                    infant.getFirstName(), infant.getLastName(), infant.getTitle());
        }
        return null;
    }

    /**
     * Copies an infant from the session model into the selected data model; null in gives null
     * out.
     */
    private SeatSelectedData.InfantPassenger getInfantPassenger(SeatSelectionSession.InfantPassenger infant) {
        if (infant != null) {
            return new SeatSelectedData.InfantPassenger(infant.getPassengerId(),
                    infant.getFirstName(), infant.getLastName(), infant.getTitle());
        }
        return null;
    }
}
