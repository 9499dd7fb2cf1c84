/*
 * Runs the step-by-step choice of one flight per trip segment. currentIndex is the segment being
 * chosen, and selectedFlights holds one choice per segment up to it, mirrored in the booking
 * session through addFlight and removeLastFlight. Choosing a flight on any segment but the last
 * looks up its recommendation ids; only then does the index advance and the view get the next
 * list, with that fare family, price and the ids. Choosing on the last segment requests the trip
 * summary, stores what comes back and navigates on. A back press undoes one step, and onViewPaused
 * drops any pending request.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.R;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.flightsearch.FareDetailsMapper;
import com.quavalor.booking.showflights.FlightModelMapper;
import com.quavalor.booking.showflights.SegmentSelector;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.summary.TripSummaryResponse;
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2;
import com.quavalor.network.MslException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightSelectionPresenter implements FlightSelectionContract.Presenter {

  private final BookingSessionProvider bookingSessionProvider;
  private final SegmentSelector tripSegmentSelector;
  private final FlightRecommendationFinder flightRecommendationFinder;
  private final FlightsService flightsService;
  private final TripSummaryRequestBuilder tripSummaryRequestBuilder;
  private final FareDetailsMapper fareDetailMapper;
  private final FlightModelMapper flightModelMapper;
  private FlightSearchFeatureFlag featureFlag;
  private final CompositeDisposable compositeDisposable;

  private FlightSelectionContract.View view;
  /**
   * Index of the segment being chosen; it advances only once recommendations arrive and drops by
   * one on each back press.
   */
  private int currentIndex = 0;
  private List<FlightViewModelV2> selectedFlights = new ArrayList<>();
  /**
   * Passed to each new flight list. initTripType overwrites it from the feature flag and
   * setSortOrder from the user's choice; either change reaches only lists shown afterwards.
   */
  private String sortOrder = "DEPARTURE_TIME";

  @Inject
  public FlightSelectionPresenter(BookingSessionProvider bookingSessionProvider,
                                  SegmentSelector tripSegmentSelector,
                                  FlightRecommendationFinder flightRecommendationFinder,
                                  FlightsService flightsService,
                                  TripSummaryRequestBuilder tripSummaryRequestBuilder,
                                  FareDetailsMapper fareDetailMapper,
                                  FlightModelMapper flightModelMapper,
                                  FlightSearchFeatureFlag featureFlag,
                                  CompositeDisposable compositeDisposable) {

    this.bookingSessionProvider = bookingSessionProvider;
    this.tripSegmentSelector = tripSegmentSelector;
    this.flightRecommendationFinder = flightRecommendationFinder;
    this.flightsService = flightsService;
    this.tripSummaryRequestBuilder = tripSummaryRequestBuilder;
    this.fareDetailMapper = fareDetailMapper;
    this.flightModelMapper = flightModelMapper;
    this.featureFlag = featureFlag;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void attachView(FlightSelectionContract.View view) {
    this.view = view;
  }

  @Override
  public void initTripType(String tripType) {
    if (this.featureFlag.enableFlightSearchDefaultSorting()) {
      this.sortOrder = "DEFAULT";
    } else {
      this.sortOrder = "DEPARTURE_TIME";
    }
    // The first list is marked as the initial selection and gets no fare family, a zero price and
    // no recommendation ids, since nothing has been chosen yet.
    view.showFlightList(currentIndex, true, null, BigDecimal.ZERO, new ArrayList<>(), this.sortOrder);
    bookingSessionProvider.saveTripType(tripType);
  }

  @Override
  public void loadCurrentSegment() {
    List<TripSegment> tripSegments = bookingSessionProvider.getTripSegment();

    // The tag is the index as text, the same tag showFlightList used when it added the fragment.
    TripSegment tripSegment = tripSegmentSelector.getSegment(tripSegments, currentIndex);
    view.showSegment(tripSegment, String.valueOf(currentIndex));

    updateToolbarTitle();
  }

  @Override
  public void selectFlight(FlightViewModelV2 selectedFlight) {
    // Compares the size of selectedFlights with the index. With currentIndex 0 and one flight
    // already stored, 1 - 1 = 0 matches, so the earlier choice for segment 0 is replaced. With
    // nothing stored the value is -1, which never matches, and the new flight is simply appended.
    int numberOfViewFlightsFragmentInBackStack = selectedFlights.size() - 1;

    // A flight was already chosen for this segment: replace it
    if (numberOfViewFlightsFragmentInBackStack == currentIndex) {
      removeLastSelectedFlight();
      bookingSessionProvider.removeLastFlight();
    }

    selectedFlights.add(selectedFlight);
    FlightModel flightModel = flightModelMapper.toFlightModel(selectedFlight);
    bookingSessionProvider.addFlight(flightModel);
    // Last segment selected: request the trip summary, otherwise continue with the next segment
    if (currentIndex >= bookingSessionProvider.getTripSegment().size() - 1) {
      TripSummaryRequestV2 summaryRequest = tripSummaryRequestBuilder.buildRequest(selectedFlight.getRecommendationId());

      // The spinner is shown on subscribe and hidden in doFinally, so it goes away on success, on
      // error and on disposal alike.
      Disposable subscription = flightsService.getSummaryV3(summaryRequest)
          .doOnSubscribe(this::onTripSummaryStarted)
          .doFinally(this::onTripSummaryFinished)
          .subscribe(response -> onTripSummaryLoaded(selectedFlight, response),
              throwable -> handleError(throwable));

      // Kept in the composite so that onViewPaused can cancel it.
      compositeDisposable.add(subscription);
    } else if (currentIndex > -1) {
      fetchRecommendations(selectedFlight);
    }
  }

  private void onTripSummaryStarted(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  private void onTripSummaryFinished() throws Exception {
    view.hideLoadingSpinner();
  }

  private void onTripSummaryLoaded(FlightViewModelV2 flightViewModel, TripSummaryResponse response) throws Exception {
    saveTripSummary(response, flightViewModel.getRecommendationId(), flightViewModel);
  }

  @Override
  public void onBackPressed() {
    // Undoes one step: the last choice is removed from both the list and the session, and the
    // index moves back so the earlier segment is chosen again.
    removeLastSelectedFlight();
    bookingSessionProvider.removeLastFlight();
    currentIndex--;
    updateToolbarTitle();
  }

  @Override
  public void onViewPaused() {
    // clear disposes the pending subscriptions but leaves the composite usable for later requests.
    compositeDisposable.clear();
  }

  @Override
  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }

  private void fetchRecommendations(FlightViewModelV2 selectedFlight) {
    List<TripSegment> tripSegments = bookingSessionProvider.getTripSegment();
    TripSegment tripSegment = tripSegmentSelector.getSegment(tripSegments, currentIndex);

    // The lookup emits once with the full id list, which may be empty.
    Disposable subscription = flightRecommendationFinder.findRecommendationIds(tripSegment, selectedFlight.getFlightId(), selectedFlight.getFareFamily().getFareFamilyCode())
      .subscribe(recommendationId -> onRecommendationsLoaded(selectedFlight, recommendationId));

    compositeDisposable.add(subscription);
  }

  private void onRecommendationsLoaded(FlightViewModelV2 selectedFlight, List<Integer> recommendationIds) throws Exception {
    // The index advances only here, after the ids arrive, so the next list's fragment tag is the
    // new index.
    currentIndex++;
    view.showFlightList(currentIndex, false, selectedFlight.getFareFamily().getFareFamilyCode(),
        selectedFlight.getPriceInfo().getPrice(), recommendationIds, sortOrder);
  }

  private void updateToolbarTitle() {
    // Index 0 shows the departure title, and any later index shows the return title.
    if (currentIndex > 0) {
      view.setToolbarTitleRes(R.string.select_flight_return_page_title);
    } else {
      view.setToolbarTitleRes(R.string.select_flight_departure_page_title);
    }
  }

  /**
   * The session data is saved before navigation, and selectedFlights is passed as it stands, one
   * flight per segment.
   */
  private void saveTripSummary(TripSummaryResponse response, int recommendationId, FlightViewModelV2 selectedFlight) {
    bookingSessionProvider.saveSession(response.getCslSession());
    FareDetailModel fareDetailModel = fareDetailMapper.toFareDetailModel(response.getFareDetails());
    bookingSessionProvider.saveFareDetail(fareDetailModel);
    bookingSessionProvider.savePotentialCreditCardSurcharge(selectedFlight.getCreditCardSurcharge());
    bookingSessionProvider.saveRecommendationId(recommendationId);

    view.navigateToTripSummary(selectedFlights, response.getFareConditions());
  }

  private void handleError(Throwable throwable) {
    // Anything other than an MslException has no code and falls through to the generic error. Only
    // the session-timeout code shows the popup, with the value from getCslErrorCode as its
    // message.
    if ("SESSION_TIMEOUT_FAILURE".equals(getErrorCode(throwable))) {
      view.showSessionTimeoutError(getCslErrorCode(throwable));
    } else {
      view.showError();
    }
  }

  private void removeLastSelectedFlight() {
    // An empty list is left untouched, so a back press with no stored choices removes nothing.
    if (selectedFlights.size() > 0) {
      selectedFlights.remove(selectedFlights.size() - 1);
    }
  }

  private String getErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      MslException exception = (MslException) throwable;

      return exception.getExceptionModel().getCode();
    }

    return null;
  }

  private String getCslErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      return ((MslException) throwable).getExceptionModel().getCslErrorCode();
    }

    return null;
  }
}
