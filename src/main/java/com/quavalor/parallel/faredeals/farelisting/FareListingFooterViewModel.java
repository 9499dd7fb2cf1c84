package com.quavalor.parallel.faredeals.farelisting;

public class FareListingFooterViewModel implements FareListingViewModel {

    // footer view type in FareListingAdapter
    @Override
    public int getViewType() {
        // If this changes without the adapter's footer case, the adapter throws
        // IllegalStateException.
        return 1;
    }

}
