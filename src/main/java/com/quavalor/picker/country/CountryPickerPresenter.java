/*
 * Presenter for the country list. It keeps the full country list and the view, and on each keyword
 * change sends the view either the full list, with suggestion and letter headers, or only the
 * countries whose names match. setDataList and setView must come before any keyword or resume
 * event. Filtering subscriptions are tracked so that pausing the view drops them.
 */
package com.quavalor.picker.country;

import com.quavalor.picker.BasePickerContract;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerPresenter implements BasePickerContract.Presenter<SaaCountry> {

    private CompositeDisposable compositeDisposable;
    private CountryDropdownViewModelFactory countryDropdownViewModelFactory;

    private List<SaaCountry> countries;
    private BasePickerContract.View view;

    @Inject
    public CountryPickerPresenter(final CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
        compositeDisposable = new CompositeDisposable();
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    /**
     * Case-insensitive substring match using the default locale: "ind" matches both India and
     * Indonesia.
     */
    private boolean searchByCountryName(final SaaCountry country, final String keyword) {
        return country.getCountryName().toLowerCase().contains(keyword.toLowerCase());
    }

    @Override
    public void onSearchKeywordChanged(final String keyword) {
        // A non-empty keyword filters the list and an empty one shows the full list; a null
        // keyword throws on length.
        if (keyword.length() > 0) {
            // No scheduler is set, so the filtering and the view update run synchronously on the
            // calling thread before this returns.
            final Disposable disposable = Observable.fromIterable(countries)
                    .filter(country -> searchByCountryName(country, keyword))
                    .toList()
                    .subscribe(filteredCountries -> {
                        final List<PickerViewModel> viewModels
                                = countryDropdownViewModelFactory.getCountryPickerViewModels(filteredCountries, false);
                        view.showPickerList(viewModels);
                    });

            // Kept so that onViewPaused can clear it.
            compositeDisposable.add(disposable);
        } else {
            final List<PickerViewModel> viewModels
                    = countryDropdownViewModelFactory.getCountryPickerViewModels(countries, true);
            view.showPickerList(viewModels);
        }
    }

    @Override
    public void onViewPaused() {
        // clear disposes the tracked subscriptions but leaves the composite usable for later
        // keyword changes.
        compositeDisposable.clear();
    }

    @Override
    public void onViewResumed(String keyword) {
        // Headers and the suggestion appear only when the keyword is empty. Only the matches are shown
        // when a keyword is set.
        onSearchKeywordChanged(keyword);
    }

    @Override
    public void setDataList(List<SaaCountry> countries) {
        // The list is stored by reference. It must be sorted by name for the header grouping to
        // come out right.
        this.countries = countries;
    }

    @Override
    public void setView(BasePickerContract.View baseview) {
        this.view = baseview;
    }
}
