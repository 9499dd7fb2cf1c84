/*
 * Answers seat-selection questions for the seat-map screen by reading and updating the per-flight
 * state held in SeatMapDataProvider, and formats seat prices for display. setPassengerSeatMapData
 * runs once a flight's view-model list is built. It binds each passenger's pre-selected seat from
 * the segment data to the matching seat model, then stores the list and column count in the
 * provider, where later getters read them back. The passenger queries all go through
 * getSelectedPassengerMap(flightId), so they depend on that map having been filled for the flight,
 * and deck lookups go through the provider's DeckSegment for a flight.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionSession;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.model.deck.DeckSegment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SeatMapDataHelper {

    private SeatMapDataProvider seatMapDataProvider;
    private SeatPassengerTransformer seatPassengerTransformer;

    @Inject
    SeatMapDataHelper(SeatMapDataProvider seatMapDataProvider, SeatPassengerTransformer seatPassengerTransformer){
        this.seatMapDataProvider = seatMapDataProvider;
        this.seatPassengerTransformer = seatPassengerTransformer;
    }

    /**
     * Compares every normal seat model with every passenger, giving seats × passengers checks.
     * When the passenger's pre-selected seat number from the segment equals the model's seat
     * number, the model gets the passenger's initials and becomes both their occupied and their
     * selected seat. If no segment matches flightId, no seat is bound, but the list and column
     * count are still stored.
     */
    public void setPassengerSeatMapData(int flightId, List<SeatMapViewModel> seatMapViewModels, int numberOfColumn) {
        SeatMapData.Segment segment = getSegment(flightId);
        Collection<SeatSelectionSession.Passenger> passengerCollection = seatMapDataProvider.getSelectedPassengerMap(flightId).values();

        for (SeatMapViewModel seatMapViewModel : seatMapViewModels) {
            if (seatMapViewModel instanceof SeatNormalViewModel) {
                for (SeatSelectionSession.Passenger passenger : passengerCollection) {
                    SeatNormalViewModel model = (SeatNormalViewModel) seatMapViewModel;
                    String seatNumberSelected = null;
                    if (segment != null) {
                        seatNumberSelected = seatPassengerTransformer.getPassengerPreSelectedSeat(segment.getPassengers(), passenger.getPassengerId());
                    }
                    if (seatNumberSelected != null && seatNumberSelected.equals(model.getSeatNumber())) {
                        model.setPassengerInitial(seatPassengerTransformer.getSeatSelectedInitials(passenger));
                        passenger.setSeatOccupied(model);
                        passenger.setSeatSelected(model);
                    }
                }
            }

        }
        seatMapDataProvider.setSeatMapViewModels(flightId, seatMapViewModels);
        seatMapDataProvider.setNumberOfColumns(flightId, numberOfColumn);
    }



    /**
     * A passenger counts as seated if either a selected or an occupied seat is set; an empty
     * passenger map returns true.
     */
    public boolean hasAllPassengersSelectedSeatsInSegment(int flightId) {
        for (SeatSelectionSession.Passenger passenger : seatMapDataProvider.getSelectedPassengerMap(flightId).values()) {
            if (passenger.getSeatSelected() == null && passenger.getSeatOccupied() == null) {
                return false;
            }
        }
        return true;
    }



    /**
     * Unlike the check above, only a selected seat counts here, so passengers who have just an
     * occupied seat make this return false.
     */
    public boolean hasAtLeastOnePassengerSelectedSeatsInSegment(int flightId) {
        for (SeatSelectionSession.Passenger passenger : seatMapDataProvider.getSelectedPassengerMap(flightId).values()) {
            if (passenger.getSeatSelected() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers the selected seat over the occupied one and returns an empty string when neither is
     * set.
     */
    public String getSeatNumberForPassenger(int flightId, int passengerId){
        SeatSelectionSession.Passenger passenger = seatMapDataProvider.getSelectedPassengerMap(flightId).get(passengerId);
        String seatNumber = "";
        if (passenger.getSeatSelected() != null) {
            seatNumber = passenger.getSeatSelected().getSeatNumber();
        } else if (passenger.getSeatOccupied() != null) {
            seatNumber = passenger.getSeatOccupied().getSeatNumber();
        }
        return seatNumber;
    }

    /**
     * Returns an empty string when the passenger is missing or has no price legends. Otherwise it
     * looks for a legend whose zone equals the selected seat's zone, then one matching the
     * occupied seat's zone. Failing both, it falls back to the first legend's currency with a zero
     * amount, e.g. currency "EUR" gives "EUR 0", since BigDecimal.ZERO has scale 0.
     */
    public String getSeatPriceForPassenger(int flightId, int passengerId) {
        SeatSelectionSession.Passenger passenger = seatMapDataProvider.getSelectedPassengerMap(flightId).get(passengerId);
        String seatPrice = "";
        if (passenger != null && passenger.getSeatPriceLegends() != null && !passenger.getSeatPriceLegends().isEmpty()) {
            List<SeatMapData.SeatPriceLegend> seatPriceLegends = passenger.getSeatPriceLegends();
            if (passenger.getSeatSelected() != null) {
                for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPriceLegends) {
                    if (seatPriceLegend.getZone().equals(passenger.getSeatSelected().getZone())) {
                        return transformSeatPrice(seatPriceLegend.getCurrency(), seatPriceLegend.getAmount());
                    }
                }
            }
            if (passenger.getSeatOccupied() != null) {
                for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPriceLegends) {
                    if (seatPriceLegend.getZone().equals(passenger.getSeatOccupied().getZone())) {
                        return transformSeatPrice(seatPriceLegend.getCurrency(), seatPriceLegend.getAmount());
                    }
                }
            }
            return transformSeatPrice(seatPriceLegends.get(0).getCurrency(), BigDecimal.ZERO);
        }
        return seatPrice;
    }

    /**
     * Scans the passengers of every segment. The occupied seat is tested only when no seat is
     * selected, so a selected non-exit seat hides an occupied exit seat.
     */
    public boolean hasAnyPassengerSelectedEmergencyExitSeat() {
        for (SeatMapData.Segment segment : seatMapDataProvider.getSeatMapData().getSegments()) {
            int flightId = segment.getFlight().getFlightId();
            for (SeatSelectionSession.Passenger passenger : seatMapDataProvider.getSelectedPassengerMap(flightId).values()) {
                if (passenger.getSeatSelected() != null && isEmergencyExit(passenger.getSeatSelected().getCharacteristics())) {
                    return true;
                }
                if (passenger.getSeatSelected() == null && passenger.getSeatOccupied() != null && isEmergencyExit(passenger.getSeatOccupied().getCharacteristics())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear search by flight id; returns null when no segment matches.
     */
    private SeatMapData.Segment getSegment(int flightId) {
        for (SeatMapData.Segment segment : seatMapDataProvider.getSeatMapData().getSegments()) {
            if (flightId == segment.getFlight().getFlightId()) {
                return segment;
            }
        }
        return null;
    }

    /**
     * Uses reference comparison: true when the model is marked selected and is not the very object
     * stored as this passenger's selected seat.
     */
    public boolean isSeatSelectedByOtherPassenger(int flightId, int passengerId, SeatNormalViewModel model){
        SeatSelectionSession.Passenger passenger = seatMapDataProvider.getSelectedPassengerMap(flightId).get(passengerId);
        return model.isSelected() && (passenger.getSeatSelected() != model);
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int flightId) {
        return seatMapDataProvider.getSeatMapViewModels(flightId);
    }

    public int getNumberOfColumns(int flightId) {
        return seatMapDataProvider.getNumberOfColumns(flightId);
    }

    public SeatSelectedData getSeatSelectedData() {
        return seatMapDataProvider.getSeatSelectedData();
    }

    public SeatNormalViewModel updatePassengerSelection(int flightId, int passengerId, SeatNormalViewModel model, boolean unselect) {
        return seatMapDataProvider.updatePassengerSelection(flightId, passengerId, model, unselect);
    }

    public DeckData getCurrentDataDeckViewModel() {
        return seatMapDataProvider.getCurrentDataDeckViewModel();
    }

    public void saveCurrentDataDeckViewModel(DeckData upperDataDeck){
        seatMapDataProvider.setSetCurrentDataDeckViewModel(upperDataDeck);
    }

    /**
     * Takes the value of whichever entry the deck map's iterator yields first; the map must hold
     * at least one deck, otherwise next() throws NoSuchElementException.
     */
    public DeckData getFirstDataDeckViewModel(int flightNumber){
       return getSegmentDeckViewModel(flightNumber).getDataMap().entrySet().iterator().next().getValue();
    }


    public DeckData getDataDeckViewModel(int flightNumber, String deckLocation){
        return getSegmentDeckViewModel(flightNumber).getDeckViewModel(deckLocation);
    }

    public DeckSegment getSegmentDeckViewModel(int flightNumber) {
        return seatMapDataProvider.getAllSegment().getSegmentDeckViewModel(flightNumber);
    }

    /**
     * Builds two legends with a zero amount and an empty currency, one for zone "F" and one for
     * zone "S".
     */
    public List<SeatMapData.SeatPriceLegend> generateEconomySeatPriceLegendICE() {
        List<SeatMapData.SeatPriceLegend> listSeatPriceLegend = new ArrayList<>();
        listSeatPriceLegend.add(new SeatMapData.SeatPriceLegend(BigDecimal.ZERO, "", "F"));
        listSeatPriceLegend.add(new SeatMapData.SeatPriceLegend(BigDecimal.ZERO, "", "S"));
        return listSeatPriceLegend;
    }

    /**
     * Mutates the legend view model the deck already holds; its column span is set to the deck's
     * total grid column, so the legend spans the same number of grid columns as the deck.
     */
    public void updateSeatPriceLegendViewModel(DeckData deckData, List<SeatMapData.SeatPriceLegend> listSeatPriceLegend, String cabinClassCode){
        SeatPriceLegendViewModel seatPriceLegendViewModel = deckData.getSeatPriceLegendViewModel();
        seatPriceLegendViewModel.setListPriceLegend(listSeatPriceLegend);
        seatPriceLegendViewModel.setTotalColumnSpan(deckData.getTotalGridColumn());
        seatPriceLegendViewModel.setCabinClassCode(cabinClassCode);
    }

    /**
     * An "E" anywhere in the characteristics string counts as an emergency exit.
     */
    private boolean isEmergencyExit(String characteristics) {
        return characteristics.contains("E");
    }

    /**
     * Checks scale, not value: 25.00 has scale 2 and is not treated as an integer here.
     */
    private boolean isIntegerValue(BigDecimal bd) {
        return bd.scale() == 0;
    }

    /**
     * Chooses the format by scale. Amount 25 (scale 0) prints "EUR 25" via intValue, while 25.50
     * or 25.00 print with two decimals, e.g. "EUR 25.50"; the default locale decides the decimal
     * separator.
     */
    private String transformSeatPrice(String currency, BigDecimal amount) {
        if (isIntegerValue(amount)) {
            return String.format(Locale.getDefault(), "%s %d", currency, amount.intValue());
        } else {
            return String.format(Locale.getDefault(), "%s %.2f", currency, amount);
        }

    }


}
