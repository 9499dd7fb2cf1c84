/*
 * Dagger factory for HelpFaqListViewModelFactory. That class has no dependencies, so create()
 * hands out one shared INSTANCE. Each call to get(), provideInstance() or
 * newHelpFaqListViewModelFactory() builds a new HelpFaqListViewModelFactory.
 */
package com.quavalor.parallel.help.faq;

import dagger.internal.Factory;

public final class HelpFaqListViewModelFactory_Factory implements Factory<HelpFaqListViewModelFactory> {
  private static final HelpFaqListViewModelFactory_Factory INSTANCE = new HelpFaqListViewModelFactory_Factory();

  @Override
  public HelpFaqListViewModelFactory get() {
    return provideInstance();
  }

  public static HelpFaqListViewModelFactory provideInstance() {
    return new HelpFaqListViewModelFactory();
  }

  public static HelpFaqListViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static HelpFaqListViewModelFactory newHelpFaqListViewModelFactory() {
    return new HelpFaqListViewModelFactory();
  }
}
