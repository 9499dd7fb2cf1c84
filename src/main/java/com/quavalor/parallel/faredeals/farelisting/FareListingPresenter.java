/*
 * Connects the fare listing view to the fare deals API. Listing rows are built locally from an
 * item that is already loaded, while fare details are fetched over the network with a spinner
 * shown during the call. setView must be called before any other method, since every method
 * dereferences the view. Subscriptions go into the shared CompositeDisposable so its owner can
 * cancel them.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequest;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FareListingPresenter implements FareListingContract.Presenter {

    /**
     * Null until setView runs; unlike the other fields it can be replaced.
     */
    private FareListingContract.View view;
    private final FareDealsApi service;
    private final CompositeDisposable compositeDisposable;
    private final FareListingViewModelFactory fareListingViewModelFactory;
    private final FareDetailsRequestFactory fareDealsFareDetailsRequestFactory;

    @Inject
    public FareListingPresenter(FareListingViewModelFactory fareListingViewModelFactory,
                                FareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
                                FareDealsApi service,
                                CompositeDisposable compositeDisposable) {

        this.service = service;
        this.compositeDisposable = compositeDisposable;
        this.fareListingViewModelFactory = fareListingViewModelFactory;
        this.fareDealsFareDetailsRequestFactory = fareDealsFareDetailsRequestFactory;
    }

    @Override
    public void setView(FareListingContract.View view) {
        this.view = view;
    }

    @Override
    public void getFareDeals(FareDealsItemViewModel fareDealsItemViewModel, String originCityName) {
        // Synchronous: there is no network call, and the rows come straight from the factory.
        view.showFareDeals(fareListingViewModelFactory.generateViewModels(fareDealsItemViewModel, originCityName));
    }

    @Override
    public void getFareDetails(int fareDealId, String originCityName) {
        FareDealsFareDetailsRequest request =
                fareDealsFareDetailsRequestFactory.createFareDetailsRequest(fareDealId);

        // The spinner is shown on subscription and hidden on termination, which covers both
        // success and error. No scheduler is set here, so these run on whatever threads the stream
        // from getFareDealDetails uses.
        Disposable disposable = service.getFareDealDetails(request.getFareDealId())
                .doOnSubscribe(subscription -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(response -> view.navigateToFareDetails(response, originCityName),
                        throwable -> view.showError());
        compositeDisposable.add(disposable);
    }

    @Override
    public void checkBranchDeeplinkFlow(boolean isBranchDeeplink, FareDealsFareDetailsResponse response, String originCityName) {
        // With the flag false nothing happens; otherwise navigation comes before the extra is
        // removed.
        if (isBranchDeeplink) {
            view.navigateToFareDetails(response, originCityName);
            view.removeDeepLinkExtra();
        }
    }
}
