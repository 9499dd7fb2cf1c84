/*
 * Supplies a SqLoadingDialogConfiguration to the Dagger graph. It pulls an AppFeatureFlag, a
 * BookingFeatureFlag and a LoadingSpinnerProvider from their providers and hands them to
 * AppModule.providesSqLoadingDialogConfig. The instance get() path and the static create and
 * providesSqLoadingDialogConfig entry points share one rule: the module result is null-checked
 * before it is returned.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.loadingspinner.LoadingSpinnerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata here; get() keeps no cached value and calls the
 * module anew on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSqLoadingDialogConfigFactory implements Factory<SqLoadingDialogConfiguration> {
  private final AppModule module;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<LoadingSpinnerProvider> loadingSpinnerProvider;

  public AppModule_ProvidesSqLoadingDialogConfigFactory(AppModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<LoadingSpinnerProvider> loadingSpinnerProvider) {
    this.module = module;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.loadingSpinnerProvider = loadingSpinnerProvider;
  }

  @Override
  public SqLoadingDialogConfiguration get() {
    // The three providers are resolved in argument order on each call, so every dependency is
    // fetched before the module method runs.
    return providesSqLoadingDialogConfig(module, appFeatureFlagProvider.get(), bookingFeatureFlagProvider.get(), loadingSpinnerProvider.get());
  }

  public static AppModule_ProvidesSqLoadingDialogConfigFactory create(AppModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<LoadingSpinnerProvider> loadingSpinnerProvider) {
    return new AppModule_ProvidesSqLoadingDialogConfigFactory(module, appFeatureFlagProvider, bookingFeatureFlagProvider, loadingSpinnerProvider);
  }

  public static SqLoadingDialogConfiguration providesSqLoadingDialogConfig(AppModule instance,
      AppFeatureFlag appFeatureFlag, BookingFeatureFlag bookingFeatureFlag,
      LoadingSpinnerProvider loadingSpinnerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesSqLoadingDialogConfig(appFeatureFlag, bookingFeatureFlag, loadingSpinnerProvider));
  }
}
