/*
 * Dagger Factory that supplies PlacesApi by taking a Retrofit from its provider on each get() and
 * handing it to SearchByImageApiModule.providePlacesApi. Nothing is cached here, so each get()
 * asks the provider again and creates a new API proxy.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.api.PlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesApiFactory implements Factory<PlacesApi> {
  private Provider<Retrofit> retrofitProvider;

  public PlacesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PlacesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PlacesApiFactory(retrofitProvider);
  }

  @Override
  public PlacesApi get() {
    return providePlacesApi(retrofitProvider);
  }

  public static PlacesApi providePlacesApi(Provider<Retrofit> retrofitProvider) {
    return providePlacesApiChecked(retrofitProvider.get());
  }

  public static PlacesApi providePlacesApiChecked(Retrofit retrofit) {
    // A null from the module method becomes an immediate NullPointerException with this message
    // instead of entering the graph.
    return Preconditions.checkNotNull(SearchByImageApiModule.providePlacesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
