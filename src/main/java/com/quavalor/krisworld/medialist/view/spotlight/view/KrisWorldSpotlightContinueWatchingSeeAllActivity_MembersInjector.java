/*
 * Fills in the dependencies of a KrisWorldSpotlightContinueWatchingSeeAllActivity that already
 * exists. create stores ten Providers, and injectMembers asks each one for a value and passes it
 * to a setter: first the two superclass fields through BaseActivity_MembersInjector, then the
 * eight subclass fields through the static inject methods here. Those static methods assign
 * straight to the activity's fields, so KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory
 * also calls them on the instance it constructs.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no activity of its own, so one injector can fill any number of instances, each with values
 * fetched at the time of its own call.
 */
public final class KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
  /**
   * Values are read from these fields on every injectMembers call, not at construction. A Provider
   * that returns a new object gives each activity its own copy, while one that returns a shared
   * object gives every activity that same object.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers, in the same argument order as create and the factory.
   */
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldSpotlightContinueWatchingSeeAllActivity instance) {
    // Calls get once on each provider per call. Calling injectMembers twice on the same activity
    // overwrites every field with newly fetched values.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectMediaDataManager(instance, mediaDataManagerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Static so that the factory can reuse it without an injector instance. It writes the field
   * directly, which Java allows here because the field is not private and this class is in the
   * activity's package.
   */
  public static void injectFragmentInjector(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Like the other setters here, it assigns whatever it is given, null included, without any
   * check.
   */
  public static void injectRepository(KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.SpotlightRepository repository) {
    instance.repository = repository;
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectMediaDataManager(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaDataManager mediaDataManager) {
    instance.mediaDataManager = mediaDataManager;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * The presenter and the repository are set by separate calls. Nothing in this class connects the
   * two, so any link between them is left to the activity.
   */
  public static void injectSpotlightPresenter(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter) {
    instance.spotlightPresenter = spotlightPresenter;
  }

  /**
   * Last of the eight subclass setters and last in injectMembers order, so the disposable manager
   * provider is the final provider called.
   */
  public static void injectDisposableManager(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
