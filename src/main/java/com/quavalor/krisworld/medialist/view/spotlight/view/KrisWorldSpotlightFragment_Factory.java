/*
 * Builds KrisWorldSpotlightFragment instances for Dagger. It holds one Provider per injected
 * dependency, and each get() creates the fragment with its no-argument constructor and then fills
 * every injected field from its provider. The feature-flag field belongs to the base fragment, so
 * it is set through the base class's members injector first; the other seven go through the
 * fragment's own members injector. create() wraps a set of providers in a factory without calling
 * any of them. newKrisWorldSpotlightFragment() returns a fragment with no fields injected.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldSpotlightFragment_Factory implements Factory<KrisWorldSpotlightFragment> {
  /**
   * Supplies the field declared in KrisWorldBaseFragment, not in the spotlight fragment itself.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  public KrisWorldSpotlightFragment_Factory(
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
   * Delegates to the static provideInstance so that code holding only the providers can build a
   * fragment without a factory instance.
   */
  @Override
  public KrisWorldSpotlightFragment get() {
    return provideInstance(
        appFeatureFlagProvider,
        krisWorldThemeManagerProvider,
        spotlightPresenterProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Each provider's get() is called exactly once per fragment; whether instances are shared
   * between fragments depends on each provider's scope. Fields are set after the constructor
   * returns, so they are null inside the constructor but already set when onCreate runs.
   */
  public static KrisWorldSpotlightFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    KrisWorldSpotlightFragment instance = new KrisWorldSpotlightFragment();
    // The base-class field is injected first, followed by the subclass fields.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static KrisWorldSpotlightFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightFragment_Factory(
        appFeatureFlagProvider,
        krisWorldThemeManagerProvider,
        spotlightPresenterProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Returns a bare instance with no injected fields. Presenter, managers and schedulers must be
   * set before onViewCreated, which uses them.
   */
  public static KrisWorldSpotlightFragment newKrisWorldSpotlightFragment() {
    return new KrisWorldSpotlightFragment();
  }
}
