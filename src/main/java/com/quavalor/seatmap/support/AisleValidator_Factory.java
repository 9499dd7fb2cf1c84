/*
 * Supplies AisleValidator instances for dependency injection. It keeps one shared factory object,
 * but get and both static methods each build a new validator, so no validator state is shared
 * through it.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class AisleValidator_Factory implements Factory<AisleValidator> {
  private static final AisleValidator_Factory INSTANCE = new AisleValidator_Factory();

  @Override
  public AisleValidator get() {
    return provideInstance();
  }

  public static AisleValidator provideInstance() {
    return new AisleValidator();
  }

  public static AisleValidator_Factory create() {
    return INSTANCE;
  }

  public static AisleValidator newAisleValidator() {
    return new AisleValidator();
  }
}
