/*
 * Supplies new AmenitiesIconMapper objects to Dagger. The mapper needs no dependencies, so one
 * stateless factory serves all callers.
 */
package com.quavalor.menu.inflightamenities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmenitiesIconMapper_Factory implements Factory<AmenitiesIconMapper> {
  @Override
  public AmenitiesIconMapper get() {
    return newInstance();
  }

  public static AmenitiesIconMapper_Factory create() {
    // The holder class is loaded on first access, so the shared factory is built once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static AmenitiesIconMapper newInstance() {
    return new AmenitiesIconMapper();
  }

  private static final class InstanceHolder {
    private static final AmenitiesIconMapper_Factory INSTANCE = new AmenitiesIconMapper_Factory();
  }
}
