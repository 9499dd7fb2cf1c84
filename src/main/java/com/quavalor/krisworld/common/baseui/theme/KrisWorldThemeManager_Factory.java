/*
 * Builds theme managers for the injector from three providers: one for the light handler, one for
 * the dark handler and one for the scheduler provider. Unlike the handler factories, create
 * returns a new factory on each call, because each factory holds its own providers. get and
 * provideInstance call each provider's get once per manager, so whether handlers are shared
 * depends on those providers' scoping. newKrisWorldThemeManager takes ready instances instead.
 */
package com.quavalor.krisworld.common.baseui.theme;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldThemeManager_Factory implements Factory<KrisWorldThemeManager> {
  /**
   * Each provider is kept and queried anew every time get runs.
   */
  private final Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider;

  private final Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldThemeManager_Factory(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.krisWorldLightThemeProvider = krisWorldLightThemeProvider;
    this.krisWorldDarkThemeProvider = krisWorldDarkThemeProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public KrisWorldThemeManager get() {
    return provideInstance(krisWorldLightThemeProvider, krisWorldDarkThemeProvider, baseSchedulerProvider);
  }

  public static KrisWorldThemeManager provideInstance(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    // Each new manager calls setKrisWorldLightTheme in its constructor, so it starts on the light
    // handler received here.
    return new KrisWorldThemeManager(krisWorldLightThemeProvider.get(), krisWorldDarkThemeProvider.get(), baseSchedulerProvider.get());
  }

  public static KrisWorldThemeManager_Factory create(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldThemeManager_Factory(krisWorldLightThemeProvider, krisWorldDarkThemeProvider, baseSchedulerProvider);
  }

  /**
   * Takes the three dependencies directly, with no provider lookups.
   */
  public static KrisWorldThemeManager newKrisWorldThemeManager(
      KrisWorldLightThemeHandler krisWorldLightTheme,
      KrisWorldDarkThemeHandler krisWorldDarkTheme, BaseSchedulerProvider baseSchedulerProvider) {
    return new KrisWorldThemeManager(krisWorldLightTheme, krisWorldDarkTheme, baseSchedulerProvider);
  }
}
