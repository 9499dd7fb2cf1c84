/*
 * Fills the injectable fields of an already-built spotlight fragment from eight providers, as
 * Dagger's MembersInjector. The create factory builds the injector once. Each injectMembers call
 * then pulls one value from every provider and assigns it: first the feature flag, through the
 * base fragment's own injector, then seven fragment fields through the static setters below. The
 * setters are public and static, so a single field can be set without an injector object. They
 * write the fragment's fields directly, which Java allows only because those fields are
 * non-private and in the same package.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesSpotlightFragment_MembersInjector implements MembersInjector<ThalesSpotlightFragment> {
  /**
   * One provider per dependency; Provider.get runs again on every injectMembers call, so whether a
   * fragment gets a fresh or a shared instance depends on how each binding is scoped.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a binding that cannot supply a value
   * fails when injectMembers runs, not when the injector is built.
   */
  public ThalesSpotlightFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Static creator that does the same as the constructor; the eight providers go in the same
   * order, and each has a distinct type argument, so a mix-up does not compile.
   */
  public static MembersInjector<ThalesSpotlightFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesSpotlightFragment_MembersInjector(appFeatureFlagProvider, presenterProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Providers are queried in the order written, base-class field first, so any side effects of get
   * happen in that sequence.
   */
  @Override
  public void injectMembers(ThalesSpotlightFragment instance) {
    // The feature flag field belongs to the base fragment class, so its setter is taken from that
    // class's injector rather than defined here.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check; passing null simply leaves that field
   * null for the fragment's later use.
   */
  public static void injectPresenter(ThalesSpotlightFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ThalesSpotlightFragment instance, ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesSpotlightFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectKrisWorldPlaylistManagerInterface(ThalesSpotlightFragment instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
    instance.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
  }

  public static void injectThalesFormatDataInterface(ThalesSpotlightFragment instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  public static void injectMDisposable(ThalesSpotlightFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(ThalesSpotlightFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
