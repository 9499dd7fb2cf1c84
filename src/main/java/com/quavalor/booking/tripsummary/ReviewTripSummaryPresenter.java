/*
 * Drives the review trip summary screen, with no loyalty profile handling. It turns the flights
 * and fare conditions passed in into summary list items, and on request fetches the full fare
 * conditions for the session's flights. attachView must run first, because every callback writes
 * straight to the stored view. A feature flag picks the request format on each click, and the
 * subscription is kept in a CompositeDisposable that onViewPaused clears, cancelling any request
 * still running.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.booking.tripsummary.list.TripSummaryListFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequestV3;
import com.quavalor.msl.fareconditions.full.FullFareConditionsResponse;
import com.quavalor.msl.flights.summary.FareCondition;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ReviewTripSummaryPresenter implements ReviewTripSummaryContract.Presenter {
  private final TripSummaryListFactory summaryBuilder;
  private final BookingSessionProvider sessionProvider;
  private final FareConditionsService fareConditionsService;
  private final FullFareConditionsRequestFactory fareConditionsRequestFactory;
  private final BookingFeatureFlag bookingFeatureFlag;
  private final CompositeDisposable disposables;
  /**
   * Null until attachView is called; the callbacks below use it unchecked.
   */
  private ReviewTripSummaryContract.View view;

  @Inject
  public ReviewTripSummaryPresenter(TripSummaryListFactory summaryBuilder,
                                    BookingSessionProvider sessionProvider,
                                    FareConditionsService fareConditionsService,
                                    FullFareConditionsRequestFactory fareConditionsRequestFactory,
                                    BookingFeatureFlag bookingFeatureFlag,
                                    CompositeDisposable disposables) {
    this.summaryBuilder = summaryBuilder;
    this.sessionProvider = sessionProvider;
    this.fareConditionsService = fareConditionsService;
    this.fareConditionsRequestFactory = fareConditionsRequestFactory;
    this.bookingFeatureFlag = bookingFeatureFlag;
    this.disposables = disposables;
  }

  @Override
  public void attachView(ReviewTripSummaryContract.View view) {
    this.view = view;
  }

  @Override
  public void loadFlightSummary(List<FlightViewModelV2> flightsToPurchase, List<FareCondition> fareDetailConditions) {
    // The factory's list is shown unchanged; unlike KrisFlyerTripSummaryPresenter, no
    // add-passenger entry is appended.
    List<TripSummaryItem> summaryItems = summaryBuilder.buildTripSummaryItems(flightsToPurchase, fareDetailConditions);
    view.showSummaryItems(summaryItems);
  }

  @Override
  public void onFullFareConditionsClicked() {
    // Flights and session are read at click time, so the request matches the booking session as it
    // is now.
    List<FlightModel> flights = sessionProvider.getFlights();
    CslSession cslSession = sessionProvider.getCslSession();

    Observable<FullFareConditionsResponse> fullFareConditionsObservable;
    // The flag is checked on every click, so a flag change takes effect on the next click without
    // rebuilding the presenter.
    if (bookingFeatureFlag.enableFullFareConditionV3()) {
      FullFareConditionsRequestV3 requestV3 = fareConditionsRequestFactory.createRequestV3(flights, cslSession);
      fullFareConditionsObservable = fareConditionsService.getFullFareConditionsV3(requestV3);
    } else {
      FullFareConditionsRequest request = fareConditionsRequestFactory.createRequest(flights, cslSession);
      fullFareConditionsObservable = fareConditionsService.getFullFareConditions(request);
    }

    // doOnSubscribe shows the spinner before the request starts. doOnTerminate hides it on
    // completion or error, and doOnDispose hides it when the subscription is disposed.
    Disposable disposable = fullFareConditionsObservable
        .doOnSubscribe(this::onRequestStarted)
        .doOnTerminate(this::onRequestTerminated)
        .doOnDispose(this::onRequestTerminated)
        .subscribe(this::onFullFareConditionsLoaded, this::onFullFareConditionsError);
    // Subscribing has already run onRequestStarted by the time this add happens, so the spinner is
    // visible before the request is tracked for disposal.
    disposables.add(disposable);
  }

  private void onRequestStarted(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  /**
   * Serves both the termination hook and the dispose hook above.
   */
  private void onRequestTerminated() throws Exception {
    view.hideLoadingSpinner();
  }

  private void onFullFareConditionsLoaded(FullFareConditionsResponse response) throws Exception {
    view.showFullFareConditions(response.getFullFareConditions());
  }

  /**
   * The throwable is not passed on; the view shows only its generic fare-conditions error.
   */
  private void onFullFareConditionsError(Throwable throwable) throws Exception {
    view.showFullFareConditionsError();
  }

  @Override
  public void onViewPaused() {
    // clear disposes every tracked subscription but keeps the container open, so a click after
    // resume can still add new ones.
    disposables.clear();
  }

}
