/*
 * Runs a flight search for the loading screen and stores the outcome in a search-scoped cache
 * before telling the view where to go. onViewResumed picks one of two requests from the search
 * parameters: a flexible-dates request to the flights service, or a profile-and-token lookup that
 * builds the search input and fetches a V2 result. Each handler creates the search component,
 * writes passenger count, session and results into its cache, then calls proceed,
 * proceedToFlexibleDates or showError on the view. Subscriptions live in one CompositeDisposable
 * that onViewPaused clears, and setView must come before onViewResumed.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchKfDetailsProvider;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.flightsearchresults.FlightSearchResultV2;
import com.quavalor.flightsearchresults.ResultType;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FlightSearchLoadingPresenter implements FlightSearchLoadingContract.Presenter {

    private final FlightsService flightsService;
    private final FlexibleDatesRequestFactory flexibleDatesRequestFactory;
    private final FlightSearchResultProvider flightSearchResultProvider;
    private final FlightSearchScopeManager scopeManager;
    private final FlightSearchInputFactory flightSearchInputFactory;
    private final RecentFlightSearchStore recentFlightSearchStore;
    private final HomeRecentFlightSearchStore homeRecentFlightSearchStore;
    private final RecentFlightSearchFactory recentFlightSearchFactory;
    private final HomeRecentFlightSearchFactory homeRecentFlightSearchFactory;
    private final FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper;
    private final FlightSearchKfDetailsProvider flightSearchKfDetailsProvider;
    private final AuthenticationRepository authenticationRepository;
    private final CompositeDisposable compositeDisposable;


    private FlightSearchLoadingContract.View view;

    @Inject
    public FlightSearchLoadingPresenter(FlightsService flightsService,
                                        FlexibleDatesRequestFactory flexibleDatesRequestFactory,
                                        FlightSearchResultProvider flightSearchResultProvider,
                                        FlightSearchInputFactory flightSearchInputFactory,
                                        FlightSearchScopeManager scopeManager,
                                        RecentFlightSearchStore recentFlightSearchStore,
                                        HomeRecentFlightSearchStore homeRecentFlightSearchStore,
                                        RecentFlightSearchFactory recentFlightSearchFactory,
                                        HomeRecentFlightSearchFactory homeRecentFlightSearchFactory,
                                        FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper,
                                        FlightSearchKfDetailsProvider flightSearchKfDetailsProvider,
                                        AuthenticationRepository authenticationRepository,
                                        CompositeDisposable compositeDisposable) {

        this.flightsService = flightsService;
        this.flexibleDatesRequestFactory = flexibleDatesRequestFactory;
        this.scopeManager = scopeManager;
        this.flightSearchResultProvider = flightSearchResultProvider;
        this.flightSearchInputFactory = flightSearchInputFactory;
        this.recentFlightSearchStore = recentFlightSearchStore;
        this.homeRecentFlightSearchStore = homeRecentFlightSearchStore;
        this.recentFlightSearchFactory = recentFlightSearchFactory;
        this.homeRecentFlightSearchFactory = homeRecentFlightSearchFactory;
        this.flexibleDatesTripSegmentModelMapper = flexibleDatesTripSegmentModelMapper;
        this.flightSearchKfDetailsProvider = flightSearchKfDetailsProvider;
        this.authenticationRepository = authenticationRepository;
        this.compositeDisposable = compositeDisposable;

    }

    @Override
    public void setView(FlightSearchLoadingContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(FlightSearchParams flightSearchParams,  boolean isFareDealFlow) {

        // The recent search is stored before the request starts, so it is kept even when the
        // search fails; fare-deal searches are never recorded here.
        if(!isFareDealFlow) {
            RecentFlightSearch recentFlightSearch = recentFlightSearchFactory.create(flightSearchParams);
            recentFlightSearchStore.updateRecentFlightSearch(recentFlightSearch);
        }

        // Flexible-dates searches skip the profile and token lookup and go straight to the flights
        // service; any error in that chain reaches view.showError.
        if (flightSearchParams.getShowFlexibleDates()) {
            Disposable flexibleDatesDisposable = getFlexibleDatesObservable(flexibleDatesRequestFactory.generate(flightSearchParams))
                    .subscribe(flexibleDatesResponse -> handleFlexibleDateResponse(flightSearchParams.getTripType(), flightSearchParams.getPassengerCount(), flexibleDatesResponse), e -> view.showError());
            compositeDisposable.add(flexibleDatesDisposable);
        } else {
            // zip waits for both the profile result and the token, then combines them into the
            // details that, with the search parameters, form the search input; provideV2 turns
            // that input into the result. A failure in either source, the mapping or provideV2
            // ends in view.showError.
            Disposable v2Disposable = Single.zip(
					flightSearchKfDetailsProvider.getKfProfile(flightSearchParams),
	                authenticationRepository.getTokenString(),
	                (krisFlyerProfileResult, tokenWrapper) -> flightSearchKfDetailsProvider
			                .provideFlightSearchKfDetails(krisFlyerProfileResult, tokenWrapper.getToken()))
					.map(flightSearchKfDetails -> flightSearchInputFactory.getInput(flightSearchParams, flightSearchKfDetails))
	                .flatMap(flightSearchResultProvider::provideV2)
                    .subscribe(flightSearchResultV2 -> handleFlightSearchResultV2(flightSearchParams, flightSearchResultV2, isFareDealFlow), e -> view.showError());
            compositeDisposable.add(v2Disposable);
        }
    }

    @Override
    public void onViewPaused() {
        // clear rather than dispose, so the same container can take new subscriptions if the view
        // resumes again.
        compositeDisposable.clear();
    }

    private void handleFlightSearchResultV2(FlightSearchParams params, FlightSearchResultV2 result, boolean isFareDealFlow) {
        // The component is created before scopeCache() is read, the same order as in
        // handleFlexibleDateResponse. Passenger count and session are saved for every result type,
        // including one that ends in showError.
        scopeManager.createFlightSearchComponent();
        FlightSearchResultCache scopeCache = scopeManager.scopeCache();
        scopeCache.savePassengerCount(params.getPassengerCount());
        scopeCache.saveSession(result.getCslSession());

        // A calendar result outside the fare-deal flow goes to flexible dates, a flight result
        // goes to results in either flow, and anything else shows an error. For example, a
        // fare-deal search returning CALENDER_RESULT fails the first test because isFareDealFlow
        // is true, then fails the FLIGHT_RESULT test, and so reaches showError.
        if(!isFareDealFlow && result.getResultType().equals(ResultType.CALENDER_RESULT)) {
            FlexibleDatesTripSegment flexibleDatesTripSegment = result.getFlexibleDateTripSegment();
            scopeCache.saveFlexibleDatesTripSegments(flexibleDatesTripSegment);
            scopeCache.saveFlexibleDatesCurrency(flexibleDatesTripSegment.getCurrency());
            view.proceedToFlexibleDates(params.getTripType());
        } else if(result.getResultType().equals(ResultType.FLIGHT_RESULT)) {
            // Only a successful, non-fare-deal flight result is written to the home recent
            // searches, unlike the plain recent search, which is saved at request time.
            if (!isFareDealFlow) {
                HomeRecentFlightSearch homeRecentFlightSearch = homeRecentFlightSearchFactory.create(params);
                homeRecentFlightSearchStore.saveHomeRecentSearch(homeRecentFlightSearch);
            }

            scopeCache.saveSearchResult(result.getTripSegments());
            view.proceed(params.getTripType());
        } else {
            view.showError();
        }
    }

    /**
     * Flexible-dates responses always lead to proceedToFlexibleDates whatever the fare-deal flag,
     * since that flag is not passed here. The currency is taken from the mapped segment, while the
     * session comes from the raw response.
     */
    private void handleFlexibleDateResponse(String tripType, PassengerCountModel passengerCount, FlexibleDatesResponse flexibleDatesResponse) {
        scopeManager.createFlightSearchComponent();

        FlightSearchResultCache scopeCache = scopeManager.scopeCache();

        FlexibleDatesTripSegment segment = flexibleDatesTripSegmentModelMapper.mapFrom(flexibleDatesResponse);
        scopeCache.savePassengerCount(passengerCount);
        scopeCache.saveSession(flexibleDatesResponse.getCslSession());
        scopeCache.saveFlexibleDatesCurrency(segment.getCurrency());
        scopeCache.saveFlexibleDatesTripSegments(segment);

        view.proceedToFlexibleDates(tripType);
    }

    /**
     * Each onNext from this Observable runs handleFlexibleDateResponse, so more than one emission
     * would navigate more than once.
     */
    private Observable<FlexibleDatesResponse> getFlexibleDatesObservable(FlexibleDatesRequest flexibleDatesRequest) {
        return flightsService.getFlexibleDatesV2(flexibleDatesRequest);
    }
}
