/*
 * Supplies LiveChatConversationServiceLauncher objects by no-argument construction, using one
 * shared factory object.
 */
package com.quavalor.livechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatConversationServiceLauncher_Factory implements Factory<LiveChatConversationServiceLauncher> {
  @Override
  public LiveChatConversationServiceLauncher get() {
    // No caching here: each get() builds a new launcher.
    return newInstance();
  }

  public static LiveChatConversationServiceLauncher_Factory create() {
    // Returns the single factory held by the holder; JVM class loading initializes the holder
    // lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatConversationServiceLauncher newInstance() {
    return new LiveChatConversationServiceLauncher();
  }

  private static final class InstanceHolder {
    private static final LiveChatConversationServiceLauncher_Factory INSTANCE = new LiveChatConversationServiceLauncher_Factory();
  }
}
