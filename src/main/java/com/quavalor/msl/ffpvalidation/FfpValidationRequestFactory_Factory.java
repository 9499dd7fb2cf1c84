/*
 * Makes FfpValidationRequestFactory objects, which need no dependencies. create returns one shared
 * factory, while each get or newInstance call still builds a new FfpValidationRequestFactory.
 */
package com.quavalor.msl.ffpvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FfpValidationRequestFactory_Factory implements Factory<FfpValidationRequestFactory> {
  @Override
  public FfpValidationRequestFactory get() {
    return newInstance();
  }

  public static FfpValidationRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FfpValidationRequestFactory newInstance() {
    return new FfpValidationRequestFactory();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FfpValidationRequestFactory_Factory INSTANCE = new FfpValidationRequestFactory_Factory();
  }
}
