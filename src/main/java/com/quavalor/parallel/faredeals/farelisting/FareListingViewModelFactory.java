/*
 * Turns one loaded fare-deals item into the row list of the fare listing. It makes one fare row
 * per deal, each with its dates formatted for display, and always appends a footer row last.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.faredeals.FareDeals;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.AdvancePurchaseDateFormatter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareListingViewModelFactory {

    private final FareDealsDateFormatter fareDealsDateFormatter;
    private final AdvancePurchaseDateFormatter advancePurchaseDateFormatter;

    @Inject
    public FareListingViewModelFactory(FareDealsDateFormatter fareDealsDateFormatter,
                                       AdvancePurchaseDateFormatter advancePurchaseDateFormatter) {

        this.fareDealsDateFormatter = fareDealsDateFormatter;
        this.advancePurchaseDateFormatter = advancePurchaseDateFormatter;
    }

    /**
     * Order follows getFareDeals, and with N deals the list holds N+1 entries. For example, 3
     * deals give fare rows at 0 to 2 and the footer at 3, and no deals give the footer alone.
     */
    protected List<FareListingViewModel> generateViewModels(FareDealsItemViewModel fareDealsItemViewModel, String originCityName) {
        List<FareListingViewModel> viewModels = new ArrayList<>();

        for (FareDeals fareDealsViewModel : fareDealsItemViewModel.getFareDeals()) {
            // Currency code and cabin class come from the parent item, so all rows share them; the
            // other values come from each deal.
            viewModels.add(new FareListingItemViewModel(
                    originCityName,
                    fareDealsViewModel.getMinimumPax(),
                    fareDealsItemViewModel.getCurrencyCode(),
                    fareDealsViewModel.getFare(),
                    advancePurchaseDateFormatter.getAdvancedPurchaseDate(String.valueOf(fareDealsViewModel.getAdvancePurchaseInDays())),
                    fareDealsDateFormatter.getDateMonYearFormat(fareDealsViewModel.getBookByDate()),
                    fareDealsDateFormatter.format(fareDealsViewModel.getOutboundPeriods()),
                    fareDealsViewModel.isAppExclusive(),
                    fareDealsViewModel.isPriority(),
                    fareDealsItemViewModel.getCabinClass(),
                    fareDealsViewModel.getFareDealId()
            ));
        }

        viewModels.add(new FareListingFooterViewModel());

        return viewModels;
    }
}
