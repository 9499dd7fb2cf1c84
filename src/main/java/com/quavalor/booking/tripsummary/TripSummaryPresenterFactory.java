/*
 * Dagger-style factory that builds a FareConditionFormatter from a trip change checker and a
 * service type checker. provideInstance resolves both stored providers and passes the resulting
 * checkers to the formatter's constructor. newInstanceFromObjects takes already-built objects and
 * casts them, throwing ClassCastException if either has another type.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryPresenterFactory implements Factory<FareConditionFormatter> {
  private Provider<TripChangeChecker> tripChangeCheckerProvider;

  private Provider<ServiceTypeChecker> serviceTypeCheckerProvider;

  @Override
  public FareConditionFormatter get() {
    return provideInstance();
  }

  public FareConditionFormatter provideInstance() {
    return newInstance(tripChangeCheckerProvider, serviceTypeCheckerProvider);
  }

  public static FareConditionFormatter newInstance(Provider<TripChangeChecker> tripChangeCheckerProvider, Provider<ServiceTypeChecker> serviceTypeCheckerProvider) {
    // Both providers are resolved again on every call, so each formatter gets whatever checkers
    // those get() calls return at that moment.
    return new FareConditionFormatter(tripChangeCheckerProvider.get(), serviceTypeCheckerProvider.get());
  }

  public static FareConditionFormatter newInstanceFromObjects(Object tripChangeChecker, Object serviceTypeChecker) {
    return new FareConditionFormatter((TripChangeChecker) tripChangeChecker, (ServiceTypeChecker) serviceTypeChecker);
  }
}
