/*
 * Supplies CarrierIconMapper instances to Dagger. The mapper needs no dependencies, so create()
 * returns a single lazily built factory that serves every caller, and get() returns a new mapper
 * on each call.
 */
package com.quavalor.mbseat.seatselection.list.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarrierIconMapper_Factory implements Factory<CarrierIconMapper> {
  @Override
  public CarrierIconMapper get() {
    return newInstance();
  }

  public static CarrierIconMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarrierIconMapper newInstance() {
    return new CarrierIconMapper();
  }

  private static final class InstanceHolder {
    private static final CarrierIconMapper_Factory INSTANCE = new CarrierIconMapper_Factory();
  }
}
