/*
 * Builds a fully injected KrisWorldSpotlightContinueWatchingSeeAllActivity from ten Providers. The
 * create method wraps the providers in a factory. Each get call passes them to provideInstance,
 * which constructs the activity with its no-argument constructor and then writes each dependency
 * into it through the static setters of BaseActivity_MembersInjector and
 * KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector. The providers are only stored
 * when the factory is built, and no value is asked of them until get runs, so creating the factory
 * creates no dependency. newKrisWorldSpotlightContinueWatchingSeeAllActivity is the one path that
 * returns an activity with none of its dependencies set.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no reference to any activity it has built, so every get returns a new activity rather than
 * a cached one.
 */
public final class KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory implements Factory<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
  /**
   * Each of the ten fields holds a source, not a value, and the value is fetched again on every
   * get. Whether two activities end up sharing an object therefore depends on how each Provider
   * behaves, not on this class.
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
   * Only stores the providers. The argument order matches create and provideInstance, which pass
   * all ten by position.
   */
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory(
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

  @Override
  public KrisWorldSpotlightContinueWatchingSeeAllActivity get() {
    // Delegates to the static provideInstance with the stored providers, so get and any direct
    // caller of provideInstance build the activity in the same way.
    return provideInstance(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  /**
   * Each call creates one activity and calls get once on each of the ten providers, in parameter
   * order.
   */
  public static KrisWorldSpotlightContinueWatchingSeeAllActivity provideInstance(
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
    KrisWorldSpotlightContinueWatchingSeeAllActivity instance = new KrisWorldSpotlightContinueWatchingSeeAllActivity();
    // The two superclass fields go in first, through BaseActivity_MembersInjector, in the same
    // order that injectMembers of the members injector uses, so both paths ask the providers for
    // values in one sequence.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The remaining eight fields are written through the static setters of the members injector,
    // each of which assigns the field directly. Every field is therefore set before
    // provideInstance returns the activity.
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(instance, mediaDataManagerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no provider is called until get.
   */
  public static KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory create(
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
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  /**
   * Returns a bare activity with no field injected. A caller that takes this path has to supply
   * the dependencies itself, for example through injectMembers of the members injector, before
   * anything reads those fields.
   */
  public static KrisWorldSpotlightContinueWatchingSeeAllActivity newKrisWorldSpotlightContinueWatchingSeeAllActivity(
      ) {
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity();
  }
}
