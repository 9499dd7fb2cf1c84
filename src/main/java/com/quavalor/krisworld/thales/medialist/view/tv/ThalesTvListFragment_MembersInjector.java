/*
 * Fills the injectable fields of a ThalesTvListFragment from seven providers. The constructor or
 * create only stores the providers. injectMembers then pulls one value from each and hands it to a
 * static setter, starting with the feature flag, which goes through
 * ThalesBaseFragment_MembersInjector. The static setters write package-visible fields directly, so
 * each can also be called on its own to set a single dependency.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesTvListFragment_MembersInjector implements MembersInjector<ThalesTvListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public ThalesTvListFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ThalesMediaListContract.Presenter> presenterProvider, Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider, Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider, Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned typed as MembersInjector so callers
   * depend only on the interface.
   */
  public static MembersInjector<ThalesTvListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ThalesMediaListContract.Presenter> presenterProvider, Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider, Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider, Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesTvListFragment_MembersInjector(appFeatureFlagProvider, presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Each provider's get is called exactly once per call, in this order; a provider that throws
   * leaves the fields after it unset while earlier ones stay assigned.
   */
  @Override
  public void injectMembers(ThalesTvListFragment instance) {
    // The feature flag is set through the base fragment's injector, which keeps the assignment of
    // that field in one place.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private and this class must share the
   * fragment's package.
   */
  public static void injectPresenter(ThalesTvListFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesTvListFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesMediaListAdapter(ThalesTvListFragment instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectKrisWorldPlaylistManagerInterface(ThalesTvListFragment instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
    instance.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
  }

  /**
   * Like the other setters, this assigns whatever value it is given without any check.
   */
  public static void injectMDisposable(ThalesTvListFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(ThalesTvListFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    // Last in the injectMembers order, so if this field has been set by injectMembers, all the
    // others have been set too.
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
