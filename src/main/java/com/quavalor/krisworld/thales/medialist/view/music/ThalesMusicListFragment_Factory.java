/*
 * Builds a fully injected ThalesMusicListFragment for Dagger from seven providers. The constructor
 * and create only store the providers. Each get call goes through provideInstance, which
 * constructs a new fragment and calls get on every provider once. The base fragment's feature flag
 * is set first through ThalesBaseFragment_MembersInjector. The fragment's own six fields follow
 * through ThalesMusicListFragment_MembersInjector's static setters. Provider order matters: every
 * entry point takes the same seven providers in the same order, and swapping two of the same type
 * would wire the wrong dependency without an error.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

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

public final class ThalesMusicListFragment_Factory implements Factory<ThalesMusicListFragment> {
  /**
   * The feature flag is a field of ThalesBaseFragment, not of the music fragment, so it is
   * injected through the base class's injector.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  public ThalesMusicListFragment_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // No provider is queried here, so nothing is resolved until get is called.
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  @Override
  public ThalesMusicListFragment get() {
    // Every call returns a new fragment instance. Whether the dependencies are shared between
    // instances depends on the providers' own scoping.
    return provideInstance(appFeatureFlagProvider, presenterProvider,
        thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesMusicListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Built with the no-argument constructor. All fields are then assigned from outside, which
    // works because the fragment's @Inject fields are package-visible.
    ThalesMusicListFragment instance = new ThalesMusicListFragment();
    // The superclass field is set before the subclass fields, matching the order used in the
    // members injector's injectMembers.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    // The same static setters serve both this factory and injection into an existing instance, so
    // a new injected field needs a setter there and a call here.
    ThalesMusicListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesMusicListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesMusicListFragment_MembersInjector.injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    ThalesMusicListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    ThalesMusicListFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesMusicListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  public static ThalesMusicListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Static entry point that wraps the seven providers in a new factory. It performs no other
    // work.
    return new ThalesMusicListFragment_Factory(appFeatureFlagProvider, presenterProvider,
        thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesMusicListFragment newThalesMusicListFragment() {
    // Returns a bare fragment with every @Inject field still null. It needs members injection
    // before onViewCreated can use the adapter.
    return new ThalesMusicListFragment();
  }
}
