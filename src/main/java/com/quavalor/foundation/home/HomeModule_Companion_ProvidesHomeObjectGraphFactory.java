/*
 * Builds a HomeObjectGraph from a Retrofit instance. get() resolves Retrofit from the stored
 * provider, and providesHomeObjectGraph forwards it to HomeModule.Companion and null-checks the
 * result.
 */
package com.quavalor.foundation.home;

import com.quavalor.msl.home.HomeObjectGraph;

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
public final class HomeModule_Companion_ProvidesHomeObjectGraphFactory implements Factory<HomeObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_Companion_ProvidesHomeObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached here, so every call resolves Retrofit again and calls the module method
  // again.
  @Override
  public HomeObjectGraph get() {
    return providesHomeObjectGraph(retrofitProvider.get());
  }

  public static HomeModule_Companion_ProvidesHomeObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Companion_ProvidesHomeObjectGraphFactory(retrofitProvider);
  }

  // Usable directly with an existing Retrofit. A null result from the module raises an exception
  // rather than reaching the caller.
  public static HomeObjectGraph providesHomeObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesHomeObjectGraph(retrofit));
  }
}
