/*
 * Assembles the network object graph from one NetworkModule: the Builder takes the module,
 * initialize wires a chain of factories, and each accessor pulls its object from the end of that
 * chain. Factories wrapped in DoubleCheck memoize their first result, so configuration, cache,
 * client, Retrofit and logging interceptor are each built once per component and shared. The
 * remaining factories hand out a fresh object on every get. Factories are created in dependency
 * order because each one captures the provider fields assigned before it; nothing is built until
 * an accessor is first called.
 */
package com.quavalor.network;

import com.google.gson.Gson;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.interceptors.ClientHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor_Factory;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.UserAgentInterceptor_Factory;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider_Factory;
import com.quavalor.network.sslsocket.TrustManagerProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Memoized configuration shared by the trust manager factory and all four header or user-agent
   * interceptor factories.
   */
  private Provider<MslApiConfiguration> providesConfigurationProvider;

  private TrustManagerProvider_Factory trustManagerProvider;

  private ClientHeaderInterceptor_Factory clientHeaderInterceptorProvider;

  private ClientIdBasicAuthInterceptor_Factory clientIdBasicAuthInterceptorProvider;

  private MslApiKeyHeaderInterceptor_Factory mslApiKeyHeaderInterceptorProvider;

  private UserAgentInterceptor_Factory userAgentInterceptorProvider;

  private NetworkModule_ProvidesConnectivityInterceptorFactory providesConnectivityInterceptorProvider;

  /**
   * Memoized so the single OkHttpClient always receives the same Cache instance.
   */
  private Provider<Cache> providesOkHttpCacheProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private NetworkModule_ProvidesGsonFactory providesGsonProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * Kept so gson() can call the module directly instead of going through providesGsonProvider.
   */
  private NetworkModule networkModule;

  private DaggerNetworkComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because the factories created on the following lines capture this field's
    // value at create time; a later assignment would leave them holding null.
    this.providesConfigurationProvider =
        DoubleCheck.provider(NetworkModule_ProvidesConfigurationFactory.create(builder.networkModule));

    this.trustManagerProvider  = TrustManagerProvider_Factory.create(providesConfigurationProvider);

    this.clientHeaderInterceptorProvider = ClientHeaderInterceptor_Factory.create(providesConfigurationProvider);
    this.clientIdBasicAuthInterceptorProvider = ClientIdBasicAuthInterceptor_Factory.create(providesConfigurationProvider);
    this.mslApiKeyHeaderInterceptorProvider = MslApiKeyHeaderInterceptor_Factory.create(providesConfigurationProvider );
    this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(providesConfigurationProvider);

    this.providesConnectivityInterceptorProvider =
                NetworkModule_ProvidesConnectivityInterceptorFactory.create(builder.networkModule);

    this.providesOkHttpCacheProvider =
        DoubleCheck.provider(NetworkModule_ProvidesOkHttpCacheFactory.create(builder.networkModule));

    // SslSocketFactoryProvider and OauthBearerHeaderInterceptor factories need no inputs, so they
    // are created inline. The other arguments must already be set by the lines above.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule,
                SslSocketFactoryProvider_Factory.create(),
                trustManagerProvider ,
                clientHeaderInterceptorProvider,
                clientIdBasicAuthInterceptorProvider,
                OauthBearerHeaderInterceptor_Factory.create(),
                mslApiKeyHeaderInterceptorProvider,
                userAgentInterceptorProvider,
                providesConnectivityInterceptorProvider,
                providesOkHttpCacheProvider));

    // Not memoized, so each get yields a new Gson; Retrofit receives one when it is first built.
    this.providesGsonProvider = NetworkModule_ProvidesGsonFactory.create(builder.networkModule);

    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofitFactory.create(
                builder.networkModule, providesOkHttpClientProvider, providesGsonProvider));

    // The logging interceptor is not passed to the OkHttpClient factory, so it is reachable only
    // through httpLoggingInterceptor().
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(builder.networkModule));

    this.networkModule = builder.networkModule;
  }

  @Override
  public Retrofit retrofit() {
    // The first call builds the OkHttpClient, cache and configuration on demand; later calls
    // return the same Retrofit.
    return providesRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return providesOkHttpClientProvider.get();
  }

  @Override
  public HttpLoggingInterceptor httpLoggingInterceptor() {
    return providesHttpLoggingInterceptorProvider.get();
  }

  @Override
  public Gson gson() {
    // Calls the module directly, so every call returns a new Gson, distinct from the one given to
    // Retrofit.
    return NetworkModule_ProvidesGsonFactory.proxyProvidesGson(networkModule);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public NetworkComponent build() {
      // Fails fast with a message naming the module class when networkModule(...) was never
      // called.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null argument throws NullPointerException here, so build() only ever sees a set module
      // or an unset field.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
