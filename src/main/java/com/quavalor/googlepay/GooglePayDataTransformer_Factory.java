/*
 * Constructs GooglePayDataTransformer directly through its no-argument constructor. create()
 * always returns the one shared INSTANCE, and each get() builds a new transformer.
 */
package com.quavalor.googlepay;

import dagger.internal.Factory;

public final class GooglePayDataTransformer_Factory implements Factory<GooglePayDataTransformer> {
  private static final GooglePayDataTransformer_Factory INSTANCE = new GooglePayDataTransformer_Factory();

  @Override
  public GooglePayDataTransformer get() {
    return provideInstance();
  }

  public static GooglePayDataTransformer provideInstance() {
    return new GooglePayDataTransformer();
  }

  public static GooglePayDataTransformer_Factory create() {
    return INSTANCE;
  }

  public static GooglePayDataTransformer newGooglePayDataTransformer() {
    return new GooglePayDataTransformer();
  }
}
