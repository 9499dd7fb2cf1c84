/*
 * Supplies GooglePayDataRequestFactory to Dagger. Since it needs no dependencies, create() returns
 * one static INSTANCE, while get(), provideInstance() and newGooglePayDataRequestFactory() each
 * construct a new request factory.
 */
package com.quavalor.googlepay;

import dagger.internal.Factory;

public final class GooglePayDataRequestFactory_Factory implements Factory<GooglePayDataRequestFactory> {
  private static final GooglePayDataRequestFactory_Factory INSTANCE = new GooglePayDataRequestFactory_Factory();

  @Override
  public GooglePayDataRequestFactory get() {
    return provideInstance();
  }

  public static GooglePayDataRequestFactory provideInstance() {
    return new GooglePayDataRequestFactory();
  }

  public static GooglePayDataRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static GooglePayDataRequestFactory newGooglePayDataRequestFactory() {
    return new GooglePayDataRequestFactory();
  }
}
