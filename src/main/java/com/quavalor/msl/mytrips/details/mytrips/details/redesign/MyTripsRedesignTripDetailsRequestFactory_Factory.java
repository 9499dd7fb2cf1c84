/*
 * Supplies MyTripsRedesignTripDetailsRequestFactory objects with no dependencies. create() returns
 * a single shared factory, while get() and newInstance() construct a new request factory on every
 * call.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTripsRedesignTripDetailsRequestFactory_Factory implements Factory<MyTripsRedesignTripDetailsRequestFactory> {
  @Override
  public MyTripsRedesignTripDetailsRequestFactory get() {
    // Each call returns a new object; nothing is cached.
    return newInstance();
  }

  public static MyTripsRedesignTripDetailsRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTripsRedesignTripDetailsRequestFactory newInstance() {
    return new MyTripsRedesignTripDetailsRequestFactory();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time create() touches InstanceHolder, and every later
     * create() returns it.
     */
    private static final MyTripsRedesignTripDetailsRequestFactory_Factory INSTANCE = new MyTripsRedesignTripDetailsRequestFactory_Factory();
  }
}
