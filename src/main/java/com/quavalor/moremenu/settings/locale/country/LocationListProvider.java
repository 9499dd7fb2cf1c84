/*
 * Builds the sorted country list for the location picker from the airports of category "BO",
 * matching each airport's country code against the locales from SaaLocaleProvider.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.saa.locale.SaaLocaleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class LocationListProvider {

    private final AirportProvider airportProvider;
    private final SaaLocaleProvider saaLocaleProvider;

    @Inject
    LocationListProvider(SaaLocaleProvider saaLocaleProvider,
                         AirportProvider airportProvider) {
        this.airportProvider = airportProvider;
        this.saaLocaleProvider = saaLocaleProvider;
    }

    /**
     * Flattens the airport list and keeps the first airport for each country code. It wraps each
     * kept airport in a LocationViewModel, drops those without a matching locale and sorts the
     * rest by the locale's country name. toSortedList waits for the source to complete and then
     * emits one list; airports in GB, GB and FR give two entries.
     */
    Observable<List<LocationViewModel>> loadLocations() {
        return airportProvider.getOriginAirportsByCategory("BO")
                .flatMapIterable((List<Airport> objects) -> objects)
                .distinct(Airport::getCountryCode)
                .flatMap(this::toLocationItem)
                .filter(LocationListProvider::hasCountry)
                .toSortedList(this::compareByCountryName)
                .toObservable();
    }

    private static boolean hasCountry(LocationViewModel locationItem) throws Exception {
        return locationItem.getLocale() != null;
    }

    private ObservableSource<LocationViewModel> toLocationItem(Airport airport) {
        for (SaaLocale saaLocale : saaLocaleProvider.getLocaleList()) {
            if (saaLocale.getCountryCode().equals(airport.getCountryCode())) {
                return Observable.just(new LocationViewModel(saaLocale, airport.getCountryName()));
            }
        }
        return Observable.just(new LocationViewModel(null, airport.getCountryName()));
    }

    private int compareByCountryName(LocationViewModel left, LocationViewModel right) {
        // getLocale is never null here, because hasCountry has already filtered out those items.
        return left.getLocale().getCountryName().compareTo(right.getLocale().getCountryName());
    }
}
