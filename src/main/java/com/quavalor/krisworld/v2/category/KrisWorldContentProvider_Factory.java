/*
 * Builds KrisWorldContentProvider objects for Dagger. Each one receives the KrisWorldService that
 * the injected Provider returns at the moment get is called, not when the factory is made.
 */
package com.quavalor.krisworld.v2.category;

import com.quavalor.msl.krisworld.v2.KrisWorldService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldContentProvider_Factory implements Factory<KrisWorldContentProvider> {
  // Queried on every get, so this provider's own instance policy decides whether content providers
  // share one service.
  private final Provider<KrisWorldService> krisWorldServiceProvider;

  public KrisWorldContentProvider_Factory(Provider<KrisWorldService> krisWorldServiceProvider) {
    this.krisWorldServiceProvider = krisWorldServiceProvider;
  }

  @Override
  public KrisWorldContentProvider get() {
    return newInstance(krisWorldServiceProvider.get());
  }

  public static KrisWorldContentProvider_Factory create(
      Provider<KrisWorldService> krisWorldServiceProvider) {
    // Unlike the factories that take no dependencies, create allocates a new factory on each call,
    // because each factory is tied to its own service provider.
    return new KrisWorldContentProvider_Factory(krisWorldServiceProvider);
  }

  public static KrisWorldContentProvider newInstance(KrisWorldService krisWorldService) {
    return new KrisWorldContentProvider(krisWorldService);
  }
}
