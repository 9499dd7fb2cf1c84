/*
 * Builds ThalesMovieListFragment instances for Dagger from seven providers, one for each injected
 * field including the base class's feature flag. get() passes the stored providers to
 * provideInstance, which calls the no-argument constructor and then sets each field through the
 * static setters of ThalesMovieListFragment_MembersInjector and
 * ThalesBaseFragment_MembersInjector. Each get() calls every provider once, so whether the
 * fragments share dependencies depends on how those providers are scoped. The fragment's onAttach
 * injects again through AndroidSupportInjection, which replaces these values with whatever that
 * injector supplies. newThalesMovieListFragment skips injection entirely.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMovieListFragment_Factory implements Factory<ThalesMovieListFragment> {
  /**
   * Supplies the feature flag field declared in ThalesBaseFragment, not in the fragment itself.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers without calling them; no dependency is created until get().
   */
  public ThalesMovieListFragment_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  @Override
  public ThalesMovieListFragment get() {
    // Builds a new fragment on every call; the factory itself never caches an instance.
    return provideInstance(
        appFeatureFlagProvider,
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisWorldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesMovieListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    ThalesMovieListFragment instance = new ThalesMovieListFragment();
    // The base class field is set first, then the six fields the fragment declares.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    ThalesMovieListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    ThalesMovieListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    ThalesMovieListFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ThalesMovieListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMovieListFragment_Factory(appFeatureFlagProvider, presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Returns a fragment with every injected field still null; it relies on onAttach to inject
   * before onViewCreated uses them.
   */
  public static ThalesMovieListFragment newThalesMovieListFragment() {
    return new ThalesMovieListFragment();
  }
}
