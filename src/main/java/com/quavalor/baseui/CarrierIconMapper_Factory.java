/*
 * Dagger factory for CarrierIconMapper. create always returns the one shared factory, while get,
 * provideInstance and newCarrierIconMapper each construct a new mapper, so every request yields a
 * separate instance unless a scope wraps the factory.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class CarrierIconMapper_Factory implements Factory<CarrierIconMapper> {
  private static final CarrierIconMapper_Factory INSTANCE = new CarrierIconMapper_Factory();

  @Override
  public CarrierIconMapper get() {
    return provideInstance();
  }

  public static CarrierIconMapper provideInstance() {
    return new CarrierIconMapper();
  }

  public static CarrierIconMapper_Factory create() {
    return INSTANCE;
  }

  public static CarrierIconMapper newCarrierIconMapper() {
    return new CarrierIconMapper();
  }
}
