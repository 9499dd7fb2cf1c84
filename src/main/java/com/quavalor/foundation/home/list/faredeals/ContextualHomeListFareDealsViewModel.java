/*
 * Immutable data for one fare-deals home row: the origin airport code, the origin city name and
 * the nested list items, tagged with the FARE_DEALS row type.
 */
package com.quavalor.foundation.home.list.faredeals;

import com.quavalor.foundation.home.list.ContextualHomeListViewModel;
import com.quavalor.foundation.home.list.ContextualHomeListViewType;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModel;

import java.util.List;

public class ContextualHomeListFareDealsViewModel extends ContextualHomeListViewModel {
    /**
     * Null means the deals were not loaded and empty means none were found; the view holder shows
     * a different message for each, so keep the two apart.
     */
    private final List<FareDealsListViewModel> itemViewModels;
    private final String originAirportCode;
    private final String originCityName;

    public ContextualHomeListFareDealsViewModel(String originAirportCode,
                                                String originCityName,
                                                List<FareDealsListViewModel> itemViewModels) {
        this.originAirportCode = originAirportCode;
        this.originCityName = originCityName;
        // The list is stored as passed, not copied, so later changes made by the caller show up
        // here.
        this.itemViewModels = itemViewModels;
    }

    public List<FareDealsListViewModel> getItemViewModels() {
        return itemViewModels;
    }

    @Override
    public int getViewType() {
        return ContextualHomeListViewType.FARE_DEALS;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }
}
