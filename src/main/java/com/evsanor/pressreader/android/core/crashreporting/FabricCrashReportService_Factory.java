/*
 * Supplies FabricCrashReportService instances to Dagger: get pulls an AppConfiguration from the
 * held provider and passes it to newInstance, which calls the service constructor.
 */
package com.evsanor.pressreader.android.core.crashreporting;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get itself keeps no instance, so each call builds a
 * new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FabricCrashReportService_Factory implements Factory<FabricCrashReportService> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public FabricCrashReportService_Factory(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public FabricCrashReportService get() {
    // The provider is queried on every call, so each service gets whatever configuration the
    // provider yields at that moment.
    return newInstance(appConfigurationProvider.get());
  }

  public static FabricCrashReportService_Factory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new FabricCrashReportService_Factory(appConfigurationProvider);
  }

  public static FabricCrashReportService newInstance(AppConfiguration appConfiguration) {
    return new FabricCrashReportService(appConfiguration);
  }
}
