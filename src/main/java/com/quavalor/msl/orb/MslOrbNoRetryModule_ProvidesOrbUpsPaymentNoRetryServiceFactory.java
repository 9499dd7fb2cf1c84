/*
 * Produces an OrbUpsPaymentNoRetryService from MslOrbNoRetryModule and a NoRetryRetrofit, the only
 * factory here that takes that Retrofit type and that module. get() pulls the NoRetryRetrofit from
 * a Provider, while the static method takes one directly, as the component does.
 */
package com.quavalor.msl.orb;

import com.quavalor.msl.orb.upspayment.OrbUpsPaymentNoRetryService;
import com.quavalor.network.NoRetryRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MslOrbNoRetryModule_ProvidesOrbUpsPaymentNoRetryServiceFactory implements Factory<OrbUpsPaymentNoRetryService> {
  private final MslOrbNoRetryModule module;

  private final Provider<NoRetryRetrofit> noRetryRetrofitProvider;

  public MslOrbNoRetryModule_ProvidesOrbUpsPaymentNoRetryServiceFactory(MslOrbNoRetryModule module,
      Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    this.module = module;
    this.noRetryRetrofitProvider = noRetryRetrofitProvider;
  }

  @Override
  public OrbUpsPaymentNoRetryService get() {
    // The Provider is read on each call, so whether the same NoRetryRetrofit is reused depends on
    // it, and the module method runs again every time.
    return providesOrbUpsPaymentNoRetryService(module, noRetryRetrofitProvider.get());
  }

  public static MslOrbNoRetryModule_ProvidesOrbUpsPaymentNoRetryServiceFactory create(
      MslOrbNoRetryModule module, Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    return new MslOrbNoRetryModule_ProvidesOrbUpsPaymentNoRetryServiceFactory(module, noRetryRetrofitProvider);
  }

  public static OrbUpsPaymentNoRetryService providesOrbUpsPaymentNoRetryService(
      MslOrbNoRetryModule instance, NoRetryRetrofit noRetryRetrofit) {
    // A null from the module method is thrown as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOrbUpsPaymentNoRetryService(noRetryRetrofit));
  }
}
