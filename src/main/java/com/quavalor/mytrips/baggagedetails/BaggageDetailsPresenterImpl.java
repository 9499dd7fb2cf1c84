/*
 * Hands the baggage inputs to the item mapper and pushes the finished list straight to the view,
 * keeping no state beyond the view and the mapper.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsPresenterImpl implements BaggageDetailsContract.Presenter {

    private BaggageDetailsContract.BaggageDetailsView view;
    private final BaggageDetailsItemMapper mapper;

    @Inject
    public BaggageDetailsPresenterImpl(BaggageDetailsItemMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void setView(BaggageDetailsContract.BaggageDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatuses, String airlineCode,
            String flightNumber, String origin, String destination, String dateFormat, String bagNumberFormat) {
        // setView must come first, or this call throws; the two format parameters become the
        // mapper's date and bag-number labels.
        view.showViewModels(mapper.buildItems(passengers, bagStatuses, airlineCode, flightNumber, origin, destination,
                dateFormat, bagNumberFormat));
    }
}
