/*
 * Builds the rows the adapter shows from a FareDealsResponse. The transformer yields one deal row
 * per fare deal group. A best-fare-guarantee row, when the feature flag allows it, and then a
 * terms row are appended at the end. filterByDestination keeps only deal rows for one city and
 * adds the same trailing rows only when something matched. getFareDealsByFareDealId finds the deal
 * row whose deals include a given id.
 */
package com.quavalor.parallel.faredeals.list;

import static com.quavalor.parallel.faredeals.list.FareDealsListViewType.FARE_DEALS;

import com.quavalor.faredeals.FareDeals;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.BestFareGuaranteeViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.FareDealsTermsAndConditionsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListViewModelFactory {
    private final FareDealsTransformer fareDealsTransformer;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final MoreMenuFeatureFlag moreMenuFeatureFlag;

    @Inject
    public FareDealsListViewModelFactory(FareDealsTransformer fareDealsTransformer, CabinClassCodeConverter cabinClassCodeConverter, MoreMenuFeatureFlag moreMenuFeatureFlag) {
        this.fareDealsTransformer = fareDealsTransformer;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.moreMenuFeatureFlag = moreMenuFeatureFlag;
    }

    public List<FareDealsListViewModel> generateViewModels(FareDealsResponse response) {
        // transform returns a new ArrayList, so appending the static rows below is allowed.
        List<FareDealsListViewModel> fareDealsList = fareDealsTransformer.transform(response, cabinClassCodeConverter);

        if (moreMenuFeatureFlag.enableBestFareGuarantee()) {
            fareDealsList.add(new BestFareGuaranteeViewModel());
        }

        // The terms row is always last. For example, 3 groups with the flag on give 5 rows: 3
        // deals, then the guarantee row, then terms.
        fareDealsList.add(new FareDealsTermsAndConditionsViewModel());

        return fareDealsList;
    }

    public List<FareDealsListViewModel> filterByDestination(String destinationCityName, List<FareDealsListViewModel> fareDealsList) {
        List<FareDealsListViewModel> filteredFareDealsList = getFilteredFareDealsList(destinationCityName, fareDealsList);

        // When nothing matches, the result stays empty with no trailing rows, so the list shows no
        // static rows on their own.
        if (filteredFareDealsList.size() > 0) {
            if (moreMenuFeatureFlag.enableBestFareGuarantee()) {
                filteredFareDealsList.add(new BestFareGuaranteeViewModel());
            }

            filteredFareDealsList.add(new FareDealsTermsAndConditionsViewModel());
        }

        return filteredFareDealsList;
    }

    public List<FareDealsListViewModel> getFilteredFareDealsList(String destinationCityName, List<FareDealsListViewModel> fareDealsList) {
        List<FareDealsListViewModel> filteredFareDealsList = new ArrayList<>();
        for (FareDealsListViewModel viewModel : fareDealsList) {
            // Static rows in the input are skipped, so earlier trailing rows are not duplicated.
            // The city match uses exact, case-sensitive equals.
            if (viewModel.getType() == FARE_DEALS) {
                FareDealsItemViewModel fareDealsItemViewModel = (FareDealsItemViewModel) viewModel;
                if (fareDealsItemViewModel.getCityName().equals(destinationCityName)) {
                    filteredFareDealsList.add(viewModel);
                }
            }
        }

        return filteredFareDealsList;
    }

    /**
     * Deal rows only, without the trailing static rows.
     */
    public List<FareDealsListViewModel> generateFareDealViewModels(FareDealsResponse response) {
        return fareDealsTransformer.transform(response, cabinClassCodeConverter);
    }

    public FareDealsListViewModel getFareDealsByFareDealId(List<FareDealsListViewModel> fareDealsViewModels, String fareDealId) {
        FareDealsListViewModel fareDealsListViewModel = null;

        // A null or empty list, or a null or empty id, returns null before any search.
        if (fareDealsViewModels == null || !(fareDealsViewModels.size() > 0) || fareDealId == null || !(fareDealId.length() > 0)) {
            return fareDealsListViewModel;
        }

        for (FareDealsListViewModel fareDealsList : fareDealsViewModels) {
            fareDealsListViewModel = fareDealsList;
            // Every entry is cast to FareDealsItemViewModel, so the list must hold only deal rows,
            // such as the output of generateFareDealViewModels. A static row here throws
            // ClassCastException.
            List<FareDeals> fareDeals = ((FareDealsItemViewModel) fareDealsListViewModel).getFareDeals();

            if (fareDeals != null && fareDeals.size() > 0) {
                for (FareDeals fareDeal : fareDeals) {
                    // The id string is parsed on each comparison, and a non-numeric id throws
                    // NumberFormatException. For example, "42" matches a deal whose getFareDealId
                    // is 42.
                    if (fareDeal.getFareDealId() == Integer.valueOf(fareDealId).intValue()) {
                        return fareDealsListViewModel;
                    }
                }
            }
        }

        // No deal in any row carried the id.
        return null;
    }
}
