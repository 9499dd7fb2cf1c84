/*
 * Supplies a SplunkRum instance to Dagger injection by calling AppModule.providesSplunkRum, which
 * takes no dependencies. The static helper guards that result against null.
 */
package com.quavalor.common.modules;

import com.splunk.rum.SplunkRum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as metadata only; get() calls the module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSplunkRumFactory implements Factory<SplunkRum> {
  private final AppModule module;

  public AppModule_ProvidesSplunkRumFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SplunkRum get() {
    return providesSplunkRum(module);
  }

  public static AppModule_ProvidesSplunkRumFactory create(AppModule module) {
    return new AppModule_ProvidesSplunkRumFactory(module);
  }

  public static SplunkRum providesSplunkRum(AppModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSplunkRum());
  }
}
