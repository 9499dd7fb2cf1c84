/*
 * Wraps MbSeatServiceModule's provides method as a Dagger Factory of MbSeatService. Both get() and
 * the static method delegate to the module and reject a null result.
 */
package com.quavalor.msl.mbseat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatServiceModule_ProvidesMbSeatService$msl_mb_seat_releaseFactory implements Factory<MbSeatService> {
  /**
   * Set once in the constructor; every get() calls this module.
   */
  private final MbSeatServiceModule module;

  public MbSeatServiceModule_ProvidesMbSeatService$msl_mb_seat_releaseFactory(
      MbSeatServiceModule module) {
    this.module = module;
  }

  @Override
  public MbSeatService get() {
    return providesMbSeatService$msl_mb_seat_release(module);
  }

  public static MbSeatServiceModule_ProvidesMbSeatService$msl_mb_seat_releaseFactory create(
      MbSeatServiceModule module) {
    return new MbSeatServiceModule_ProvidesMbSeatService$msl_mb_seat_releaseFactory(module);
  }

  public static MbSeatService providesMbSeatService$msl_mb_seat_release(
      MbSeatServiceModule instance) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMbSeatService$msl_mb_seat_release());
  }
}
