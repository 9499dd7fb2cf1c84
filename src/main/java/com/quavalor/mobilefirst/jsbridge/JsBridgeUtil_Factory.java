/*
 * Supplies JsBridgeUtil objects to Dagger: create() returns one shared factory that holds no
 * state, and each get() call builds a new JsBridgeUtil through newInstance().
 */
package com.quavalor.mobilefirst.jsbridge;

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
public final class JsBridgeUtil_Factory implements Factory<JsBridgeUtil> {
  @Override
  public JsBridgeUtil get() {
    return newInstance();
  }

  public static JsBridgeUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsBridgeUtil newInstance() {
    return new JsBridgeUtil();
  }

  // The JVM initializes this holder class only on first access to INSTANCE, so the single factory
  // is created lazily and thread-safely.
  private static final class InstanceHolder {
    private static final JsBridgeUtil_Factory INSTANCE = new JsBridgeUtil_Factory();
  }
}
