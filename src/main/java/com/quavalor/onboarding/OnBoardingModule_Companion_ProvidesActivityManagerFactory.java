/*
 * Supplies ActivityManager to Dagger through the module companion's providesActivityManager, using
 * an Application from the provider. get, provideInstance and the proxy method form one chain. get
 * calls the provider and the module method each time, so nothing is cached here. A null result is
 * rejected rather than injected.
 */
package com.quavalor.onboarding;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_Companion_ProvidesActivityManagerFactory implements Factory<ActivityManager> {
  private final OnBoardingModule.Companion module;

  private final Provider<Application> applicationProvider;

  public OnBoardingModule_Companion_ProvidesActivityManagerFactory(
      OnBoardingModule.Companion module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static ActivityManager provideInstance(OnBoardingModule.Companion module,
      Provider<Application> applicationProvider) {
    // The Application is fetched before the module is consulted, so any failure in the provider
    // surfaces before the manager lookup.
    return proxyProvidesActivityManager(module, applicationProvider.get());
  }

  public static OnBoardingModule_Companion_ProvidesActivityManagerFactory create(
      OnBoardingModule.Companion module, Provider<Application> applicationProvider) {
    return new OnBoardingModule_Companion_ProvidesActivityManagerFactory(module, applicationProvider);
  }

  public static ActivityManager proxyProvidesActivityManager(OnBoardingModule.Companion instance,
      Application application) {
    // A null ActivityManager from the module ends in a NullPointerException with this message,
    // instead of reaching the code that asked for one.
    return Preconditions.checkNotNull(instance.providesActivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
