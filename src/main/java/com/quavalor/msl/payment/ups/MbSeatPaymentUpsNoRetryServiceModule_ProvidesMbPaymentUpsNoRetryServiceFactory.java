/*
 * Supplies a MbSeatPaymentUpsNoRetryService by calling providesMbPaymentUpsNoRetryService on the
 * wrapped module. The instance form implements Factory, so get can be called on demand. The static
 * method lets a caller such as the payment component use the module without building a factory
 * object. Both paths run the same null check and keep no result between calls.
 */
package com.quavalor.msl.payment.ups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MbSeatPaymentUpsNoRetryServiceModule_ProvidesMbPaymentUpsNoRetryServiceFactory implements Factory<MbSeatPaymentUpsNoRetryService> {
  private final MbSeatPaymentUpsNoRetryServiceModule module;

  public MbSeatPaymentUpsNoRetryServiceModule_ProvidesMbPaymentUpsNoRetryServiceFactory(MbSeatPaymentUpsNoRetryServiceModule module) {
    this.module = module;
  }

  @Override
  public MbSeatPaymentUpsNoRetryService get() {
    return providesMbPaymentUpsNoRetryService(module);
  }

  /**
   * Same as calling the constructor; the module is stored as given, without a null check.
   */
  public static MbSeatPaymentUpsNoRetryServiceModule_ProvidesMbPaymentUpsNoRetryServiceFactory create(MbSeatPaymentUpsNoRetryServiceModule module) {
    return new MbSeatPaymentUpsNoRetryServiceModule_ProvidesMbPaymentUpsNoRetryServiceFactory(module);
  }

  public static MbSeatPaymentUpsNoRetryService providesMbPaymentUpsNoRetryService(MbSeatPaymentUpsNoRetryServiceModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesMbPaymentUpsNoRetryService());
  }
}
