/*
 * Drives the fare deals screen. It fetches deals for an origin airport, turns them into list view
 * models, and pushes those and a destination airport list to the view. There are three load paths:
 * an explicit origin, a looked-up default origin, and an origin combined with fare details from a
 * pending deep link. All three end in handleResponse, which caches the view models that later
 * destination filtering reads. Deep-link handling runs only when the app locale matches the
 * helper's locale, and the helper's navigation is reset after every response. Every subscription
 * goes into the shared CompositeDisposable, which pausing or destroying the view clears.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.branchdeeplink.Optional;
import com.quavalor.faredeals.Destination;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.farelisting.FareDealsResponseResult;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDealsPresenter implements FareDealsContract.Presenter {

    private final FareDealsListViewModelFactory viewModelFactory;
    private final FareDealsApi fareDealsService;
    private final OriginAirportFinder originAirportFinder;
    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper;
    /**
     * Holds every load subscription; clear() disposes them but leaves the container usable, so
     * loads started after a pause are still tracked.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by setView and used by every stream callback without a null check, so setView must run
     * before any load or filter call.
     */
    private FareDealsContract.View view;
    /**
     * Cache of the last generated list: filtering reads it, and handleResponse replaces it or
     * clears it in place. It starts empty, so choosing All Destinations before the first response
     * shows an empty list.
     */
    private List<FareDealsListViewModel> fareDealsListViewModels = new ArrayList<>();

    @Inject
    public FareDealsPresenter(FareDealsListViewModelFactory viewModelFactory,
                              FareDealsApi fareDealsService,
                              OriginAirportFinder originAirportFinder,
                              SettingsPreferenceProvider settingsPreferenceProvider,
                              BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper,
                              CompositeDisposable compositeDisposable) {
        this.viewModelFactory = viewModelFactory;
        this.fareDealsService = fareDealsService;
        this.originAirportFinder = originAirportFinder;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.branchDeeplinkNavigationHelper = branchDeeplinkNavigationHelper;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FareDealsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewPaused() {
        // doFinally also runs on dispose, so clearing during a load hides the loading spinner too.
        compositeDisposable.clear();
    }

    @Override
    public void onViewDestroyed() {
        compositeDisposable.clear();
    }

    @Override
    public void getFareDeals(String originCode) {
        // Passes an empty fare-details Optional and a null city, so handleResponse skips the
        // deep-link airport and handleBranchDeepLinkFlow launches nothing but still resets the
        // helper's navigation.
        Disposable subscribe = fareDealsService.getFareDeals(originCode, getLocale())
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(response -> handleResponse(new FareDealsResponseResult(response, new Optional<FareDealsFareDetailsResponse>(null)), null),
                        failure -> view.showError(failure.getMessage()));

        compositeDisposable.add(subscribe);
    }

    @Override
    public void filterFareDealsByDestination(String route, String airportCode) {

        // The match is exact and case-sensitive, and route must be non-null; this branch shows the
        // whole cached list without refiltering.
        if (route.equals("All Destinations")) {
            view.hideEmptyState();
            view.showFareDeals(fareDealsListViewModels);
        } else {
            List<FareDealsListViewModel> filteredFareDealsListViewModels = viewModelFactory.filterByDestination(route, fareDealsListViewModels);
            //if it is a destination WITHOUT Fare Deals
            if (filteredFareDealsListViewModels.size() == 0) {
                view.setEmptyState();
                // airportCode must be non-null; when it is empty the cache is emptied, so a later
                // All Destinations choice shows an empty list until the next response arrives.
                if (airportCode.isEmpty()) {
                    fareDealsListViewModels.clear();
                }
            } else {
                view.hideEmptyState();
                view.showFareDeals(filteredFareDealsListViewModels);
            }
        }
    }

    @Override
    public void setupFareDeals(String cityName) {
        // Looks up the default origin first, then flatMaps into the fare fetch for that airport's
        // code; a lookup failure reaches showError without any fare request being made.
        Disposable subscribe = originAirportFinder.findOriginAirport("FD")
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .flatMap(originAirportResult -> {
                    // The origin is shown before the fare request starts, so it stays on screen
                    // even if that request fails.
                    view.showDefaultOrigin(originAirportResult.getAirport());
                    String airportCode = originAirportResult.getAirport().getAirportCode();
                    return fareDealsService.getFareDeals(airportCode, getLocale());
                })
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(getFareDealsResponse -> handleResponse(new FareDealsResponseResult(getFareDealsResponse, new Optional<FareDealsFareDetailsResponse>(null)), cityName),
                        failure -> view.showError(failure.getMessage()));
        compositeDisposable.add(subscribe);
    }

    @Override
    public void setupFareDeals(String airportCode, String cityName) {
        // combineLatest emits only after both sources have emitted, and each pair becomes one
        // FareDealsResponseResult; getFareDetails replaces its own errors, so only the fare
        // request can reach showError.
        Disposable subscribe = Observable.combineLatest(fareDealsService.getFareDeals(airportCode, getLocale()), getFareDetails(),
                FareDealsResponseResult::new)
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe((result) -> handleResponse(result, cityName),
                        failure -> view.showError(failure.getMessage()));

        compositeDisposable.add(subscribe);
    }

    /**
     * Publishes the destination airports before choosing between empty state and list. Example:
     * with cityName "paris" and matching locales, the airport whose city is "Paris" is selected
     * ignoring case; with no such airport, a temporary one built from the name is passed instead.
     */
    private void handleResponse(FareDealsResponseResult result, String cityName) {
        FareDealsResponse getFareDealsResponse = result.getFareDealsResponse();
        view.resetDestination();
        ArrayList<Airport> airportList = getAirportList(getFareDealsResponse.getDestinations());
        view.setAirportList(airportList);

        // No groups means empty state and clearing the cache in place; the deep-link step below
        // still runs and resets navigation.
        if (getFareDealsResponse.getFareDealGroups().size() == 0) {
            view.setEmptyState();
            fareDealsListViewModels.clear();
        } else {
            fareDealsListViewModels = viewModelFactory.generateViewModels(getFareDealsResponse);
            view.hideEmptyState();
            // Selecting a city needs a non-empty name and a non-null locale equal, ignoring case,
            // to the helper's locale; otherwise the full list is shown with no selected airport.
            if (cityName != null && cityName.length() > 0 && getLocale() != null
                    && getLocale().equalsIgnoreCase(branchDeeplinkNavigationHelper.getLocale())) {
                Airport airport = getAirport(airportList, cityName);
                if(airport == null) {
                    airport = createTempAirportForDeepLink(cityName);
                }
                view.showFareDeals(fareDealsListViewModels, airport);
            } else {
                view.showFareDeals(fareDealsListViewModels);
            }
        }
        handleBranchDeepLinkFlow(result);
    }

    @Override
    public void setupFareDeals() {
        // True only when the locale is non-null and equals the helper's locale ignoring case.
        view.showFareDeal(getLocale() != null
                && getLocale().equalsIgnoreCase(branchDeeplinkNavigationHelper.getLocale()));
    }

    /**
     * Fills the first three fields with the city name, so a city absent from the response's
     * destinations can still be handed to the view.
     */
    private Airport createTempAirportForDeepLink(String cityName) {
        return new Airport(cityName, cityName, cityName, null, null,
                false, false, null);
    }

    /**
     * Launches the fare listing only when the locales match, details are present and a matching
     * group is found in the cache; resetNavigation runs on every path, so each response consumes
     * the deep link once.
     */
    private void handleBranchDeepLinkFlow(FareDealsResponseResult result) {
        Optional<FareDealsFareDetailsResponse> optionalFareDealsDetailsResponse = result.getOptionalFareDealsListViewModel();
        FareDealsFareDetailsResponse fareDealsDetailsResponse = null;
        if (getLocale() != null
                && getLocale().equalsIgnoreCase(branchDeeplinkNavigationHelper.getLocale())
                && optionalFareDealsDetailsResponse != null
                && optionalFareDealsDetailsResponse.get() != null) {
            fareDealsDetailsResponse = optionalFareDealsDetailsResponse.get();
            FareDealsListViewModel selectedFareDealsViewModel = getSelectedFareDealGroup(fareDealsListViewModels);
            if (selectedFareDealsViewModel != null) {
                view.launchFareListing(fareDealsDetailsResponse, selectedFareDealsViewModel, getOriginCity());
            }
        }
        branchDeeplinkNavigationHelper.resetNavigation();
    }

    /**
     * Builds one Airport per destination in the response's order; an empty destination list gives
     * an empty airport list.
     */
    private ArrayList<Airport> getAirportList(List<Destination> destinations) {
        ArrayList<Airport> airportList = new ArrayList<>();
        for (Destination destination : destinations) {
            airportList.add(new Airport(destination.getAirportCode(), destination.getAirportName(), destination.getCityName(),
                    destination.getCountryName(), "", false, true, Collections.emptyList()));
        }
        return airportList;
    }

    /**
     * Returns the first airport whose city name equals cityName ignoring case, or null when none
     * does.
     */
    private Airport getAirport(List<Airport> airportList, String cityName) {
        for (Airport airport : airportList) {
            if (airport.getCityName().equalsIgnoreCase(cityName)) {
                return airport;
            }
        }
        return null;
    }

    private String getLocale() {
        return settingsPreferenceProvider.getLocale();
    }

    private Observable<Optional<FareDealsFareDetailsResponse>> getFareDetails() {
        // Outside a fare-deal deep link, or with no fare id, a single empty Optional is emitted so
        // combineLatest can still produce a result.
        if (branchDeeplinkNavigationHelper.isFareDealFlow()) {
            String fareDealId = branchDeeplinkNavigationHelper.getFareId();
            if (fareDealId != null) {
                // The fare id must parse as an integer. Parsing is deferred to subscription, so a
                // bad id becomes a stream error that onErrorReturnItem handles.
                return Observable.defer(() -> fareDealsService.getFareDealDetails(Integer.valueOf(fareDealId)))
                        .map(Optional::new)
                        .onErrorReturnItem(new Optional<>(null));
            } else {
                return Observable.just(new Optional<>(null));
            }
        } else {
            return Observable.just(new Optional<>(null));
        }
    }

    private String getOriginCity() {
        return branchDeeplinkNavigationHelper.getOriginCity();
    }

    private String getDestinationCity() {
        return branchDeeplinkNavigationHelper.getToCity();
    }

    /**
     * Narrows the cache to the deep link's destination city, then looks up the group for the deep
     * link's fare id; handleBranchDeepLinkFlow skips the launch when this returns null.
     */
    private FareDealsListViewModel getSelectedFareDealGroup(List<FareDealsListViewModel> fareDealsListViewModels) {
        String fareDealId = branchDeeplinkNavigationHelper.getFareId();
        List<FareDealsListViewModel> fareDealsListViewModelList = viewModelFactory.getFilteredFareDealsList(getDestinationCity(), fareDealsListViewModels);
        return viewModelFactory.getFareDealsByFareDealId(fareDealsListViewModelList, fareDealId);
    }
}
