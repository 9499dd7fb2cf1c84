/*
 * Produces a PassengerDetailsService from MslOrbModule and a Retrofit; get() pulls the Retrofit
 * from its Provider, while the static method, used by the component, takes an instance the caller
 * already holds.
 */
package com.quavalor.msl.orb;

import com.quavalor.msl.orb.passengerdetails.PassengerDetailsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MslOrbModule_ProvidesPassengerDetailsServiceFactory implements Factory<PassengerDetailsService> {
  private final MslOrbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslOrbModule_ProvidesPassengerDetailsServiceFactory(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassengerDetailsService get() {
    // No result is kept, so each get() yields whatever the module method returns for the Retrofit
    // the Provider gives at that moment.
    return providesPassengerDetailsService(module, retrofitProvider.get());
  }

  public static MslOrbModule_ProvidesPassengerDetailsServiceFactory create(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MslOrbModule_ProvidesPassengerDetailsServiceFactory(module, retrofitProvider);
  }

  public static PassengerDetailsService providesPassengerDetailsService(MslOrbModule instance,
      Retrofit retrofit) {
    // A null returned by the module method is turned into a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesPassengerDetailsService(retrofit));
  }
}
