/*
 * Supplies LiveChatMessageAdapter objects through one shared factory that holds no state, and each
 * get or newInstance call builds a new adapter that takes no dependencies.
 */
package com.quavalor.livechat.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatMessageAdapter_Factory implements Factory<LiveChatMessageAdapter> {
  @Override
  public LiveChatMessageAdapter get() {
    return newInstance();
  }

  public static LiveChatMessageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatMessageAdapter newInstance() {
    return new LiveChatMessageAdapter();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE, and the
   * JVM's class initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final LiveChatMessageAdapter_Factory INSTANCE = new LiveChatMessageAdapter_Factory();
  }
}
