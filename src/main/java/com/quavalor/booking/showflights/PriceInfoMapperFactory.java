/*
 * Creates PriceInfoMapper instances, a new one on every call, through get, newPriceInfoMapper or
 * either static method.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class PriceInfoMapperFactory implements Factory {
  private static final PriceInfoMapperFactory INSTANCE = new PriceInfoMapperFactory();

  @Override
  public Object get() {
    return newPriceInfoMapper();
  }

  public PriceInfoMapper newPriceInfoMapper() {
    return createPriceInfoMapperInstance();
  }

  public static PriceInfoMapper createPriceInfoMapperInstance() {
    return new PriceInfoMapper();
  }

  /**
   * Builds the mapper the same way as createPriceInfoMapperInstance.
   */
  public static PriceInfoMapper createPriceInfoMapperInstanceAlt() {
    return new PriceInfoMapper();
  }
}
