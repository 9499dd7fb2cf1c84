/*
 * Dagger factory for the FAQ topic presenter, building each presenter around a view-model factory
 * fetched from the held provider.
 */
package com.quavalor.parallel.help.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpFaqTopicPresenter_Factory implements Factory<HelpFaqTopicPresenter> {
  /**
   * The provider is kept rather than its value, so each get asks it again; whether that yields a
   * shared or a new object depends on how the provider is bound.
   */
  private final Provider<HelpFaqTopicListViewModelFactory> viewModelFactoryProvider;

  public HelpFaqTopicPresenter_Factory(
      Provider<HelpFaqTopicListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HelpFaqTopicPresenter get() {
    return provideInstance(viewModelFactoryProvider);
  }

  public static HelpFaqTopicPresenter provideInstance(
      Provider<HelpFaqTopicListViewModelFactory> viewModelFactoryProvider) {
    return new HelpFaqTopicPresenter(viewModelFactoryProvider.get());
  }

  public static HelpFaqTopicPresenter_Factory create(
      Provider<HelpFaqTopicListViewModelFactory> viewModelFactoryProvider) {
    return new HelpFaqTopicPresenter_Factory(viewModelFactoryProvider);
  }

  /**
   * Lets callers that already hold the dependency skip the provider entirely.
   */
  public static HelpFaqTopicPresenter newHelpFaqTopicPresenter(
      HelpFaqTopicListViewModelFactory viewModelFactory) {
    return new HelpFaqTopicPresenter(viewModelFactory);
  }
}
