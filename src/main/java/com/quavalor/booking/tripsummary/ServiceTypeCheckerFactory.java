/*
 * Dagger factory for ServiceTypeChecker: every get call goes through provideInstance and
 * createInstance to return a new checker, and newInstance builds one directly the same way.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class ServiceTypeCheckerFactory implements Factory<ServiceTypeChecker> {
  private static final ServiceTypeCheckerFactory INSTANCE = new ServiceTypeCheckerFactory();

  @Override
  public ServiceTypeChecker get() {
    return provideInstance();
  }

  public ServiceTypeChecker provideInstance() {
    return createInstance();
  }

  public static ServiceTypeChecker createInstance() {
    return new ServiceTypeChecker();
  }

  public static ServiceTypeChecker newInstance() {
    return new ServiceTypeChecker();
  }
}
