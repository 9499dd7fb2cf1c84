/*
 * Creates LocationPickerPresenter instances for dependency injection, from Providers of the list
 * provider and the CompositeDisposable or from ready instances.
 */
package com.quavalor.moremenu.settings.locale.country;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocationPickerPresenterFactory implements Factory<LocationPickerPresenter> {
  private final Provider<LocationListProvider> locationListProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LocationPickerPresenterFactory(Provider<LocationListProvider> locationListProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.locationListProvider = locationListProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    // Every get() asks both Providers again, so each presenter gets whatever CompositeDisposable
    // that Provider hands out.
    return provideInstance(locationListProvider, compositeDisposableProvider);
  }

  public static LocationPickerPresenter provideInstance(Provider<LocationListProvider> locationListProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LocationPickerPresenter(locationListProvider.get(), compositeDisposableProvider.get());
  }

  public static LocationPickerPresenter newLocationPickerPresenter(Object locationListProvider,
      CompositeDisposable compositeDisposable) {
    // The list provider arrives typed as Object and is cast here; anything other than a
    // LocationListProvider throws ClassCastException.
    return new LocationPickerPresenter((LocationListProvider) locationListProvider, compositeDisposable);
  }
}
