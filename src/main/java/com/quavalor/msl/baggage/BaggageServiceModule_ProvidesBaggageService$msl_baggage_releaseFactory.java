/*
 * Wraps BaggageServiceModule's BaggageService provider method as a Dagger Factory. One module
 * instance is captured at construction, and each get routes through the static proxy, which calls
 * providesBaggageService$msl_baggage_release on that module.
 */
package com.quavalor.msl.baggage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaggageServiceModule_ProvidesBaggageService$msl_baggage_releaseFactory
    implements Factory<BaggageService> {
  private final BaggageServiceModule module;

  public BaggageServiceModule_ProvidesBaggageService$msl_baggage_releaseFactory(
      BaggageServiceModule module) {
    this.module = module;
  }

  @Override
  public BaggageService get() {
    return providesBaggageService$msl_baggage_release(module);
  }

  public static BaggageServiceModule_ProvidesBaggageService$msl_baggage_releaseFactory create(
      BaggageServiceModule module) {
    return new BaggageServiceModule_ProvidesBaggageService$msl_baggage_releaseFactory(module);
  }

  /** Proxies {@link BaggageServiceModule#providesBaggageService$msl_baggage_release()}. */
  public static BaggageService providesBaggageService$msl_baggage_release(
      BaggageServiceModule instance) {
    // DaggerBaggageServiceComponent calls this proxy directly instead of a factory instance;
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so neither
    // path yields a null service.
    return Preconditions.checkNotNullFromProvides(
        instance.providesBaggageService$msl_baggage_release());
  }
}
