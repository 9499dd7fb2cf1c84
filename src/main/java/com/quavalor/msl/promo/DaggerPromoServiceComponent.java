/*
 * Holds a caller-supplied PromoServiceModule and serves PromoService instances from it. build
 * throws IllegalStateException unless promoServiceModule was set first, and the setter rejects
 * null, so the stored module is never null once the component exists.
 */
package com.quavalor.msl.promo;

import dagger.internal.Preconditions;

public final class DaggerPromoServiceComponent implements PromoServiceComponent {
  private PromoServiceModule promoServiceModule;

  private DaggerPromoServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.promoServiceModule = builder.promoServiceModule;
  }

  @Override
  public PromoService getPromoService() {
    // Each getPromoService call asks the module again through the factory's static proxy, which
    // calls the module's providesPromoService$msl_promo_release method by that exact name.
    return PromoServiceModule_ProvidesPromoService$msl_promo_releaseFactory.proxyProvidesPromoService$msl_promo_release(promoServiceModule);
  }

  public static final class Builder {
    private PromoServiceModule promoServiceModule;

    private Builder() {  }

    public PromoServiceComponent build() {
      if (promoServiceModule == null) {
        throw new IllegalStateException(PromoServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromoServiceComponent(this);
    }

    public Builder promoServiceModule(PromoServiceModule promoServiceModule) {
      this.promoServiceModule = Preconditions.checkNotNull(promoServiceModule);
      return this;
    }

  }
}
