/*
 * Dagger factory for SaaUsStateCityProvider that takes its JsonResourceLoader from an injected
 * provider.
 */
package com.quavalor.saa.usstatecity;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaUsStateCityProvider_Factory implements Factory<SaaUsStateCityProvider> {
  private final Provider<JsonResourceLoader> jsonResourceLoaderProvider;

  public SaaUsStateCityProvider_Factory(Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    this.jsonResourceLoaderProvider = jsonResourceLoaderProvider;
  }

  /**
   * Returns a new SaaUsStateCityProvider each time, with a loader newly requested from the
   * provider, so any sharing comes from the loader binding and not from this factory.
   */
  @Override
  public SaaUsStateCityProvider get() {
    return provideInstance(jsonResourceLoaderProvider);
  }

  public static SaaUsStateCityProvider provideInstance(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaUsStateCityProvider(jsonResourceLoaderProvider.get());
  }

  public static SaaUsStateCityProvider_Factory create(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaUsStateCityProvider_Factory(jsonResourceLoaderProvider);
  }

  /**
   * Direct construction path for callers that already hold a loader; create is the path that keeps
   * the provider.
   */
  public static SaaUsStateCityProvider newSaaUsStateCityProvider(
      JsonResourceLoader jsonResourceLoader) {
    return new SaaUsStateCityProvider(jsonResourceLoader);
  }
}
