/*
 * Dagger Factory that builds ThemeManager. Each get() pulls a LightTheme, a DarkTheme and a
 * SchedulerProvider from its three providers at that moment and returns a new ThemeManager with
 * its own PublishSubject. create() also makes a new factory on each call.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeManagerFactory implements Factory<ThemeManager> {
  private final Provider<LightTheme> lightThemeProvider;

  private final Provider<DarkTheme> darkThemeProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public ThemeManagerFactory(
      Provider<LightTheme> lightThemeProvider,
      Provider<DarkTheme> darkThemeProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.lightThemeProvider = lightThemeProvider;
    this.darkThemeProvider = darkThemeProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ThemeManager get() {
    return provideInstance();
  }

  public ThemeManager provideInstance() {
    return newThemeManager(lightThemeProvider, darkThemeProvider, baseSchedulerProvider);
  }

  public static ThemeManagerFactory create(
      Provider<LightTheme> lightThemeProvider,
      Provider<DarkTheme> darkThemeProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new ThemeManagerFactory(lightThemeProvider, darkThemeProvider, baseSchedulerProvider);
  }

  public static ThemeManager newThemeManager(
      Provider<LightTheme> lightThemeProvider,
      Provider<DarkTheme> darkThemeProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    ThemeManager themeManager = new ThemeManager(lightThemeProvider.get(), darkThemeProvider.get());
    // The scheduler is a field, not a constructor argument, so it can only be set after the
    // constructor has returned. Until this line runs, observeTheme on the new instance has no
    // scheduler to use.
    ThemeManagerMembersInjector.setBaseScheduler(themeManager, baseSchedulerProvider.get());
    return themeManager;
  }
}
