/*
 * Fills ThemeManager's injected scheduler field on an instance that is already built.
 * injectMembers fetches a SchedulerProvider from its provider and writes it through
 * setBaseScheduler, which ThemeManagerFactory also calls directly.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeManagerMembersInjector implements MembersInjector<ThemeManager> {
  private Provider<SchedulerProvider> baseSchedulerProvider;

  public ThemeManagerMembersInjector(Provider<SchedulerProvider> baseSchedulerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public void injectMembers(ThemeManager instance) {
    injectBaseScheduler(instance);
  }

  public void injectBaseScheduler(ThemeManager instance) {
    setBaseScheduler(instance, baseSchedulerProvider.get());
  }

  public static void setBaseScheduler(ThemeManager instance,
      SchedulerProvider baseScheduler) {
    // Writes the package-private field directly, so this class must stay in the same package as
    // ThemeManager.
    instance.baseScheduler = baseScheduler;
  }
}
