/*
 * Fills the injectable fields of a KrisWorldSpotlightFragment from eight Dagger providers. The
 * constructor, or the static create factory that forwards to it, stores the providers without
 * calling them. Each injectMembers call then asks every provider for one value and passes it to a
 * static setter that assigns a single field on the fragment. The feature-flag value is the
 * exception: it goes through KrisWorldBaseFragment_MembersInjector, because that field belongs to
 * the base fragment. Whether a provider hands back a fresh or a shared object depends on how its
 * binding is scoped, not on this class.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldSpotlightFragment_MembersInjector implements MembersInjector<KrisWorldSpotlightFragment> {
  /**
   * The injector keeps providers rather than values, so each injected fragment gets whatever the
   * providers return at injection time. None of the eight is checked for null here.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Only stores the providers. No dependency is looked up until injectMembers runs, so building
   * the injector has no side effects on the object graph.
   */
  public KrisWorldSpotlightFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  /**
   * Passes its arguments in the same order to the constructor and returns the MembersInjector
   * interface, so callers depend only on that contract.
   */
  public static MembersInjector<KrisWorldSpotlightFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, spotlightPresenterProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Sets the base-class field first and then the fragment's own fields. Each provider's get is
   * called exactly once per injected instance. If a get throws, the fields after it in this
   * sequence stay unset.
   */
  @Override
  public void injectMembers(KrisWorldSpotlightFragment instance) {
    // The feature flag is a field of the base fragment, so the base injector's setter is reused
    // here instead of a local one.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
  }

  /**
   * Each static setter writes directly into a fragment field, so those fields must be visible from
   * this package. The value is assigned as given, null included.
   */
  public static void injectKrisWorldThemeManager(KrisWorldSpotlightFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * The spotlight presenter and the general presenter are separate contract types, so the fragment
   * ends up holding two distinct presenter references.
   */
  public static void injectSpotlightPresenter(KrisWorldSpotlightFragment instance,
      KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter) {
    instance.spotlightPresenter = spotlightPresenter;
  }

  public static void injectPresenter(KrisWorldSpotlightFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSpotlightFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldSpotlightFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldSpotlightFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldSpotlightFragment instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }
}
