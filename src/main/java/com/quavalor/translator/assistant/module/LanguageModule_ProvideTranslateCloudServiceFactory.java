/*
 * Dagger factory for the TranslateService binding. On every get() it resolves the
 * SchedulerConfiguration and MslApiConfiguration providers and hands both values to
 * LanguageModule.provideTranslateCloudService. That method builds a fresh Retrofit client on each
 * call, so reusing one client depends on how the factory is scoped where it is used.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideTranslateCloudServiceFactory implements Factory<TranslateService> {
  private final Provider<SchedulerConfiguration> configProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public LanguageModule_ProvideTranslateCloudServiceFactory(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.configProvider = configProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public TranslateService get() {
    return provideInstance(configProvider, mslApiConfigurationProvider);
  }

  /**
   * Static entry point for callers holding providers but no factory instance; it resolves both
   * providers before delegating.
   */
  public static TranslateService provideInstance(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return proxyProvideTranslateCloudService(
        configProvider.get(), mslApiConfigurationProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no configuration is created at construction time.
   */
  public static LanguageModule_ProvideTranslateCloudServiceFactory create(
      Provider<SchedulerConfiguration> configProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new LanguageModule_ProvideTranslateCloudServiceFactory(
        configProvider, mslApiConfigurationProvider);
  }

  /**
   * A null result from the module method fails fast with a NullPointerException and this message,
   * because the binding is declared non-null.
   */
  public static TranslateService proxyProvideTranslateCloudService(
      SchedulerConfiguration config, MslApiConfiguration mslApiConfiguration) {
    return Preconditions.checkNotNull(
        LanguageModule.provideTranslateCloudService(config, mslApiConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
