/*
 * Filters the list of countries given to the picker and pushes the result to the view as picker
 * view models. setDataList stores the countries and must run before any search. onViewResumed and
 * onSearchKeywordChanged then rebuild the list through CountryPickerBuilder and call
 * showPickerList. Rx subscriptions from searches are collected in one CompositeDisposable, which
 * onViewPaused clears.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerPresenter implements BasePickerContract.Presenter<SaaCountry> {
    private BasePickerContract.View view;
    private CountryPickerBuilder countryDropdownViewModelFactory;
    private List<SaaCountry> countries;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CountryCodePickerPresenter(CountryPickerBuilder countryDropdownViewModelFactory) {
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String searchKeyword) {
        // searchKeyword must be non-null. A non-empty keyword shows only the matches, as in
        // onSearchKeywordChanged.
        onSearchKeywordChanged(searchKeyword);
    }

    @Override
    public void onSearchKeywordChanged(String keyword) {
        // An empty keyword shows every country, with the builder flag true; a non-empty one shows
        // only the matches, with the flag false.
        if (keyword.length() > 0) {
            // No scheduler is given, so the filter and the subscribe callback run at once on the
            // calling thread, and showPickerList is called before this method returns.
            Disposable disposable = Observable.fromIterable(countries)
                    .filter(country -> searchByCountryNameAndCode(country, keyword))
                    .toList()
                    .subscribe(saaCountries -> {
                        List<PickerViewModel> countryViewModels = countryDropdownViewModelFactory.buildCountryPickerItems(saaCountries, false);
                        view.showPickerList(countryViewModels);
                    });

            compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> countryViewModels = countryDropdownViewModelFactory.buildCountryPickerItems(countries,
                    true);
            view.showPickerList(countryViewModels);
        }
    }

    /**
     * Case-insensitive substring match on the name, the two-letter code or the dial code with
     * plus. For a country named Spain with code ES and dial code +34, "es" matches by code and
     * "+3" matches by dial code.
     */
    private boolean searchByCountryNameAndCode(SaaCountry saaCountry, String keyword) {
        return saaCountry.getCountryName().toLowerCase().contains(keyword.toLowerCase())
                || saaCountry.getIsoAlpha2CountryCode().toLowerCase().contains(keyword.toLowerCase())
                || saaCountry.getDialingCodeWithPlus().toLowerCase().contains(keyword.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        // clear disposes the held subscriptions but leaves the container usable, so searches after
        // a later resume are still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaCountry> dataList) {
        // Keeps the reference as given; every search reads this list, so it must be non-null
        // before the first search.
        this.countries = dataList;
    }
}
