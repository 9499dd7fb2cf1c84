/*
 * Creates SaaCountryProvider objects for Dagger from two injected providers, one for the
 * JsonResourceLoader and one for the SaaCountryTransformer. get() calls the static
 * provideInstance, which resolves both providers and calls the constructor. The static create
 * method builds the factory from the providers. newSaaCountryProvider takes dependencies the
 * caller has already resolved.
 */
package com.quavalor.saa.country;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaCountryProvider_Factory implements Factory<SaaCountryProvider> {
  private final Provider<JsonResourceLoader> jsonResourceLoaderProvider;

  private final Provider<SaaCountryTransformer> saaCountryTransformerProvider;

  public SaaCountryProvider_Factory(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider,
      Provider<SaaCountryTransformer> saaCountryTransformerProvider) {
    this.jsonResourceLoaderProvider = jsonResourceLoaderProvider;
    this.saaCountryTransformerProvider = saaCountryTransformerProvider;
  }

  @Override
  public SaaCountryProvider get() {
    return provideInstance(jsonResourceLoaderProvider, saaCountryTransformerProvider);
  }

  public static SaaCountryProvider provideInstance(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider,
      Provider<SaaCountryTransformer> saaCountryTransformerProvider) {
    // The loader is resolved before the transformer, in constructor order. Each call returns a new
    // SaaCountryProvider, which rereads the JSON resources whenever it is asked for a list.
    return new SaaCountryProvider(jsonResourceLoaderProvider.get(), saaCountryTransformerProvider.get());
  }

  public static SaaCountryProvider_Factory create(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider,
      Provider<SaaCountryTransformer> saaCountryTransformerProvider) {
    return new SaaCountryProvider_Factory(
        jsonResourceLoaderProvider, saaCountryTransformerProvider);
  }

  public static SaaCountryProvider newSaaCountryProvider(
      JsonResourceLoader jsonResourceLoader,
      SaaCountryTransformer saaCountryTransformer) {
    // Makes no provider lookups, so the caller is responsible for supplying non-null dependencies.
    return new SaaCountryProvider(jsonResourceLoader, saaCountryTransformer);
  }
}
