/*
 * Builds the LiveChatLibrary binding from seven dependencies: an Android Context, a Retrofit, a
 * LiveChatRetrofit, the session cache, the data provider, authentication and the profile cache.
 * The constructor and create() only store the seven providers, so nothing is resolved until get().
 * get() resolves each provider in parameter order and hands the values to the provides method on
 * LiveChatModule's Companion. That method's result is null-checked before it is returned. This
 * library feeds both the token and conversation provider factories, so a failure here stops both.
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
public final class LiveChatModule_Companion_ProvidesMslLiveChatServiceLibraryFactory implements Factory<LiveChatLibrary> {
  /**
   * Providers are stored instead of instances so each dependency is created or fetched only when
   * get() is called.
   */
  private final Provider<Context> contextProvider;

  /**
   * A plain Retrofit and a LiveChatRetrofit are injected separately and passed in separate
   * argument positions, which must keep matching the Companion method's parameter list.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LiveChatRetrofit> liveChatRetrofitProvider;

  /**
   * The same LiveChatSessionCache binding is also injected into the presenter and LiveChatProvider
   * factories in this package; this factory does not decide whether they share one instance.
   */
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<LiveChatDataProvider> liveChatDataProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  public LiveChatModule_Companion_ProvidesMslLiveChatServiceLibraryFactory(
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
    // All seven providers are resolved before the Companion method runs, left to right; if any of
    // them throws, the library is never built.
    return providesMslLiveChatServiceLibrary(contextProvider.get(), retrofitProvider.get(), liveChatRetrofitProvider.get(), liveChatSessionCacheProvider.get(), liveChatDataProvider.get(), authenticationProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  public static LiveChatModule_Companion_ProvidesMslLiveChatServiceLibraryFactory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<LiveChatRetrofit> liveChatRetrofitProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider) {
    // Same as calling the constructor; it gives the graph a static way to wire this factory.
    return new LiveChatModule_Companion_ProvidesMslLiveChatServiceLibraryFactory(contextProvider, retrofitProvider, liveChatRetrofitProvider, liveChatSessionCacheProvider, liveChatDataProvider, authenticationProvider, krisFlyerProfileCacheProvider);
  }

  public static LiveChatLibrary providesMslLiveChatServiceLibrary(Context context,
      Retrofit retrofit, LiveChatRetrofit liveChatRetrofit,
      LiveChatSessionCache liveChatSessionCache, LiveChatDataProvider liveChatDataProvider,
      AuthenticationProvider authenticationProvider,
      KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider) {
    // A null from the Companion method becomes a NullPointerException here instead of being passed
    // to consumers.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.Companion.providesMslLiveChatServiceLibrary(context, retrofit, liveChatRetrofit, liveChatSessionCache, liveChatDataProvider, authenticationProvider, krisFlyerProfileCacheProvider));
  }
}
