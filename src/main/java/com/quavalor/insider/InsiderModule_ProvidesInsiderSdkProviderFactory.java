/*
 * Supplies InsiderSdkProvider by giving InsiderModule.providesInsiderSdkProvider the Application,
 * an InsiderDeeplinkHelper and a FoundationActivityLauncher, each fetched from a Provider during
 * get(). The deeplink helper's factories in this package record a Singleton scope, but this
 * binding records none, so every get() calls the module again.
 */
package com.quavalor.insider;

import android.app.Application;

import com.quavalor.baseui.FoundationActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderModule_ProvidesInsiderSdkProviderFactory implements Factory<InsiderSdkProvider> {
  private final InsiderModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider;

  private final Provider<FoundationActivityLauncher> foundationActivityLauncherProvider;

  // Keeps the module and the three Providers without calling them.
  public InsiderModule_ProvidesInsiderSdkProviderFactory(InsiderModule module,
      Provider<Application> applicationProvider,
      Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.insiderDeeplinkHelperProvider = insiderDeeplinkHelperProvider;
    this.foundationActivityLauncherProvider = foundationActivityLauncherProvider;
  }

  @Override
  public InsiderSdkProvider get() {
    // Resolves the Application first, then the deeplink helper, then the launcher; an exception
    // from an earlier Provider leaves the later ones unasked.
    return providesInsiderSdkProvider(module, applicationProvider.get(), insiderDeeplinkHelperProvider.get(), foundationActivityLauncherProvider.get());
  }

  public static InsiderModule_ProvidesInsiderSdkProviderFactory create(InsiderModule module,
      Provider<Application> applicationProvider,
      Provider<InsiderDeeplinkHelper> insiderDeeplinkHelperProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    // Each call makes a separate factory instance.
    return new InsiderModule_ProvidesInsiderSdkProviderFactory(module, applicationProvider, insiderDeeplinkHelperProvider, foundationActivityLauncherProvider);
  }

  public static InsiderSdkProvider providesInsiderSdkProvider(InsiderModule instance,
      Application application, InsiderDeeplinkHelper insiderDeeplinkHelper,
      FoundationActivityLauncher foundationActivityLauncher) {
    // A null result from the module is turned into a NullPointerException before any caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesInsiderSdkProvider(application, insiderDeeplinkHelper, foundationActivityLauncher));
  }
}
