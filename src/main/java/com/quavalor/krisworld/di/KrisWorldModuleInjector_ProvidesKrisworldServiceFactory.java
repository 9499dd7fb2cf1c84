/*
 * Produces a KrisworldService by taking a KrisworldObjectGraph from its provider and passing it to
 * KrisWorldModuleInjector.providesKrisworldService. This completes the chain Retrofit to object
 * graph to service. create() wraps a provider. A null result from the module method throws a
 * NullPointerException instead of being returned.
 */
package com.quavalor.krisworld.di;

import com.quavalor.msl.krisworld.KrisworldObjectGraph;
import com.quavalor.msl.krisworld.KrisworldService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisWorldModuleInjector_ProvidesKrisworldServiceFactory implements Factory<KrisworldService> {
  private final Provider<KrisworldObjectGraph> krisworldObjectGraphProvider;

  public KrisWorldModuleInjector_ProvidesKrisworldServiceFactory(
      Provider<KrisworldObjectGraph> krisworldObjectGraphProvider) {
    this.krisworldObjectGraphProvider = krisworldObjectGraphProvider;
  }

  @Override
  public KrisworldService get() {
    return provideInstance(krisworldObjectGraphProvider);
  }

  public static KrisworldService provideInstance(
      Provider<KrisworldObjectGraph> krisworldObjectGraphProvider) {
    // The graph provider is asked on each call, so whether the graph is shared depends on how that
    // provider is bound, not on this class.
    return proxyProvidesKrisworldService(krisworldObjectGraphProvider.get());
  }

  public static KrisWorldModuleInjector_ProvidesKrisworldServiceFactory create(
      Provider<KrisworldObjectGraph> krisworldObjectGraphProvider) {
    return new KrisWorldModuleInjector_ProvidesKrisworldServiceFactory(krisworldObjectGraphProvider);
  }

  public static KrisworldService proxyProvidesKrisworldService(KrisworldObjectGraph krisworldObjectGraph) {
    return Preconditions.checkNotNull(KrisWorldModuleInjector.providesKrisworldService(krisworldObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
