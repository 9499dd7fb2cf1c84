/*
 * A Dagger Factory that builds a NuCookieDataSourceImpl around the cookie store its provider
 * supplies. create wraps a provider into a factory, and newInstance builds the object directly.
 */
package com.solvolia.nudetect.data.local.source;

import com.solvolia.nudetect.data.local.NuCookieStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class NuCookieDataSourceImpl_Factory implements Factory<NuCookieDataSourceImpl> {
  private final Provider<NuCookieStore> cookieStoreProvider;

  public NuCookieDataSourceImpl_Factory(Provider<NuCookieStore> cookieStoreProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public NuCookieDataSourceImpl get() {
    // The store provider is asked on every get, so instances share a store only if that provider
    // returns the same one.
    return newInstance(cookieStoreProvider.get());
  }

  public static NuCookieDataSourceImpl_Factory create(Provider<NuCookieStore> cookieStoreProvider) {
    return new NuCookieDataSourceImpl_Factory(cookieStoreProvider);
  }

  public static NuCookieDataSourceImpl newInstance(NuCookieStore cookieStore) {
    return new NuCookieDataSourceImpl(cookieStore);
  }
}
