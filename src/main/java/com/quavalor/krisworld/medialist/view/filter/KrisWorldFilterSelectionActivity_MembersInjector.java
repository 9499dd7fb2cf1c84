/*
 * Fills the dependency fields of an existing KrisWorldFilterSelectionActivity under Dagger's
 * MembersInjector contract. One provider is held for each of the seven dependencies. The
 * constructor and create only store them, and injectMembers later asks each provider for a value
 * and writes it into the activity. The first two values go through BaseActivity_MembersInjector's
 * helpers, and the other five through this class's static setters. Those setters can also be
 * called alone to set a single field, and no state other than the providers is kept between calls.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldFilterSelectionActivity_MembersInjector implements MembersInjector<KrisWorldFilterSelectionActivity> {
  /**
   * Read only inside injectMembers, so every injection calls get() again; whether that yields a
   * shared or a fresh object depends on the provider passed in.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Only stores the providers; none of them is called here, so a provider that would fail does so
   * only when injectMembers runs.
   */
  public KrisWorldFilterSelectionActivity_MembersInjector(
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

  /**
   * Static entry point with the same parameter order as the constructor, to which it forwards
   * unchanged.
   */
  public static MembersInjector<KrisWorldFilterSelectionActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldFilterSelectionActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Calls each provider exactly once and in this fixed order; if one throws, the fields set before
   * it keep their values and every later field stays unset.
   */
  @Override
  public void injectMembers(KrisWorldFilterSelectionActivity instance) {
    // The first two values are handed to BaseActivity_MembersInjector's static helpers, while the
    // five after them use this class's setters below.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
  }

  /**
   * Writes straight into a field of the activity that is reachable from this package; the value is
   * stored as given, null included, with no check.
   */
  public static void injectActivityDispatchingAndroidInjector(
      KrisWorldFilterSelectionActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  /**
   * Same direct assignment as the other setters; calling it twice simply replaces the earlier
   * scheduler provider.
   */
  public static void injectBaseSchedulerProvider(KrisWorldFilterSelectionActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldFilterSelectionActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldFilterSelectionActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  /**
   * Last setter called by injectMembers, so the theme manager is the final field to be filled in.
   */
  public static void injectKrisWorldThemeManager(KrisWorldFilterSelectionActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }
}
