/*
 * Dagger factory that yields an AirportObjectGraph from a Provider of Retrofit. get goes through
 * provideInstance, which pulls a Retrofit and hands it to proxyProvidesAirportObjectGraph. That
 * method calls OdPickerModule.providesAirportObjectGraph and rejects a null result.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.AirportObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OdPickerModule_ProvidesAirportObjectGraphFactory implements Factory<AirportObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public OdPickerModule_ProvidesAirportObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirportObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static AirportObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAirportObjectGraph(retrofitProvider.get());
  }

  /**
   * Only stores the Provider; no Retrofit is requested until get is called.
   */
  public static OdPickerModule_ProvidesAirportObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OdPickerModule_ProvidesAirportObjectGraphFactory(retrofitProvider);
  }

  public static AirportObjectGraph proxyProvidesAirportObjectGraph(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since that method is not marked Nullable.
    return Preconditions.checkNotNull(OdPickerModule.providesAirportObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
