/*
 * Assembles CheckInCancelPresenter objects for the Dagger Factory interface from eight providers.
 * get and createPresenter forward the stored providers to newInstance, which calls get on each
 * provider at that moment. Each presenter therefore receives whatever each provider yields then,
 * including a new CompositeDisposable if that provider creates one per call. createWithInstances
 * bypasses the providers and takes ready objects; four of them are typed as Object and cast back.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.cancel.list.CheckInCancelSelectionHelper;
import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInCancelPresenterFactory
    implements Factory<CheckInCancelPresenter> {
  private Provider<CheckInSessionProvider> sessionProvider;

  private Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider;

  private Provider<CheckInCancelSelectionUpdater> selectionUpdaterProvider;

  private Provider<CheckInCancelFlightIdCollector> flightIdCollectorProvider;

  private Provider<CheckInCancelRequestBuilder> requestBuilderProvider;

  private Provider<CheckInService> serviceProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<CheckInCancelSelectionHelper> rulesProvider;

  /**
   * Only the providers are stored here; nothing is resolved until a presenter is requested.
   */
  public CheckInCancelPresenterFactory(
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider,
      Provider<CheckInCancelSelectionUpdater> selectionUpdaterProvider,
      Provider<CheckInCancelFlightIdCollector> flightIdCollectorProvider,
      Provider<CheckInCancelRequestBuilder> requestBuilderProvider,
      Provider<CheckInService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInCancelSelectionHelper> rulesProvider) {
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionUpdaterProvider = selectionUpdaterProvider;
    this.flightIdCollectorProvider = flightIdCollectorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.serviceProvider = serviceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelPresenter get() {
    return createPresenter();
  }

  public CheckInCancelPresenter createPresenter() {
    return newInstance(
        sessionProvider,
        viewModelFactoryProvider,
        selectionUpdaterProvider,
        flightIdCollectorProvider,
        requestBuilderProvider,
        serviceProvider,
        compositeDisposableProvider,
        rulesProvider
    );
  }

  public static CheckInCancelPresenter newInstance(
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider,
      Provider<CheckInCancelSelectionUpdater> selectionUpdaterProvider,
      Provider<CheckInCancelFlightIdCollector> flightIdCollectorProvider,
      Provider<CheckInCancelRequestBuilder> requestBuilderProvider,
      Provider<CheckInService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInCancelSelectionHelper> rulesProvider) {
    // Each provider is resolved once per presenter, in the constructor's parameter order; a
    // provider that throws aborts creation before any presenter exists.
    return new CheckInCancelPresenter(
        sessionProvider.get(),
        viewModelFactoryProvider.get(),
        selectionUpdaterProvider.get(),
        flightIdCollectorProvider.get(),
        requestBuilderProvider.get(),
        serviceProvider.get(),
        compositeDisposableProvider.get(),
        rulesProvider.get()
    );
  }

  /**
   * The Object parameters must hold a CheckInCancelViewModelFactory, a
   * CheckInCancelSelectionUpdater, a CheckInCancelFlightIdCollector and a
   * CheckInCancelRequestBuilder, in that order. Any other type fails with ClassCastException at
   * the casts below, while null passes them.
   */
  public static CheckInCancelPresenter createWithInstances(
      CheckInSessionProvider sessionProvider,
      Object viewModelFactoryProvider,
      Object selectionUpdaterProvider,
      Object flightIdCollectorProvider,
      Object requestBuilderProvider,
      CheckInService checkInService,
      CompositeDisposable compositeDisposable,
      CheckInCancelSelectionHelper rulesProvider) {
    return new CheckInCancelPresenter(
        sessionProvider,
        (CheckInCancelViewModelFactory) viewModelFactoryProvider,
        (CheckInCancelSelectionUpdater) selectionUpdaterProvider,
        (CheckInCancelFlightIdCollector) flightIdCollectorProvider,
        (CheckInCancelRequestBuilder) requestBuilderProvider,
        checkInService,
        compositeDisposable,
        rulesProvider
    );
  }

}
