/*
 * Makes MbSeatZoneConverter objects, which need no dependencies and record no scope. create
 * returns the single factory in InstanceHolder, while get builds a new converter every time.
 */
package com.quavalor.mbseat.seatselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatZoneConverter_Factory implements Factory<MbSeatZoneConverter> {
  @Override
  public MbSeatZoneConverter get() {
    return newInstance();
  }

  public static MbSeatZoneConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatZoneConverter newInstance() {
    return new MbSeatZoneConverter();
  }

  /**
   * The holder class defers creating the shared factory until create is first called, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final MbSeatZoneConverter_Factory INSTANCE = new MbSeatZoneConverter_Factory();
  }
}
