/*
 * Supplies MyTripsTripDetailsRequestFactory objects with no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new request factory on each call.
 */
package com.quavalor.msl.mytrips.details.mytrips.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTripsTripDetailsRequestFactory_Factory implements Factory<MyTripsTripDetailsRequestFactory> {
  @Override
  public MyTripsTripDetailsRequestFactory get() {
    // A new object is returned on every call; nothing is reused.
    return newInstance();
  }

  public static MyTripsTripDetailsRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTripsTripDetailsRequestFactory newInstance() {
    return new MyTripsTripDetailsRequestFactory();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use of the holder class, so create() always returns
     * the same factory.
     */
    private static final MyTripsTripDetailsRequestFactory_Factory INSTANCE = new MyTripsTripDetailsRequestFactory_Factory();
  }
}
