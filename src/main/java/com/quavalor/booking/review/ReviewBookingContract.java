/*
 * Groups the two interfaces through which the review booking screen and its presenter talk. The
 * presenter pushes fare summaries, passenger names, seat maps, seat prices, spinners and error
 * states into View. The activity forwards creation, pause, taps and seat results into Presenter.
 * Both extend the session expiry contract, so each side also carries what that contract declares.
 */
package com.quavalor.booking.review;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryContract;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.review.legcard.SeatSegmentContainerViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

public class ReviewBookingContract {
  public interface View extends SessionExpiryContract.View {
    void showFareSummary(PassengerCountModel passengerCountModel, FareViewModel fareViewModel);

    void showTotalSeatPrice(String totalSeatPrice);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showError();

    void showFareViewModel(FareViewModel fareViewModel);

    void showTotalFareDetail(FareDetailModel fareDetail, PassengerCountModel passengerCount,
        List<TravellingPassenger> passengers, SeatSelectedData seatSelectedData);

    void showPayWithMiles(PayWithMiles payWithMiles);

    void showPassengerNames(String passengerNames);

    void showRefreshTokenExpired();

    void showPaymentUnavailable();

    void showSeatUnavailable();

    void showSeatMap(SeatMapData seatMapData);

    void showSeatSelectionReset();

    void showSeatSelectionSaved();

    void showErrorCode(String errorCode);

    void showSeatSelectionFailure();

    void clearSeatSelectionUi();

    void disableGotoPayment();

    void showUnknownError();

    void hideSeatSelectionDetails();

    void hideGotoPayment();

    void showLegCards(SeatSegmentContainerViewModel seatSegmentContainerViewModel);

    void showAllOalMessage();

    void showSeatMapError();

    /**
     * There are two log calls so the presenter can route messages flagged as Msl exceptions
     * separately from other logged failures.
     */
    void sendCrashlyticsLog(String message);

    void sendMslCrashlyticsLog(String message);
  }

  public interface Presenter extends SessionExpiryContract.Presenter {
    /**
     * setView must be called before the other presenter methods, since their results are written
     * to the stored view.
     */
    void setView(View view);

    void onViewCreated();

    void onTotalFareClicked();

    void onSeatSelectionClicked();

    void loadReviewData();

    /**
     * Pending loads started through the other presenter methods are cancelled here.
     */
    void onViewPaused();

    void onSeatSelected(SeatSelectedData seatSelectedData);

    void loadLegCards();
  }
}
