/*
 * Creates EligibilityRequestFactory objects that need no dependencies. create returns one shared
 * static factory, while get, provideInstance and newEligibilityRequestFactory each construct a new
 * object.
 */
package com.quavalor.paywithmiles;

import dagger.internal.Factory;

public final class EligibilityRequestFactory_Factory implements Factory<EligibilityRequestFactory> {
  private static final EligibilityRequestFactory_Factory INSTANCE = new EligibilityRequestFactory_Factory();

  @Override
  public EligibilityRequestFactory get() {
    return provideInstance();
  }

  public static EligibilityRequestFactory provideInstance() {
    return new EligibilityRequestFactory();
  }

  public static EligibilityRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static EligibilityRequestFactory newEligibilityRequestFactory() {
    return new EligibilityRequestFactory();
  }
}
