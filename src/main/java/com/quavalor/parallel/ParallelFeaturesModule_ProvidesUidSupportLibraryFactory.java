/*
 * Creates a UidSupportLibrary from an Android Context, a Retrofit instance and a UidStore. The
 * three providers are stored at construction, through the constructor or create, and resolved only
 * when get() calls provideInstance. Their values go through the proxy method to
 * ParallelFeaturesModule.providesUidSupportLibrary, whose non-null result is returned without
 * being cached.
 */
package com.quavalor.parallel;

import android.content.Context;

import com.quavalor.support.uid.UidStore;
import com.quavalor.support.uid.UidSupportLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParallelFeaturesModule_ProvidesUidSupportLibraryFactory implements Factory<UidSupportLibrary> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UidStore> uidStoreProvider;

  public ParallelFeaturesModule_ProvidesUidSupportLibraryFactory(
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<UidStore> uidStoreProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public UidSupportLibrary get() {
    return provideInstance(contextProvider, retrofitProvider, uidStoreProvider);
  }

  public static UidSupportLibrary provideInstance(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider, Provider<UidStore> uidStoreProvider) {
    // Arguments are evaluated left to right, so the Context is fetched first, then the Retrofit
    // instance, then the UidStore. A failure in one stops the later ones and the module call.
    return proxyProvidesUidSupportLibrary(contextProvider.get(), retrofitProvider.get(), uidStoreProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesUidSupportLibraryFactory create(
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<UidStore> uidStoreProvider) {
    return new ParallelFeaturesModule_ProvidesUidSupportLibraryFactory(contextProvider, retrofitProvider, uidStoreProvider);
  }

  public static UidSupportLibrary proxyProvidesUidSupportLibrary(Context context, Retrofit retrofit, UidStore uidStore) {
    // A null library from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesUidSupportLibrary(context, retrofit, uidStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
