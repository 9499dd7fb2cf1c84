/*
 * Supplies a GoogleImageRecognitionRetrofit built by the module from a NetworkObjectGraph. get()
 * resolves the graph from its provider, then calls the module through the static method, which
 * rejects a null result. The Singleton scope is recorded as metadata, but this class itself keeps
 * nothing between calls.
 */
package com.quavalor.common.modules;

import com.quavalor.network.GoogleImageRecognitionRetrofit;
import com.quavalor.network.NetworkObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesGoogleImageRecognitionRetrofitFactory implements Factory<GoogleImageRecognitionRetrofit> {
  private final AppModule module;

  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  public AppModule_ProvidesGoogleImageRecognitionRetrofitFactory(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    this.module = module;
    this.networkObjectGraphProvider = networkObjectGraphProvider;
  }

  @Override
  public GoogleImageRecognitionRetrofit get() {
    // The network graph is requested on every get(), so a provider that builds a new graph each
    // time yields a new graph per call.
    return providesGoogleImageRecognitionRetrofit(module, networkObjectGraphProvider.get());
  }

  public static AppModule_ProvidesGoogleImageRecognitionRetrofitFactory create(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    return new AppModule_ProvidesGoogleImageRecognitionRetrofitFactory(module, networkObjectGraphProvider);
  }

  public static GoogleImageRecognitionRetrofit providesGoogleImageRecognitionRetrofit(
      AppModule instance, NetworkObjectGraph networkObjectGraph) {
    // The static form lets a caller that already holds a NetworkObjectGraph build the client
    // without a Provider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleImageRecognitionRetrofit(networkObjectGraph));
  }
}
