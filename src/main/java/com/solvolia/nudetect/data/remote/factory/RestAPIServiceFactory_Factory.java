/*
 * Builds RestAPIServiceFactory instances for Dagger from three providers: the cookie data source,
 * the TrustManagerFactory and the SSLContext. The factory object only stores the providers. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. create() and newInstance() are static, so a component can make either the factory
 * or the object directly. Nothing is cached here: each get() constructs a new
 * RestAPIServiceFactory, though the values it receives may be shared if their providers are
 * scoped.
 */
package com.solvolia.nudetect.data.remote.factory;

import com.solvolia.nudetect.domain.source.NuCookieDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

@DaggerGenerated
public final class RestAPIServiceFactory_Factory implements Factory<RestAPIServiceFactory> {
  private final Provider<NuCookieDataSource> cookieStoreDataSourceProvider;

  private final Provider<TrustManagerFactory> trustManagerFactoryProvider;

  private final Provider<SSLContext> sslContextProvider;

  public RestAPIServiceFactory_Factory(Provider<NuCookieDataSource> cookieStoreDataSourceProvider, Provider<TrustManagerFactory> trustManagerFactoryProvider, Provider<SSLContext> sslContextProvider) {
    this.cookieStoreDataSourceProvider = cookieStoreDataSourceProvider;
    this.trustManagerFactoryProvider = trustManagerFactoryProvider;
    this.sslContextProvider = sslContextProvider;
  }

  @Override
  public RestAPIServiceFactory get() {
    // Values are pulled afresh on every call, in constructor order: cookie source, trust manager
    // factory, then SSL context.
    return newInstance(cookieStoreDataSourceProvider.get(), trustManagerFactoryProvider.get(), sslContextProvider.get());
  }

  public static RestAPIServiceFactory_Factory create(Provider<NuCookieDataSource> cookieStoreDataSourceProvider, Provider<TrustManagerFactory> trustManagerFactoryProvider, Provider<SSLContext> sslContextProvider) {
    return new RestAPIServiceFactory_Factory(cookieStoreDataSourceProvider, trustManagerFactoryProvider, sslContextProvider);
  }

  public static RestAPIServiceFactory newInstance(NuCookieDataSource cookieStoreDataSource, TrustManagerFactory trustManagerFactory, SSLContext sslContext) {
    return new RestAPIServiceFactory(cookieStoreDataSource, trustManagerFactory, sslContext);
  }
}
