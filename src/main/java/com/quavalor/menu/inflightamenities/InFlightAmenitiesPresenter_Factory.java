/*
 * Builds an InFlightAmenitiesPresenter from four Dagger providers: the view-model factory, the
 * amenities data provider, the scheduler configuration and a CompositeDisposable. create() and the
 * constructor only keep the providers. get() resolves all four in a fixed order each time it is
 * called. newInstance does the plain constructor call and can be used directly with ready objects.
 */
package com.quavalor.menu.inflightamenities;

import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesPresenter_Factory implements Factory<InFlightAmenitiesPresenter> {
  private final Provider<InFlightAmenitiesViewModelFactory> inFlightAmenitiesViewModelFactoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider,
   * not the data provider itself.
   */
  private final Provider<InFlightAmenitiesDataProvider> inFlightAmenitiesDataProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InFlightAmenitiesPresenter_Factory(
      Provider<InFlightAmenitiesViewModelFactory> inFlightAmenitiesViewModelFactoryProvider,
      Provider<InFlightAmenitiesDataProvider> inFlightAmenitiesDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.inFlightAmenitiesViewModelFactoryProvider = inFlightAmenitiesViewModelFactoryProvider;
    this.inFlightAmenitiesDataProvider = inFlightAmenitiesDataProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InFlightAmenitiesPresenter get() {
    // Each call yields a new presenter with freshly resolved dependencies. Whether the
    // CompositeDisposable or the data provider is shared between presenters depends on the scopes
    // of the providers passed in.
    return newInstance(inFlightAmenitiesViewModelFactoryProvider.get(), inFlightAmenitiesDataProvider.get(), schedulerConfigurationProvider.get(), compositeDisposableProvider.get());
  }

  public static InFlightAmenitiesPresenter_Factory create(
      Provider<InFlightAmenitiesViewModelFactory> inFlightAmenitiesViewModelFactoryProvider,
      Provider<InFlightAmenitiesDataProvider> inFlightAmenitiesDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InFlightAmenitiesPresenter_Factory(inFlightAmenitiesViewModelFactoryProvider, inFlightAmenitiesDataProvider, schedulerConfigurationProvider, compositeDisposableProvider);
  }

  /**
   * The parameter order mirrors the InFlightAmenitiesPresenter constructor. All four parameter
   * types differ, so swapping any two arguments fails to compile rather than miswiring at runtime.
   */
  public static InFlightAmenitiesPresenter newInstance(
      InFlightAmenitiesViewModelFactory inFlightAmenitiesViewModelFactory,
      InFlightAmenitiesDataProvider inFlightAmenitiesDataProvider,
      SchedulerConfiguration schedulerConfiguration, CompositeDisposable compositeDisposable) {
    return new InFlightAmenitiesPresenter(inFlightAmenitiesViewModelFactory, inFlightAmenitiesDataProvider, schedulerConfiguration, compositeDisposable);
  }
}
