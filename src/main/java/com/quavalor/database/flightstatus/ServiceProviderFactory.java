/*
 * Supplies a FlightStatusSegmentConverter from a FlightStatusModule: get and createService go
 * through provideService to requireService, which asks the module and null-checks the answer. The
 * module is asked again on every call; the component wraps this factory in DoubleCheck so one
 * converter is created per component.
 */
package com.quavalor.database.flightstatus;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<FlightStatusSegmentConverter> {
  @NonNull
  private final FlightStatusModule module;

  public ServiceProviderFactory(@NonNull FlightStatusModule module) {
    this.module = module;
  }

  @NonNull
  @Override
  public FlightStatusSegmentConverter get() {
    return createService();
  }

  @NonNull
  public FlightStatusSegmentConverter createService() {
      return provideService(module);
  }

  @NonNull
  public static FlightStatusSegmentConverter provideService(@NonNull FlightStatusModule instance) {
    return requireService(instance);
  }

  @NonNull
  public static ServiceProviderFactory create(@NonNull FlightStatusModule module) {
    return new ServiceProviderFactory(module);
  }

  @NonNull
  public static FlightStatusSegmentConverter requireService(@NonNull FlightStatusModule instance) {
    // A null converter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSegmentConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
