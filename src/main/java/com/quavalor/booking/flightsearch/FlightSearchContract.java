/*
 * Declares the two halves of the flight search screen. Presenter lists the user actions and inputs
 * the screen forwards, and View lists what the presenter can tell the screen to show, hide or
 * navigate to. The contract holds no state or logic. In the shown code the two halves meet only
 * through attachView, which hands a View to the presenter. Loading state can also be fed to the
 * presenter as an RxJava stream through observeLoading, and dates use the ThreeTen backport
 * LocalDate type.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.promocode.PromoCodeDetails;
import com.quavalor.msl.airport.Airport;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

public class FlightSearchContract {

    /**
     * Every method returns void, so nothing comes back to the caller as a return value; any
     * visible result has to go through View calls.
     */
    public interface Presenter {
        void attachView(View flightSearchView);

        /**
         * Takes one selected date, while onDatesSelected takes a start and end pair; both also
         * carry string tags for the picker or widget and for the trip mode.
         */
        void onDateSelected(String pickerType, String tripMode, LocalDate selectedDate);

        void onPassengersChanged(int tabIndex);

        void onDatesSelected(String tripWidget, String tripMode, LocalDate startDate, LocalDate endDate);

        void applySearchParams(FlightSearchParams flightSearchParams);

        void onViewDestroyed();

        /**
         * The airport comes with a string direction tag, so one method serves both ends of the
         * pair instead of separate origin and destination methods.
         */
        void selectAirport(Airport airport, String airportDirection);

        void onAirportPairChanged(String type, String tripMode);

        void onOriginClicked();

        void onDepartureDateClicked();

        void onReturnDateClicked();

        void setRoundTrip(boolean twoWay);

        void setDirectFlightsOnly(boolean isDirectOnly);

        void onRedeemFlightsCardClicked();

        void applyPromoCode(PromoCodeDetails details);

        void onPromoCodeEntered(String promoCode);

        /**
         * Takes a stream of Boolean loading flags rather than a single value, so the caller hands
         * over the source once instead of pushing each change.
         */
        void observeLoading(Observable<Boolean> loading);

    }

    /**
     * The search form, as the presenter drives it.
     */
    public interface View {

        void setLoadingVisible(boolean visible);

        void showAirportPair(String origin, String destination);

        void showDates(boolean isOneWay, LocalDate departureDate, LocalDate returnDate, boolean layoutExistsMode);

        void showTripOptions(boolean isRoundTrip, boolean isDirectFlightsOnly);

        void showPassengerCabinClass(int adult, int child, int infant, String cabinClass);

        void showAirports(Airport origin, Airport destination);

        void clearDestinationAirport();

        void showError();

        void hideLoading();

        void showDefaultOrigin(Airport airport);

        void showOriginPicker();

        void showDestinationPicker();

        void showPassengerPicker();

        void navigateToSearch(FlightSearchParams params);

        void showRedeemFlightsCard();

        void hideRedeemFlightsCard();

        void startRedemptionBookingDeepLinkFlow(String origin, String destination, String departureDate);

        void showRedemptionDetails(String origin, String destination, String formattedDate);

        void showCabinClassOption(String cabinClass, boolean shouldShowCabinClass);

        void showPromoCodeError();

        void showPromoCode(String promoCode);

        void setSearchEnabled(boolean isEnabled);

        void showSearchButtonEnabled();

        void showSearchButtonDisabled();

        void setPromoCodeVisible(boolean isVisible);

        void showCabinClass(String cabinClass);

        void navigateToFlightResults();
    }

}
