/*
 * Decides which countries the picker shows. It keeps the full list from setDataList and the view
 * from setView. When the search text changes or the view resumes, it builds list items through the
 * injected builder and pushes them to showPickerList. An empty text uses all countries; otherwise
 * only the matching ones are used.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerPresenter implements BasePickerContract.Presenter<SaaCountry> {

    private BasePickerContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<SaaCountry> countries;
    private CountryPickerBuilder countryDropdownViewModelFactory;

    @Inject
    public CountryPickerPresenter(CountryPickerBuilder countryDropdownViewModelFactory) {
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    /**
     * setView and setDataList must run first. A non-empty search text shows only its matches, as
     * in onSearchKeywordChanged.
     */
    @Override
    public void onViewResumed(String searchKeyword) {
        onSearchKeywordChanged(searchKeyword);
    }

    @Override
    public void onSearchKeywordChanged(String keywords) {
        // keywords must not be null; an empty string shows every country and passes true to the
        // builder, while a search passes false.
        if (keywords.length() > 0) {
            // With no scheduler given, this chain runs at once on the calling thread, so the
            // filtered list is shown before subscribe returns.
            Disposable countrySearchDisposable = Observable.fromIterable(countries)
                    .filter(country -> searchByCountryName(country, keywords))
                    .toList()
                    .subscribe(filteredCountries -> {
                        List<PickerViewModel> pickerItems = countryDropdownViewModelFactory.buildCountryPickerItems(filteredCountries, false);
                        view.showPickerList(pickerItems);
                    });

            compositeDisposable.add(countrySearchDisposable);
        } else {
            List<PickerViewModel> pickerItems = countryDropdownViewModelFactory.buildCountryPickerItems(countries, true);
            view.showPickerList(pickerItems);
        }
    }

    /**
     * Case-insensitive substring match on the name in the default locale: the keyword "GER"
     * matches "Germany" and also "Algeria".
     */
    private boolean searchByCountryName(SaaCountry saaCountry, String keywords) {
        return saaCountry.getCountryName().toLowerCase().contains(keywords.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, disposes the held searches but leaves the container usable, so
        // searches after the next resume are still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaCountry> countries) {
        this.countries = countries;
    }
}
