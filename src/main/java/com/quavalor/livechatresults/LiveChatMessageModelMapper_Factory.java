/*
 * Creates LiveChatMessageModelMapper instances that need no dependencies; get() and newInstance()
 * both return a new mapper each time they run.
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
public final class LiveChatMessageModelMapper_Factory implements Factory<LiveChatMessageModelMapper> {
  @Override
  public LiveChatMessageModelMapper get() {
    return newInstance();
  }

  public static LiveChatMessageModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatMessageModelMapper newInstance() {
    return new LiveChatMessageModelMapper();
  }

  // Lazy holder: the single factory instance exists only after create() first touches it, and
  // class initialisation guarantees it is made once.
  private static final class InstanceHolder {
    private static final LiveChatMessageModelMapper_Factory INSTANCE = new LiveChatMessageModelMapper_Factory();
  }
}
