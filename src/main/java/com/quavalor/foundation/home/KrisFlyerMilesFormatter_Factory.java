/*
 * Supplies KrisFlyerMilesFormatter instances. The formatter has no dependencies, so one stateless
 * INSTANCE is shared through create(), while get(), provideInstance() and
 * newKrisFlyerMilesFormatter() each build a new formatter.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class KrisFlyerMilesFormatter_Factory implements Factory<KrisFlyerMilesFormatter> {
  private static final KrisFlyerMilesFormatter_Factory INSTANCE = new KrisFlyerMilesFormatter_Factory();

  @Override
  public KrisFlyerMilesFormatter get() {
    return provideInstance();
  }

  public static KrisFlyerMilesFormatter provideInstance() {
    return new KrisFlyerMilesFormatter();
  }

  public static KrisFlyerMilesFormatter_Factory create() {
    return INSTANCE;
  }

  public static KrisFlyerMilesFormatter newKrisFlyerMilesFormatter() {
    return new KrisFlyerMilesFormatter();
  }
}
