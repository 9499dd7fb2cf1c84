/*
 * Supplies LiveChatMessageViewModelFactory objects through one lazily created, shared factory
 * instance.
 */
package com.quavalor.livechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatMessageViewModelFactory_Factory implements Factory<LiveChatMessageViewModelFactory> {
  @Override
  public LiveChatMessageViewModelFactory get() {
    // Each get() constructs a new LiveChatMessageViewModelFactory with its no-argument
    // constructor; nothing is reused.
    return newInstance();
  }

  public static LiveChatMessageViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatMessageViewModelFactory newInstance() {
    return new LiveChatMessageViewModelFactory();
  }

  /**
   * The holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final LiveChatMessageViewModelFactory_Factory INSTANCE = new LiveChatMessageViewModelFactory_Factory();
  }
}
