/*
 * Fills the @Inject fields of an existing ThalesMusicListFragment, as opposed to the factory,
 * which also constructs one. The constructor and create hold seven providers. injectMembers takes
 * one value from each, sets the base fragment's feature flag through
 * ThalesBaseFragment_MembersInjector, then sets the six fragment fields. The static inject methods
 * write each field directly and are shared with ThalesMusicListFragment_Factory. Each field must
 * therefore stay non-private and in this package, and a new field needs a matching setter,
 * provider and call in both classes.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMusicListFragment_MembersInjector implements MembersInjector<ThalesMusicListFragment> {
  /**
   * Each provider supplies exactly one field. Its position in the constructor and create parameter
   * lists must match the order of the others.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  public ThalesMusicListFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Only stores the providers; values are fetched later, in injectMembers.
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  public static MembersInjector<ThalesMusicListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Static entry point returning the injector as a MembersInjector, so callers only see
    // injectMembers.
    return new ThalesMusicListFragment_MembersInjector(appFeatureFlagProvider, presenterProvider,
        thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMusicListFragment instance) {
    // Base class field first, then the subclass fields. Each provider's get is called once per
    // injection, so injecting twice may replace the fields with new objects, depending on the
    // providers' scoping.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  public static void injectPresenter(ThalesMusicListFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    // Direct field assignment with no null check: a null value is stored as is and only fails
    // later when the fragment uses it.
    instance.presenter = presenter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesMusicListFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    // Used by displayMusicList to turn responses into the adapter's view models.
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesMediaListAdapter(ThalesMusicListFragment instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    // The adapter configured and attached in setUpAdapter.
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectKrisWorldPlaylistManagerInterface(ThalesMusicListFragment instance, KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
    // Passed on to the adapter in setUpAdapter.
    instance.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
  }

  public static void injectMDisposable(ThalesMusicListFragment instance, CompositeDisposableManager mDisposable) {
    // The same container is handed to the adapter and cleared in the fragment's onDestroy.
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(ThalesMusicListFragment instance, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    // Passed on to the adapter in setUpAdapter.
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
