/*
 * Presenter for the country code picker that turns the stored country list into row models for the
 * view. setDataList and setView must run first. Each keyword change then either shows the full
 * list with suggestions or filters countries by name, two-letter code or plus-prefixed dial code.
 * Pending filter work is tracked in a composite and cleared when the view pauses.
 */
package com.quavalor.picker.country.countrycode;

import com.quavalor.picker.BasePickerContract;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.picker.country.CountryDropdownViewModelFactory;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerPresenter implements BasePickerContract.Presenter<SaaCountry> {

    /**
     * Collects filter subscriptions so onViewPaused can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<SaaCountry> countries;
    private BasePickerContract.View view;
    private CountryDropdownViewModelFactory countryDropdownViewModelFactory;

    @Inject
    public CountryCodePickerPresenter(CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    @Override
    public void onViewPaused() {
        // clear disposes the pending subscriptions but leaves the composite usable for the next
        // resume, unlike dispose.
        compositeDisposable.clear();
    }

    @Override
    public void onViewResumed(String keyword) {
        // Suggestions appear only for an empty keyword; a non-empty keyword shows only the
        // matches. keyword must not be null, and setDataList must have run before this call.
        onSearchKeywordChanged(keyword);
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onSearchKeywordChanged(String searchText) {
        // The second factory argument is false for a filtered list and true for the full list.
        if (searchText.length() > 0) {
            // With no scheduler given, this chain runs synchronously on the calling thread, so the
            // view is updated before the method returns.
            Disposable disposable = Observable.fromIterable(countries)
                    .filter(country -> searchByCountryNameAndCode(country, searchText))
                    .toList()
                    .subscribe(filteredCountries -> {
                        // An empty match list still goes to the factory and to the view, which
                        // then shows whatever the factory builds for no countries.
                        List<PickerViewModel> pickerViewModels = countryDropdownViewModelFactory.getCountryPickerViewModels(filteredCountries, false);
                        view.showPickerList(pickerViewModels);
                    });
            compositeDisposable.add(disposable);
        } else {
            // Passes the whole stored list, so an empty keyword ignores any earlier filtering.
            List<PickerViewModel> pickerViewModels = countryDropdownViewModelFactory.getCountryPickerViewModels(countries, true);
            view.showPickerList(pickerViewModels);
        }
    }

    @Override
    public void setDataList(List<SaaCountry> countries) {
        this.countries = countries;
    }

    private boolean searchByCountryNameAndCode(SaaCountry saaCountry, String keyword) {
        // Case-insensitive substring match on three fields: keyword "ch" matches a name like
        // "Chile" or a code "CH", and "44" matches the dial code "+44".
        return saaCountry.getCountryName().toLowerCase().contains(keyword.toLowerCase()) ||
                saaCountry.getIsoAlpha2CountryCode().toLowerCase().contains(keyword.toLowerCase()) ||
                saaCountry.getDialingCodeWithPlus().toLowerCase().contains(keyword.toLowerCase());
    }
}
