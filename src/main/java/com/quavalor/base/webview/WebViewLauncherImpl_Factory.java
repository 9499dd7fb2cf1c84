/*
 * Builds a WebViewLauncherImpl through its constructor, reading an AppFeatureFlag from the
 * provider on each get call. create wraps a provider, and newInstance builds the launcher directly
 * from a flag that the caller already holds.
 */
package com.quavalor.base.webview;

import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class WebViewLauncherImpl_Factory implements Factory<WebViewLauncherImpl> {
  private final Provider<AppFeatureFlag> featureFlagProvider;

  public WebViewLauncherImpl_Factory(Provider<AppFeatureFlag> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public WebViewLauncherImpl get() {
    // No instance is stored here, so each get builds a new WebViewLauncherImpl with whatever flag
    // the provider returns at that moment.
    return newInstance(featureFlagProvider.get());
  }

  public static WebViewLauncherImpl_Factory create(
      Provider<AppFeatureFlag> featureFlagProvider) {
    return new WebViewLauncherImpl_Factory(featureFlagProvider);
  }

  // newInstance skips the provider entirely; the caller supplies the flag.
  public static WebViewLauncherImpl newInstance(AppFeatureFlag featureFlag) {
    return new WebViewLauncherImpl(featureFlag);
  }
}
