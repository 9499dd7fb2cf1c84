/*
 * Adapts the module's providesAppEngagementViewProvider method to a factory for
 * AppEngagementViewProvider. The module instance is stored directly, while its five inputs, a
 * HomeFeatureFlag, an AuthenticationProvider, an AppEngagementDateValidation, an
 * AppEngagementDateStore and a DateProvider, each sit behind a Provider. get resolves all five in
 * that order and hands them to the static helper, which enforces a non-null result; the component
 * in this package calls the helper itself with values it builds.
 */
package com.quavalor.appengagement;

import com.quavalor.basesupport.DateProvider;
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
public final class AppEngagementModule_ProvidesAppEngagementViewProviderFactory implements Factory<AppEngagementViewProvider> {
  private final AppEngagementModule module;

  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<AppEngagementDateValidation> dateValidationProvider;

  private final Provider<AppEngagementDateStore> dataStoreProvider;

  private final Provider<DateProvider> dateProvider;

  /**
   * Keeps the Providers unresolved; nothing is fetched until get is called.
   */
  public AppEngagementModule_ProvidesAppEngagementViewProviderFactory(AppEngagementModule module,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<AppEngagementDateValidation> dateValidationProvider,
      Provider<AppEngagementDateStore> dataStoreProvider, Provider<DateProvider> dateProvider) {
    this.module = module;
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.authenticationProvider = authenticationProvider;
    this.dateValidationProvider = dateValidationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AppEngagementViewProvider get() {
    // Every Provider is asked once per call, so each get may combine freshly built validation,
    // store and date objects.
    return providesAppEngagementViewProvider(module, homeFeatureFlagProvider.get(), authenticationProvider.get(), dateValidationProvider.get(), dataStoreProvider.get(), dateProvider.get());
  }

  public static AppEngagementModule_ProvidesAppEngagementViewProviderFactory create(
      AppEngagementModule module, Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<AppEngagementDateValidation> dateValidationProvider,
      Provider<AppEngagementDateStore> dataStoreProvider, Provider<DateProvider> dateProvider) {
    return new AppEngagementModule_ProvidesAppEngagementViewProviderFactory(module, homeFeatureFlagProvider, authenticationProvider, dateValidationProvider, dataStoreProvider, dateProvider);
  }

  public static AppEngagementViewProvider providesAppEngagementViewProvider(
      AppEngagementModule module, HomeFeatureFlag homeFeatureFlag,
      AuthenticationProvider authenticationProvider,
      AppEngagementDateValidation dateValidation, AppEngagementDateStore dataStore,
      DateProvider dateProvider) {
    // The argument order must match the module method's parameter list; checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAppEngagementViewProvider(homeFeatureFlag, authenticationProvider, dateValidation, dataStore, dateProvider));
  }
}
