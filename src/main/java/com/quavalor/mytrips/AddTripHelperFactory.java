/*
 * Provides InputValidator objects through MyTripsModule2.provideAddTripHelper, which builds a new
 * InputValidator on each call, so get returns a fresh validator every time.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.addtrip.InputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTripHelperFactory implements Factory {

  /**
   * The factory holds no state, so one shared instance can serve every caller.
   */
  private static final AddTripHelperFactory INSTANCE = new AddTripHelperFactory();

  @Override
  public Object get() {
    return createAddTripHelper();
  }

  public InputValidator createAddTripHelper() {
    return provideInstance();
  }

  public static InputValidator provideInstance() {
    return proxyProvideAddTripHelper();
  }

  public static InputValidator proxyProvideAddTripHelper() {
    return Preconditions.checkNotNull(MyTripsModule2.provideAddTripHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
