/*
 * Creates InFlightSnacksPresenter objects from four providers: a view model factory, a data
 * provider, a scheduler configuration and an RxJava CompositeDisposable. create stores the
 * providers without calling them. get calls each provider once, in constructor order, and hands
 * the results to newInstance, which invokes the four-argument constructor. No presenter is cached,
 * so each get yields a new one.
 */
package com.quavalor.menu.inflightsnacks;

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
public final class InFlightSnacksPresenter_Factory implements Factory<InFlightSnacksPresenter> {
  private final Provider<InFlightSnacksViewModelFactory> inFlightSnacksViewModelFactoryProvider;

  /**
   * Lacks the Provider suffix that the other fields carry, but it is a Provider like them and is
   * resolved the same way in get.
   */
  private final Provider<InFlightSnacksDataProvider> inFlightSnacksDataProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InFlightSnacksPresenter_Factory(
      Provider<InFlightSnacksViewModelFactory> inFlightSnacksViewModelFactoryProvider,
      Provider<InFlightSnacksDataProvider> inFlightSnacksDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.inFlightSnacksViewModelFactoryProvider = inFlightSnacksViewModelFactoryProvider;
    this.inFlightSnacksDataProvider = inFlightSnacksDataProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InFlightSnacksPresenter get() {
    // Whether two presenters share a CompositeDisposable or a scheduler configuration depends on
    // how those providers are bound, since get calls them afresh for every presenter.
    return newInstance(inFlightSnacksViewModelFactoryProvider.get(), inFlightSnacksDataProvider.get(), schedulerConfigurationProvider.get(), compositeDisposableProvider.get());
  }

  public static InFlightSnacksPresenter_Factory create(
      Provider<InFlightSnacksViewModelFactory> inFlightSnacksViewModelFactoryProvider,
      Provider<InFlightSnacksDataProvider> inFlightSnacksDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InFlightSnacksPresenter_Factory(inFlightSnacksViewModelFactoryProvider, inFlightSnacksDataProvider, schedulerConfigurationProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready objects, as get does once it has resolved the providers.
   */
  public static InFlightSnacksPresenter newInstance(
      InFlightSnacksViewModelFactory inFlightSnacksViewModelFactory,
      InFlightSnacksDataProvider inFlightSnacksDataProvider,
      SchedulerConfiguration schedulerConfiguration, CompositeDisposable compositeDisposable) {
    return new InFlightSnacksPresenter(inFlightSnacksViewModelFactory, inFlightSnacksDataProvider, schedulerConfiguration, compositeDisposable);
  }
}
