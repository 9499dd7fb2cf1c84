/*
 * Creates InFlightMenuPresenter objects for Dagger from six dependencies: a view-model factory, a
 * data factory, a menu helper, a menu data provider, a CompositeDisposable and a scheduler
 * configuration. The Providers given to create or to the constructor are kept as fields. Each
 * get() reads every one of them and forwards the values to newInstance, which calls the
 * presenter's constructor. Nothing is resolved before get() runs, so a null Provider fails only
 * then.
 */
package com.quavalor.menu.inflightmenu;

import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.trip.details.InFlightMenuHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InFlightMenuPresenter_Factory implements Factory<InFlightMenuPresenter> {
  private final Provider<InFlightMenuViewModelFactory> inFlightMenuViewModelFactoryProvider;

  private final Provider<InFlightMenuDataFactory> inFlightMenuDataFactoryProvider;

  private final Provider<InFlightMenuHelper> inFlightMenuHelperProvider;

  /**
   * This field holds a Provider of InflightMenuDataProvider, not the data provider itself.
   */
  private final Provider<InflightMenuDataProvider> inFlightMenuDataProvider;

  /**
   * Because this is a Provider, each get() takes a CompositeDisposable from it. With an unscoped
   * binding, every presenter therefore gets its own container rather than sharing one.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  public InFlightMenuPresenter_Factory(
      Provider<InFlightMenuViewModelFactory> inFlightMenuViewModelFactoryProvider,
      Provider<InFlightMenuDataFactory> inFlightMenuDataFactoryProvider,
      Provider<InFlightMenuHelper> inFlightMenuHelperProvider,
      Provider<InflightMenuDataProvider> inFlightMenuDataProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    this.inFlightMenuViewModelFactoryProvider = inFlightMenuViewModelFactoryProvider;
    this.inFlightMenuDataFactoryProvider = inFlightMenuDataFactoryProvider;
    this.inFlightMenuHelperProvider = inFlightMenuHelperProvider;
    this.inFlightMenuDataProvider = inFlightMenuDataProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
  }

  /**
   * Each call builds a new presenter, and the six Providers are read in the same order as the
   * constructor parameters.
   */
  @Override
  public InFlightMenuPresenter get() {
    return newInstance(
        inFlightMenuViewModelFactoryProvider.get(),
        inFlightMenuDataFactoryProvider.get(),
        inFlightMenuHelperProvider.get(),
        inFlightMenuDataProvider.get(),
        compositeDisposableProvider.get(),
        schedulerConfigurationProvider.get());
  }

  public static InFlightMenuPresenter_Factory create(
      Provider<InFlightMenuViewModelFactory> inFlightMenuViewModelFactoryProvider,
      Provider<InFlightMenuDataFactory> inFlightMenuDataFactoryProvider,
      Provider<InFlightMenuHelper> inFlightMenuHelperProvider,
      Provider<InflightMenuDataProvider> inFlightMenuDataProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new InFlightMenuPresenter_Factory(
        inFlightMenuViewModelFactoryProvider,
        inFlightMenuDataFactoryProvider,
        inFlightMenuHelperProvider,
        inFlightMenuDataProvider,
        compositeDisposableProvider,
        schedulerConfigurationProvider);
  }

  /**
   * This is the direct construction path that get() uses. Callers that already hold all six
   * dependencies can call it without any Providers.
   */
  public static InFlightMenuPresenter newInstance(
      InFlightMenuViewModelFactory inFlightMenuViewModelFactory,
      InFlightMenuDataFactory inFlightMenuDataFactory,
      InFlightMenuHelper inFlightMenuHelper,
      InflightMenuDataProvider inFlightMenuDataProvider,
      CompositeDisposable compositeDisposable,
      SchedulerConfiguration schedulerConfiguration) {
    return new InFlightMenuPresenter(
        inFlightMenuViewModelFactory,
        inFlightMenuDataFactory,
        inFlightMenuHelper,
        inFlightMenuDataProvider,
        compositeDisposable,
        schedulerConfiguration);
  }
}
