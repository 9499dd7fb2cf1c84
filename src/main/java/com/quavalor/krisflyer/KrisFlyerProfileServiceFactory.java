/*
 * Supplies an MslKrisFlyerProfileService by giving KrisFlyerModule2 an object graph taken from a
 * provider. A call to get() passes through profileServiceFromProvider(), which resolves the graph,
 * to profileService(), which asks the module and rejects a null result.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerProfileServiceFactory implements Factory<MslKrisFlyerProfileService> {
  private final KrisFlyerModule2 module;

  private final Provider<MslKrisFlyerObjectGraph> objectGraphProvider;

  public KrisFlyerProfileServiceFactory(
      KrisFlyerModule2 module,
      Provider<MslKrisFlyerObjectGraph> objectGraphProvider) {
    this.module = module;
    this.objectGraphProvider = objectGraphProvider;
  }

  @Override
  public MslKrisFlyerProfileService get() {
    return profileServiceFromProvider(module, objectGraphProvider);
  }

  public static MslKrisFlyerProfileService profileServiceFromProvider(KrisFlyerModule2 module, Provider<MslKrisFlyerObjectGraph> objectGraphProvider) {
    // The graph is resolved on each get() rather than once at construction, so the factory holds
    // only the provider.
    return profileService(module, objectGraphProvider.get());
  }

  public static KrisFlyerProfileServiceFactory create(
      KrisFlyerModule2 module,
      Provider<MslKrisFlyerObjectGraph> objectGraphProvider) {
    return new KrisFlyerProfileServiceFactory(module, objectGraphProvider);
  }

  public static MslKrisFlyerProfileService profileService(KrisFlyerModule2 module, MslKrisFlyerObjectGraph objectGraph) {
    // A null service from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMslKrisFlyerProfileService(objectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
