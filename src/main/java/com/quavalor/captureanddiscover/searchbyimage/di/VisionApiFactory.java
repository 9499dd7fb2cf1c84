/*
 * Dagger Factory for ImageSearchApi. Each get() reads the SchedulerConfiguration from its provider
 * and calls SearchByImageApiModule.provideVisionApi, which builds a new Retrofit client. Nothing
 * in this class caches the result, so calling get() repeatedly builds a new client each time.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisionApiFactory implements Factory<ImageSearchApi> {
  private final Provider<SchedulerConfiguration> configProvider;

  public VisionApiFactory(Provider<SchedulerConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ImageSearchApi get() {
    return provideInstance(configProvider);
  }

  public static ImageSearchApi provideInstance(Provider<SchedulerConfiguration> configProvider) {
    return provideVisionApi(configProvider.get());
  }

  public static VisionApiFactory create(Provider<SchedulerConfiguration> configProvider) {
    return new VisionApiFactory(configProvider);
  }

  public static ImageSearchApi provideVisionApi(SchedulerConfiguration config) {
    // A null from the module method becomes an immediate NullPointerException carrying this
    // message rather than a null reaching callers.
    return Preconditions.checkNotNull(SearchByImageApiModule.provideVisionApi(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
