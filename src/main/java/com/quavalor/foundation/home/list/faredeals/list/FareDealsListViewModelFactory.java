/*
 * Turns the fare-deals section of the home page response into the view model for the fare-deals
 * row, and builds the fallback used when nothing was loaded. getFareDeals maps each deal to a card
 * view model, converting its cabin class code into a string resource, and then appends one spacer
 * entry. The possible results match the holder's three states: cards, an empty list or a null
 * list.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.foundation.home.list.faredeals.ContextualHomeListFareDealsViewModel;
import com.quavalor.msl.home.HomePageDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListViewModelFactory {

    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final Context context;

    @Inject
    public FareDealsListViewModelFactory(CabinClassCodeConverter cabinClassCodeConverter, Context context) {
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.context = context;
    }

    public ContextualHomeListFareDealsViewModel getFareDeals(HomePageDetailsResponse.FareDeals fareDeals) {
        // With no deals the result has an empty list and no spacer, so the holder shows the
        // no-deals message instead of an empty list.
        if (fareDeals.getFareDealsList().isEmpty()) {
            return new ContextualHomeListFareDealsViewModel(fareDeals.getOriginAirportCode(), fareDeals.getOriginCityName(), new ArrayList<>());
        }
        List<FareDealsListViewModel> listOfItemsViewModels = new ArrayList<>();
        for (HomePageDetailsResponse.FareDealItem fareDealItem : fareDeals.getFareDealsList()) {
            // The arguments follow the item constructor's order; the item's getPriority value is
            // passed as the featured flag.
            listOfItemsViewModels.add(new FareDealsListItemViewModel(fareDealItem.getPromoFareId(), fareDealItem.getDestinationCityName(), cabinClassCodeConverter.getClassStringRes(fareDealItem.getCabinClassCode()), fareDealItem.getAppExclusive(), fareDealItem.getPriority(), fareDealItem.getImgUrl(), fareDealItem.getCurrencyCode(), fareDealItem.getFare()));
        }
        // The spacer goes after the last card, so 3 deals give 4 entries: indexes 0 to 2 are cards
        // and index 3 is EMPTY_SPACE.
        listOfItemsViewModels.add(new FareDealsListEmptySpaceViewModel());
        return new ContextualHomeListFareDealsViewModel(fareDeals.getOriginAirportCode(), fareDeals.getOriginCityName(), listOfItemsViewModels);
    }

    public ContextualHomeListFareDealsViewModel getDefaultDealsNotLoaded() {
        // Uses a fixed origin code and a title from resources; the null list makes the holder show
        // the error state and hide see-all.
        return new ContextualHomeListFareDealsViewModel("SIN", context.getString(R.string.homepage_fare_deals_singapore_title), null);
    }
}
