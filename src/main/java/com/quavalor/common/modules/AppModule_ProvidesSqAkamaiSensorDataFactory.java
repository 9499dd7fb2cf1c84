/*
 * Supplies an SqAkamaiSensorData to Dagger injection by calling
 * AppModule.providesSqAkamaiSensorData, which takes no dependencies. The static helper wraps that
 * call with a null check.
 */
package com.quavalor.common.modules;

import com.quavalor.network.akamai.SqAkamaiSensorData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: no scope and no qualifier are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSqAkamaiSensorDataFactory implements Factory<SqAkamaiSensorData> {
  private final AppModule module;

  public AppModule_ProvidesSqAkamaiSensorDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SqAkamaiSensorData get() {
    // Nothing is cached, so each call goes back to the module.
    return providesSqAkamaiSensorData(module);
  }

  public static AppModule_ProvidesSqAkamaiSensorDataFactory create(AppModule module) {
    return new AppModule_ProvidesSqAkamaiSensorDataFactory(module);
  }

  public static SqAkamaiSensorData providesSqAkamaiSensorData(AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSqAkamaiSensorData());
  }
}
