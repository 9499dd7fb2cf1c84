/*
 * Dagger factory for the presenter: get goes through createPresenter to newPresenterFromProviders,
 * which calls each of the three providers once, so every presenter receives whatever instances
 * those providers hand out at that moment.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsCityPickerPresenter_Factory implements Factory<SettingsCityPickerPresenter> {
  /**
   * Providers are kept rather than their values, so each get can yield new dependencies.
   */
  private Provider<AirportProvider> airportProvider;

  private Provider<AirportCityMapper> mapperProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsCityPickerPresenter_Factory(Provider<AirportProvider> airportProvider, Provider<AirportCityMapper> mapperProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.airportProvider = airportProvider;
    this.mapperProvider = mapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsCityPickerPresenter get() {  
    return createPresenter();
  }

  public SettingsCityPickerPresenter createPresenter() {
    return newPresenterFromProviders(airportProvider, mapperProvider, compositeDisposableProvider);
  }

  public static SettingsCityPickerPresenter newPresenterFromProviders(Provider<AirportProvider> airportProvider, Provider<AirportCityMapper> mapperProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingsCityPickerPresenter(airportProvider.get(), mapperProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Takes the mapper as Object and casts it, so passing anything but an AirportCityMapper throws
   * ClassCastException; a null passes the cast and the presenter stores it.
   */
  public static SettingsCityPickerPresenter newPresenterInstance(AirportProvider airportProvider,Object mapperProvider,CompositeDisposable compositeDisposableProvider) {
    return new SettingsCityPickerPresenter(airportProvider,(AirportCityMapper)mapperProvider,compositeDisposableProvider);
  }
}
