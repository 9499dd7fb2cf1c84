/*
 * Builds InsiderSdkProviderImpl objects for Dagger. create wraps three providers into a factory.
 * Each get call then takes an Application, an InsiderDeeplinkHelper and a
 * FoundationActivityLauncher from those providers and passes them to newInstance, which calls the
 * constructor. The factory keeps no built object, so every get returns a new
 * InsiderSdkProviderImpl; whether the dependencies are shared depends on what the providers
 * return.
 */
package com.quavalor.insider;

import android.app.Application;

import com.quavalor.baseui.FoundationActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsiderSdkProviderImpl_Factory implements Factory<InsiderSdkProviderImpl> {
  /**
   * No dependency is fetched when the factory is constructed; each of the three providers is
   * queried only inside get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider;

  private final Provider<FoundationActivityLauncher> foundationActivityLauncherProvider;

  public InsiderSdkProviderImpl_Factory(Provider<Application> applicationProvider,
      Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.insiderDeeplinkHelperProvider = insiderDeeplinkHelperProvider;
    this.foundationActivityLauncherProvider = foundationActivityLauncherProvider;
  }

  @Override
  public InsiderSdkProviderImpl get() {
    // The arguments are fetched left to right, in the same order as newInstance's parameters.
    return newInstance(
        applicationProvider.get(),
        insiderDeeplinkHelperProvider.get(),
        foundationActivityLauncherProvider.get());
  }

  public static InsiderSdkProviderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    return new InsiderSdkProviderImpl_Factory(
        applicationProvider, insiderDeeplinkHelperProvider, foundationActivityLauncherProvider);
  }

  /**
   * Callers that already hold the three objects can build an instance here without providers; get
   * also routes through this method.
   */
  public static InsiderSdkProviderImpl newInstance(Application application,
      InsiderDeeplinkHelper insiderDeeplinkHelper,
      FoundationActivityLauncher foundationActivityLauncher) {
    return new InsiderSdkProviderImpl(
        application, insiderDeeplinkHelper, foundationActivityLauncher);
  }
}
