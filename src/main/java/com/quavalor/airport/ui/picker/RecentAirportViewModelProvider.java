/*
 * Builds the list of up to three recent airports to offer in the picker. For an origin picker,
 * each stored recent airport is looked up and kept only if it is found and flagged as an origin.
 * For a destination picker, the origin airport is looked up and any recent airport in its excluded
 * destinations is dropped. Both branches then keep the first three survivors, look each one up
 * again by code, unwrap the found Airport, and emit them as one list.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.recentsearch.entity.RecentAirport;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentAirportViewModelProvider {


    private final RecentAirportStore recentAirportStore;
    private final AirportProvider airportProvider;

    @Inject
    public RecentAirportViewModelProvider(RecentAirportStore recentAirportStore,
                                          AirportProvider airportProvider) {
        this.recentAirportStore = recentAirportStore;
        this.airportProvider = airportProvider;
    }

    /**
     * The ternary chooses only the stream of RecentAirport values; take, the second lookup and
     * toList apply to both branches. Any picker type other than ORIGIN, including an unknown
     * string, takes the destination branch. pickerType must be non-null, because equals is called
     * on it.
     */
    public Observable<List<Airport>> generate(String channel, String pickerType, String originAirportCode) {
        Observable<List<RecentAirport>> recentAirportsObs = recentAirportStore.getRecentAirports();

        // concatMap keeps the store's order, so take(3) keeps the first three survivors in that
        // order.
        return (pickerType.equals(AirportPickerType.ORIGIN) ? recentAirportsObs
                .concatMapIterable(recentAirports -> recentAirports)
                .concatMap(recentAirport -> getOriginRecentAirport(channel, recentAirport)) :
                getAirportResultObservable(channel, originAirportCode, recentAirportsObs)
                        .map(airportRecentResult ->
                                isExcludedDestination(airportRecentResult.searchResult, airportRecentResult.airports))
                        .concatMapIterable(recentAirports -> recentAirports))
                        .take(3)
                        .concatMap(recentAirport -> getByAirportCode(channel, recentAirport.getAirportCode()))
                        .map(AirportSearchResult::getAirport)
                        .toList()
                        .toObservable();
    }

    /**
     * Emits the recent airport unchanged when its lookup succeeds and the airport is an origin;
     * otherwise it emits nothing, and that entry is dropped.
     */
    private Observable<RecentAirport> getOriginRecentAirport(String channel, RecentAirport recentAirport) {
        return getByAirportCode(channel, recentAirport.getAirportCode())
                .filter(airportSearchResult -> airportSearchResult.getAirport().isOrigin())
                .map(airportSearchResult -> recentAirport);
    }

    /**
     * combineLatest waits for both the origin lookup and the recent list. If the origin code is
     * not found, the filtered lookup emits nothing, so this pairing yields no recent destinations.
     */
    private Observable<AirportRecentResult> getAirportResultObservable(String channel, String originAirportCode, Observable<List<RecentAirport>>
            recentAirportsObs) {
        return Observable.combineLatest(getByAirportCode(channel, originAirportCode),
                recentAirportsObs,
                (result, recentAirports) -> new AirportRecentResult(result, recentAirports));
    }

    /**
     * Only found results pass, so getAirport is read only on results where isFound is true.
     */
    private Observable<AirportSearchResult> getByAirportCode(String channel, String airportCode) {
        return airportProvider.findByAirportCode(channel, airportCode)
                .filter(AirportSearchResult::isFound);
    }

    /**
     * Keeps the recent airports whose code is not in the origin's excluded destinations, in their
     * original order. For example, excluded [X] and recents [X, Y] give [Y].
     */
    private List<RecentAirport> isExcludedDestination(AirportSearchResult airportSearchResult, List<RecentAirport> recentAirports) {
        List<RecentAirport> filteredList = new ArrayList<>();
        for (RecentAirport airport : recentAirports) {
            if (!airportSearchResult.getAirport().getExcludedDestinations().contains(airport.getAirportCode())) {
                filteredList.add(airport);
            }
        }
        return filteredList;
    }

    /**
     * Carries the origin lookup and the recent list together out of the combineLatest step.
     */
    class AirportRecentResult {
        private final AirportSearchResult searchResult;
        private final List<RecentAirport> airports;

        AirportRecentResult(AirportSearchResult searchResult, List<RecentAirport> airports) {
            this.searchResult = searchResult;
            this.airports = airports;
        }

    }
}
