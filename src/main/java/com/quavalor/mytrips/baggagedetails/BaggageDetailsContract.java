/*
 * Pairs the baggage screen's view, which only receives a finished item list, with a presenter that
 * must be given the view before loadBaggageDetails builds and delivers that list.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

public interface BaggageDetailsContract {

    interface BaggageDetailsView {
        void showViewModels(List<BaggageDetailsItem> viewModels);
    }

    interface Presenter {
        void setView(BaggageDetailsView view);
        void loadBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatuses, String airlineCode,
                String flightNumber, String origin, String destination, String dateLabel, String bagNumberLabel);
    }
}
