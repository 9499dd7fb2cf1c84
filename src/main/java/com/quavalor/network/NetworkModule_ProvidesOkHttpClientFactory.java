/*
 * Builds the OkHttpClient by resolving the ten dependencies of NetworkModule.providesOkHttpClient
 * from their providers and passing them to the module. The factory itself caches nothing: every
 * get resolves each provider again and asks the module for a new client. The component wraps it in
 * DoubleCheck, so the client and its interceptors are built once. The flow is create, then get,
 * then provideInstance, then proxyProvidesOkHttpClient, then the module method.
 */
package com.quavalor.network;

import com.quavalor.network.interceptors.ClientHeaderInterceptor;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor;
import com.quavalor.network.interceptors.ConnectivityInterceptor;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.network.interceptors.UserAgentInterceptor;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider;
import com.quavalor.network.sslsocket.TrustManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Providers are stored rather than their values, so no dependency is built until get() runs.
   */
  private final Provider<SslSocketFactoryProvider> sslSocketFactoryProvider;

  /**
   * In the component this factory is built from the memoized configuration provider, so every
   * trust manager provider it yields reads the same configuration.
   */
  private final Provider<TrustManagerProvider> trustManagerProvider;

  private final Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private final Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider;

  private final Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider;

  private final Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  /**
   * Resolves to the component's single memoized Cache, even though this factory calls get on each
   * build.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Only stores references; argument order matches the module method's parameter order and must
   * stay aligned with create and provideInstance.
   */
  public NetworkModule_ProvidesOkHttpClientFactory(
      NetworkModule module,
      Provider<SslSocketFactoryProvider> sslSocketFactoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider, 
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.clientHeaderInterceptorProvider = clientHeaderInterceptorProvider;
    this.clientIdBasicAuthInterceptorProvider = clientIdBasicAuthInterceptorProvider;
    this.oauthBearerHeaderInterceptorProvider = oauthBearerHeaderInterceptorProvider;
    this.mslApiKeyHeaderInterceptorProvider = mslApiKeyHeaderInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the static path so the instance and static forms share one construction
    // routine.
    return provideInstance(
        module,
        sslSocketFactoryProvider,
        trustManagerProvider,
        clientHeaderInterceptorProvider,
        clientIdBasicAuthInterceptorProvider,
        oauthBearerHeaderInterceptorProvider,
        mslApiKeyHeaderInterceptorProvider,
        userAgentInterceptorProvider,
        connectivityInterceptorProvider,
        cacheProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<SslSocketFactoryProvider> sslSocketFactoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Resolves every provider in argument order before calling the module. Unscoped providers,
    // such as the header interceptors, produce fresh instances on each call. A provider that
    // throws aborts construction before the module method runs.
    return proxyProvidesOkHttpClient(
        module,
        sslSocketFactoryProvider.get(),
        trustManagerProvider.get(),
        clientHeaderInterceptorProvider.get(),
        clientIdBasicAuthInterceptorProvider.get(),
        oauthBearerHeaderInterceptorProvider.get(),
        mslApiKeyHeaderInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        connectivityInterceptorProvider.get(),
        cacheProvider.get());
  }

  /**
   * Static entry used by the component; it only wraps the providers and does not resolve them.
   */
  public static NetworkModule_ProvidesOkHttpClientFactory create(
      NetworkModule module,
      Provider<SslSocketFactoryProvider> sslSocketFactoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(
        module,
        sslSocketFactoryProvider,
        trustManagerProvider,
        clientHeaderInterceptorProvider,
        clientIdBasicAuthInterceptorProvider,
        oauthBearerHeaderInterceptorProvider,
        mslApiKeyHeaderInterceptorProvider,
        userAgentInterceptorProvider,
        connectivityInterceptorProvider,
        cacheProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(
      NetworkModule instance,
      SslSocketFactoryProvider sslSocketFactoryProvider,
      TrustManagerProvider trustManagerProvider,
      ClientHeaderInterceptor clientHeaderInterceptor,
      ClientIdBasicAuthInterceptor clientIdBasicAuthInterceptor,
      OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
      MslApiKeyHeaderInterceptor mslApiKeyHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      Cache cache) {
    // The module method never returns null as written, but a null would raise NullPointerException
    // with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(
            sslSocketFactoryProvider,
            trustManagerProvider,
            clientHeaderInterceptor,
            clientIdBasicAuthInterceptor,
            oauthBearerHeaderInterceptor,
            mslApiKeyHeaderInterceptor,
            userAgentInterceptor,
            connectivityInterceptor,
            cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
