/*
 * Adapts a KrisWorldServiceModule to Factory<KrisWorldService>. The instance path, get(), and the
 * static path, providesKrisWorldService, both end in one call to the module's
 * providesKrisWorldService method. Components use the static form to skip creating a factory.
 */
package com.quavalor.msl.krisworld.v2.di;

import com.quavalor.msl.krisworld.v2.KrisWorldService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldServiceModule_ProvidesKrisWorldServiceFactory implements Factory<KrisWorldService> {
  private final KrisWorldServiceModule module;

  public KrisWorldServiceModule_ProvidesKrisWorldServiceFactory(KrisWorldServiceModule module) {
    this.module = module;
  }

  @Override
  public KrisWorldService get() {
    // Delegates to the static method so both paths share the same null check.
    return providesKrisWorldService(module);
  }

  public static KrisWorldServiceModule_ProvidesKrisWorldServiceFactory create(
      KrisWorldServiceModule module) {
    return new KrisWorldServiceModule_ProvidesKrisWorldServiceFactory(module);
  }

  public static KrisWorldService providesKrisWorldService(KrisWorldServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesKrisWorldService());
  }
}
