/*
 * Exposes PromoServiceModule.providesPromoService$msl_promo_release as a Dagger Factory of
 * PromoService. get, provideInstance and the static proxy all lead to the module's method. The
 * proxy turns a null result into a NullPointerException carrying the message below instead of
 * returning it.
 */
package com.quavalor.msl.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoServiceModule_ProvidesPromoService$msl_promo_releaseFactory implements Factory<PromoService> {
  private final PromoServiceModule module;

  public PromoServiceModule_ProvidesPromoService$msl_promo_releaseFactory(PromoServiceModule module) {  
    this.module = module;
  }

  @Override
  public PromoService get() {
    return provideInstance(module);
  }

  public static PromoService provideInstance(PromoServiceModule module) {
    return proxyProvidesPromoService$msl_promo_release(module);
  }

  /**
   * Each call returns a new wrapper, so no factory instance is shared between callers.
   */
  public static PromoServiceModule_ProvidesPromoService$msl_promo_releaseFactory create(PromoServiceModule module) {
    return new PromoServiceModule_ProvidesPromoService$msl_promo_releaseFactory(module);
  }

  public static PromoService proxyProvidesPromoService$msl_promo_release(PromoServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesPromoService$msl_promo_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
