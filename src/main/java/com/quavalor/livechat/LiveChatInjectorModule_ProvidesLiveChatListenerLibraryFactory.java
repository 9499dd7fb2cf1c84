/*
 * Builds a LiveChatListenerLibrary through LiveChatInjectorModule.providesLiveChatListenerLibrary
 * from an Android Context and two Retrofit clients, a plain Retrofit and a LiveChatRetrofit. The
 * other module factories in this package take their library from a provider of this type, so what
 * they receive depends on how this binding is supplied to them.
 */
package com.quavalor.livechat;

import android.content.Context;

import com.quavalor.livechatresults.LiveChatListenerLibrary;
import com.quavalor.network.LiveChatRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatListenerLibraryFactory implements Factory<LiveChatListenerLibrary> {
  /**
   * Module whose instance method does the construction.
   */
  private final LiveChatInjectorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LiveChatRetrofit> liveChatRetrofitProvider;

  public LiveChatInjectorModule_ProvidesLiveChatListenerLibraryFactory(
      LiveChatInjectorModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.liveChatRetrofitProvider = liveChatRetrofitProvider;
  }

  @Override
  public LiveChatListenerLibrary get() {
    // The three dependencies are resolved left to right on each call, context first; an exception
    // from any of them stops the module from being called.
    return providesLiveChatListenerLibrary(module, contextProvider.get(), retrofitProvider.get(), liveChatRetrofitProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatListenerLibraryFactory create(
      LiveChatInjectorModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    return new LiveChatInjectorModule_ProvidesLiveChatListenerLibraryFactory(module, contextProvider, retrofitProvider, liveChatRetrofitProvider);
  }

  public static LiveChatListenerLibrary providesLiveChatListenerLibrary(
      LiveChatInjectorModule instance, Context context, Retrofit retrofit,
      LiveChatRetrofit liveChatRetrofit) {
    // Unscoped and uncached: every call reaches the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatListenerLibrary(context, retrofit, liveChatRetrofit));
  }
}
