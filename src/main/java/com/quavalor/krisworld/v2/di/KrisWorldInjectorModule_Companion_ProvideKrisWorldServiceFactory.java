/*
 * Supplies KrisWorldService by passing a KrisWorldServiceObjectGraph from its provider to
 * KrisWorldInjectorModule.Companion.provideKrisWorldService. Together with the object-graph
 * factory in this package, the chain runs from a Retrofit instance to the object graph and then to
 * this service, with each step a separate factory.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.msl.krisworld.v2.KrisWorldService;
import com.quavalor.msl.krisworld.v2.di.KrisWorldServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceFactory implements Factory<KrisWorldService> {
  private final Provider<KrisWorldServiceObjectGraph> krisWorldServiceObjectGraphProvider;

  public KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceFactory(
      Provider<KrisWorldServiceObjectGraph> krisWorldServiceObjectGraphProvider) {
    this.krisWorldServiceObjectGraphProvider = krisWorldServiceObjectGraphProvider;
  }

  @Override
  public KrisWorldService get() {
    return provideKrisWorldService(krisWorldServiceObjectGraphProvider.get());
  }

  public static KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceFactory create(
      Provider<KrisWorldServiceObjectGraph> krisWorldServiceObjectGraphProvider) {
    return new KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceFactory(krisWorldServiceObjectGraphProvider);
  }

  /**
   * A null from the companion method raises a NullPointerException here through
   * checkNotNullFromProvides, so callers of get() never receive null.
   */
  public static KrisWorldService provideKrisWorldService(
      KrisWorldServiceObjectGraph krisWorldServiceObjectGraph) {
    return Preconditions.checkNotNullFromProvides(KrisWorldInjectorModule.Companion.provideKrisWorldService(krisWorldServiceObjectGraph));
  }
}
