/*
 * Supplies LiveChatErrorLogger objects through one shared factory that holds no state, and each
 * get or newInstance call constructs a new logger with no arguments.
 */
package com.quavalor.livechat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatErrorLogger_Factory implements Factory<LiveChatErrorLogger> {
  @Override
  public LiveChatErrorLogger get() {
    return newInstance();
  }

  public static LiveChatErrorLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatErrorLogger newInstance() {
    return new LiveChatErrorLogger();
  }

  /**
   * INSTANCE is built once, on first use of create, by the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final LiveChatErrorLogger_Factory INSTANCE = new LiveChatErrorLogger_Factory();
  }
}
