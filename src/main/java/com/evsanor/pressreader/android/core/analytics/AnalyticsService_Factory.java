/*
 * Builds an AnalyticsService from the set of registered AnalyticsTracker instances that a Provider
 * supplies.
 */
package com.evsanor.pressreader.android.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  /**
   * Queried on every get call, so each new service receives whatever set the provider returns at
   * that moment.
   */
  private final Provider<Set<AnalyticsTracker>> registeredTrackersProvider;

  public AnalyticsService_Factory(
      Provider<Set<AnalyticsTracker>> registeredTrackersProvider) {
    this.registeredTrackersProvider = registeredTrackersProvider;
  }

  @Override
  public AnalyticsService get() {
    return newInstance(registeredTrackersProvider.get());
  }

  public static AnalyticsService_Factory create(
      Provider<Set<AnalyticsTracker>> registeredTrackersProvider) {
    return new AnalyticsService_Factory(registeredTrackersProvider);
  }

  /**
   * Static route for callers that already hold the tracker set. get delegates here after resolving
   * the provider.
   */
  public static AnalyticsService newInstance(Set<AnalyticsTracker> registeredTrackers) {
    return new AnalyticsService(registeredTrackers);
  }
}
