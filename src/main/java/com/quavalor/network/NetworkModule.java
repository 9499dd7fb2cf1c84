/*
 * Supplies the network layer's objects from four values passed in by the caller: API
 * configuration, schedulers, a connectivity helper and an Android Context. The OkHttpClient is
 * built with an optional custom trust manager, TLS restrictions for consumer releases, a fixed
 * interceptor chain, timeouts and a disk cache. Retrofit wraps that client with call adapters that
 * add error handling and thread switching. Singleton methods run once per component; the others
 * run on every request.
 */
package com.quavalor.network;

import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.network.calladapters.HttpExceptionCallAdapterFactory;
import com.quavalor.network.calladapters.NetworkErrorCallAdapterFactory;
import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.ClientHeaderInterceptor;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor;
import com.quavalor.network.interceptors.ConnectivityInterceptor;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.network.interceptors.UserAgentInterceptor;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider;
import com.quavalor.network.sslsocket.TrustManagerProvider;

import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

  private final MslApiConfiguration mslApiConfiguration;
  private final SchedulerConfiguration schedulerConfiguration;
  private final NetworkConnectivityUtil networkConnectivityUtil;
  private final Context context;

  /**
   * No null checks here; a null argument surfaces only when the method that uses it runs.
   */
  public NetworkModule(MslApiConfiguration mslApiConfiguration,
                       SchedulerConfiguration schedulerConfiguration,
                       NetworkConnectivityUtil networkConnectivityUtil,
                       Context context) {
    this.mslApiConfiguration = mslApiConfiguration;
    this.schedulerConfiguration = schedulerConfiguration;
    this.networkConnectivityUtil = networkConnectivityUtil;
    this.context = context;
  }

  /**
   * Returning a stored null would be rejected with NullPointerException by the factory's
   * checkNotNull.
   */
  @Provides
  @Singleton
  MslApiConfiguration providesConfiguration() {
    return mslApiConfiguration;
  }

  /**
   * Retrofit asks call adapter factories in the order they were added and uses the first that
   * returns an adapter, so the main-thread, network-error and HTTP-exception factories get a
   * chance before the RxJava2 one. RxJava2 subscribes calls on ioScheduler.
   * GsonConverterFactory.create() uses its own Gson; the injected gson only reaches
   * NetworkErrorCallAdapterFactory.
   */
  @Provides
  @Singleton
  Retrofit providesRetrofit(OkHttpClient okHttpClient, Gson gson) {

    Scheduler mainScheduler = schedulerConfiguration.mainScheduler();
    Scheduler ioScheduler = schedulerConfiguration.ioScheduler();

    return new Retrofit.Builder()
        .baseUrl(mslApiConfiguration.getApiHost())
        .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory.create(mainScheduler))
        .addCallAdapterFactory(NetworkErrorCallAdapterFactory.create(gson))
        .addCallAdapterFactory(HttpExceptionCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build();
  }

  /**
   * Unscoped, so each request yields a new interceptor; the singleton client still uses only the
   * one it was built with.
   */
  @Provides
  ConnectivityInterceptor providesConnectivityInterceptor() {
    return new ConnectivityInterceptor(context, networkConnectivityUtil);
  }

  @Provides
  @Singleton
  OkHttpClient providesOkHttpClient(SslSocketFactoryProvider sslSocketFactoryProvider,
                                    TrustManagerProvider trustManagerProvider,
                                    ClientHeaderInterceptor clientHeaderInterceptor,
                                    ClientIdBasicAuthInterceptor clientIdBasicAuthInterceptor,
                                    OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
                                    MslApiKeyHeaderInterceptor mslApiKeyHeaderInterceptor,
                                    UserAgentInterceptor userAgentInterceptor,
                                    ConnectivityInterceptor connectivityInterceptor,
                                    Cache cache) {

    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    X509TrustManager trustManager = trustManagerProvider.provide();

    // With no trust manager, OkHttp keeps its platform default TLS setup.
    if (trustManager != null) {
      okHttpClientBuilder
          .sslSocketFactory(sslSocketFactoryProvider.provide(trustManager), trustManager);
    }

    if (mslApiConfiguration.isConsumerRelease()) {
      // Limits connections to the MODERN_TLS spec alone, which also rules out cleartext HTTP.
      okHttpClientBuilder.connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));
    }

    // Application interceptors run in the order added for every request, so basic auth and bearer
    // handling come before the header, user-agent and connectivity interceptors. One timeout value
    // is used for both read and connect; the write timeout keeps OkHttp's default.
    return okHttpClientBuilder
        .addInterceptor(clientIdBasicAuthInterceptor)
        .addInterceptor(oauthBearerHeaderInterceptor)
        .addInterceptor(clientHeaderInterceptor)
        .addInterceptor(mslApiKeyHeaderInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(connectivityInterceptor)
        .readTimeout(mslApiConfiguration.getTimeoutSeconds(), TimeUnit.SECONDS)
        .connectTimeout(mslApiConfiguration.getTimeoutSeconds(), TimeUnit.SECONDS)
        .cache(cache)
        .build();
  }

  @Provides
  @Singleton
  Cache providesOkHttpCache() {
    // OkHttp treats the size as a byte limit for the cache directory.
    return new Cache(mslApiConfiguration.getCacheDir(), mslApiConfiguration.getCacheSize());
  }

  @Provides
  @Singleton
  HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // BODY level logs request and response lines, headers and full bodies.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    return interceptor;
  }

  @Provides
  Gson providesGson() {
    return new Gson();
  }

  @Provides
  Context providesContext() {
    return context;
  }
}
