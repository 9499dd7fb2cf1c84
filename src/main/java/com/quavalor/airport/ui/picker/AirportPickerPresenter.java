/*
 * Drives the airport picker screen. Each resume or keyword change rebuilds one RxJava pipeline.
 * The pipeline loads the airport list for the channel and picker type, moves an exact three-letter
 * code match to the top, and filters by keyword. It then drops destinations the origin excludes
 * and joins the result with the recent-airport rows. The setters must run before the first
 * rebuild, because type is dereferenced there and view receives the output. Work runs on the io
 * scheduler and results arrive on the main scheduler. The subscription is held in the shared
 * CompositeDisposable, which onViewPaused clears.
 */
package com.quavalor.airport.ui.picker;

import androidx.annotation.NonNull;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportPickerPresenter implements AirportPickerContract.Presenter {

    private final AirportProvider airportProvider;
    private final AirportPickerViewModelFactory airportViewModelFactory;
    private final AirportInfoKeywordMatcher airportInfoKeywordMatcher;
    private final AirportSortingTransformer airportSortingTransformer;
    private final AirportListProvider airportListProvider;
    private final RecentAirportViewModelFactory recentAirportViewModelFactory;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerConfiguration schedulerConfiguration;
    /**
     * Receives either the row list or an error message from each subscription. It must be set
     * before onViewResumed, because the subscriber callbacks call it with no null check.
     */
    private AirportPickerContract.View view;
    /**
     * Used to look up the origin airport for destination exclusions, and also passed to the
     * recent-airport factory.
     */
    private String originAirportCode;
    private String type;
    /**
     * Handed to airportListProvider unchanged on every rebuild.
     */
    private List<Airport> airportList;
    /**
     * The latest search subscription, kept so the next keyword change can remove it before
     * subscribing again.
     */
    private Disposable searchDisposable;

    @Inject
    public AirportPickerPresenter(AirportProvider airportProvider, AirportPickerViewModelFactory airportViewModelFactory,
                                  AirportInfoKeywordMatcher airportInfoKeywordMatcher, AirportSortingTransformer airportSortingTransformer,
                                  AirportListProvider airportListProvider, RecentAirportViewModelFactory recentAirportViewModelFactory,
                                  SchedulerConfiguration schedulerConfiguration, CompositeDisposable compositeDisposable) {
        this.airportProvider = airportProvider;
        this.airportViewModelFactory = airportViewModelFactory;
        this.airportInfoKeywordMatcher = airportInfoKeywordMatcher;
        this.airportSortingTransformer = airportSortingTransformer;
        this.airportListProvider = airportListProvider;
        this.recentAirportViewModelFactory = recentAirportViewModelFactory;
        this.compositeDisposable = compositeDisposable;
        this.schedulerConfiguration = schedulerConfiguration;
    }

    @Override
    public void setView(AirportPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    @Override
    public void setPickerType(String type) {
        this.type = type;
    }

    @Override
    public void setAirportList(List<Airport> airportList) {
        this.airportList = airportList;
    }

    @Override
    public void onViewResumed(String channel, String keyword) {
        updateViewWithFilter(channel, keyword);
    }

    @Override
    public void onViewPaused() {
        // clear() disposes the tracked subscriptions but leaves the container usable, so a later
        // onViewResumed can add a new one.
        compositeDisposable.clear();
    }

    @Override
    public void onSearchKeywordChanged(String channel, String keyword) {
        updateViewWithFilter(channel, keyword);
    }

    private void updateViewWithFilter(String channel, String keyword) {
        // The list arrives as a whole and may be reordered, then it is flattened into single
        // airports so the filter and destination steps work per airport.
        Observable<Airport> airportObservable = airportListProvider.getAirportList(channel, type, airportList)
                .map(airports -> {
                    // Only a keyword of exactly three characters triggers the exact-code sort. For
                    // example, "abc" moves an airport coded ABC to the front, while "ab" keeps the
                    // provider's order.
                    if (keyword.length() == 3) {
                        return airportSortingTransformer.transformer(keyword, airports);
                    }
                    return airports;
                })
                .flatMapIterable(it -> it);

        // An empty keyword skips filtering, so every airport from the provider passes through.
        if (keyword.length() > 0) {
            airportObservable = airportObservable.filter(airport -> airportInfoKeywordMatcher.searchKeyword(keyword, airport));
        }

        // Destination pickers drop airports listed in the origin's excluded destinations; origin
        // pickers skip this step.
        if (type.equals(AirportPickerType.DESTINATION)) {
            airportObservable = getDestinationAirportsWithExclusionsObservable(
                    airportProvider.findAirport(channel, originAirportCode), airportObservable);
        }

        // An empty keyword shows the recents plus the letter-headed full list; any typed keyword
        // shows a flat result list instead.
        boolean recentIsSelected = (keyword.length() <= 0);

        // Only the newest keyword's search may update the view; remove() also disposes it.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }

        // combineLatest emits only after both the recent rows and the collected airport list have
        // emitted. toList waits for the airport stream to complete, so the view gets whole lists
        // rather than one airport at a time.
        Disposable airportListDisposable = Observable.combineLatest(recentAirportViewModelFactory.generate(channel, type, originAirportCode),
                airportObservable.toList().toObservable(), AirportRecentResult::new)
                .map(airportRecentResult -> getAirportPickerListViewModels(recentIsSelected, airportRecentResult))
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe(
                        airportViewModels -> view.updateAirports(airportViewModels),
                        throwable -> view.showError(throwable.getMessage())
                );
        // Tracked so onViewPaused disposes it.
        compositeDisposable.add(airportListDisposable);
        searchDisposable = airportListDisposable;
    }

    /**
     * With no keyword, the recent rows come first (for example a recent header and its entries),
     * followed by airports grouped under first-letter headers. With a keyword, only plain airport
     * rows are returned.
     */
    @NonNull
    private List<AirportPickerListViewModel> getAirportPickerListViewModels(boolean recentIsSelected,
                                                                            AirportRecentResult airportRecentResult) {
        List<AirportPickerListViewModel> airportListViewModelList = new ArrayList<>();
        if (recentIsSelected) {
            airportListViewModelList.addAll(airportRecentResult.recentAirport);
            airportListViewModelList.addAll(
                    airportViewModelFactory.generateViewModelsWithHeaders(airportRecentResult.airport)
            );
        } else {
            airportListViewModelList.addAll(airportViewModelFactory.generateViewModels(airportRecentResult.airport));
        }
        return airportListViewModelList;
    }

    /**
     * If the origin lookup finds nothing, airports pass through unfiltered. Otherwise each airport
     * is paired with the found origin and kept only if its code is not in that origin's excluded
     * destinations. The airport stream is subscribed once per emitted search result, because it is
     * returned inside flatMap.
     */
    private Observable<Airport> getDestinationAirportsWithExclusionsObservable(Observable<AirportSearchResult> airportSearchResultObservable,
                                                                               Observable<Airport> airportResultObservable) {
        return airportSearchResultObservable.flatMap(airportSearchResult -> {
                    if (!airportSearchResult.isFound()) {
                        return airportResultObservable;
                    }
                    // Observable.just emits the origin once, so combineLatest pairs that same
                    // origin with every later airport.
                    return Observable.combineLatest(Observable.just(airportSearchResult.getAirport()), airportResultObservable,
                            AirportOdPair::new)
                            .filter(pair -> !isExcludedAirport(pair.origin, pair.destination))
                            .map(pair -> pair.destination);
                }
        );
    }

    /**
     * Matches by airport code against the origin's excluded-destination collection.
     */
    private boolean isExcludedAirport(Airport originAirport, Airport destinationAirport) {
        return originAirport.getExcludedDestinations().contains(destinationAirport.getAirportCode());
    }

    /**
     * Carries the recent rows and the filtered airports together, so the combineLatest result can
     * be mapped in one step.
     */
    class AirportRecentResult {
        private final List<AirportPickerListViewModel> recentAirport;
        private final List<Airport> airport;

        AirportRecentResult(List<AirportPickerListViewModel> recentAirport, List<Airport> airport) {
            this.recentAirport = recentAirport;
            this.airport = airport;
        }

    }

    /**
     * Holds one origin and one candidate destination while the exclusion filter runs.
     */
    private static class AirportOdPair {
        private final Airport origin;
        private final Airport destination;

        private AirportOdPair(Airport origin, Airport destination) {
            this.origin = origin;
            this.destination = destination;
        }
    }
}
