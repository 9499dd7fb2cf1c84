/*
 * Immutable pair of a FareDealsResponse and an Optional FareDealsFareDetailsResponse, both fixed
 * at construction and returned by plain getters.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.baseui.branchdeeplink.Optional;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.FareDealsResponse;

public class FareDealsResponseResult {

    private final FareDealsResponse fareDealsResponse;
    /**
     * Despite its name, this holds a FareDealsFareDetailsResponse, not a list view model, and the
     * Optional is the project's own branchdeeplink class.
     */
    private final Optional<FareDealsFareDetailsResponse> optionalFareDealsListViewModel;

    public FareDealsResponseResult(FareDealsResponse fareDealsResponse, Optional<FareDealsFareDetailsResponse> optionalFareDealsListViewModel) {
        this.fareDealsResponse = fareDealsResponse;
        this.optionalFareDealsListViewModel = optionalFareDealsListViewModel;
    }

    public FareDealsResponse getFareDealsResponse() {
        return fareDealsResponse;
    }

    public Optional<FareDealsFareDetailsResponse> getOptionalFareDealsListViewModel() {
        return optionalFareDealsListViewModel;
    }

}
