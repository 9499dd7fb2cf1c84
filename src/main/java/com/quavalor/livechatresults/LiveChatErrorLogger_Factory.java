/*
 * Supplies LiveChatErrorLogger objects: get() and newInstance() each build a new instance with no
 * arguments, while create() hands back one shared factory.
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

  // Holder class, so the shared factory is built the first time create() runs, and the JVM's class
  // initialisation makes that one-time build thread safe.
  private static final class InstanceHolder {
    private static final LiveChatErrorLogger_Factory INSTANCE = new LiveChatErrorLogger_Factory();
  }
}
