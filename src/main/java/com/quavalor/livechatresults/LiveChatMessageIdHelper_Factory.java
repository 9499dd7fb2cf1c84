/*
 * Hands out LiveChatMessageIdHelper objects: get() delegates to newInstance(), which calls the
 * no-argument constructor, so every call gives a new helper.
 */
package com.quavalor.livechatresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatMessageIdHelper_Factory implements Factory<LiveChatMessageIdHelper> {
  @Override
  public LiveChatMessageIdHelper get() {
    return newInstance();
  }

  public static LiveChatMessageIdHelper_Factory create() {
    // All callers share one factory, built on first use through the holder class below, which the
    // JVM initialises once and in a thread-safe way.
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatMessageIdHelper newInstance() {
    return new LiveChatMessageIdHelper();
  }

  private static final class InstanceHolder {
    private static final LiveChatMessageIdHelper_Factory INSTANCE = new LiveChatMessageIdHelper_Factory();
  }
}
