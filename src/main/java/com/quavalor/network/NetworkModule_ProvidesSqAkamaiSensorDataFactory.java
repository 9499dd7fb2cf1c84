/*
 * Supplies `SqAkamaiSensorData` to Dagger by asking the module for it on each `get()`, with no
 * other dependencies involved.
 */
package com.quavalor.network;

import com.quavalor.network.akamai.SqAkamaiSensorData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so this binding is unscoped and the module method runs on every request
 * for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesSqAkamaiSensorDataFactory implements Factory<SqAkamaiSensorData> {
  private final NetworkModule module;

  public NetworkModule_ProvidesSqAkamaiSensorDataFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SqAkamaiSensorData get() {
    return providesSqAkamaiSensorData(module);
  }

  public static NetworkModule_ProvidesSqAkamaiSensorDataFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesSqAkamaiSensorDataFactory(module);
  }

  public static SqAkamaiSensorData providesSqAkamaiSensorData(NetworkModule instance) {
    // The module's result must be non-null; a null would throw a `NullPointerException` at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providesSqAkamaiSensorData());
  }
}
