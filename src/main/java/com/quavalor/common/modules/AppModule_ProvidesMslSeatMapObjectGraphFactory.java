/*
 * Supplies a MslSeatMapObjectGraph by passing a Retrofit instance to the static
 * AppModule.providesMslSeatMapObjectGraph. No module object is kept because the module method is
 * static; provideInstance resolves the Retrofit Provider on each get and hands it to
 * proxyProvidesMslSeatMapObjectGraph.
 */
package com.quavalor.common.modules;

import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesMslSeatMapObjectGraphFactory
    implements Factory<MslSeatMapObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMslSeatMapObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslSeatMapObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static MslSeatMapObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMslSeatMapObjectGraph(retrofitProvider.get());
  }

  public static AppModule_ProvidesMslSeatMapObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMslSeatMapObjectGraphFactory(retrofitProvider);
  }

  public static MslSeatMapObjectGraph proxyProvidesMslSeatMapObjectGraph(Retrofit retrofit) {
    // Static module call; a null graph throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.providesMslSeatMapObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
