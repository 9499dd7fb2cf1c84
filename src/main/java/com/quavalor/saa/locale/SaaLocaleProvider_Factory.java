/*
 * Dagger factory that produces SaaLocaleProvider instances from a provider of JsonResourceLoader.
 */
package com.quavalor.saa.locale;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaLocaleProvider_Factory implements Factory<SaaLocaleProvider> {
  private final Provider<JsonResourceLoader> jsonResourceLoaderProvider;

  public SaaLocaleProvider_Factory(Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    this.jsonResourceLoaderProvider = jsonResourceLoaderProvider;
  }

  /**
   * Builds a new SaaLocaleProvider on each call and gets a loader from the provider each time.
   */
  @Override
  public SaaLocaleProvider get() {
    return provideInstance(jsonResourceLoaderProvider);
  }

  public static SaaLocaleProvider provideInstance(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaLocaleProvider(jsonResourceLoaderProvider.get());
  }

  /**
   * Static entry points: create wraps the loader provider in a factory, while newSaaLocaleProvider
   * takes a loader directly.
   */
  public static SaaLocaleProvider_Factory create(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaLocaleProvider_Factory(jsonResourceLoaderProvider);
  }

  public static SaaLocaleProvider newSaaLocaleProvider(JsonResourceLoader jsonResourceLoader) {
    return new SaaLocaleProvider(jsonResourceLoader);
  }
}
