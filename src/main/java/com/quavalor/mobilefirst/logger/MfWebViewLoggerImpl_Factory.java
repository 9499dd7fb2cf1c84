/*
 * Supplies MfWebViewLoggerImpl objects to Dagger; the factory keeps no state, so create() shares
 * one factory while get() still returns a new logger on every call.
 */
package com.quavalor.mobilefirst.logger;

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
public final class MfWebViewLoggerImpl_Factory implements Factory<MfWebViewLoggerImpl> {
  @Override
  public MfWebViewLoggerImpl get() {
    return newInstance();
  }

  public static MfWebViewLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // get() also goes through this static method, so code that calls it directly gets the same
  // no-argument construction as Dagger does.
  public static MfWebViewLoggerImpl newInstance() {
    return new MfWebViewLoggerImpl();
  }

  private static final class InstanceHolder {
    private static final MfWebViewLoggerImpl_Factory INSTANCE = new MfWebViewLoggerImpl_Factory();
  }
}
