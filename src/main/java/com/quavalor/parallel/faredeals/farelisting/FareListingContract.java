/*
 * Pairs the View and Presenter interfaces of the fare listing screen; FareListingActivity
 * implements View, calls the Presenter and hands itself over through setView.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.List;

public interface FareListingContract {
    interface View  {
        void showFareDeals(List<FareListingViewModel> fareListingViewModels);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showError();

        void navigateToFareDetails(FareDealsFareDetailsResponse fareDetailsResponse, String originCityName);

        /**
         * Clears the activity's deeplink flag and details extras, so later resumes pass false and
         * null to checkBranchDeeplinkFlow.
         */
        void removeDeepLinkExtra();
    }

    interface Presenter {
        void setView(View view);

        void getFareDeals(FareDealsItemViewModel fareDealsItemViewModel, String originCityName);

        void getFareDetails(int fareDealId, String originCityName);

        void checkBranchDeeplinkFlow(boolean isBranchDeeplinkFlow, FareDealsFareDetailsResponse fareDetailsResponse, String originCityName);
    }
}
