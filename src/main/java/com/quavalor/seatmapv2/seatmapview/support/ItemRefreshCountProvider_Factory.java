/*
 * Supplies ItemRefreshCountProvider objects, each built around a SchedulerConfiguration taken from
 * a provider. Unlike the stateless factories in this package, this one keeps its provider and
 * cannot be a shared singleton. create and the constructor do the same thing.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemRefreshCountProvider_Factory implements Factory<ItemRefreshCountProvider> {
  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  public ItemRefreshCountProvider_Factory(
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
  }

  @Override
  public ItemRefreshCountProvider get() {
    // The configuration is looked up anew on every call and is never cached in this factory.
    return newInstance(schedulerConfigurationProvider.get());
  }

  public static ItemRefreshCountProvider_Factory create(
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new ItemRefreshCountProvider_Factory(schedulerConfigurationProvider);
  }

  // Lets a caller that already holds a SchedulerConfiguration build the object without a provider.
  public static ItemRefreshCountProvider newInstance(
      SchedulerConfiguration schedulerConfiguration) {
    return new ItemRefreshCountProvider(schedulerConfiguration);
  }
}
