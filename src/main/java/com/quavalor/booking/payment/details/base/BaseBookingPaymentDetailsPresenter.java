/*
 * Handles the terms links of the payment-details screen and pushes fare summaries to it. A click
 * either calls the view directly (restricted items) or starts a network call whose result goes to
 * one matching view method. Six of the seven fetches load the whole booking terms response and
 * pick one field from it, while full fare conditions builds its own request from the session's
 * flights. Every subscription is added to the CompositeDisposable shared with subclasses.
 * attachView must be called before any click or fare call, because the view is dereferenced
 * without a null check.
 */
package com.quavalor.booking.payment.details.base;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.terms.BookingTermsResponse;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequestV3;
import com.quavalor.msl.fareconditions.full.FullFareConditionsResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseBookingPaymentDetailsPresenter implements BaseBookingPaymentDetailsContract.ConditionsClickListener {

    protected final BookingSessionProvider bookingSessionProvider;
    /**
     * Collects every subscription started here so they can be disposed together; disposal happens
     * outside this class.
     */
    protected final CompositeDisposable disposables;
    private final FullFareConditionsRequestFactory fareConditionsRequestFactory;
    private final FareConditionsService fareConditionsService;
    private final BookingService bookingTermsService;
    private final BookingFeatureFlag bookingFeatureFlag;

    /**
     * Null until attachView; every callback below dereferences it.
     */
    private BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView view;

    public BaseBookingPaymentDetailsPresenter(BookingSessionProvider bookingSessionProvider,
                                              FullFareConditionsRequestFactory fareConditionsRequestFactory,
                                              FareConditionsService fareConditionsService, BookingService bookingTermsService,
                                              BookingFeatureFlag bookingFeatureFlag, CompositeDisposable disposables) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.fareConditionsRequestFactory = fareConditionsRequestFactory;
        this.fareConditionsService = fareConditionsService;
        this.bookingTermsService = bookingTermsService;
        this.bookingFeatureFlag = bookingFeatureFlag;
        this.disposables = disposables;
    }

    public void attachView(BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView view) {
        this.view = view;
    }

    /**
     * The feature flag chooses the request shape: V3 builds a FullFareConditionsRequestV3 for the
     * V3 endpoint, otherwise the older request and endpoint are used. Both return the same
     * response type, so the rest of the chain is shared.
     */
    @Override
    public void onFullFareConditionsClicked() {
        List<FlightModel> flights = bookingSessionProvider.getFlights();
        CslSession cslSession = bookingSessionProvider.getCslSession();
        Observable<FullFareConditionsResponse> apiRequest;
        if (bookingFeatureFlag.enableFullFareConditionV3()) {
            FullFareConditionsRequestV3 request = fareConditionsRequestFactory.createRequestV3(flights, cslSession);
            apiRequest = fareConditionsService.getFullFareConditionsV3(request);
        } else {
            FullFareConditionsRequest request = fareConditionsRequestFactory.createRequest(flights, cslSession);
            apiRequest = fareConditionsService.getFullFareConditions(request);
        }
        // Only this fetch shows a spinner. It appears on subscribe, and doOnTerminate hides it on
        // completion or error, just before that terminal event reaches the subscriber. Disposing
        // the subscription does not trigger the hide.
        Disposable disposable = apiRequest
                .doOnSubscribe(this::onFullFareConditionsSubscribe)
                .doOnTerminate(this::onFullFareConditionsTerminate)
                .subscribe(this::handleFullFareConditions, this::onFullFareConditionsError);
        disposables.add(disposable);
    }

    private void onFullFareConditionsSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onFullFareConditionsTerminate() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleFullFareConditions(FullFareConditionsResponse response) throws Exception {
        view.showFullFareConditions(response.getFullFareConditions());
    }

    /**
     * Discards the throwable and shows the generic popup, unlike the booking-terms errors, which
     * show the throwable's message.
     */
    private void onFullFareConditionsError(Throwable throwable) throws Exception {
        view.showError();
    }

    /**
     * No spinner is shown here. The terms response is fetched again on every tap and only its
     * carriage field is used; the five handlers that follow work the same way with a different
     * field.
     */
    @Override
    public void onConditionsCarriageClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handleConditionsCarriage, this::onConditionsCarriageError);
        disposables.add(disposable);
    }

    private void handleConditionsCarriage(BookingTermsResponse response) throws Exception {
        view.openConditionsCarriage(response.getConditionsCarriage());
    }

    private void onConditionsCarriageError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    @Override
    public void onConditionsOnlineBookingClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handleConditionsOnlineBooking, this::onConditionsOnlineBookingError);
        disposables.add(disposable);
    }

    private void handleConditionsOnlineBooking(BookingTermsResponse response) throws Exception {
        view.openConditionsOnlineBooking(response.getConditionsOnlineBooking());
    }

    private void onConditionsOnlineBookingError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    @Override
    public void onPrivacyPolicyClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handlePrivacyPolicy, this::onPrivacyPolicyError);
        disposables.add(disposable);
    }

    private void handlePrivacyPolicy(BookingTermsResponse response) throws Exception {
        view.openPrivacyPolicy(response.getPrivacyPolicy());
    }

    private void onPrivacyPolicyError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    /**
     * The only link that makes no network call; the view opens its own screen.
     */
    @Override
    public void onRestrictedItemsClicked() {
        view.openProhibitedItems();
    }

    @Override
    public void onSeatTermsAndConditionsClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handleSeatSelection, this::onSeatSelectionError);
        disposables.add(disposable);
    }

    private void handleSeatSelection(BookingTermsResponse response) throws Exception {
        view.openSeatSelectionTerms(response.getSeatSelection());
    }

    private void onSeatSelectionError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    @Override
    public void onAdditionalBaggageClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handleAdditionalBaggage, this::onAdditionalBaggageError);
        disposables.add(disposable);
    }

    private void handleAdditionalBaggage(BookingTermsResponse response) throws Exception {
        view.openAdditionalBaggageTerms(response.getAdditionalBaggage());
    }

    private void onAdditionalBaggageError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    @Override
    public void onKrisFlyerTermsClicked() {
        Disposable disposable = bookingTermsService.getBookingTerms()
                .subscribe(this::handleKrisFlyerTerms, this::onKrisFlyerTermsError);
        disposables.add(disposable);
    }

    private void handleKrisFlyerTerms(BookingTermsResponse response) throws Exception {
        view.openKrisFlyerTerms(response.getKrisFlyerTerms());
    }

    private void onKrisFlyerTermsError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    /**
     * Passes null as the selected fare, so the view falls back to miles details or the plain fare.
     */
    public void showDefaultFare(PassengerCountModel passengerCounts, FareViewModel fare) {
        view.showFareSummary(passengerCounts, fare, null);
    }

    /**
     * Forwards unchanged; a null selectedFare behaves exactly like showDefaultFare.
     */
    public void showFareSummary(PassengerCountModel passengerCounts, FareViewModel fare, MultiCurrencyDetail selectedFare) {
        view.showFareSummary(passengerCounts, fare, selectedFare);
    }
}
