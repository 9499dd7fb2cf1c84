/*
 * Dagger factory that builds a LanguageAssistantFactory from three providers. get asks each
 * provider for a value on every call, so whether instances are shared depends on how the providers
 * are scoped, not on this class. The static create wraps providers in a new factory.
 * newLanguageAssistantFactory takes ready-made dependencies and skips providers entirely.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageAssistantFactory_Factory implements Factory<LanguageAssistantFactory> {
  /**
   * Providers are held unresolved and are only read inside provideInstance, so nothing is built
   * until get runs.
   */
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<SpeechService> speechServiceProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public LanguageAssistantFactory_Factory(Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.translateServiceProvider = translateServiceProvider;
    this.speechServiceProvider = speechServiceProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public LanguageAssistantFactory get() {
    return provideInstance(translateServiceProvider, speechServiceProvider, settingsPreferencesStoreProvider);
  }

  /**
   * Resolves the providers in constructor order: translate service, then speech service, then
   * settings store.
   */
  public static LanguageAssistantFactory provideInstance(
      Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LanguageAssistantFactory(translateServiceProvider.get(), speechServiceProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static LanguageAssistantFactory_Factory create(
      Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LanguageAssistantFactory_Factory(translateServiceProvider, speechServiceProvider, settingsPreferencesStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static LanguageAssistantFactory newLanguageAssistantFactory(
      TranslateService translateService, SpeechService speechService,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new LanguageAssistantFactory(translateService, speechService, settingsPreferencesStore);
  }
}
