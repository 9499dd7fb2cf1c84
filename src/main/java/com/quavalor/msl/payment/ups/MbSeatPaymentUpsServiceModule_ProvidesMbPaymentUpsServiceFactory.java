/*
 * Supplies a MbSeatPaymentUpsService from providesMbPaymentUpsService on the wrapped module. Calls
 * through get and through the static method go the same way and share its null check. The factory
 * stores no result, so each call asks the module again.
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
public final class MbSeatPaymentUpsServiceModule_ProvidesMbPaymentUpsServiceFactory implements Factory<MbSeatPaymentUpsService> {
  private final MbSeatPaymentUpsServiceModule module;

  public MbSeatPaymentUpsServiceModule_ProvidesMbPaymentUpsServiceFactory(MbSeatPaymentUpsServiceModule module) {
    this.module = module;
  }

  @Override
  public MbSeatPaymentUpsService get() {
    return providesMbPaymentUpsService(module);
  }

  /**
   * Only wraps the module; nothing is called on it until get runs.
   */
  public static MbSeatPaymentUpsServiceModule_ProvidesMbPaymentUpsServiceFactory create(MbSeatPaymentUpsServiceModule module) {
    return new MbSeatPaymentUpsServiceModule_ProvidesMbPaymentUpsServiceFactory(module);
  }

  public static MbSeatPaymentUpsService providesMbPaymentUpsService(MbSeatPaymentUpsServiceModule module) {
    // A null from the module becomes a NullPointerException here, not in later code.
    return Preconditions.checkNotNullFromProvides(module.providesMbPaymentUpsService());
  }
}
