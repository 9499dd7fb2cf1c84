/*
 * Loads one fare deal by id, fills the fare details View from the response, and later hands the
 * saved booking values to date selection. onViewResumed builds a request and subscribes to
 * FareDealsApi. On success, handleResponse pushes title, dates, conditions, miles and other text
 * into the View, then copies the booking fields into FareDetailsManager. setView must be called
 * first, since every View call here uses the view field without a check. onViewPaused clears the
 * CompositeDisposable, cancelling any unfinished load so that no callback reaches a paused View.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.FareConditions;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.KrisFlyer;
import com.quavalor.faredeals.TravelDates;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequest;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FareDetailsPresenter implements FareDetailsContract.Presenter {

    private final AdvancePurchaseDateFormatter advancePurchaseDateFormatter;
    private final FareDetailsRequestFactory fareDealsFareDetailsRequestFactory;
    private final FareDealsApi service;
    private final FareDealsDateFormatter dateFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FareDetailsManager fareDetailsManager;
    /**
     * Holds the load subscriptions. clear() disposes them but leaves the container usable for the
     * next resume.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Replaced by each setView call; all later callbacks go to the most recent View.
     */
    private FareDetailsContract.View view;

    @Inject
    public FareDetailsPresenter(FareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
                                FareDealsApi service,
                                CabinClassCodeConverter cabinClassCodeConverter,
                                FareDealsDateFormatter dateFormatter,
                                FareDetailsManager fareDetailsManager,
                                AdvancePurchaseDateFormatter advancePurchaseDateFormatter, CompositeDisposable compositeDisposable) {
        this.service = service;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.dateFormatter = dateFormatter;
        this.fareDealsFareDetailsRequestFactory = fareDealsFareDetailsRequestFactory;
        this.fareDetailsManager = fareDetailsManager;
        this.advancePurchaseDateFormatter = advancePurchaseDateFormatter;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FareDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(int fareDealId, String originCityName) {
        // Only the fare deal id is read back from the built request for the API call.
        FareDealsFareDetailsRequest fareDetailsRequest = fareDealsFareDetailsRequestFactory.createFareDetailsRequest(fareDealId);
        // The spinner is shown when the subscription starts and hidden whether the call succeeds
        // or fails. No scheduler is set here, so the callbacks run on whatever thread the returned
        // stream emits on.
        Disposable subscription = service.getFareDealDetails(fareDetailsRequest.getFareDealId())
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(
                        response -> handleResponse(response, originCityName),
                        throwable -> view.showError()
                );

        // Every resume adds a new subscription, and the clear in onViewPaused keeps them from
        // stacking up.
        compositeDisposable.add(subscription);
    }

    @Override
    public void onBookNowClicked() {
        // Uses the values cached by handleResponse. A click before any response arrives passes
        // nulls and a fare of 0.
        view.proceedToDateSelection(fareDetailsManager.getCabinClassCode(), fareDetailsManager.getOriginAirportCode(),
                fareDetailsManager.getDestinationAirportCode(), fareDetailsManager.getOriginCityName(),
                fareDetailsManager.getDestinationCityName(), fareDetailsManager.getFare(), fareDetailsManager.getCurrencyCode());
        // Logging runs after the navigation call. The cabin code is first converted to a string
        // resource id.
        sendFireBaseLog(fareDetailsManager.getCabinClassCode(), fareDetailsManager.getOriginAirportCode(),
                fareDetailsManager.getDestinationAirportCode(), fareDetailsManager.getFare());
    }

    @Override
    public void getFormattedAdvancedPurchaseDate(String advancedPurchaseDate) {
        // The formatted date is delivered through the View rather than returned.
        String formattedAdvancedPurchaseDate = advancePurchaseDateFormatter.getAdvancedPurchaseDate(advancedPurchaseDate);
        view.showAdvancedPurchaseDate(formattedAdvancedPurchaseDate);
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    private void sendFireBaseLog(String cabinClassCode, String originAirportCode,
                                 String destinationAirportCode, int fare) {
        int cabinClassStringRes = cabinClassCodeConverter.getClassStringRes(cabinClassCode);
        view.sendFireBaseLog(cabinClassStringRes, originAirportCode, destinationAirportCode, fare);

    }

    /**
     * The View is filled before the manager is updated. If any View step throws, the manager keeps
     * the previous deal's values.
     */
    private void handleResponse(FareDealsFareDetailsResponse fareDetailsResponse, String originCityName) {
        setTitleAndFareDetails(fareDetailsResponse);
        setTravelDateDetails(fareDetailsResponse.getTravelDates());
        setFareConditionsDetails(fareDetailsResponse.getFareConditions());
        setKrisFlyerDetails(fareDetailsResponse.getKrisFlyer());
        setAdditionalInformation(fareDetailsResponse);
        setInboundPeriods(fareDetailsResponse);
        fareDetailsManager.setCabinClassCode(fareDetailsResponse.getCabinClassCode());
        fareDetailsManager.setOriginAirportCode(fareDetailsResponse.getOriginAirportCode());
        fareDetailsManager.setDestinationAirportCode(fareDetailsResponse.getDestinationAirportCode());
        // The destination city is the response's cityName, the same value used as the screen
        // title.
        fareDetailsManager.setOriginCityName(originCityName);
        fareDetailsManager.setDestinationCityName(fareDetailsResponse.getCityName());
        fareDetailsManager.setFare(fareDetailsResponse.getFromFare());
        fareDetailsManager.setCurrencyCode(fareDetailsResponse.getCurrencyCode());
    }

    private void setTitleAndFareDetails(FareDealsFareDetailsResponse fareDetailsResponse) {
        view.setCollapsingToolbarImage(fareDetailsResponse.getImageUrl());
        view.setCustomTitle(fareDetailsResponse.getCityName());
        view.setCabinClass(cabinClassCodeConverter.getClassStringRes(fareDetailsResponse.getCabinClassCode()));
        view.setFare(fareDetailsResponse.getCurrencyCode(), fareDetailsResponse.getFromFare());
    }

    private void setTravelDateDetails(TravelDates travelDates) {
        // The outbound periods are joined into one display string here, and the raw list is also
        // passed on below.
        String outBoundPeriod = dateFormatter.format(travelDates.getOutboundPeriodsList());
        view.setOutboundPeriod(outBoundPeriod);

        String travelCompletionDate = dateFormatter.formatTravelCompletionDate(travelDates.getTravelCompletionDate());
        view.setTravelCompletionDate(travelCompletionDate);

        String bookBy = dateFormatter.getDateMonYearFormat(travelDates.getBookByDate());
        view.setBookByDate(bookBy);

        // Passes the unformatted completion date as well as the formatted one, so the View has
        // both.
        view.setTravelCompletionDateDefaultDateFormat(travelDates.getTravelCompletionDate());
        view.setOutboundPeriodList(travelDates.getOutboundPeriodsList());
    }

    private void setFareConditionsDetails(FareConditions fareConditions) {
        view.setMinimumPax(fareConditions.getMinimumPax());
        view.setFareConditionsItineraryChange(fareConditions.getItineraryChange());
        view.setFareConditionsCancellationRefund(fareConditions.getCancellationRefund());
        view.setMinimumStay(fareConditions.getMinimumStay());
        view.setMaximumStay(fareConditions.getMaximumStay());
        view.setAdvancedPurchaseValue(fareConditions.getAdvancePurchase());
    }

    private void setKrisFlyerDetails(KrisFlyer krisFlyer) {
        view.setEarnKFMiles(krisFlyer.getEarnKFMiles());
        view.setUpgradeWithKFMiles(krisFlyer.getUpgradeWithKFMiles());
    }

    private void setAdditionalInformation(FareDealsFareDetailsResponse fareDetailsResponse) {
        view.setValidInboundFlights(fareDetailsResponse.getValidInboundFlights());
        view.setValidOutboundFlights(fareDetailsResponse.getValidOutboundFlights());
        view.setItineraryChange(fareDetailsResponse.getItineraryChange());
        view.setCancellationRefund(fareDetailsResponse.getCancellationRefund());
        view.setOtherConditions(fareDetailsResponse.getOtherConditions());
    }

    private void setInboundPeriods(FareDealsFareDetailsResponse fareDetailsResponse) {
        // The inbound period is set only when the list has at least one entry, for example two
        // periods giving one formatted string. With an empty list, the View keeps whatever inbound
        // text it already showed. The list must be non-null.
        if (fareDetailsResponse.getTravelDates().getInboundPeriodsList().size() >= 1) {
            String inBoundPeriod = dateFormatter.format(fareDetailsResponse.getTravelDates().getInboundPeriodsList());
            view.setInboundPeriod(inBoundPeriod);
        }
    }

}
