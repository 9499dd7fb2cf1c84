/*
 * Obtains GooglePayDataTransformer from GooglePayFeatureModule.providesGooglePayTransformer rather
 * than from its constructor. The factory keeps only the module, and get() and provideInstance()
 * route through proxyProvidesGooglePayTransformer(). That method calls the module on every request
 * and throws if it returns null.
 */
package com.quavalor.googlepay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayFeatureModule_ProvidesGooglePayTransformerFactory implements Factory<GooglePayDataTransformer> {
  private final GooglePayFeatureModule module;

  public GooglePayFeatureModule_ProvidesGooglePayTransformerFactory(GooglePayFeatureModule module) {
    this.module = module;
  }

  @Override
  public GooglePayDataTransformer get() {
    return provideInstance(module);
  }

  public static GooglePayDataTransformer provideInstance(GooglePayFeatureModule module) {
    return proxyProvidesGooglePayTransformer(module);
  }

  public static GooglePayFeatureModule_ProvidesGooglePayTransformerFactory create(
      GooglePayFeatureModule module) {
    return new GooglePayFeatureModule_ProvidesGooglePayTransformerFactory(module);
  }

  public static GooglePayDataTransformer proxyProvidesGooglePayTransformer(
      GooglePayFeatureModule instance) {
    // Whether instances are reused depends on the module method; this call adds no caching of its
    // own.
    return Preconditions.checkNotNull(instance.providesGooglePayTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
