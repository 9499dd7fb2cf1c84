/*
 * Dagger factory for HelpFaqPresenter, holding providers for its two constructor dependencies.
 * get() and provideInstance() resolve both providers on every call and build a new presenter each
 * time, so any sharing depends on what those providers return. create() wraps the providers in a
 * new factory. newHelpFaqPresenter() skips the providers and takes ready-made instances.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.HelpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpFaqPresenter_Factory implements Factory<HelpFaqPresenter> {
  private final Provider<HelpFaqListViewModelFactory> viewModelFactoryProvider;

  private final Provider<HelpService> helpServiceProvider;

  public HelpFaqPresenter_Factory(Provider<HelpFaqListViewModelFactory> viewModelFactoryProvider,
      Provider<HelpService> helpServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.helpServiceProvider = helpServiceProvider;
  }

  @Override
  public HelpFaqPresenter get() {
    return provideInstance(viewModelFactoryProvider, helpServiceProvider);
  }

  public static HelpFaqPresenter provideInstance(
      Provider<HelpFaqListViewModelFactory> viewModelFactoryProvider,
      Provider<HelpService> helpServiceProvider) {
    // Java evaluates the arguments left to right, so the view model factory is resolved before the
    // help service, matching the constructor's parameter order.
    return new HelpFaqPresenter(viewModelFactoryProvider.get(), helpServiceProvider.get());
  }

  public static HelpFaqPresenter_Factory create(
      Provider<HelpFaqListViewModelFactory> viewModelFactoryProvider,
      Provider<HelpService> helpServiceProvider) {
    return new HelpFaqPresenter_Factory(viewModelFactoryProvider, helpServiceProvider);
  }

  public static HelpFaqPresenter newHelpFaqPresenter(
      HelpFaqListViewModelFactory viewModelFactory, HelpService helpService) {
    return new HelpFaqPresenter(viewModelFactory, helpService);
  }
}
