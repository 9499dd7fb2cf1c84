/*
 * Maps each fare deal group of a response, in order, to one FareDealsItemViewModel. The converter
 * turns the group's cabin class code into a string resource, and the other fields pass through
 * unchanged. The result is a fresh mutable list that callers append to.
 */
package com.quavalor.parallel.faredeals.list;

import com.quavalor.faredeals.FareDealGroup;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsTransformer {

    @Inject
    public FareDealsTransformer() {
        // no-op
    }

    /**
     * Package-private; FareDealsListViewModelFactory supplies the converter. A response with no
     * groups gives an empty list.
     */
    List<FareDealsListViewModel> transform(FareDealsResponse response, CabinClassCodeConverter cabinClassCodeConverter) {
        List<FareDealsListViewModel> fareDealsList = new ArrayList<>();

        // Index i keeps output rows in the same order as the response's groups.
        for (int i = 0; i < response.getFareDealGroups().size(); i++) {
            FareDealGroup fareDealGroup = response.getFareDealGroups().get(i);

            FareDealsItemViewModel fareDealsItemViewModel = new FareDealsItemViewModel(fareDealGroup.getCityName(),
                    cabinClassCodeConverter.getClassStringRes(fareDealGroup.getCabinClassCode()),
                    fareDealGroup.isAppExclusive(),
                    fareDealGroup.isPriority(),
                    fareDealGroup.getCurrencyCode(),
                    fareDealGroup.getImageUrl(),
                    fareDealGroup.getFareDeals(),
                    fareDealGroup.getFromFare());

            fareDealsList.add(fareDealsItemViewModel);
        }

        return fareDealsList;
    }
}
