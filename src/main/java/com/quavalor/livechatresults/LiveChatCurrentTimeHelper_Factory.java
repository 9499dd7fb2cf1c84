/*
 * Supplies LiveChatCurrentTimeHelper instances. The helper has no dependencies, so create() always
 * returns one shared factory, while get() still builds a new helper on each call.
 */
package com.quavalor.livechatresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatCurrentTimeHelper_Factory implements Factory<LiveChatCurrentTimeHelper> {
  @Override
  public LiveChatCurrentTimeHelper get() {
    return newInstance();
  }

  public static LiveChatCurrentTimeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatCurrentTimeHelper newInstance() {
    return new LiveChatCurrentTimeHelper();
  }

  /**
   * Initialized on first access to this holder class, which the JVM performs only once.
   */
  private static final class InstanceHolder {
    private static final LiveChatCurrentTimeHelper_Factory INSTANCE = new LiveChatCurrentTimeHelper_Factory();
  }
}
