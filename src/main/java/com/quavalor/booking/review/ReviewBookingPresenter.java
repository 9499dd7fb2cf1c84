/*
 * Drives the review booking screen. It reads fare, passenger and seat data from the booking
 * session, runs the seat map, seat update, seat cancel and review load streams, and turns each
 * result type into view calls. Every stream shows the loading spinner on subscribe, hides it in
 * doFinally and is added to one CompositeDisposable, so clearing that container on pause stops
 * pending work and removes the spinner. Seat save results write the selection back to the session,
 * feed the seat price and fare summary, and set canProceed, which gates whether loadReviewData
 * fetches payment options. setView must run before any other method.
 */
package com.quavalor.booking.review;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailMapper;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryPresenter;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.review.cancelseat.CancelSeatInteractor;
import com.quavalor.booking.review.cancelseat.CancelSeatResult;
import com.quavalor.booking.review.legcard.SeatSegmentContainerProvider;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.booking.review.seats.SeatMapLoader;
import com.quavalor.booking.review.seats.SeatSelectionMerger;
import com.quavalor.booking.review.seats.SeatSelectionState;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.seatmap.SeatMapResult;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.v4.seatmap.GetFirstSeatMap;
import com.quavalor.seatmap.v4.seatmap.GetFirstSeatMapResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class ReviewBookingPresenter extends SessionExpiryPresenter implements ReviewBookingContract.Presenter {

  private final BookingSessionProvider bookingSessionProvider;
  private final FareDetailMapper fareDetailMapper;
  private final PassengerNameFormatter passengerNameFormatter;
  private final SeatMapLoader seatMapLoader;
  private final SeatChargeCalculator seatChargeCalculator;
  private final FareSummaryBuilder fareSummaryBuilder;
  private final CurrencyFormatter currencyFormatter;
  private final ReviewBookingLoader reviewBookingLoader;
  private final ConfirmedPassengerChecker confirmedPassengerChecker;
  private final CancelSeatInteractor cancelSeatInteractor;
  private final SeatSegmentContainerProvider seatSegmentContainerProvider;
  private final ReviewBookingHelper ownAirlineChecker;
  private final GetFirstSeatMap firstSeatMap;
  private final SeatSelectionMerger seatSelectionMerger;
  private final BookingFeatureFlag bookingFeatureFlag;
  /**
   * The same instance is passed to the superclass constructor, so clearing it in onViewPaused also
   * clears whatever the superclass placed in it.
   */
  private final CompositeDisposable compositeDisposable;
  private ReviewBookingContract.View view;
  /**
   * Starts true and is changed only by seat save results. It becomes false after a failed save or
   * one flagged to show the error popup, and true after a clean save. An Error state leaves it
   * unchanged.
   */
  private boolean canProceed = true;

  @Inject
  public ReviewBookingPresenter(BookingSessionProvider bookingSessionProvider,
      KrisFlyerLoginHelper krisFlyerLoginHelper, FareDetailMapper fareDetailMapper,
      PassengerNameFormatter passengerNameFormatter, SeatMapLoader seatMapLoader,
      SeatChargeCalculator seatChargeCalculator, FareSummaryBuilder fareSummaryBuilder,
      CurrencyFormatter currencyFormatter, ReviewBookingLoader reviewBookingLoader,
      ConfirmedPassengerChecker confirmedPassengerChecker,
      CancelSeatInteractor cancelSeatInteractor, SeatSegmentContainerProvider seatSegmentContainerProvider,
      ReviewBookingHelper ownAirlineChecker,
      GetFirstSeatMap firstSeatMap,
      SeatSelectionMerger seatSelectionMerger,
      BookingFeatureFlag bookingFeatureFlag,
      CompositeDisposable compositeDisposable) {
    super(bookingSessionProvider, krisFlyerLoginHelper, compositeDisposable);
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareDetailMapper = fareDetailMapper;
    this.passengerNameFormatter = passengerNameFormatter;
    this.seatMapLoader = seatMapLoader;
    this.seatChargeCalculator = seatChargeCalculator;
    this.fareSummaryBuilder = fareSummaryBuilder;
    this.currencyFormatter = currencyFormatter;
    this.reviewBookingLoader = reviewBookingLoader;
    this.confirmedPassengerChecker = confirmedPassengerChecker;
    this.cancelSeatInteractor = cancelSeatInteractor;
    this.seatSegmentContainerProvider = seatSegmentContainerProvider;
    this.ownAirlineChecker = ownAirlineChecker;
    this.firstSeatMap = firstSeatMap;
    this.seatSelectionMerger = seatSelectionMerger;
    this.bookingFeatureFlag = bookingFeatureFlag;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(ReviewBookingContract.View view) {
    // The view goes to the superclass as well as being stored here, so both levels point at the
    // same view.
    super.setView(view);
    this.view = view;
  }

  @Override
  public void onViewCreated() {
    FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
    FareViewModel fareViewModel = fareDetailMapper.buildFareViewModel(fareDetailModel);
    PassengerCountModel passengerCount = bookingSessionProvider.getPassengerCount();
    view.showFareSummary(passengerCount, fareViewModel);
    String passengerNames =
        passengerNameFormatter.formatPassengerNames(bookingSessionProvider.getPassengers());
    view.showPassengerNames(passengerNames);
    // When isFlightsOperatedByOwnAirlines is false, the goto-payment control is hidden as soon as
    // the view is created.
    if (!ownAirlineChecker.isFlightsOperatedByOwnAirlines()) {
      view.hideGotoPayment();
    }
  }

  @Override
  public void onTotalFareClicked() {
    FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
    PassengerCountModel passengerCount = bookingSessionProvider.getPassengerCount();
    List<TravellingPassenger> travellingPassengerList = bookingSessionProvider.getPassengers();
    SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
    view.showTotalFareDetail(fareDetailModel, passengerCount, travellingPassengerList, seatSelectedData);
  }

  @Override
  public void onSeatSelectionClicked() {
    Disposable disposable;

    // The feature flag picks the stream. With it on, the first seat map is requested using the PNR
    // number, last name and Csl session. With it off, the older seatMapLoader.load is used. Each
    // stream has its own result type and handler.
    if (bookingFeatureFlag.enableCIBSeatSelectionOptimization()) {
      disposable = firstSeatMap
          .getFirstSeatMap(bookingSessionProvider.getPnrNumber(), bookingSessionProvider.getLastName(), bookingSessionProvider.getCslSession())
          .doOnSubscribe(this::showSeatMapSpinner)
          .doFinally(this::hideSeatMapSpinner)
          .subscribe(this::handleFirstSeatMapResult);
    } else {
      disposable = seatMapLoader
          .load()
          .doOnSubscribe(this::showSeatSelectionSpinner)
          .doFinally(this::hideSeatSelectionSpinner)
          .subscribe(this::handleSeatMapResult);
    }

    compositeDisposable.add(disposable);
  }

  private void showSeatMapSpinner(Disposable disposable) {
    view.showLoadingSpinner();
  }

  private void hideSeatMapSpinner() {
    view.hideLoadingSpinner();
  }

  private void handleFirstSeatMapResult(GetFirstSeatMapResult result) {
    // AllOal shows a message instead of a map. A seat map mismatch still shows the returned map
    // and logs. A flight mismatch shows only the error and logs. Any other result shows only the
    // error. Both mismatch logs are sent as non-Msl.
    if (result instanceof GetFirstSeatMapResult.AllOal) {
      view.showAllOalMessage();
    } else if (result instanceof GetFirstSeatMapResult.Success) {
      GetFirstSeatMapResult.Success resultSuccess = (GetFirstSeatMapResult.Success) result;
      view.showSeatMap(resultSuccess.getSeatMapData());
    } else if (result instanceof GetFirstSeatMapResult.MismatchFailureInGetFlight) {
      GetFirstSeatMapResult.MismatchFailureInGetFlight resultError =
              (GetFirstSeatMapResult.MismatchFailureInGetFlight) result;
      view.showSeatMapError();
      sendCrashlyticsLog(false, resultError.getMessage());
    } else if (result instanceof GetFirstSeatMapResult.MismatchFailureInSeatMap) {
      GetFirstSeatMapResult.MismatchFailureInSeatMap resultError =
              (GetFirstSeatMapResult.MismatchFailureInSeatMap) result;
      view.showSeatMap(resultError.getSeatMapData());
      sendCrashlyticsLog(false, resultError.getMessage());
    } else {
      view.showSeatMapError();
    }
  }

  private void showSeatSelectionSpinner(Disposable disposable) {
    view.showLoadingSpinner();
  }

  private void hideSeatSelectionSpinner() {
    view.hideLoadingSpinner();
  }

  private void handleSeatMapResult(SeatMapResult result) {
    if (result instanceof SeatMapResult.Success) {
      SeatMapResult.Success resultSuccess = (SeatMapResult.Success) result;
      view.showSeatMap(resultSuccess.getSeatMapData());
    } else if (result instanceof SeatMapResult.UnavailableFailure) {
      view.showSeatUnavailable();
    } else {
      view.showError();
      // Every failure shows the generic error; only a MismatchFailure also logs, routed by its Msl
      // flag.
      if (result instanceof SeatMapResult.MismatchFailure) {
        SeatMapResult.MismatchFailure mismatchFailure =
                (SeatMapResult.MismatchFailure) result;
        sendCrashlyticsLog(mismatchFailure.isMslException(), mismatchFailure.getMessage());
      }
    }
  }

  @Override
  public void loadReviewData() {


    // Observable.just holds the flag value read when this method runs. If that value is false,
    // filter drops it, flatMap never calls the loader, and the stream completes with no result.
    // handleLoadResult is then never reached, and the spinner only shows and hides.
    Disposable disposable = Observable.just(canProceed)
            .filter(ReviewBookingPresenter::isProceedAllowed)
            .flatMap(this::fetchBookingStatus)
            .doOnSubscribe(this::showLoadDataSpinner)
            .doFinally(this::hideLoadDataSpinner)
            .subscribe(this::handleLoadResult);

    compositeDisposable.add(disposable);
  }

  private static boolean isProceedAllowed(Boolean bool) {
    return bool;
  }

  /**
   * The proceed value is ignored; it only arrives here after filter has passed true.
   */
  private ObservableSource<ReviewBookingResult> fetchBookingStatus(Boolean proceed) {
    return reviewBookingLoader.loadReviewBooking();
  }

  private void showLoadDataSpinner(Disposable disposable) {
    view.showLoadingSpinner();
  }

  private void hideLoadDataSpinner() {
    view.hideLoadingSpinner();
  }

  private void handleLoadResult(ReviewBookingResult result) {
    if (result instanceof ReviewBookingResult.Success) {
      ReviewBookingResult.Success resultSuccess = (ReviewBookingResult.Success) result;
      // Success and LoginExpiredFailure both carry review details and save the payment options.
      // Only LoginExpiredFailure passes true, which may lead to the refresh-token-expired view.
      applyPaymentOptions(resultSuccess.getReviewDetails(), false);
    } else if (result instanceof ReviewBookingResult.LoginExpiredFailure) {
      ReviewBookingResult.LoginExpiredFailure resultSuccess = (ReviewBookingResult.LoginExpiredFailure) result;
      applyPaymentOptions(resultSuccess.getReviewDetails(), true);
    } else if (result instanceof ReviewBookingResult.MessageFailure) {
      ReviewBookingResult.MessageFailure resultFailure = (ReviewBookingResult.MessageFailure) result;
      view.showPaymentUnavailable();
      sendCrashlyticsLog(resultFailure.isMslException(), resultFailure.getMessage());
    } else {
      view.showUnknownError();
    }
  }

  /**
   * Uses the Msl-specific log call when isMslException is true and the general one otherwise.
   */
  private void sendCrashlyticsLog(boolean isMslException, String message) {
    if (isMslException) {
      view.sendMslCrashlyticsLog(message);
    } else {
      view.sendCrashlyticsLog(message);
    }
  }

  @Override
  public void onViewPaused() {
    // Unlike dispose, clear leaves the container usable, so streams started after the view resumes
    // are still tracked.
    compositeDisposable.clear();
  }

  @Override
  public void onSeatSelected(SeatSelectedData seatSelectedData) {
    // A non-null selection with at least one segment holding seat detail is sent for update. A
    // null or seat-less selection only goes through saveSeatSelectionIfRequired.
    if (seatSelectedData != null && hasSelectedSeat(seatSelectedData)) {
      if (bookingFeatureFlag.enableCIBSeatSelectionOptimization()) {
        // With the optimization flag on, a selection matching the one already in the session
        // returns before any update call. The spinner, the session and canProceed are left
        // untouched.
        boolean isSame =  seatSelectionMerger.isSameSeatSelection(bookingSessionProvider.getSeatSelectedData(), seatSelectedData);
        if (isSame) {
          // Skip next steps
          return;
        }
      }

      Disposable disposable = seatMapLoader.updateSeat(seatSelectedData)
          .doOnSubscribe(this::showLegSpinner)
          .doFinally(this::hideLegSpinner)
          .subscribe(this::handleSaveSeatResult);
      compositeDisposable.add(disposable);
    } else {
      saveSeatSelectionIfRequired(seatSelectedData);
    }
  }

  private void showLegSpinner(Disposable disposable) {
    view.showLoadingSpinner();
  }

  private void hideLegSpinner() {
    view.hideLoadingSpinner();
  }

  private void handleSaveSeatResult(SeatSelectionState seatSelectionState) {
    if (seatSelectionState instanceof SeatSelectionState.Success) {
      SeatSelectionState.Success resultSuccess = (SeatSelectionState.Success) seatSelectionState;

      SeatSelectedData selectedData = resultSuccess.getSeatSelectedData();

      // With the optimization flag on, the returned segments are merged into the existing session
      // selection. Without the flag, the returned selection overwrites the session.
      if (bookingFeatureFlag.enableCIBSeatSelectionOptimization()){
        SeatSelectedData existingSelectedData = bookingSessionProvider.getSeatSelectedData();
        selectedData = seatSelectionMerger.mergeSegments(existingSelectedData, resultSuccess.getSeatSelectedData());
      }

      bookingSessionProvider.saveSeatSelectedData(selectedData);

      // The confirmed-passenger check and the seat price use the returned selection, not the
      // merged one, so the price covers only the segments in this result.
      if (confirmedPassengerChecker.hasConfirmedPassenger(resultSuccess.getSeatSelectedData())) {
        updateTotalSeatPrice(resultSuccess.getSeatSelectedData());
      }

      // The leg-card indicator reads the session, so it must run after the save above.
      showSelectedSeatIndicator();

      if (resultSuccess.getShowErrorPopup()) {
        showSeatSelectionFailure();
        canProceed = false;
      } else {
        view.showSeatSelectionSaved();
        canProceed = true;
      }
    } else if (seatSelectionState instanceof SeatSelectionState.Error) {
      SeatSelectionState.Error resultError = (SeatSelectionState.Error) seatSelectionState;
      // An Error state shows its code but leaves canProceed and the session unchanged.
      view.showErrorCode(resultError.getErrorCode());
    } else {
      showSeatSelectionFailure();
      canProceed = false;
    }
  }

  @Override
  public void loadLegCards() {

    Disposable disposable = cancelSeatInteractor
        .cancelSeat()
        .doOnSubscribe(this::showLegCardsSpinner)
        .doFinally(this::hideLegCardsSpinner)
        .subscribe(this::handleCancelSeatResult);
    compositeDisposable.add(disposable);
  }

  private void showLegCardsSpinner(Disposable disposable) {
    view.showLoadingSpinner();
  }

  private void hideLegCardsSpinner() {
    view.hideLoadingSpinner();
  }

  private void handleCancelSeatResult(CancelSeatResult cancelSeatResult) {
    if (cancelSeatResult instanceof CancelSeatResult.AllCancelled) {
      // Saving null clears the session selection before the fare summary is rebuilt.
      bookingSessionProvider.saveSeatSelectedData(null);
      view.clearSeatSelectionUi();
      updateFareSummary();
    } else if (cancelSeatResult instanceof CancelSeatResult.PartialSuccess) {
      view.showSeatSelectionReset();
      CancelSeatResult.PartialSuccess success = (CancelSeatResult.PartialSuccess) cancelSeatResult;

      // The indicator and the price below read the session selection again after
      // removeCancelledPassengers has been given it.
      seatSelectionMerger.removeCancelledPassengers(success, bookingSessionProvider.getSeatSelectedData());

      showSelectedSeatIndicator();
      updateTotalSeatPrice(bookingSessionProvider.getSeatSelectedData());
    } else if (cancelSeatResult instanceof CancelSeatResult.GenericFailure) {
      // Any other result type ends with no view change.
      view.showSeatSelectionFailure();
    }
  }

  private void showSeatSelectionFailure() {
    view.disableGotoPayment();
    view.hideSeatSelectionDetails();
  }

  /**
   * The seat total for the given selection comes from seatChargeCalculator. The fare summary is
   * refreshed before the formatted total is shown.
   */
  private void updateTotalSeatPrice(SeatSelectedData seatSelectedData) {
    BigDecimal seatTotal = seatChargeCalculator.calculateTotal(seatSelectedData);
    updateFareSummary();
    view.showTotalSeatPrice(formatFareDifference(seatTotal));
  }

  private void showSelectedSeatIndicator() {
    // Leg cards are rebuilt from the session selection only with this flag on. The subscription is
    // tracked so pausing cancels it.
    if (bookingFeatureFlag.enableCIBReviewBookingDisplaySelectedSeat()) {

      SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();

      Disposable disposable =
          seatSegmentContainerProvider.createSegmentContainer(seatSelectedData).subscribe(
              view::showLegCards);

      compositeDisposable.add(disposable);
    }
  }

  private String formatFareDifference(BigDecimal fareDifference) {
    FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
    String fareDifferenceString =
        currencyFormatter.format(fareDifference, fareDetailModel.getCurrency().getPrecision());

    // For a currency with code USD and a formatted amount of 12.00, this returns "+ USD 12.00".
    // The precision given to the formatter comes from the same fare detail currency.
    return "+ " + fareDetailModel.getCurrency().getCode() + " " + fareDifferenceString;
  }

  private void updateFareSummary() {
    FareViewModel fareViewModel = fareSummaryBuilder.buildFareViewModel();
    view.showFareViewModel(fareViewModel);
  }

  /**
   * Returns true once any segment has non-null seat detail, and the flag stops further checks. An
   * empty segment list gives false.
   */
  private boolean hasSelectedSeat(SeatSelectedData seatSelectedData) {

    boolean hasSelectedFlag = false;
    List<SeatSelectedData.Segment> segmentList = seatSelectedData.getSegments();
    for (SeatSelectedData.Segment segment : segmentList) {
      if (!hasSelectedFlag) {
        if (segment.getSeatDetail() != null) {
          hasSelectedFlag =  true;
        }
      } else {
        break;
      }
    }

    return hasSelectedFlag;
  }

  private void saveSeatSelectionIfRequired(SeatSelectedData seatSelectedData) {
    // Save and price update run once for every segment that has old seat detail; if no segment has
    // any, the session is left as it was.
    if (seatSelectedData != null) {
      List<SeatSelectedData.Segment> segmentList = seatSelectedData.getSegments();
      for (SeatSelectedData.Segment segment : segmentList) {
        if (segment.getOldSeatDetail() != null) {
          bookingSessionProvider.saveSeatSelectedData(seatSelectedData);
          updateTotalSeatPrice(seatSelectedData);
        }
      }
    }
  }

  private void applyPaymentOptions(ReviewDetails reviewDetails, boolean isRefreshTokenExpired) {
    // Payment options are saved to the session even when the refresh-token-expired view is shown
    // next and the method returns early.
    bookingSessionProvider.savePaymentCardTypeSupports(reviewDetails.getCardTypes());
    bookingSessionProvider.saveGooglePayEnabled(reviewDetails.isGooglePayEnabled());
    bookingSessionProvider.saveAliPayEnabled(reviewDetails.isAliPayEnabled());
    bookingSessionProvider.saveMultiCurrencyEnabled(reviewDetails.isMultiCurrencyEnabled());
    //check refresh token expiry
    if (bookingFeatureFlag.enableCIBRefreshTokenExpiry() &&
        !bookingSessionProvider.isContinueAsGuest() && isRefreshTokenExpired) {
      view.showRefreshTokenExpired();
      return;
    }
    PayWithMiles payWithMiles = reviewDetails.getPayWithMiles();
    if (payWithMiles != null) {
      view.showPayWithMiles(payWithMiles);
    } else {
      view.showPaymentUnavailable();
    }
  }

}
