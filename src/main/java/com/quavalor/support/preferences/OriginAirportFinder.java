/*
 * Looks up an airport as an Rx stream and substitutes a fixed fallback whenever the lookup fails
 * or reports no match. The stored-preference and by-code searches first read UserPreferences from
 * SettingsPreferenceProvider, then query AirportProvider; the city search queries AirportProvider
 * directly. The fallback is emitted as AirportSearchResult(true, ...), the same first argument
 * used for a real hit.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;

import javax.inject.Inject;

public class OriginAirportFinder {

    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final AirportProvider airportProvider;

    @Inject
    public OriginAirportFinder(SettingsPreferenceProvider settingsPreferenceProvider,
            AirportProvider airportProvider) {

        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.airportProvider = airportProvider;
    }

    /**
     * Uses the "BO" category, the same one findAirportByCode always passes.
     */
    public Observable<AirportSearchResult> findOriginAirport() {
        return findOriginAirport("BO");
    }

    public Observable<AirportSearchResult> findOriginAirport(String category) {
        return settingsPreferenceProvider.getPreferencesStore()
                .toObservable()
                .flatMap(userPreferences -> resolveAirport(category, userPreferences));
    }

    /**
     * onErrorResumeNext covers only the airport lookup, so an error while reading preferences
     * still reaches the subscriber. The fallback Observable is built eagerly here, whether or not
     * it is used.
     */
    private ObservableSource resolveAirport(String category, UserPreferences userPreferences) throws Exception {
        return airportProvider.findByAirportCode(category, userPreferences.getAirportCode())
                .flatMap(this::ensureFound)
                .onErrorResumeNext(Observable.just(new AirportSearchResult(true, defaultAirport())));
    }

    /**
     * A result reporting no match is swapped for the fallback instead of being passed on.
     */
    private ObservableSource ensureFound(AirportSearchResult airportSearchResult) throws Exception {
        if (!airportSearchResult.isFound()) {
            return Observable.just(new AirportSearchResult(true, defaultAirport()));
        }
        return Observable.just(airportSearchResult);
    }

    /**
     * Waits for the stored preferences even though the lookup uses only the given code, so a
     * failing preference read fails this search too.
     */
    public Observable<AirportSearchResult> findAirportByCode(String airportCode) {
        return settingsPreferenceProvider.getPreferencesStore()
                .toObservable()
                .flatMap(userPreferences -> resolveAirportByCode(airportCode, userPreferences));
    }

    private ObservableSource resolveAirportByCode(String airportCode, UserPreferences userPreferences) throws Exception {
        return airportProvider.findByAirportCode("BO", airportCode)
                .flatMap(this::ensureFoundByCode)
                .onErrorResumeNext(Observable.just(new AirportSearchResult(true, defaultAirport())));
    }

    private ObservableSource ensureFoundByCode(AirportSearchResult result) throws Exception {
        if (!result.isFound()) {
            return Observable.just(new AirportSearchResult(true, defaultAirport()));
        }
        return Observable.just(result);
    }

    /**
     * No preference read happens here, so any error from the city lookup turns into the fallback.
     */
    public Observable<AirportSearchResult> findAirportByCity(String cityName, String countryCode) {
        return airportProvider.findAirportByCityName(cityName, countryCode)
                .flatMap(this::ensureFoundByCity)
                .onErrorResumeNext(Observable.just(new AirportSearchResult(true, defaultAirport())));
    }

    private ObservableSource ensureFoundByCity(AirportSearchResult result) throws Exception {
        if (!result.isFound()) {
            return Observable.just(new AirportSearchResult(true, defaultAirport()));
        }
        return Observable.just(result);
    }

    // fallback used whenever no matching airport is found
    private Airport defaultAirport() {
        // A new Airport each call, with "SIN", "Singapore", empty strings, two false flags and an
        // empty list.
        return new Airport("SIN",
                "",
                "Singapore",
                "",
                "",
                false,
                false,
                Collections.emptyList());
    }
}
