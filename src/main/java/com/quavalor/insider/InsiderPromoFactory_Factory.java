/*
 * Builds InsiderPromoFactory objects through its no-argument constructor. create() returns one
 * shared factory, while each get() or newInstance() makes a new InsiderPromoFactory.
 */
package com.quavalor.insider;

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
public final class InsiderPromoFactory_Factory implements Factory<InsiderPromoFactory> {
  @Override
  public InsiderPromoFactory get() {
    return newInstance();
  }

  public static InsiderPromoFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsiderPromoFactory newInstance() {
    return new InsiderPromoFactory();
  }

  // The JVM initializes this once, on first use, so the shared factory is only created when
  // create() is first called.
  private static final class InstanceHolder {
    private static final InsiderPromoFactory_Factory INSTANCE = new InsiderPromoFactory_Factory();
  }
}
