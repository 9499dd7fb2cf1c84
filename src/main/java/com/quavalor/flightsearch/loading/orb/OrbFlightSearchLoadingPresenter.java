/*
 * Runs an Orb flight search each time the view resumes: it fetches an access token, uses it with
 * input built from the search params to request results, and routes the outcome to native results,
 * a redemption deep link, or an error shown on the view. The subscription is kept in a
 * CompositeDisposable that pause clears, so a request still in flight when the view pauses is
 * dropped. setView must be called before results arrive, because both callbacks dereference the
 * view.
 */
package com.quavalor.flightsearch.loading.orb;

import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.flightsearch.orb.OrbFlightSearchInputFactory;
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResult;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResultProvider;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrbFlightSearchLoadingPresenter implements OrbFlightSearchLoadingContract.Presenter {

    /**
     * Not final and not null-checked: it stays null until setView and is not cleared on pause, so
     * the presenter keeps the last view it was given.
     */
    private OrbFlightSearchLoadingContract.View view;
    private final OrbFlightSearchResultProvider orbFlightSearchResultProvider;
    private final OrbFlightSearchInputFactory orbFlightSearchInputFactory;
    private final AuthenticationRepository authenticationRepository;
    private final CompositeDisposable compositeDisposable;
    private final RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider;
    private final OrbFlightSearchScopeManager orbFlightSearchScopeManager;

    @Inject
    public OrbFlightSearchLoadingPresenter(OrbFlightSearchResultProvider orbFlightSearchResultProvider,
                                           OrbFlightSearchInputFactory orbFlightSearchInputFactory,
                                           AuthenticationRepository authenticationRepository,
                                           CompositeDisposable compositeDisposable,
                                           RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
                                           OrbFlightSearchScopeManager orbFlightSearchScopeManager) {
        this.orbFlightSearchResultProvider = orbFlightSearchResultProvider;
        this.orbFlightSearchInputFactory = orbFlightSearchInputFactory;
        this.authenticationRepository = authenticationRepository;
        this.compositeDisposable = compositeDisposable;
        this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
        this.orbFlightSearchScopeManager = orbFlightSearchScopeManager;
    }

    @Override
    public void setView(OrbFlightSearchLoadingContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(FlightSearchParams params) {
        // A token result other than Success is turned into an exception so that it joins request
        // failures on the single error path; no scheduler is set here, so both callbacks run on
        // whichever thread the upstream delivers on.
        Disposable disposable = authenticationRepository.getToken()
                .flatMap(result -> {
                    if (result instanceof TokenResult.Success) {
                        return orbFlightSearchResultProvider.getOrbFlights(orbFlightSearchInputFactory.getInput(params),
                                                              ((TokenResult.Success) result).getToken().getAccessToken());
                    } else {
                        throw new Exception();
                    }
                })
                .subscribe(result -> handleOrbFlightSearchResult(params, result),
                           throwable -> view.showError());
        // Tracked so that onViewPaused can cancel it; a second resume before a pause adds a second
        // request that runs alongside the first.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, leaves the composite usable, so the next resume can add a fresh
        // subscription that is not disposed the moment it is added.
        compositeDisposable.clear();
    }

    private void handleOrbFlightSearchResult(FlightSearchParams params, OrbFlightSearchResult result) {
        //scope for following success navigation
        orbFlightSearchScopeManager.createOrbFlightSearchComponent();
        // The cache is read only after the component is created, so it belongs to the new scope;
        // the component is created even when the result ends in an error.
        OrbFlightSearchResultCache orbFlightSearchResultCache = orbFlightSearchScopeManager.scopeCache();
        // The deep link flag is checked first, so a deep-link result never takes the native path
        // even if it carries a fare family; a result with neither goes to showError.
        if (result.isDeeplink()) {
            goToOrbDeepLink(params);
        } else if (result.getFareFamily() != null) {
            // Saved before proceed so the result is already in the scope's cache when navigation
            // starts.
            orbFlightSearchResultCache.saveOrbFlightSearchResult(result);
            goToOrbNative(params);
        } else {
            view.showError();
        }
    }

    private void goToOrbNative(FlightSearchParams params) {
        view.proceed(params.getTripType());
    }

    private void goToOrbDeepLink(FlightSearchParams params) {
        view.startRedemptionBookingDeepLinkFlow(redemptionFlightSearchDeepLinkProvider.getUrl(),
                                                redemptionFlightSearchDeepLinkProvider.getCookieType(),
                                                redemptionFlightSearchDeepLinkProvider.createParam(params));
    }
}
