/*
 * Supplies an AppEngagementLibrary built from a Context, a HomeFeatureFlag and an
 * AuthenticationProvider. get() resolves all three providers and passes the values to
 * HomeModule.Companion.providesAppEngagementLibrary, rejecting a null result. The binding is
 * unscoped, so every get() call resolves the three providers again and invokes the module method
 * again.
 */
package com.quavalor.foundation.home;

import android.content.Context;

import com.quavalor.appengagement.AppEngagementLibrary;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvidesAppEngagementLibraryFactory
    implements Factory<AppEngagementLibrary> {
  /**
   * The three providers are stored unresolved, and none is asked for a value until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public HomeModule_Companion_ProvidesAppEngagementLibraryFactory(
      Provider<Context> contextProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.contextProvider = contextProvider;
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public AppEngagementLibrary get() {
    // Arguments are evaluated left to right, so the Context provider is resolved first, then the
    // feature flag, then authentication; an exception from one stops the later ones from being
    // resolved.
    return providesAppEngagementLibrary(
        contextProvider.get(), homeFeatureFlagProvider.get(), authenticationProvider.get());
  }

  public static HomeModule_Companion_ProvidesAppEngagementLibraryFactory create(
      Provider<Context> contextProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new HomeModule_Companion_ProvidesAppEngagementLibraryFactory(
        contextProvider, homeFeatureFlagProvider, authenticationProvider);
  }

  public static AppEngagementLibrary providesAppEngagementLibrary(
      Context context, HomeFeatureFlag homeFeatureFlag, AuthenticationProvider authenticationProvider) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        HomeModule.Companion.providesAppEngagementLibrary(context, homeFeatureFlag, authenticationProvider));
  }
}
