/*
 * Supplies a LiveChatRetrofit by passing the NetworkObjectGraph from its provider to the module's
 * providesLiveChatRetrofit. get() asks the provider first and then calls the module through the
 * static method, so nothing is built when the provider fails.
 */
package com.quavalor.common.modules;

import com.quavalor.network.LiveChatRetrofit;
import com.quavalor.network.NetworkObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesLiveChatRetrofitFactory implements Factory<LiveChatRetrofit> {
  private final AppModule module;

  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  public AppModule_ProvidesLiveChatRetrofitFactory(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    this.module = module;
    this.networkObjectGraphProvider = networkObjectGraphProvider;
  }

  @Override
  public LiveChatRetrofit get() {
    // Both the graph lookup and the module call happen on every get(), because this factory keeps
    // no LiveChatRetrofit between calls.
    return providesLiveChatRetrofit(module, networkObjectGraphProvider.get());
  }

  public static AppModule_ProvidesLiveChatRetrofitFactory create(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    return new AppModule_ProvidesLiveChatRetrofitFactory(module, networkObjectGraphProvider);
  }

  public static LiveChatRetrofit providesLiveChatRetrofit(AppModule instance,
      NetworkObjectGraph networkObjectGraph) {
    // A null returned by the module is not injected. checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatRetrofit(networkObjectGraph));
  }
}
