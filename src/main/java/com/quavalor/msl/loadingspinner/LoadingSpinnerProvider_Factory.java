/*
 * Creates LoadingSpinnerProvider objects for Dagger from four dependency providers: service,
 * store, date-time helper and date formatter. get() draws one value from each provider and passes
 * them to newInstance, which calls the constructor. create() wraps a set of providers in a new
 * factory. newInstance can also be called directly when the four objects are already at hand. The
 * factory keeps no built instance, so each get() yields a new LoadingSpinnerProvider.
 */
package com.quavalor.msl.loadingspinner;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.loadingspinner.LoadingSpinnerStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingSpinnerProvider_Factory implements Factory<LoadingSpinnerProvider> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<LoadingSpinnerService> loadingSpinnerServiceProvider;

  private final Provider<LoadingSpinnerStore> loadingSpinnerStoreProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public LoadingSpinnerProvider_Factory(
      Provider<LoadingSpinnerService> loadingSpinnerServiceProvider,
      Provider<LoadingSpinnerStore> loadingSpinnerStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.loadingSpinnerServiceProvider = loadingSpinnerServiceProvider;
    this.loadingSpinnerStoreProvider = loadingSpinnerStoreProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public LoadingSpinnerProvider get() {
    // Each of the four providers is asked once per call. The argument order must match the
    // constructor's order: service, store, helper, formatter.
    return newInstance(loadingSpinnerServiceProvider.get(), loadingSpinnerStoreProvider.get(), dateTimeHelperProvider.get(), dateFormatterProvider.get());
  }

  public static LoadingSpinnerProvider_Factory create(
      Provider<LoadingSpinnerService> loadingSpinnerServiceProvider,
      Provider<LoadingSpinnerStore> loadingSpinnerStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new LoadingSpinnerProvider_Factory(loadingSpinnerServiceProvider, loadingSpinnerStoreProvider, dateTimeHelperProvider, dateFormatterProvider);
  }

  /**
   * Skips the providers entirely. Callers must pass the four objects in constructor order.
   */
  public static LoadingSpinnerProvider newInstance(LoadingSpinnerService loadingSpinnerService,
      LoadingSpinnerStore loadingSpinnerStore, DateTimeHelper dateTimeHelper,
      DateFormatter dateFormatter) {
    return new LoadingSpinnerProvider(loadingSpinnerService, loadingSpinnerStore, dateTimeHelper, dateFormatter);
  }
}
