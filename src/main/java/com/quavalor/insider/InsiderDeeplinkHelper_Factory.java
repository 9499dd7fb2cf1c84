/*
 * Hands out InsiderDeeplinkHelper objects through one shared factory that needs no inputs. Each
 * get() calls the no-argument constructor again, so the factory is shared but the helpers are not.
 */
package com.quavalor.insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderDeeplinkHelper_Factory implements Factory<InsiderDeeplinkHelper> {
  @Override
  public InsiderDeeplinkHelper get() {
    return newInstance();
  }

  public static InsiderDeeplinkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsiderDeeplinkHelper newInstance() {
    return new InsiderDeeplinkHelper();
  }

  // The holder class puts off creating INSTANCE until create() first touches it, and the JVM
  // initializes it once.
  private static final class InstanceHolder {
    private static final InsiderDeeplinkHelper_Factory INSTANCE = new InsiderDeeplinkHelper_Factory();
  }
}
