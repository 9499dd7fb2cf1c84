/*
 * Dagger factory for LanguageAssistantPresenter that resolves the LanguageAssistantFactory and
 * CompositeDisposable providers each time get runs. Because each call looks up the providers
 * afresh, two presenters share a CompositeDisposable only if its provider is scoped to return the
 * same one. create gives provider-based construction, and newLanguageAssistantPresenter gives
 * direct construction.
 */
package com.quavalor.translator.assistant.main;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LanguageAssistantPresenter_Factory implements Factory<LanguageAssistantPresenter> {
  private final Provider<LanguageAssistantFactory> factoryProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LanguageAssistantPresenter_Factory(Provider<LanguageAssistantFactory> factoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.factoryProvider = factoryProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LanguageAssistantPresenter get() {
    return provideInstance(factoryProvider, disposableProvider);
  }

  public static LanguageAssistantPresenter provideInstance(
      Provider<LanguageAssistantFactory> factoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Resolves the factory before the disposable, matching the order of the presenter
    // constructor's parameters.
    return new LanguageAssistantPresenter(factoryProvider.get(), disposableProvider.get());
  }

  public static LanguageAssistantPresenter_Factory create(
      Provider<LanguageAssistantFactory> factoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LanguageAssistantPresenter_Factory(factoryProvider, disposableProvider);
  }

  public static LanguageAssistantPresenter newLanguageAssistantPresenter(
      LanguageAssistantFactory factory, CompositeDisposable disposable) {
    return new LanguageAssistantPresenter(factory, disposable);
  }
}
