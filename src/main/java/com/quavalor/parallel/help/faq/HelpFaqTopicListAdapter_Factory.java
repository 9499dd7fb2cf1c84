/*
 * Dagger factory for HelpFaqTopicListAdapter. The adapter has no dependencies, so create() returns
 * one shared INSTANCE. get(), provideInstance() and newHelpFaqTopicListAdapter() each build a new
 * adapter on every call.
 */
package com.quavalor.parallel.help.faq;

import dagger.internal.Factory;

public final class HelpFaqTopicListAdapter_Factory implements Factory<HelpFaqTopicListAdapter> {
  private static final HelpFaqTopicListAdapter_Factory INSTANCE = new HelpFaqTopicListAdapter_Factory();

  @Override
  public HelpFaqTopicListAdapter get() {
    return provideInstance();
  }

  public static HelpFaqTopicListAdapter provideInstance() {
    return new HelpFaqTopicListAdapter();
  }

  public static HelpFaqTopicListAdapter_Factory create() {
    return INSTANCE;
  }

  public static HelpFaqTopicListAdapter newHelpFaqTopicListAdapter() {
    return new HelpFaqTopicListAdapter();
  }
}
