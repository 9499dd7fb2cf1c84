/*
 * Fills a fare-deal detail screen from a FareDealsFareDetailsResponse and handles its booking
 * action. onViewResumed pushes each section of the response into the view, then copies route, city
 * names, fare and currency into the FareDetailsManager. onBookNowClicked later reads those values
 * back to start date selection and to log the event. setView must run before any other call,
 * because every method writes to the view without a null check. onViewResumed must run before
 * onBookNowClicked so that the manager holds this deal's values.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.FareConditions;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.KrisFlyer;
import com.quavalor.faredeals.TravelDates;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import javax.inject.Inject;

public class FareDetailsPresenterV2 implements FareDetailsContractV2.Presenter {

    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FareDealsDateFormatter dateFormatter;
    /**
     * Carries the deal values between the two calls: onViewResumed writes them and
     * onBookNowClicked reads them.
     */
    private final FareDetailsManager fareDetailsManager;
    private final AdvancePurchaseDateFormatter advancePurchaseDateFormatter;

    /**
     * Set only through setView and never cleared here, yet every method below dereferences it.
     */
    private FareDetailsContractV2.View view;

    @Inject
    public FareDetailsPresenterV2(CabinClassCodeConverter cabinClassCodeConverter,
                           FareDealsDateFormatter dateFormatter,
                           FareDetailsManager fareDetailsManager,
                           AdvancePurchaseDateFormatter advancePurchaseDateFormatter) {
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.dateFormatter = dateFormatter;
        this.fareDetailsManager = fareDetailsManager;
        this.advancePurchaseDateFormatter = advancePurchaseDateFormatter;
    }

    @Override
    public void setView(FareDetailsContractV2.View view) {
        this.view = view;
    }

    @Override
    public void onBookNowClicked() {
        // Each argument is read back from the manager, so these are the values stored by the
        // latest onViewResumed. Navigation is requested before the analytics log is sent.
        view.proceedToDateSelection(
                fareDetailsManager.getCabinClassCode(),
                fareDetailsManager.getOriginAirportCode(),
                fareDetailsManager.getDestinationAirportCode(),
                fareDetailsManager.getOriginCityName(),
                fareDetailsManager.getDestinationCityName(),
                fareDetailsManager.getFare(),
                fareDetailsManager.getCurrencyCode());

        sendFireBaseLog(fareDetailsManager.getCabinClassCode(),
                fareDetailsManager.getOriginAirportCode(),
                fareDetailsManager.getDestinationAirportCode(),
                fareDetailsManager.getFare());
    }

    @Override
    public void getFormattedAdvancedPurchaseDate(String advancedPurchaseDate) {
        // The formatted date is not returned; it is pushed to the view, and the parameter is
        // reused to hold it.
        advancedPurchaseDate = advancePurchaseDateFormatter.getAdvancedPurchaseDate(advancedPurchaseDate);
        view.showAdvancedPurchaseDate(advancedPurchaseDate);
    }

    private void sendFireBaseLog(String cabinClassCode,
                                 String originAirportCode,
                                 String destinationAirportCode,
                                 int fare) {
        // The cabin class is logged as the same string resource id used for the cabin label in
        // setTitleAndFareDetails, not as the raw code.
        int classStringRes = cabinClassCodeConverter.getClassStringRes(cabinClassCode);
        view.sendFireBaseLog(classStringRes, originAirportCode, destinationAirportCode, fare);
    }

    @Override
    public void onViewResumed(FareDealsFareDetailsResponse fareDetailsResponse, String originName) {
        FareDealsFareDetailsResponse response = fareDetailsResponse;
        // The view is filled before the manager is updated, so the manager still holds the
        // previous deal's values while these calls run.
        setTitleAndFareDetails(response);
        // Travel dates are read with no null check, so the response must carry them. Fare
        // conditions and KrisFlyer data may be null and are then skipped.
        setTravelDateDetails(response.getTravelDates());
        setFareConditionsDetails(response.getFareConditions());
        setKrisFlyerDetails(response.getKrisFlyer());
        setAdditionalInformation(response);
        setInboundPeriods(response);

        fareDetailsManager.setCabinClassCode(response.getCabinClassCode());
        fareDetailsManager.setOriginAirportCode(response.getOriginAirportCode());
        fareDetailsManager.setDestinationAirportCode(response.getDestinationAirportCode());
        // The origin city name comes from the caller, while the destination city name is the
        // response's city name, the same text used as the screen title.
        fareDetailsManager.setOriginCityName(originName);
        fareDetailsManager.setDestinationCityName(response.getCityName());
        fareDetailsManager.setFare(response.getFromFare());
        fareDetailsManager.setCurrencyCode(response.getCurrencyCode());
    }

    private void setTitleAndFareDetails(FareDealsFareDetailsResponse response) {
        view.setCollapsingToolbarImage(response.getImageUrl());
        view.setCustomTitle(response.getCityName());
        view.setCabinClass(cabinClassCodeConverter.getClassStringRes(response.getCabinClassCode()));
        view.setFare(response.getCurrencyCode(), response.getFromFare());
    }

    private void setTravelDateDetails(TravelDates travelDates) {
        String formattedOutboundString = dateFormatter.format(travelDates.getOutboundPeriodsList());
        view.setOutboundPeriod(formattedOutboundString);

        String formattedTravelCompletionDateString = dateFormatter.formatTravelCompletionDate(travelDates.getTravelCompletionDate());
        view.setTravelCompletionDate(formattedTravelCompletionDateString);

        String formattedBookByDate = dateFormatter.getDateMonYearFormat(travelDates.getBookByDate());
        view.setBookByDate(formattedBookByDate);

        // The completion date and outbound periods reach the view twice, formatted above and raw
        // here, so the view has both forms.
        view.setTravelCompletionDateDefaultDateFormat(travelDates.getTravelCompletionDate());
        view.setOutboundPeriodList(travelDates.getOutboundPeriodsList());
    }

    private void setFareConditionsDetails(FareConditions fareConditions) {
        // When the conditions are null, none of the six condition fields is set, and the view
        // keeps whatever it already shows.
        if (fareConditions != null) {
            view.setMinimumPax(fareConditions.getMinimumPax());
            view.setFareConditionsItineraryChange(fareConditions.getItineraryChange());
            view.setFareConditionsCancellationRefund(fareConditions.getCancellationRefund());
            view.setMinimumStay(fareConditions.getMinimumStay());
            view.setMaximumStay(fareConditions.getMaximumStay());
            view.setAdvancedPurchaseValue(fareConditions.getAdvancePurchase());
        }
    }

    private void setKrisFlyerDetails(KrisFlyer krisFlyer) {
        if (krisFlyer != null) {
            view.setEarnKFMiles(krisFlyer.getEarnKFMiles());
            view.setUpgradeWithKFMiles(krisFlyer.getUpgradeWithKFMiles());
        }
    }

    private void setAdditionalInformation(FareDealsFareDetailsResponse response) {
        view.setValidInboundFlights(response.getValidInboundFlights());
        view.setValidOutboundFlights(response.getValidOutboundFlights());

        view.setItineraryChange(response.getItineraryChange());
        view.setCancellationRefund(response.getCancellationRefund());
        view.setOtherConditions(response.getOtherConditions());
    }

    private void setInboundPeriods(FareDealsFareDetailsResponse response) {
        // Inbound periods are shown only when at least one exists. A list with one period is
        // formatted and set, while an empty list sets nothing. Outbound periods, by contrast, are
        // always formatted.
        if (response.getTravelDates().getInboundPeriodsList().size() >= 1) {
            String formattedInboundPeriodString = dateFormatter.format(
                    response.getTravelDates().getInboundPeriodsList());
            view.setInboundPeriod(formattedInboundPeriodString);
        }
    }
}
