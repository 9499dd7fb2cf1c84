/*
 * Handles seat taps and deck changes for one passenger's seat map, recording selections through
 * SeatMapDataHelper and pushing results to the view. onSeatSelectionCallback is the main path: it
 * ignores a seat held by another passenger on the same flight, toggles the seat, records or clears
 * the passenger's choice, shows at most one characteristic warning, then reports the passenger's
 * current seat number. Deck loading saves the chosen deck as the helper's current deck before
 * rebuilding the price legend, because the legend update reads that saved deck. setView must come
 * before the other calls, since they all use the view.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatCharacteristicsHelper;
import com.quavalor.seatmap.support.SeatMapDataHelper;

import java.util.List;

import javax.inject.Inject;

public class SeatMapPresenter implements SeatMapContract.Presenter {

    private final SeatCharacteristicsHelper seatCharacteristicsHelper;
    private final SeatMapDataHelper seatMapDataHelper;

    /**
     * Null until setView is called; nothing in this class clears it.
     */
    private SeatMapContract.View view;

    @Inject
    SeatMapPresenter(SeatCharacteristicsHelper seatCharacteristicsHelper,
                     SeatMapDataHelper seatMapDataHelper) {
        this.seatCharacteristicsHelper = seatCharacteristicsHelper;
        this.seatMapDataHelper = seatMapDataHelper;
    }

    @Override
    public void setView(SeatMapContract.View view) {
        this.view = view;
    }

    @Override
    public void setSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        // Passing true records the seat for this flight and passenger; the returned model carries
        // what the view needs to redraw the passenger initials.
        SeatNormalViewModel seatData = seatMapDataHelper.updatePassengerSelection(segment.getFlight().getFlightId(), passenger.getPassengerId(), seatNormalViewModel, true);
        view.refreshPassengerInitials(seatData);
    }

    @Override
    public void removeSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        // Passing false clears the selection, and the view is told to show no initials by
        // receiving null.
        seatMapDataHelper.updatePassengerSelection(segment.getFlight().getFlightId(), passenger.getPassengerId(), seatNormalViewModel, false);
        view.refreshPassengerInitials(null);
    }

    @Override
    public void checkSeatType(SeatNormalViewModel seatNormalViewModel) {

        // Checks run from the most combined traits to single traits, and each returns after its
        // dialog, so a seat gets only one warning. For example, a windowless emergency exit seat
        // without a bubble fails the first two checks and stops at the third, never reaching the
        // plain emergency-exit or windowless messages.
        if (seatCharacteristicsHelper.isWindowlessBubbleAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_title,
                    R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_message);
            return;
        }

        if (seatCharacteristicsHelper.isBubbleAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_bubble_and_emergency_seat_popup_title,
                    R.string.seat_selection_bubble_and_emergency_seat_popup_message);
            return;
        }

        if (seatCharacteristicsHelper.isWindowlessAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_and_emergency_seat_popup_title,
                    R.string.seat_selection_windowless_and_emergency_seat_popup_message);
            return;
        }

        if (seatCharacteristicsHelper.isEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_emergency_exit_row_seat_popup_title,
                    R.string.seat_selection_emergency_exit_row_seat_popup_message);
            return;
        }

        // Bassinet is checked only after every emergency-exit case, so an emergency exit seat that
        // is also a bassinet seat shows the emergency message instead.
        if (seatCharacteristicsHelper.isBassinetSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_bassinet_seat_popup_title,
                    R.string.seat_selection_bassinet_seat_popup_message);
            return;
        }

        // This is the last check, so it needs no return. A seat matching none of the six cases
        // shows no dialog.
        if (seatCharacteristicsHelper.isWindowlessSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_seat_popup_title,
                    R.string.seat_selection_windowless_seat_popup_message);
        }
    }

    @Override
    public void updateSeatPriceLegendForPassenger(int passengerPosition, SeatMapData.Segment segment) {
        // passengerPosition indexes the segment's passenger list and must be within its bounds.
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = segment.getPassengers().get(passengerPosition).getSeatPriceLegend();
        updateSeatPriceLegendViewModel(segment.getFlight().getCabinClass(), seatPriceLegend);
    }

    @Override
    public void refreshDataDeck(SeatMapData.Segment segment, String selectedDeckCode, SeatMapData.Passenger currentPassenger) {
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = currentPassenger.getSeatPriceLegend();
        String cabinClass = segment.getFlight().getCabinClass();
        int flightId = segment.getFlight().getFlightId();

        DeckData deck = seatMapDataHelper.getDataDeckViewModel(flightId, selectedDeckCode);

        // The deck must be saved first because updateSeatPriceLegendViewModel reads
        // getCurrentDataDeckViewModel. Swapping these two lines would apply the legend to the
        // previously saved deck.
        seatMapDataHelper.saveCurrentDataDeckViewModel(deck);
        updateSeatPriceLegendViewModel(cabinClass, seatPriceLegend);
        view.refreshDataDeck(deck);
    }

    @Override
    public void initializeFirstDataDeck(SeatMapData.Segment segment, SeatMapData.Passenger currentPassenger) {
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = currentPassenger.getSeatPriceLegend();
        String cabinClass = segment.getFlight().getCabinClass();
        int flightId = segment.getFlight().getFlightId();

        DeckData deck = seatMapDataHelper.getFirstDataDeckViewModel(flightId);

        seatMapDataHelper.saveCurrentDataDeckViewModel(deck);
        updateSeatPriceLegendViewModel(cabinClass, seatPriceLegend);
        view.refreshDataDeck(deck);
    }

    private void updateSeatPriceLegendViewModel(String cabinClass, List<SeatMapData.SeatPriceLegend> seatPriceLegend) {
        // In the check-in summary flow with cabin class "Y", the passenger's own legend is
        // replaced by a generated economy legend. Any other cabin class or flow keeps the
        // passenger's legend.
        if (view.isCheckInSummaryFlow() && cabinClass.equals("Y")) {
            seatPriceLegend = seatMapDataHelper.generateEconomySeatPriceLegendICE();
        }
        seatMapDataHelper.updateSeatPriceLegendViewModel(
                seatMapDataHelper.getCurrentDataDeckViewModel(), seatPriceLegend, cabinClass);
    }

    @Override
    public void onSeatSelectionCallback(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        int passengerId = passenger.getPassengerId();
        int flightId = segment.getFlight().getFlightId();

        // A seat held by another passenger on this flight is left untouched: there is no toggle,
        // no warning and no listener call.
        if (seatMapDataHelper.isSeatSelectedByOtherPassenger(flightId, passengerId, seatNormalViewModel)) return;

        // The toggled state decides the branch. An unselected seat becomes selected, is recorded
        // and may trigger a warning; a selected seat is cleared with no warning.
        if (setSelectedSeat(seatNormalViewModel)) {
            setSeatSelectedData(segment, passenger, seatNormalViewModel);
            checkSeatType(seatNormalViewModel);
        } else {
            removeSeatSelectedData(segment, passenger, seatNormalViewModel);
        }

        // The seat number is read after the update, so the listener gets the passenger's seat as
        // it stands after this tap.
        String seatNumber = seatMapDataHelper.getSeatNumberForPassenger(flightId, passengerId);
        view.callSeatSelectedListener(seatNumber, seatNormalViewModel.getZone());
    }

    /**
     * Flips the model's selected flag and reports the new state read back from the model, so true
     * means the tap selected the seat.
     */
    private boolean setSelectedSeat(SeatNormalViewModel seatNormalViewModel) {
        boolean toggledSelectedState = !seatNormalViewModel.isSelected();
        seatNormalViewModel.setSelected(toggledSelectedState);
        return seatNormalViewModel.isSelected();
    }
}
