/*
 * Presenter for the city picker: it fetches airports for a country, maps them to rows and pushes
 * them to the attached view, and relays search field changes to the view's filter. Both
 * subscriptions go into the shared composite disposable, and the view must be attached before
 * either emits.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityItem;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SettingsCityPickerPresenter implements CityPickerContract.Presenter {

    private final AirportProvider airportProvider;
    private final AirportCityMapper mapper;
    private final CompositeDisposable compositeDisposable;
    /**
     * Null until attachView; both callbacks use it without a check.
     */
    private CityPickerContract.View view;

    @Inject
    SettingsCityPickerPresenter(AirportProvider airportProvider, AirportCityMapper mapper, CompositeDisposable compositeDisposable) {
        this.airportProvider = airportProvider;
        this.mapper = mapper;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(CityPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCities(String countryCode) {
        // Load errors are dropped by the empty handler, so a failed load leaves the list as it
        // was.
        Disposable disposable = airportProvider.findAirportByCountryCode("BO", countryCode)
                .subscribe(this::onAirportsLoaded, throwable -> { });
        compositeDisposable.add(disposable);
    }

    @Override
    public void bindSearch(Observable<CharSequence> observable) {
        // The text the field holds when bound is skipped; later text, empty too, filters the list,
        // so clearing the field shows every city again.
        compositeDisposable.add(observable.skip(1)
                .subscribe(this::filterCities));
    }

    private void filterCities(CharSequence filterText) throws Exception {
        view.filterCities(filterText);
    }

    /**
     * Runs once per emitted airport list; each emission sends a full row list to the view.
     */
    private void onAirportsLoaded(List<Airport> airports) {
        List<CityItem> items = mapper.buildCityItems(airports);
        if (items != null) {
            view.showCities(items);
        }
    }
}
