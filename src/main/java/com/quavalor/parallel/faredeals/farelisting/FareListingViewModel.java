/*
 * Contract for each fare-listing row: it reports a FareListingViewType constant.
 */
package com.quavalor.parallel.faredeals.farelisting;

public interface FareListingViewModel {

    @FareListingViewType
    int getViewType();
}
