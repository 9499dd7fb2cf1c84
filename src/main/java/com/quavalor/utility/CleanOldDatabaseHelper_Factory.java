/*
 * Builds CleanOldDatabaseHelper from a database remover and a scheduler configuration, either
 * lazily through providers held by a factory instance or directly from ready values. No instance
 * is cached, so each call returns a new helper.
 */
package com.quavalor.utility;

import com.quavalor.dbsupport.DatabaseRemoverHelper;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanOldDatabaseHelper_Factory implements Factory<CleanOldDatabaseHelper> {
  private final Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  public CleanOldDatabaseHelper_Factory(
      Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    this.databaseRemoverHelperProvider = databaseRemoverHelperProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
  }

  @Override
  public CleanOldDatabaseHelper get() {
    // Both providers are resolved at this call, each time, so dependencies are obtained only when
    // a helper is requested.
    return new CleanOldDatabaseHelper(
        databaseRemoverHelperProvider.get(), schedulerConfigurationProvider.get());
  }

  /**
   * Same construction as get but without a factory instance, reading both providers once per call.
   */
  public static CleanOldDatabaseHelper provideInstance(
      Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new CleanOldDatabaseHelper(
        databaseRemoverHelperProvider.get(), schedulerConfigurationProvider.get());
  }

  public static CleanOldDatabaseHelper_Factory create(
      Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new CleanOldDatabaseHelper_Factory(
        databaseRemoverHelperProvider, schedulerConfigurationProvider);
  }

  /**
   * Skips providers entirely for callers that already hold both dependencies.
   */
  public static CleanOldDatabaseHelper newCleanOldDatabaseHelper(
      DatabaseRemoverHelper databaseRemoverHelper,
      SchedulerConfiguration schedulerConfiguration) {
    return new CleanOldDatabaseHelper(databaseRemoverHelper, schedulerConfiguration);
  }
}
