/*
 * Builds the LiveChatLibrary binding through the static method on LiveChatModule itself, not on
 * its Companion. It takes seven dependencies: Context, Retrofit, LiveChatRetrofit, session cache,
 * data provider, authentication and profile cache. The constructor and create() only store
 * providers. get() resolves them in parameter order and passes the values to the module method,
 * whose result is null-checked. The token and conversation provider factories in this package
 * consume the LiveChatLibrary this produces.
 */
package com.quavalor.livechat;

import android.content.Context;

import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.livechatresults.LiveChatDataProvider;
import com.quavalor.livechatresults.LiveChatLibrary;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.network.LiveChatRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveChatModule_ProvidesMslLiveChatServiceLibraryFactory implements Factory<LiveChatLibrary> {
  /**
   * Each dependency is kept as a Provider so it is resolved only when get() is called.
   */
  private final Provider<Context> contextProvider;

  /**
   * Retrofit and LiveChatRetrofit are injected separately and must stay in the same positions as
   * the module method's parameters.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LiveChatRetrofit> liveChatRetrofitProvider;

  /**
   * LiveChatSessionCache is also injected by the presenter and LiveChatProvider factories; sharing
   * depends on its binding's scope.
   */
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<LiveChatDataProvider> liveChatDataProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  public LiveChatModule_ProvidesMslLiveChatServiceLibraryFactory(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<LiveChatRetrofit> liveChatRetrofitProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.liveChatRetrofitProvider = liveChatRetrofitProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.liveChatDataProvider = liveChatDataProvider;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public LiveChatLibrary get() {
    // Resolves the seven providers left to right before calling the module; an exception from any
    // of them aborts the build.
    return providesMslLiveChatServiceLibrary(contextProvider.get(), retrofitProvider.get(), liveChatRetrofitProvider.get(), liveChatSessionCacheProvider.get(), liveChatDataProvider.get(), authenticationProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  public static LiveChatModule_ProvidesMslLiveChatServiceLibraryFactory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<LiveChatRetrofit> liveChatRetrofitProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider) {
    // Equivalent to the constructor; offers a static entry point for wiring.
    return new LiveChatModule_ProvidesMslLiveChatServiceLibraryFactory(contextProvider, retrofitProvider, liveChatRetrofitProvider, liveChatSessionCacheProvider, liveChatDataProvider, authenticationProvider, krisFlyerProfileCacheProvider);
  }

  public static LiveChatLibrary providesMslLiveChatServiceLibrary(Context context,
      Retrofit retrofit, LiveChatRetrofit liveChatRetrofit,
      LiveChatSessionCache liveChatSessionCache, LiveChatDataProvider liveChatDataProvider,
      AuthenticationProvider authenticationProvider,
      KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider) {
    // A null from LiveChatModule's method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.providesMslLiveChatServiceLibrary(context, retrofit, liveChatRetrofit, liveChatSessionCache, liveChatDataProvider, authenticationProvider, krisFlyerProfileCacheProvider));
  }
}
