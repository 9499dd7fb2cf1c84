/*
 * Builds KrisWorldFilterSelectionActivity instances as a Dagger Factory. The seven providers are
 * stored at construction, and each get() call goes through provideInstance. provideInstance
 * creates the activity with its no-argument constructor and fills its fields from fresh
 * provider.get() calls. The two base-class members come first through
 * BaseActivity_MembersInjector, then the five members of this class through
 * KrisWorldFilterSelectionActivity_MembersInjector. create is the static way to obtain a factory,
 * and newKrisWorldFilterSelectionActivity builds an instance with no injection at all.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldFilterSelectionActivity_Factory implements Factory<KrisWorldFilterSelectionActivity> {
  /**
   * The fields hold providers rather than their values, so nothing is resolved until get or
   * provideInstance runs.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  /**
   * Holds a Provider that yields a BaseSchedulerProvider; get() on it supplies the object passed
   * to injectBaseSchedulerProvider.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public KrisWorldFilterSelectionActivity_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  @Override
  public KrisWorldFilterSelectionActivity get() {
    // Each call builds a new activity. Whether the injected objects are shared between calls
    // depends on what each provider returns.
    return provideInstance(appFeatureFlagProvider, activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Static, so a caller that holds the providers can build an instance without a factory object.
   * Each provider's get() is called exactly once per invocation.
   */
  public static KrisWorldFilterSelectionActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // The constructor does nothing, so every injected field stays null until the injector calls
    // below fill it.
    KrisWorldFilterSelectionActivity instance = new KrisWorldFilterSelectionActivity();
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // krisWorldThemeHandlerInterface has no @Inject and receives nothing here; setUpUiFromTheme
    // fills it later.
    KrisWorldFilterSelectionActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public static KrisWorldFilterSelectionActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldFilterSelectionActivity_Factory(appFeatureFlagProvider, activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Returns an activity with every injected field still null, since nothing here calls a provider
   * or an injector.
   */
  public static KrisWorldFilterSelectionActivity newKrisWorldFilterSelectionActivity() {
    return new KrisWorldFilterSelectionActivity();
  }
}
