/*
 * Pairs the screen's view and presenter roles: the presenter gets its view through attachView, and
 * loadFlightDetails hands the built rows back through showFlightDetails.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

import java.util.List;

public class FlightDetailsContract {

    public interface FlightDetailsView {
        void showFlightDetails(List<FlightDetailsListItem> flightDetails);
    }

    public interface FlightDetailsPresenter {
        void attachView(FlightDetailsView viewInstance);

        /**
         * Implementations expect attachView to have been called already, since they deliver the
         * result to that view.
         */
        void loadFlightDetails(String origin, String destination, FlightViewModelV2 flight);
    }

}
