/*
 * Sets the injected fields on a fragment that already exists, for Dagger's members injection,
 * which AndroidSupportInjection.inject performs in the fragment's onAttach. injectMembers calls
 * each of its seven providers once and passes the values to the static setters, setting the base
 * class feature flag first. The static setters write the fragment's package-private fields
 * directly, which is why this class shares the fragment's package, and
 * ThalesMovieListFragment_Factory reuses them when it constructs a fragment. Nothing here checks
 * for null; a null value is stored as given and fails only later, when the fragment dereferences
 * it.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMovieListFragment_MembersInjector implements MembersInjector<ThalesMovieListFragment> {
  /**
   * Feeds the base class field through ThalesBaseFragment_MembersInjector, because that field is
   * declared outside this package.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Keeps the providers unchanged; values are fetched fresh on each injectMembers call.
   */
  public ThalesMovieListFragment_MembersInjector(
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

  /**
   * Returns the injector behind its MembersInjector interface, taking providers in the same order
   * as the constructor.
   */
  public static MembersInjector<ThalesMovieListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMovieListFragment_MembersInjector(appFeatureFlagProvider, presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMovieListFragment instance) {
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * A null presenter here would surface later as a NullPointerException in onTextChanged,
   * refreshTrendingFetchData or the scroll listener.
   */
  public static void injectPresenter(ThalesMovieListFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment uses this factory only in displayMovieList, to turn category and movie lists into
   * rows.
   */
  public static void injectThalesMediaListViewModelFactory(ThalesMovieListFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * The adapter set here is the one setUpAdapter configures and attaches in onViewCreated, so it
   * must be present before the view is created.
   */
  public static void injectThalesMediaListAdapter(ThalesMovieListFragment instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectKrisWorldPlaylistManagerInterface(ThalesMovieListFragment instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
    instance.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
  }

  /**
   * The fragment clears this container in onDestroy after handing it to the adapter.
   */
  public static void injectMDisposable(ThalesMovieListFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * Passed on to the adapter in setUpAdapter, where the rows use it.
   */
  public static void injectThalesSchedulerProviderInterface(ThalesMovieListFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
