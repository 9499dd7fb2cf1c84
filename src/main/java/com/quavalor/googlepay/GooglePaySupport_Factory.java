/*
 * Supplies GooglePaySupport, which needs no constructor arguments. create() shares one static
 * INSTANCE, and every get() builds a new GooglePaySupport.
 */
package com.quavalor.googlepay;

import dagger.internal.Factory;

public final class GooglePaySupport_Factory implements Factory<GooglePaySupport> {
  private static final GooglePaySupport_Factory INSTANCE = new GooglePaySupport_Factory();

  @Override
  public GooglePaySupport get() {
    return provideInstance();
  }

  public static GooglePaySupport provideInstance() {
    return new GooglePaySupport();
  }

  public static GooglePaySupport_Factory create() {
    return INSTANCE;
  }

  public static GooglePaySupport newGooglePaySupport() {
    return new GooglePaySupport();
  }
}
