/*
 * Presents the trip summary screen for a booking. It pushes the passenger fare and the summary
 * list, both built from booking session data, to the view. It refreshes the loyalty profile and
 * then prefills the lead passenger, prompts for login or shows a logged-out state. It also fetches
 * the full fare conditions, using one of two request formats chosen by a feature flag. setView
 * must run before any load or click method, because each of them calls the stored view directly.
 * Asynchronous work goes into the shared CompositeDisposable, which onViewPaused clears; clearing
 * cancels pending requests but leaves the container usable for later subscriptions.
 */
package com.quavalor.booking.tripsummary;

import androidx.annotation.NonNull;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailMapper;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.base.SessionExpiryContract;
import com.quavalor.booking.base.SessionExpiryPresenter;
import com.quavalor.booking.passengerdetails.KrisFlyerProfileMapper;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.booking.tripsummary.list.TripSummaryListFactory;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.ProfileResult;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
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

public class KrisFlyerTripSummaryPresenter extends SessionExpiryPresenter implements TripSummaryContract.Presenter {

  private final BookingSessionProvider sessionProvider;
  private final KrisFlyerProfileRepository krisFlyerProvider;
  private final FareDetailMapper fareViewMapper;
  private final TripSummaryListFactory summaryBuilder;
  private final KrisFlyerProfileMapper passengerMapper;
  private final FareConditionsService fareConditionsService;
  private final FullFareConditionsRequestFactory fareConditionsRequestFactory;
  private final BookingFeatureFlag bookingFeatureFlag;
  /**
   * This same CompositeDisposable is also handed to the superclass constructor, so clearing it
   * here disposes any subscriptions the superclass adds to it as well.
   */
  private final CompositeDisposable disposables;
  /**
   * Null until setView runs; every callback below dereferences it with no check.
   */
  private TripSummaryContract.View view;

  @Inject
  public KrisFlyerTripSummaryPresenter(BookingSessionProvider sessionProvider,
                                       KrisFlyerProfileRepository krisFlyerProvider,
                                       FareDetailMapper fareViewMapper,
                                       TripSummaryListFactory summaryBuilder,
                                       KrisFlyerProfileMapper passengerMapper,
                                       FareConditionsService fareConditionsService,
                                       FullFareConditionsRequestFactory fareConditionsRequestFactory,
                                       KrisFlyerLoginHelper krisFlyerLoginHelper,
                                       BookingFeatureFlag bookingFeatureFlag,
                                       CompositeDisposable disposables) {
    super(sessionProvider, krisFlyerLoginHelper, disposables);
    this.sessionProvider = sessionProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.fareViewMapper = fareViewMapper;
    this.summaryBuilder = summaryBuilder;
    this.passengerMapper = passengerMapper;
    this.fareConditionsService = fareConditionsService;
    this.fareConditionsRequestFactory = fareConditionsRequestFactory;
    this.bookingFeatureFlag = bookingFeatureFlag;
    this.disposables = disposables;
  }

  @Override
  public void setView(TripSummaryContract.View view) {
    // The cast selects the superclass overload taking SessionExpiryContract.View, so the base
    // class also gets the view; without it, overload resolution would pick this same method and
    // recurse.
    setView((SessionExpiryContract.View) view);
    this.view = view;
  }

  @Override
  public void loadFlightSummary(List<FlightViewModelV2> flightsToPurchase, List<FareCondition> fareDetailConditions) {
    // The fare panel is shown before the summary list, and both read the session at the moment of
    // the call, so they reflect the session state as it is now.
    view.showPassengerFare(sessionProvider.getPassengerCount(), buildFareViewModel());
    view.showSummaryItems(buildSummaryItems(flightsToPurchase, fareDetailConditions));
  }

  @Override
  public void onViewPaused() {
    disposables.clear();
  }

  @Override
  public void loadKrisFlyerProfile(List<FlightViewModelV2> flight) {
    // The spinner shows on subscribe and hides on the single terminal event, whether that event
    // carries a result or an error. The result then goes to handleLoginState, while an error's
    // message reaches showError.
    Disposable disposable = krisFlyerProvider.refreshProfile()
        .doOnSubscribe(this::onProfileRequestStarted)
        .doOnEvent(this::onProfileRequestTerminated)
        .subscribe(this::handleLoginState, this::onProfileError);

    // Tracked so that onViewPaused can cancel the refresh if the screen pauses before the refresh
    // finishes.
    disposables.add(disposable);
  }

  private void onProfileRequestStarted(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  /**
   * doOnEvent passes the result or the throwable, with the other one null, so this single callback
   * hides the spinner on both success and failure.
   */
  private void onProfileRequestTerminated(ProfileResult profileResult, Throwable e) throws Exception {
    view.hideLoadingSpinner();
  }

  private void onProfileError(Throwable throwable) throws Exception {
    // getMessage can be null for exceptions built without a message, and that null is passed
    // straight to the view.
    view.showError(throwable.getMessage());
  }

  @Override
  public void onFullFareConditionsClicked() {
    List<FlightModel> flights = sessionProvider.getFlights();
    CslSession cslSession = sessionProvider.getCslSession();

    Observable<FullFareConditionsResponse> fullFareConditionsObservable;
    // Both branches yield an Observable of FullFareConditionsResponse, so the subscription chain
    // below is shared; the flag is re-read on every click.
    if (bookingFeatureFlag.enableFullFareConditionV3()) {
      FullFareConditionsRequestV3 requestV3 = fareConditionsRequestFactory.createRequestV3(flights, cslSession);
      fullFareConditionsObservable = fareConditionsService.getFullFareConditionsV3(requestV3);
    } else {
      FullFareConditionsRequest request = fareConditionsRequestFactory.createRequest(flights, cslSession);
      fullFareConditionsObservable = fareConditionsService.getFullFareConditions(request);
    }

    // doOnTerminate runs on completion or error before the subscriber's own onComplete or onError,
    // so the spinner is gone before the conditions or the error appear.
    Disposable disposable = fullFareConditionsObservable
        .doOnSubscribe(this::onFareConditionsRequestStarted)
        .doOnTerminate(this::onFareConditionsRequestTerminated)
        .subscribe(this::onFullFareConditionsLoaded, this::onFullFareConditionsError);
    disposables.add(disposable);
  }

  private void onFareConditionsRequestStarted(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  private void onFareConditionsRequestTerminated() throws Exception {
    view.hideLoadingSpinner();
  }

  private void onFullFareConditionsLoaded(FullFareConditionsResponse response) throws Exception {
    view.showFullFareConditions(response.getFullFareConditions());
  }

  private void onFullFareConditionsError(Throwable throwable) throws Exception {
    view.showFullFareConditionsError();
  }

  @Override
  public void onTotalFareClicked() {
    // Fare detail and passenger count are read fresh from the session on each click rather than
    // cached.
    FareDetailModel fareDetailModel = sessionProvider.getFareDetail();
    PassengerCountModel passengerCount = sessionProvider.getPassengerCount();
    view.showFareDetails(fareDetailModel, passengerCount);
  }

  /**
   * A logged-in result with isLoggedIn true prefills the passenger, and one with isLoggedIn false
   * shows the logged-out state. A loading result shows the login prompt only when the
   * refresh-token-expiry flag is on and the user has not chosen to continue as guest; every other
   * case shows the logged-out state. Example: with the flag on, guest false and a
   * LoadingProfileResult, showLoginPrompt runs; the same inputs with guest true fall through to
   * showLoggedOutState.
   */
  private void handleLoginState(ProfileResult profileResult) {
    if (profileResult instanceof ProfileResult.LoggedInProfileResult) {
      ProfileResult.LoggedInProfileResult loggedInProfileResult = (ProfileResult.LoggedInProfileResult) profileResult;
      if (loggedInProfileResult.isLoggedIn()) {
        showLoggedInProfile(loggedInProfileResult);
      } else {
        view.showLoggedOutState();
      }
    } else {
      // The && chain short-circuits, so when the flag is off neither the guest choice nor the
      // result type is checked.
      if (bookingFeatureFlag.enableCIBRefreshTokenExpiry() && !sessionProvider.isContinueAsGuest() && profileResult instanceof ProfileResult.LoadingProfileResult) {
        view.showLoginPrompt();
      } else {
        view.showLoggedOutState();
      }
    }
  }

  private void showLoggedInProfile(ProfileResult.LoggedInProfileResult loggedInProfileResult) {
    KrisFlyerProfile krisFlyerProfile = loggedInProfileResult.getKrisFlyerProfile();
    // The profile is mapped into the lead adult passenger model, which the view uses to prefill
    // the first passenger form.
    AdultPassengerModel adultPassenger = passengerMapper.toLeadPassengerModel(krisFlyerProfile);
    view.showPrefilledPassenger(adultPassenger);
  }

  @NonNull
  private List<TripSummaryItem> buildSummaryItems(List<FlightViewModelV2> flightsToPurchase, List<FareCondition> fareDetailConditions) {
    // The add below mutates the list the factory returns, so that list must be modifiable; the
    // add-passenger entry always ends up last.
    List<TripSummaryItem> summaryItems = summaryBuilder.buildTripSummaryItems(flightsToPurchase, fareDetailConditions);
    summaryItems.add(new AddPassengerDetailsViewModel(sessionProvider.getPassengerCount()));
    return summaryItems;
  }

  private FareViewModel buildFareViewModel() {
    FareDetailModel fareDetail = sessionProvider.getFareDetail();
    return fareViewMapper.buildFareViewModel(fareDetail);
  }

}
