/*
 * Declares the two sides of the compare-fare screen. The presenter receives the fare conditions
 * response and the fare family inputs, and pushes lists and a scroll position back through the
 * view.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.List;

public class CompareFareContract {
    /**
     * Package-private, so only types in this package can implement or call the view.
     */
    interface View {
        void showFareConditions(List<FareConditionsListItem> fareConditions);

        void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies);

        void scrollToFareFamily(int position);
    }

    public interface Presenter {
        void attachView(View view);

        void loadFareConditions(FareConditionsResponse fareConditionsResponse);

        void loadFareFamilies(String fareFamilyCode, int tripIndex, List<Integer> recommendationIds, BigDecimal previousAdultPrice);

        void selectFareFamily(String fareFamilyCode);
    }
}
