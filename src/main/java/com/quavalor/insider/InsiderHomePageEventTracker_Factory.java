/*
 * Builds InsiderHomePageEventTracker objects for Dagger, each wired to an
 * InsiderHomePageIdleTimerTracker that a Provider supplies at the moment get() runs. create()
 * wraps that Provider in a factory for the graph, while newInstance() takes an idle tracker the
 * caller has already built.
 */
package com.quavalor.insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderHomePageEventTracker_Factory implements Factory<InsiderHomePageEventTracker> {
  private final Provider<InsiderHomePageIdleTimerTracker> insiderHomePageIdleTimerTrackerProvider;

  public InsiderHomePageEventTracker_Factory(
      Provider<InsiderHomePageIdleTimerTracker> insiderHomePageIdleTimerTrackerProvider) {
    this.insiderHomePageIdleTimerTrackerProvider = insiderHomePageIdleTimerTrackerProvider;
  }

  @Override
  public InsiderHomePageEventTracker get() {
    // Asks the Provider on every call, so whether trackers share one idle tracker depends on that
    // Provider, not on this factory.
    return newInstance(insiderHomePageIdleTimerTrackerProvider.get());
  }

  public static InsiderHomePageEventTracker_Factory create(
      Provider<InsiderHomePageIdleTimerTracker> insiderHomePageIdleTimerTrackerProvider) {
    return new InsiderHomePageEventTracker_Factory(insiderHomePageIdleTimerTrackerProvider);
  }

  public static InsiderHomePageEventTracker newInstance(
      InsiderHomePageIdleTimerTracker insiderHomePageIdleTimerTracker) {
    return new InsiderHomePageEventTracker(insiderHomePageIdleTimerTracker);
  }
}
