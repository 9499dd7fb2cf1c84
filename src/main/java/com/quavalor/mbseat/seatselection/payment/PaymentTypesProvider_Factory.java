/*
 * Creates PaymentTypesProvider for Dagger from a provider of MbSeatService. The service is fetched
 * on each get() and passed to newInstance(), which calls the constructor, so this class holds
 * nothing but that provider reference.
 */
package com.quavalor.mbseat.seatselection.payment;

import com.quavalor.msl.mbseat.MbSeatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTypesProvider_Factory implements Factory<PaymentTypesProvider> {
  private final Provider<MbSeatService> mbSeatServiceProvider;

  public PaymentTypesProvider_Factory(Provider<MbSeatService> mbSeatServiceProvider) {
    this.mbSeatServiceProvider = mbSeatServiceProvider;
  }

  @Override
  public PaymentTypesProvider get() {
    return newInstance(mbSeatServiceProvider.get());
  }

  public static PaymentTypesProvider_Factory create(
      Provider<MbSeatService> mbSeatServiceProvider) {
    return new PaymentTypesProvider_Factory(mbSeatServiceProvider);
  }

  /**
   * Direct construction path that skips provider lookup, for callers that already hold a service.
   */
  public static PaymentTypesProvider newInstance(MbSeatService mbSeatService) {
    return new PaymentTypesProvider(mbSeatService);
  }
}
