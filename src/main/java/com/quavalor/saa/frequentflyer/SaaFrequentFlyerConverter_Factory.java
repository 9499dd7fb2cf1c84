/*
 * Dagger factory that builds SaaFrequentFlyerConverter instances from a provider of
 * SaaFrequentFlyerProgrammeProvider.
 */
package com.quavalor.saa.frequentflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaFrequentFlyerConverter_Factory implements Factory<SaaFrequentFlyerConverter> {
  private final Provider<SaaFrequentFlyerProgrammeProvider> providerProvider;

  public SaaFrequentFlyerConverter_Factory(Provider<SaaFrequentFlyerProgrammeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Creates a new converter on each call and pulls a fresh dependency from the provider each time,
   * so nothing is cached here.
   */
  @Override
  public SaaFrequentFlyerConverter get() {
    return provideInstance(providerProvider);
  }

  public static SaaFrequentFlyerConverter provideInstance(
      Provider<SaaFrequentFlyerProgrammeProvider> providerProvider) {
    return new SaaFrequentFlyerConverter(providerProvider.get());
  }

  public static SaaFrequentFlyerConverter_Factory create(
      Provider<SaaFrequentFlyerProgrammeProvider> providerProvider) {
    return new SaaFrequentFlyerConverter_Factory(providerProvider);
  }

  /**
   * Builds a converter directly from a dependency the caller already holds, skipping the provider.
   */
  public static SaaFrequentFlyerConverter newSaaFrequentFlyerConverter(
      SaaFrequentFlyerProgrammeProvider provider) {
    return new SaaFrequentFlyerConverter(provider);
  }
}
