/*
 * Dagger factory for FollowingDateChecker; get, createInstance, create and provideFollowingData
 * all end in FlightStatusProvidersModule.provideFollowingData, so each call yields a new checker.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.following.FollowingDateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingDataFactory implements Factory<FollowingDateChecker> {

  private static final FollowingDataFactory INSTANCE = new FollowingDataFactory();

  @Override
  public FollowingDateChecker get() {
    return createInstance();
  }

  public FollowingDateChecker createInstance() {
    return create();
  }

  public static FollowingDateChecker create(){
    return provideFollowingData();
  }

  public static FollowingDateChecker provideFollowingData() {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(FlightStatusProvidersModule.provideFollowingData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
