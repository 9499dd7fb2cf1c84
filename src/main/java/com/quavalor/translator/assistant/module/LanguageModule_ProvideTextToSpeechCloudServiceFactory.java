/*
 * Dagger factory for the SpeechService binding. get() fetches the scheduler and API configuration
 * from their providers and passes them to LanguageModule's static provider method. Each call of
 * get() reaches that method, and the method builds a new Retrofit client every time it runs.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.translator.assistant.service.SpeechService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideTextToSpeechCloudServiceFactory implements Factory<SpeechService> {
  private final Provider<SchedulerConfiguration> configProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public LanguageModule_ProvideTextToSpeechCloudServiceFactory(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.configProvider = configProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public SpeechService get() {
    return provideInstance(configProvider, mslApiConfigurationProvider);
  }

  /**
   * Static form lets code that already holds the providers get an instance without allocating a
   * factory.
   */
  public static SpeechService provideInstance(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return proxyProvideTextToSpeechCloudService(
        configProvider.get(), mslApiConfigurationProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static LanguageModule_ProvideTextToSpeechCloudServiceFactory create(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new LanguageModule_ProvideTextToSpeechCloudServiceFactory(
        configProvider, mslApiConfigurationProvider);
  }

  public static SpeechService proxyProvideTextToSpeechCloudService(
      SchedulerConfiguration config, MslApiConfiguration mslApiConfiguration) {
    return Preconditions.checkNotNull(
        LanguageModule.provideTextToSpeechCloudService(config, mslApiConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
