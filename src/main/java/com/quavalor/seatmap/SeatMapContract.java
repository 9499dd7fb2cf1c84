/*
 * Pairs the view and presenter roles of the seat map screen. The presenter receives segment,
 * passenger and seat models. It answers by pushing deck data, seat choices, spinners, errors and
 * warnings back through the view.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;

public class SeatMapContract {
    /**
     * Implemented by the screen; the presenter drives every visible change through these calls.
     */
    public interface View {
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void showError(String errorMessage);
        void refreshDataDeck(DeckData deckData);
        void callSeatSelectedListener(String seatNumber, String itemType);
        void refreshPassengerInitials(SeatNormalViewModel seatNormalViewModel);
        void showWarningDialog(int title, int message);
        boolean isCheckInSummaryFlow();
    }

    public interface Presenter {
        /**
         * The fragment calls this before any other presenter method, so results have a view to go
         * to.
         */
        void setView(View view);
        void refreshDataDeck(SeatMapData.Segment segment, String isEmergency, SeatMapData.Passenger passenger);
        void onSeatSelectionCallback(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);
        void initializeFirstDataDeck(SeatMapData.Segment segment, SeatMapData.Passenger passenger);
        void checkSeatType(SeatNormalViewModel seatNormalViewModel);
        void updateSeatPriceLegendForPassenger(int passengerIndex, SeatMapData.Segment segment);
        void removeSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);
        void setSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);
    }
}
