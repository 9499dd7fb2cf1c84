/*
 * Supplies a WebViewLauncher by taking an AppFeatureFlag from its provider and passing it to the
 * companion's providesWebViewLauncher, which rejects a null result. Nothing is cached in this
 * class, so every get call repeats both steps.
 */
package com.quavalor.base.webview;

import com.quavalor.featureflag.AppFeatureFlag;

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
public final class WebViewInjectorModule_Companion_ProvidesWebViewLauncherFactory implements Factory<WebViewLauncher> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public WebViewInjectorModule_Companion_ProvidesWebViewLauncherFactory(
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public WebViewLauncher get() {
    // The flag is read from the provider at each call, not at construction, so the provider is
    // consulted lazily.
    return providesWebViewLauncher(appFeatureFlagProvider.get());
  }

  public static WebViewInjectorModule_Companion_ProvidesWebViewLauncherFactory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    // create only wraps the provider; no flag is read until get is called.
    return new WebViewInjectorModule_Companion_ProvidesWebViewLauncherFactory(appFeatureFlagProvider);
  }

  public static WebViewLauncher providesWebViewLauncher(AppFeatureFlag appFeatureFlag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(WebViewInjectorModule.Companion.providesWebViewLauncher(appFeatureFlag));
  }
}
