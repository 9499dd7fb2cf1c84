/*
 * Produces the GoogleImageRecognitionRetrofit by passing a GoogleImageRecognitionOkHttpClient and
 * a Gson instance to NetworkModule.provideGoogleImageRecognitionRetrofit. Both dependencies sit
 * behind Providers and are resolved each time get() runs. The class itself stores no result, so
 * every get() builds a new value through the module whatever scope the annotation names.
 */
package com.quavalor.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideGoogleImageRecognitionRetrofitFactory implements Factory<GoogleImageRecognitionRetrofit> {
  private final NetworkModule module;

  // Supplies the client the Retrofit is built on. Java evaluates arguments left to right, so this
  // provider is resolved before gsonProvider, and a failure here stops the call before Gson is
  // requested.
  private final Provider<GoogleImageRecognitionOkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGoogleImageRecognitionRetrofitFactory(NetworkModule module,
      Provider<GoogleImageRecognitionOkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleImageRecognitionRetrofit get() {
    return provideGoogleImageRecognitionRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGoogleImageRecognitionRetrofitFactory create(
      NetworkModule module, Provider<GoogleImageRecognitionOkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGoogleImageRecognitionRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static GoogleImageRecognitionRetrofit provideGoogleImageRecognitionRetrofit(
      NetworkModule instance, GoogleImageRecognitionOkHttpClient okHttpClient, Gson gson) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleImageRecognitionRetrofit(okHttpClient, gson));
  }
}
