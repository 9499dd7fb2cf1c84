/*
 * Creates OnBroardingMemoryHelper instances for a Dagger graph from the ActivityManager held in a
 * provider. get() and provideInstance() resolve it each call, while newOnBroardingMemoryHelper
 * takes one directly.
 */
package com.quavalor.onboarding;

import android.app.ActivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBroardingMemoryHelper_Factory implements Factory<OnBroardingMemoryHelper> {
  private final Provider<ActivityManager> activityManagerProvider;

  public OnBroardingMemoryHelper_Factory(Provider<ActivityManager> activityManagerProvider) {
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public OnBroardingMemoryHelper get() {
    return provideInstance(activityManagerProvider);
  }

  public static OnBroardingMemoryHelper provideInstance(
      Provider<ActivityManager> activityManagerProvider) {
    // Makes a new helper on every call; it holds whatever ActivityManager the provider returns.
    return new OnBroardingMemoryHelper(activityManagerProvider.get());
  }

  public static OnBroardingMemoryHelper_Factory create(
      Provider<ActivityManager> activityManagerProvider) {
    // Keeps the provider unresolved until get() is called.
    return new OnBroardingMemoryHelper_Factory(activityManagerProvider);
  }

  public static OnBroardingMemoryHelper newOnBroardingMemoryHelper(
      ActivityManager activityManager) {
    // Passes the given ActivityManager straight in with no null check.
    return new OnBroardingMemoryHelper(activityManager);
  }
}
