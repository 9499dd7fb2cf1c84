/*
 * Dagger factory for the FAQ list view-model factory, which has no dependencies; create always
 * hands out the same shared factory object, while get and both static builders return a new object
 * on each call.
 */
package com.quavalor.parallel.help.faq;

import dagger.internal.Factory;

public final class HelpFaqTopicListViewModelFactory_Factory implements Factory<HelpFaqTopicListViewModelFactory> {
  private static final HelpFaqTopicListViewModelFactory_Factory INSTANCE = new HelpFaqTopicListViewModelFactory_Factory();

  @Override
  public HelpFaqTopicListViewModelFactory get() {
    return provideInstance();
  }

  public static HelpFaqTopicListViewModelFactory provideInstance() {
    return new HelpFaqTopicListViewModelFactory();
  }

  public static HelpFaqTopicListViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static HelpFaqTopicListViewModelFactory newHelpFaqTopicListViewModelFactory() {
    return new HelpFaqTopicListViewModelFactory();
  }
}
