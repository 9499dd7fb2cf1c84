/*
 * Dagger factory that builds a LanguagePickerPresenter from a provider of its
 * LanguagePickerFactory.
 */
package com.quavalor.translator.assistant.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePickerPresenter_Factory implements Factory<LanguagePickerPresenter> {
  private final Provider<LanguagePickerFactory> languagePickerFactoryProvider;

  public LanguagePickerPresenter_Factory(
      Provider<LanguagePickerFactory> languagePickerFactoryProvider) {
    this.languagePickerFactoryProvider = languagePickerFactoryProvider;
  }

  /**
   * Each call builds a new presenter and asks the provider for the dependency again, so no
   * instance is cached here.
   */
  @Override
  public LanguagePickerPresenter get() {
    return provideInstance(languagePickerFactoryProvider);
  }

  public static LanguagePickerPresenter provideInstance(
      Provider<LanguagePickerFactory> languagePickerFactoryProvider) {
    return new LanguagePickerPresenter(languagePickerFactoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static LanguagePickerPresenter_Factory create(
      Provider<LanguagePickerFactory> languagePickerFactoryProvider) {
    return new LanguagePickerPresenter_Factory(languagePickerFactoryProvider);
  }

  /**
   * Builds a presenter from an already-resolved LanguagePickerFactory, without going through a
   * provider.
   */
  public static LanguagePickerPresenter newLanguagePickerPresenter(LanguagePickerFactory languagePickerFactory) {
    return new LanguagePickerPresenter(languagePickerFactory);
  }
}
