/*
 * Builds a fully injected TV list fragment for Dagger. Each get call constructs a new fragment,
 * sets the feature flag through the base fragment's injector, then sets six more fields through
 * ThalesTvListFragment_MembersInjector's static setters. Every provider is queried again on each
 * get. The constructor and create only store the seven providers, and newThalesTvListFragment
 * returns a bare fragment with no fields set.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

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

public final class ThalesTvListFragment_Factory implements Factory<ThalesTvListFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Resolves nothing; a binding that cannot supply a value only fails when get runs.
   */
  public ThalesTvListFragment_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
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
  public ThalesTvListFragment get() {
    // Delegates to provideInstance with the stored providers; the static method can also be called
    // directly with any set of providers.
    return provideInstance(appFeatureFlagProvider, presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesTvListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // The @Inject constructor has an empty body, so every injected field stays null until the
    // setters below run.
    ThalesTvListFragment instance = new ThalesTvListFragment();
    // The base-class field is set first, the same order ThalesSpotlightFragment_MembersInjector
    // uses for its fragment.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    // Six more values follow, one for each @Inject field declared in ThalesTvListFragment; their
    // providers are queried in the order written.
    ThalesTvListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    ThalesTvListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    ThalesTvListFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Static creator that does the same as the constructor; the seven providers must be passed in
   * the same order.
   */
  public static ThalesTvListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesTvListFragment_Factory(appFeatureFlagProvider, presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesTvListFragment newThalesTvListFragment() {
    return new ThalesTvListFragment();
  }
}
