/*
 * Builds CityPickerPresenter instances for injection, each with a CityPickerBuilder taken from the
 * provider at that moment. get and provideInstance go through the provider, and create wraps a
 * provider in a new factory. newCityPickerPresenter skips providers and takes the builder
 * directly.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.checkin.passengerdetails.mapping.CityPickerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  private final Provider<CityPickerBuilder> cityPickerBuilderProvider;

  public CityPickerPresenter_Factory(Provider<CityPickerBuilder> cityPickerBuilderProvider) {
    this.cityPickerBuilderProvider = cityPickerBuilderProvider;
  }

  /**
   * Each call makes a new presenter, so presenters built here never share filter state or
   * subscriptions.
   */
  @Override
  public CityPickerPresenter get() {
    return provideInstance(cityPickerBuilderProvider);
  }

  public static CityPickerPresenter provideInstance(
      Provider<CityPickerBuilder> cityPickerBuilderProvider) {
    return new CityPickerPresenter(cityPickerBuilderProvider.get());
  }

  public static CityPickerPresenter_Factory create(
      Provider<CityPickerBuilder> cityPickerBuilderProvider) {
    return new CityPickerPresenter_Factory(cityPickerBuilderProvider);
  }

  public static CityPickerPresenter newCityPickerPresenter(CityPickerBuilder cityPickerBuilder) {
    return new CityPickerPresenter(cityPickerBuilder);
  }
}
