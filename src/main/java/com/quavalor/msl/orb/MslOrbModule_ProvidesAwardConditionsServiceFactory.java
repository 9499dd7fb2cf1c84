/*
 * Produces an AwardConditionsService from MslOrbModule and a Retrofit, with two entry points:
 * get() on an instance pulls the Retrofit from a Provider, while the static method takes one
 * directly, as the component's accessor does.
 */
package com.quavalor.msl.orb;

import com.quavalor.msl.orb.awardconditions.AwardConditionsService;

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
public final class MslOrbModule_ProvidesAwardConditionsServiceFactory implements Factory<AwardConditionsService> {
  private final MslOrbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslOrbModule_ProvidesAwardConditionsServiceFactory(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwardConditionsService get() {
    // Asks the Provider for a Retrofit on each call, so reuse of that instance depends on the
    // Provider.
    return providesAwardConditionsService(module, retrofitProvider.get());
  }

  public static MslOrbModule_ProvidesAwardConditionsServiceFactory create(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MslOrbModule_ProvidesAwardConditionsServiceFactory(module, retrofitProvider);
  }

  public static AwardConditionsService providesAwardConditionsService(MslOrbModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so no caller receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAwardConditionsService(retrofit));
  }
}
