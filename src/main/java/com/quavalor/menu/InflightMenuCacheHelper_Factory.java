/*
 * Supplies InflightMenuCacheHelper objects to Dagger. On each get() it resolves three providers,
 * for the menu store, the menu validator and the scheduler configuration, and passes them in that
 * order to newInstance, which calls the helper constructor.
 */
package com.quavalor.menu;

import com.quavalor.inflightmenu.database.InflightMenuStore;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuCacheHelper_Factory implements Factory<InflightMenuCacheHelper> {
  /**
   * Kept as a provider, so the menu store is resolved only when a helper is built and not when the
   * factory is created.
   */
  private final Provider<InflightMenuStore> inflightMenuStoreProvider;

  private final Provider<InflightMenuValidator> inflightMenuValidatorProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  /**
   * Only stores the providers, and none is resolved here.
   */
  public InflightMenuCacheHelper_Factory(Provider<InflightMenuStore> inflightMenuStoreProvider,
      Provider<InflightMenuValidator> inflightMenuValidatorProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    this.inflightMenuStoreProvider = inflightMenuStoreProvider;
    this.inflightMenuValidatorProvider = inflightMenuValidatorProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
  }

  /**
   * Every call resolves all three providers again and builds a new helper, because the factory
   * itself never caches one.
   */
  @Override
  public InflightMenuCacheHelper get() {
    return newInstance(inflightMenuStoreProvider.get(), inflightMenuValidatorProvider.get(), schedulerConfigurationProvider.get());
  }

  /**
   * Static wrapper around the constructor, used when the component wires its providers.
   */
  public static InflightMenuCacheHelper_Factory create(
      Provider<InflightMenuStore> inflightMenuStoreProvider,
      Provider<InflightMenuValidator> inflightMenuValidatorProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new InflightMenuCacheHelper_Factory(inflightMenuStoreProvider, inflightMenuValidatorProvider, schedulerConfigurationProvider);
  }

  /**
   * The argument order mirrors the InflightMenuCacheHelper constructor. Keep the two in step when
   * adding a dependency.
   */
  public static InflightMenuCacheHelper newInstance(InflightMenuStore inflightMenuStore,
      InflightMenuValidator inflightMenuValidator,
      SchedulerConfiguration schedulerConfiguration) {
    return new InflightMenuCacheHelper(inflightMenuStore, inflightMenuValidator, schedulerConfiguration);
  }
}
