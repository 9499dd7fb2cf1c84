/*
 * Drives the location picker. onViewCreated loads the country list and shows the spinner while
 * loading, and observeSearchText forwards search text to the view's filter. Both subscriptions sit
 * in one CompositeDisposable, which onViewPaused clears. attachView must run first, since every
 * callback goes through the stored view.
 */
package com.quavalor.moremenu.settings.locale.country;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LocationPickerPresenter implements LocationPickerContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final LocationListProvider locationListProvider;
    private LocationPickerContract.View view;

    @Inject
    public LocationPickerPresenter(LocationListProvider locationListProvider, CompositeDisposable compositeDisposable) {
        this.locationListProvider = locationListProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(LocationPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        Disposable disposable = locationListProvider.loadLocations()
                .doOnSubscribe(this::showSpinner)
                .doOnTerminate(this::hideSpinner)
                .subscribe(view::showLocations, throwable -> { });
        compositeDisposable.add(disposable);
    }

    private void showSpinner(Disposable ignoredDisposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

    @Override
    public void observeSearchText(Observable<CharSequence> observable) {
        // The text the field holds when bound is skipped; later text, empty too, is forwarded, so
        // clearing the search shows all countries again.
        Disposable disposable = observable.skip(1)
                .subscribe(this::filterLocations);
        compositeDisposable.add(disposable);
    }

    private void filterLocations(CharSequence charSequence) throws Exception {
        view.filterLocations(charSequence);
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container able
        // to take new ones.
        compositeDisposable.clear();
    }
}
