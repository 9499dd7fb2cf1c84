/*
 * Dagger factory for SaaFrequentFlyerProgrammeProvider that gets its JsonResourceLoader through an
 * injected provider.
 */
package com.quavalor.saa.frequentflyer;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaFrequentFlyerProgrammeProvider_Factory implements Factory<SaaFrequentFlyerProgrammeProvider> {
  private final Provider<JsonResourceLoader> jsonResourceLoaderProvider;

  public SaaFrequentFlyerProgrammeProvider_Factory(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    this.jsonResourceLoaderProvider = jsonResourceLoaderProvider;
  }

  /**
   * Each call builds a separate SaaFrequentFlyerProgrammeProvider and asks the loader provider for
   * a loader, so whether instances are shared depends on how that provider is bound.
   */
  @Override
  public SaaFrequentFlyerProgrammeProvider get() {
    return provideInstance(jsonResourceLoaderProvider);
  }

  public static SaaFrequentFlyerProgrammeProvider provideInstance(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaFrequentFlyerProgrammeProvider(jsonResourceLoaderProvider.get());
  }

  /**
   * Wraps the loader provider in a factory, whereas newSaaFrequentFlyerProgrammeProvider below
   * takes a loader the caller already holds and bypasses the provider.
   */
  public static SaaFrequentFlyerProgrammeProvider_Factory create(
      Provider<JsonResourceLoader> jsonResourceLoaderProvider) {
    return new SaaFrequentFlyerProgrammeProvider_Factory(jsonResourceLoaderProvider);
  }

  public static SaaFrequentFlyerProgrammeProvider newSaaFrequentFlyerProgrammeProvider(
      JsonResourceLoader jsonResourceLoader) {
    return new SaaFrequentFlyerProgrammeProvider(jsonResourceLoader);
  }
}
