/*
 * Supplies KrisWorldSeatNumberCodeValidations objects to Dagger: create() returns one shared
 * factory, while get() and both static methods build a new instance on each call through the
 * no-argument constructor.
 */
package com.quavalor.krisworld.common.util.dataformat;

import dagger.internal.Factory;

public final class KrisWorldSeatNumberCodeValidations_Factory implements Factory<KrisWorldSeatNumberCodeValidations> {
  /**
   * The factory holds no state, so this single instance can serve every caller.
   */
  private static final KrisWorldSeatNumberCodeValidations_Factory INSTANCE = new KrisWorldSeatNumberCodeValidations_Factory();

  @Override
  public KrisWorldSeatNumberCodeValidations get() {
    return provideInstance();
  }

  public static KrisWorldSeatNumberCodeValidations provideInstance() {
    return new KrisWorldSeatNumberCodeValidations();
  }

  public static KrisWorldSeatNumberCodeValidations_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldSeatNumberCodeValidations newKrisWorldSeatNumberCodeValidations() {
    return new KrisWorldSeatNumberCodeValidations();
  }
}
