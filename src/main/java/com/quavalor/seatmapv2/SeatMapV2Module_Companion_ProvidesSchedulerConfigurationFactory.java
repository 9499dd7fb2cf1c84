/*
 * Dagger factory that returns the SchedulerConfiguration produced by the SeatMapV2Module
 * companion. create hands out one lazily built factory, and each get runs the module method again.
 */
package com.quavalor.seatmapv2;

import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatMapV2Module_Companion_ProvidesSchedulerConfigurationFactory implements Factory<SchedulerConfiguration> {
  @Override
  public SchedulerConfiguration get() {
    return providesSchedulerConfiguration();
  }

  public static SeatMapV2Module_Companion_ProvidesSchedulerConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerConfiguration providesSchedulerConfiguration() {
    // A null result from the module method raises a NullPointerException here, before it can reach
    // the presenter or ItemRefreshCountProvider.
    return Preconditions.checkNotNullFromProvides(SeatMapV2Module.Companion.providesSchedulerConfiguration());
  }

  private static final class InstanceHolder {
    private static final SeatMapV2Module_Companion_ProvidesSchedulerConfigurationFactory INSTANCE = new SeatMapV2Module_Companion_ProvidesSchedulerConfigurationFactory();
  }
}
