/*
 * Supplies an Android ActivityManager to a Dagger graph by resolving the Application from the held
 * provider and passing it to OnBoardingModule.providesActivityManager. get() and provideInstance()
 * resolve the Application afresh each call, while proxyProvidesActivityManager takes one already
 * resolved, and every path goes through one null check.
 */
package com.quavalor.onboarding;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Application> applicationProvider;

  public OnBoardingModule_ProvidesActivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    return provideInstance(applicationProvider);
  }

  public static ActivityManager provideInstance(Provider<Application> applicationProvider) {
    // Each call asks the provider again, so no ActivityManager is cached here.
    return proxyProvidesActivityManager(applicationProvider.get());
  }

  public static OnBoardingModule_ProvidesActivityManagerFactory create(Provider<Application> applicationProvider) {
    return new OnBoardingModule_ProvidesActivityManagerFactory(applicationProvider);
  }

  public static ActivityManager proxyProvidesActivityManager(Application application) {
    // If the module method returns null, this throws NullPointerException with the message instead
    // of returning it.
    return Preconditions.checkNotNull(OnBoardingModule.providesActivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
