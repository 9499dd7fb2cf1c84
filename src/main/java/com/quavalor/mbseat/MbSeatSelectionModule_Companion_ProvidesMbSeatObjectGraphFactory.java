/*
 * Turns a Retrofit instance into an MbSeatObjectGraph by delegating to providesMbSeatObjectGraph
 * on MbSeatSelectionModule's companion object, and rejects a null result. The object graph it
 * returns is the input of the MbSeatService factory in this package.
 */
package com.quavalor.mbseat;

import com.quavalor.msl.mbseat.MbSeatObjectGraph;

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
public final class MbSeatSelectionModule_Companion_ProvidesMbSeatObjectGraphFactory implements Factory<MbSeatObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public MbSeatSelectionModule_Companion_ProvidesMbSeatObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MbSeatObjectGraph get() {
    // Retrofit is resolved on every call, and whatever the companion method returns is handed back
    // without caching.
    return providesMbSeatObjectGraph(retrofitProvider.get());
  }

  public static MbSeatSelectionModule_Companion_ProvidesMbSeatObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MbSeatSelectionModule_Companion_ProvidesMbSeatObjectGraphFactory(retrofitProvider);
  }

  public static MbSeatObjectGraph providesMbSeatObjectGraph(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null object graph.
    return Preconditions.checkNotNullFromProvides(MbSeatSelectionModule.Companion.providesMbSeatObjectGraph(retrofit));
  }
}
