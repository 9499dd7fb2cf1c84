/*
 * Builds AppEngagementViewProvider by direct constructor call from five dependencies: a
 * HomeFeatureFlag, an AuthenticationProvider, an AppEngagementDateValidation, an
 * AppEngagementDateStore and a DateProvider. Each is held behind a Provider and resolved only when
 * get runs, after which newInstance passes them straight to the constructor. The same type can
 * also come from the module method through
 * AppEngagementModule_ProvidesAppEngagementViewProviderFactory; this factory calls the constructor
 * and involves no module.
 */
package com.quavalor.appengagement;

import com.quavalor.basesupport.DateProvider;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEngagementViewProvider_Factory implements Factory<AppEngagementViewProvider> {
  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<AppEngagementDateValidation> dateValidationProvider;

  private final Provider<AppEngagementDateStore> appEngagementDateStoreProvider;

  private final Provider<DateProvider> dateProvider;

  /**
   * Only stores the Providers; no dependency is created yet.
   */
  public AppEngagementViewProvider_Factory(Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<AppEngagementDateValidation> dateValidationProvider,
      Provider<AppEngagementDateStore> appEngagementDateStoreProvider,
      Provider<DateProvider> dateProvider) {
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.authenticationProvider = authenticationProvider;
    this.dateValidationProvider = dateValidationProvider;
    this.appEngagementDateStoreProvider = appEngagementDateStoreProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AppEngagementViewProvider get() {
    // Five Provider lookups, left to right, on every call; the result is never cached, so repeated
    // calls give separate view providers.
    return newInstance(homeFeatureFlagProvider.get(), authenticationProvider.get(), dateValidationProvider.get(), appEngagementDateStoreProvider.get(), dateProvider.get());
  }

  public static AppEngagementViewProvider_Factory create(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<AppEngagementDateValidation> dateValidationProvider,
      Provider<AppEngagementDateStore> appEngagementDateStoreProvider,
      Provider<DateProvider> dateProvider) {
    return new AppEngagementViewProvider_Factory(homeFeatureFlagProvider, authenticationProvider, dateValidationProvider, appEngagementDateStoreProvider, dateProvider);
  }

  public static AppEngagementViewProvider newInstance(HomeFeatureFlag homeFeatureFlag,
      AuthenticationProvider authenticationProvider,
      AppEngagementDateValidation appEngagementDateValidation,
      AppEngagementDateStore appEngagementDateStore, DateProvider dateProvider) {
    // Argument order follows the constructor: flag, authentication, validation, store, then date
    // provider.
    return new AppEngagementViewProvider(homeFeatureFlag, authenticationProvider, appEngagementDateValidation, appEngagementDateStore, dateProvider);
  }
}
