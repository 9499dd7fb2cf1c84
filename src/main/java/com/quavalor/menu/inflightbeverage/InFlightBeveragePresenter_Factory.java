/*
 * Builds InFlightBeveragePresenter objects for Dagger from four dependencies: a view-model
 * factory, the beverage data provider, a scheduler configuration and an RxJava
 * CompositeDisposable. Each dependency sits behind its own Provider, stored at construction and
 * read in a fixed order whenever get() runs. newInstance offers the same construction from plain
 * values, and create() pairs a fresh factory with the given Providers.
 */
package com.quavalor.menu.inflightbeverage;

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
public final class InFlightBeveragePresenter_Factory implements Factory<InFlightBeveragePresenter> {
  private final Provider<InFlightBeverageViewModelFactory> inFlightBeverageViewModelFactoryProvider;

  /**
   * This field holds a Provider, not the data provider itself; calling its get() yields an
   * InFlightBeverageDataProvider.
   */
  private final Provider<InFlightBeverageDataProvider> inFlightBeverageDataProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InFlightBeveragePresenter_Factory(
      Provider<InFlightBeverageViewModelFactory> inFlightBeverageViewModelFactoryProvider,
      Provider<InFlightBeverageDataProvider> inFlightBeverageDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.inFlightBeverageViewModelFactoryProvider = inFlightBeverageViewModelFactoryProvider;
    this.inFlightBeverageDataProvider = inFlightBeverageDataProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InFlightBeveragePresenter get() {
    // Providers are read in the constructor's parameter order; whether each presenter gets a fresh
    // CompositeDisposable depends only on how that Provider is bound.
    return newInstance(inFlightBeverageViewModelFactoryProvider.get(), inFlightBeverageDataProvider.get(), schedulerConfigurationProvider.get(), compositeDisposableProvider.get());
  }

  public static InFlightBeveragePresenter_Factory create(
      Provider<InFlightBeverageViewModelFactory> inFlightBeverageViewModelFactoryProvider,
      Provider<InFlightBeverageDataProvider> inFlightBeverageDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InFlightBeveragePresenter_Factory(inFlightBeverageViewModelFactoryProvider, inFlightBeverageDataProvider, schedulerConfigurationProvider, compositeDisposableProvider);
  }

  /**
   * Arguments pass straight through with no null checks, so a null here reaches the presenter's
   * constructor unchanged.
   */
  public static InFlightBeveragePresenter newInstance(InFlightBeverageViewModelFactory inFlightBeverageViewModelFactory,
      InFlightBeverageDataProvider inFlightBeverageDataProvider,
      SchedulerConfiguration schedulerConfiguration, CompositeDisposable compositeDisposable) {
    return new InFlightBeveragePresenter(inFlightBeverageViewModelFactory, inFlightBeverageDataProvider, schedulerConfiguration, compositeDisposable);
  }
}
