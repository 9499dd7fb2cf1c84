/*
 * Supplies a RandomIdGenerator to Dagger injection by calling AppModule.providesRandomIdGenerator,
 * which needs no dependencies. The static helper checks the result for null.
 */
package com.quavalor.common.modules;

import com.quavalor.krisflyerregistration.nudetect.RandomIdGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: this binding records no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesRandomIdGeneratorFactory implements Factory<RandomIdGenerator> {
  private final AppModule module;

  public AppModule_ProvidesRandomIdGeneratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RandomIdGenerator get() {
    // Nothing is cached, so each call asks the module for a new generator.
    return providesRandomIdGenerator(module);
  }

  public static AppModule_ProvidesRandomIdGeneratorFactory create(AppModule module) {
    return new AppModule_ProvidesRandomIdGeneratorFactory(module);
  }

  public static RandomIdGenerator providesRandomIdGenerator(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRandomIdGenerator());
  }
}
