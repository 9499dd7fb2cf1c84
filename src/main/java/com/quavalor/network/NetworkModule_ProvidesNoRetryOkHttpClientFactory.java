/*
 * Builds the `NoRetryOkHttpClient` binding for Dagger by pulling one instance from each of
 * fourteen providers and handing them to `NetworkModule.providesNoRetryOkHttpClient`. The
 * constructor and `create` only store the module and the providers, so nothing is resolved until
 * `get()` is called. `get()` resolves every dependency and then goes through the static
 * `providesNoRetryOkHttpClient`, which is also the route for callers that already hold the
 * instances. That static method rejects a null result from the module, so a consumer never
 * receives null.
 */
package com.quavalor.network;

import com.quavalor.network.interceptors.AkamaiBmpInterceptor;
import com.quavalor.network.interceptors.AkamaiEmulatorInterceptor;
import com.quavalor.network.interceptors.ClientHeaderInterceptor;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor;
import com.quavalor.network.interceptors.ConnectivityInterceptor;
import com.quavalor.network.interceptors.EncryptionInterceptor;
import com.quavalor.network.interceptors.HostNameInterceptor;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.network.interceptors.UserAgentInterceptor;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider;
import com.quavalor.network.sslsocket.TrustManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Records the singleton scope for the component; `get()` here keeps no cached client, so every
 * call to it builds a fresh one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNoRetryOkHttpClientFactory implements Factory<NoRetryOkHttpClient> {
  /**
   * The module instance whose `providesNoRetryOkHttpClient` does the real construction; it is used
   * only through the static helper.
   */
  private final NetworkModule module;

  /**
   * The two socket-related providers come first and the cache provider comes last, matching the
   * parameter order the module method expects.
   */
  private final Provider<SslSocketFactoryProvider> sslSocketFactoryProvider;

  private final Provider<TrustManagerProvider> trustManagerProvider;

  /**
   * Each interceptor provider is held unresolved, so an interceptor is only created when a client
   * is built, not when the factory is wired.
   */
  private final Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private final Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider;

  private final Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider;

  private final Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<EncryptionInterceptor> encryptionInterceptorProvider;

  private final Provider<AkamaiBmpInterceptor> akamaiBmpInterceptorProvider;

  private final Provider<AkamaiEmulatorInterceptor> akamaiEmulatorInterceptorProvider;

  private final Provider<HostNameInterceptor> hostNameInterceptorProvider;

  /**
   * Supplies the `okhttp3.Cache` passed as the final argument to the module method.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Only stores the references, without null checks, so a missing provider shows up later as a
   * failure inside `get()`.
   */
  public NetworkModule_ProvidesNoRetryOkHttpClientFactory(
      NetworkModule module,
      Provider<SslSocketFactoryProvider> sslSocketFactoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<AkamaiBmpInterceptor> akamaiBmpInterceptorProvider,
      Provider<AkamaiEmulatorInterceptor> akamaiEmulatorInterceptorProvider,
      Provider<HostNameInterceptor> hostNameInterceptorProvider,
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
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.akamaiBmpInterceptorProvider = akamaiBmpInterceptorProvider;
    this.akamaiEmulatorInterceptorProvider = akamaiEmulatorInterceptorProvider;
    this.hostNameInterceptorProvider = hostNameInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in declaration order,
   * from socket factory through to cache, and an exception in one stops the later ones from being
   * queried.
   */
  @Override
  public NoRetryOkHttpClient get() {
    return providesNoRetryOkHttpClient(
        module,
        sslSocketFactoryProvider.get(),
        trustManagerProvider.get(),
        clientHeaderInterceptorProvider.get(),
        clientIdBasicAuthInterceptorProvider.get(),
        oauthBearerHeaderInterceptorProvider.get(),
        mslApiKeyHeaderInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        connectivityInterceptorProvider.get(),
        encryptionInterceptorProvider.get(),
        akamaiBmpInterceptorProvider.get(),
        akamaiEmulatorInterceptorProvider.get(),
        hostNameInterceptorProvider.get(),
        cacheProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it is equivalent to calling the constructor
   * with the same fourteen providers in the same order.
   */
  public static NetworkModule_ProvidesNoRetryOkHttpClientFactory create(
      NetworkModule module,
      Provider<SslSocketFactoryProvider> sslSocketFactoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<ClientIdBasicAuthInterceptor> clientIdBasicAuthInterceptorProvider,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<MslApiKeyHeaderInterceptor> mslApiKeyHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<EncryptionInterceptor> encryptionInterceptorProvider,
      Provider<AkamaiBmpInterceptor> akamaiBmpInterceptorProvider,
      Provider<AkamaiEmulatorInterceptor> akamaiEmulatorInterceptorProvider,
      Provider<HostNameInterceptor> hostNameInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesNoRetryOkHttpClientFactory(
        module,
        sslSocketFactoryProvider,
        trustManagerProvider,
        clientHeaderInterceptorProvider,
        clientIdBasicAuthInterceptorProvider,
        oauthBearerHeaderInterceptorProvider,
        mslApiKeyHeaderInterceptorProvider,
        userAgentInterceptorProvider,
        connectivityInterceptorProvider,
        encryptionInterceptorProvider,
        akamaiBmpInterceptorProvider,
        akamaiEmulatorInterceptorProvider,
        hostNameInterceptorProvider,
        cacheProvider);
  }

  /**
   * Lets generated code that already holds resolved instances build the client without going
   * through providers.
   */
  public static NoRetryOkHttpClient providesNoRetryOkHttpClient(
      NetworkModule instance,
      SslSocketFactoryProvider sslSocketFactoryProvider,
      TrustManagerProvider trustManagerProvider,
      ClientHeaderInterceptor clientHeaderInterceptor,
      ClientIdBasicAuthInterceptor clientIdBasicAuthInterceptor,
      OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
      MslApiKeyHeaderInterceptor mslApiKeyHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      EncryptionInterceptor encryptionInterceptor,
      AkamaiBmpInterceptor akamaiBmpInterceptor,
      AkamaiEmulatorInterceptor akamaiEmulatorInterceptor,
      HostNameInterceptor hostNameInterceptor,
      Cache cache) {
    // `checkNotNullFromProvides` throws a `NullPointerException` if the module returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.providesNoRetryOkHttpClient(
            sslSocketFactoryProvider,
            trustManagerProvider,
            clientHeaderInterceptor,
            clientIdBasicAuthInterceptor,
            oauthBearerHeaderInterceptor,
            mslApiKeyHeaderInterceptor,
            userAgentInterceptor,
            connectivityInterceptor,
            encryptionInterceptor,
            akamaiBmpInterceptor,
            akamaiEmulatorInterceptor,
            hostNameInterceptor,
            cache));
  }
}
