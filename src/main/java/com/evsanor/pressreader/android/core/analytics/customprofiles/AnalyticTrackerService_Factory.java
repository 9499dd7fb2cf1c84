/*
 * Creates an AnalyticTrackerService from a Context obtained through a Provider.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticTrackerService_Factory implements Factory<AnalyticTrackerService> {
  /**
   * Read on each get call, so every service instance gets the context the provider currently
   * returns.
   */
  private final Provider<Context> contextProvider;

  public AnalyticTrackerService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticTrackerService get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticTrackerService_Factory create(Provider<Context> contextProvider) {
    return new AnalyticTrackerService_Factory(contextProvider);
  }

  /**
   * Static construction for callers holding a Context. get passes the resolved context here.
   */
  public static AnalyticTrackerService newInstance(Context context) {
    return new AnalyticTrackerService(context);
  }
}
