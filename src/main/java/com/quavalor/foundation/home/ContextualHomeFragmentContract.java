/*
 * Pairs the home screen's two roles: the fragment forwards lifecycle events and taps through
 * Presenter, and the presenter answers only through View to render the list, navigate, or show
 * errors and progress. The fragment calls setView in onViewCreated, before it makes any other
 * Presenter call.
 */
package com.quavalor.foundation.home;

import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.foundation.home.list.ContextualHomeListViewModel;

import java.util.List;

public class ContextualHomeFragmentContract {

    public interface Presenter {
        void setView(ContextualHomeFragmentContract.View view);

        void onViewResumed();

        void onViewPaused();

        void onImageClicked(String type, String value);

        void onFareDealItemClicked(int position, String dealId);
    }

    public interface View {
        void showsHomeList(List<ContextualHomeListViewModel> viewModels);

        void launchDeepLinkActivity(String deepLink);

        void navigateToFareDeals(FareDealsFareDetailsResponse deal, String fareDealId);

        void showFareDealDetailsError();

        void showError(String errorMsg);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void launchBrowser(String targetUrl);

        void launchWebView(String targetUrl);
    }
}
