/*
 * Drives the origin/destination picker screen. The setters store the view, locale, picker type, od
 * type and an optional airport list; after that, resume and keyword-change events rebuild the list
 * that is shown. For the contact-us od type, rows come from the contact-us service for the locale.
 * Otherwise they come from the airport list provider, are filtered by keyword, drop the origin
 * airport when a destination is being picked, and are turned into row view models. Every
 * subscription goes into one CompositeDisposable that pausing clears, and odType and the inputs it
 * needs must be set before any event method runs.
 */
package com.quavalor.odpicker;

import androidx.annotation.NonNull;

import com.quavalor.airport.ui.picker.AirportSortingTransformer;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;
import com.quavalor.msl.contactus.ContactUsResponse;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.odpicker.list.OdPickerListViewModel;
import com.quavalor.odpicker.list.OdPickerViewModelFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdPickerPresenter implements OdPickerContract.Presenter {

    private final OdPickerAirportListProvider airportListProvider;
    private final OdPickerViewModelFactory pickerViewModelFactory;
    private final OdInfoKeywordMatcher odInfoKeywordMatcher;
    /**
     * Holds every live subscription so that onViewPaused can dispose of them all in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AirportSortingTransformer airportSortingTransformer;
    private final ContactUsService contactUsService;

    private OdPickerContract.View view;
    private String locale;
    private String originAirportCode;
    private String pickerType;
    private String odType;
    private List<Airport> airportList;
    /**
     * Keeps the last list subscription of each kind so that a newer keyword can dispose of it
     * before its result reaches the view.
     */
    private Disposable cityListDisposable;
    private Disposable airportListDisposable;

    @Inject
    public OdPickerPresenter(OdPickerAirportListProvider airportListProvider,
                             OdPickerViewModelFactory pickerViewModelFactory,
                             OdInfoKeywordMatcher odInfoKeywordMatcher,
                             AirportSortingTransformer airportSortingTransformer,
                             ContactUsService contactUsService) {
        this.airportListProvider = airportListProvider;
        this.pickerViewModelFactory = pickerViewModelFactory;
        this.odInfoKeywordMatcher = odInfoKeywordMatcher;
        this.airportSortingTransformer = airportSortingTransformer;
        this.contactUsService = contactUsService;
    }

    @Override
    public void setView(OdPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    @Override
    public void setPickerType(String pickerType) {
        this.pickerType = pickerType;
    }

    @Override
    public void setOdType(String odType) {
        this.odType = odType;
    }

    /**
     * Passed unchanged to the airport list provider on every refresh.
     */
    @Override
    public void setAirportList(List<Airport> airportList) {
        this.airportList = airportList;
    }

    @Override
    public void onViewResumed(String keyword) {
        // odType must already be set, because a null value throws here.
        if (odType.equals(OdType.CONTACT_US)) {
            updateContactUsViewWithFilter(keyword);
        } else {
            updateViewWithFilter(keyword);
        }
    }

    @Override
    public void onSearchKeywordChanged(String keyword) {
        if (odType.equals(OdType.CONTACT_US)) {
            updateContactUsViewWithFilter(keyword);
        } else {
            updateViewWithFilter(keyword);
        }
    }

    /**
     * Fetches the cities again and calls proceedToCityOffice once for every city the keyword
     * matches, so no match does nothing and several matches cause several calls. Only pausing
     * cancels this subscription, since it is not stored in cityListDisposable.
     */
    @Override
    public void onCityClicked(String keyword) {
        Disposable disposable = getCityListObservable()
                .map(ContactUsResponse::getCities)
                .flatMapIterable(cityList -> cityList)
                .filter(city -> odInfoKeywordMatcher.searchKeyword(keyword, city))
                .subscribe(city -> {
                    view.proceedToCityOffice(new ArrayList<>(city.getCategories()), city.getCityName());
                }, e -> view.showError(e.getMessage()));

        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear disposes of every tracked subscription but leaves the composite usable, so later
        // refreshes can add new ones.
        compositeDisposable.clear();
    }

    @NonNull
    private Function<List<Airport>, List<OdPickerListViewModel>> getViewModelGenerationFunction(boolean forAllList) {
        if (forAllList) {
            return pickerViewModelFactory::generateViewModelsWithHeaders;
        } else {
            return pickerViewModelFactory::generateViewModels;
        }
    }

    @NonNull
    private Function<List<City>, List<OdPickerListViewModel>> getContactUsViewModelGenerationFunction(boolean forAllList) {
        if (forAllList) {
            return pickerViewModelFactory::generateContactUsViewModelsWithHeaders;
        } else {
            return pickerViewModelFactory::generateContactUsViewModels;
        }
    }

    private void updateViewWithFilter(String keyword) {
        Observable<Airport> airportListObservable = getAirportListObservable()
                .flatMapIterable(airports -> {
                    // On the RB picker type, a keyword of exactly three characters makes the
                    // airports pass through airportSortingTransformer with that keyword; in every
                    // other case the provider's list is used as is.
                    if (pickerType.equals("RB") && keyword.length() == 3) {
                        return airportSortingTransformer.transformer(keyword, airports);
                    } else {
                        return airports;
                    }
                });

        // An empty keyword skips filtering, so the full list is shown.
        if (keyword.length() > 0) {
            airportListObservable = airportListObservable.filter(airport -> odInfoKeywordMatcher.searchKeyword(keyword, airport));
        }

        // When a destination is being picked, the airport whose code equals the chosen origin is
        // left out.
        if (odType.equals(OdType.DESTINATION)) {
            airportListObservable = airportListObservable.filter(airport ->
                    !airport.getAirportCode().equals(originAirportCode)
            );
        }

        // For example, keyword "" gives isListAll true and header-grouped rows, while keyword
        // "SYD" gives false and plain rows.
        boolean isListAll = keyword.length() <= 0;
        // Removing it from the composite also disposes of the earlier request, so a slower
        // previous search cannot overwrite the newer result.
        if (airportListDisposable != null) {
            compositeDisposable.remove(airportListDisposable);
        }
        // toList waits for the whole stream, so the view receives one complete list per keyword; a
        // failure sends the exception message to showError.
        Disposable disposable = airportListObservable
                .toList()
                .toObservable()
                .map(getViewModelGenerationFunction(isListAll))
                .subscribe(odPickerListViewModels ->
                                view.updateList(odPickerListViewModels),
                        e -> view.showError(e.getMessage()));

        airportListDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    private void updateContactUsViewWithFilter(String keyword) {
        Observable<List<City>> cityListObservable = getCityListObservable()
                .map(ContactUsResponse::getCities);

        if (keyword.length() > 0) {
            // The explicit Function cast lets flatMapIterable infer City as the element type, and
            // the matching cities are collected back into a single list.
            cityListObservable = cityListObservable
                    .flatMapIterable((Function<List<City>, Iterable<City>>) cities -> cities)
                    .filter(city -> odInfoKeywordMatcher.searchKeyword(keyword, city))
                    .toList().toObservable();
        }

        // An empty keyword shows every city grouped under letter headers, while a non-empty one
        // shows the matches as plain rows.
        boolean isListAll = keyword.length() <= 0;
        // Disposing of the previous city request keeps a stale result from replacing the newer
        // one.
        if (cityListDisposable != null) {
            compositeDisposable.remove(cityListDisposable);
        }
        Disposable disposable = cityListObservable
                .map(getContactUsViewModelGenerationFunction(isListAll))
                .subscribe(odPickerListViewModels ->
                                view.updateList(odPickerListViewModels),
                        e -> view.showError(e.getMessage()));

        cityListDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    /**
     * Asks the provider on each refresh, using the current picker type, od type and airport list.
     */
    private Observable<List<Airport>> getAirportListObservable() {
        return airportListProvider
                .getAirportListObservable(pickerType, odType, airportList);
    }

    /**
     * Asks the contact-us service for the cities of the stored locale on every call; this class
     * caches nothing.
     */
    private Observable<ContactUsResponse> getCityListObservable() {
        return contactUsService.getCities(locale);
    }
}
