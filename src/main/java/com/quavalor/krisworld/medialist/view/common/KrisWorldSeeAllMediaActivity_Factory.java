/*
 * Builds KrisWorldSeeAllMediaActivity instances from a set of Providers, one per injected
 * dependency. Each get() creates a new activity with the plain constructor, then fills in its
 * fields. The two base-activity fields, feature flag and state handler, are set first through the
 * base members injector. Then the seven fields declared by the activity are set through its own
 * members injector. create() wraps a set of providers in a new factory, and
 * newKrisWorldSeeAllMediaActivity() returns an instance with no fields set.
 */
package com.quavalor.krisworld.medialist.view.common;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link KrisWorldSeeAllMediaActivity}.
 */
public final class KrisWorldSeeAllMediaActivity_Factory implements Factory<KrisWorldSeeAllMediaActivity> {
  /**
   * Each provider below is asked once for every activity built; whether that returns a shared or a
   * fresh object depends on how the provider is scoped.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<
          KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public KrisWorldSeeAllMediaActivity_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call yields a separate
   * activity.
   */
  @Override
  public KrisWorldSeeAllMediaActivity get() {
    return provideInstance(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider);
  }

  /**
   * Static, so an instance can be built from providers without holding a factory.
   */
  public static KrisWorldSeeAllMediaActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    // Created with the plain constructor, so onCreate has not run and no view setup has happened.
    KrisWorldSeeAllMediaActivity instance = new KrisWorldSeeAllMediaActivity();
    // Base-activity fields are injected before the subclass's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    // Each dependency is fetched from its provider at the moment its field is set.
    KrisWorldSeeAllMediaActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    // The instance now has all nine injected fields set, but onCreate has not run, so the
    // presenter is not yet wired to it.
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the providers are passed through unchanged.
   */
  public static KrisWorldSeeAllMediaActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldSeeAllMediaActivity_Factory(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider);
  }

  public static KrisWorldSeeAllMediaActivity newKrisWorldSeeAllMediaActivity() {
    return new KrisWorldSeeAllMediaActivity();
  }
}
